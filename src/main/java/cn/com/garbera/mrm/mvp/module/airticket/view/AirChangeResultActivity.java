/*
 * Shows the result of a ticket-change request: an icon, one or two messages, an optional progress
 * list and two buttons. into() packs the order numbers, change number, reason, progress list and a
 * type code into extras and always starts the screen without asking for a result. initData gives
 * that Intent to the presenter, which fills the screen through setLogo, setMessages,
 * showProgressList and setButtonMsg. Clicks on the back icon or the first button lead to the
 * presenter's toOrderDetail, and the second button leads to toChangeAirline. The fields are filled
 * by AirChangeResultActivity_ViewBinding.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirProgressBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeResultContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeResultPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

/**
 * 机票 -- 改签 -- 改签结果 界面
 */
public class AirChangeResultActivity extends BaseActivity<AirChangeResultPresenter> implements AirChangeResultContract.View {

    /**
     * All these view fields are assigned by the binding class and set to null on unbind.
     */
    ImageView ivBack;
    ImageView ivResult;
    TextView tvMessage1;
    TextView tvMessage2;
    TextView tvButton1;
    TextView tvButton2;
    LinearLayout llProgressWrap;
    RecyclerView rvProgress;
    /**
     * The presenter must read the same keys, including "list" for the progress items and the
     * upper-case "TYPE" for the type code.
     */
    public static void into(Activity activity, String orderno, String child_order_id, String change_no, String reason, List<AirProgressBean> progressList, int type){
        Intent starter = new Intent(activity, AirChangeResultActivity.class);
        starter.putExtra("orderno", orderno);
        starter.putExtra("child_order_id", child_order_id);
        starter.putExtra("change_no", change_no);
        starter.putExtra("reason", reason);
        // Throws ClassCastException if the passed List implementation is not Serializable.
        starter.putExtra("list", (Serializable) progressList);
        starter.putExtra("TYPE",type);
        activity.startActivity(starter);
    }


    @Override
    public boolean showNoNetWork(int netType) {
        return false;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangeresult;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter works from the extras in the launching Intent.
        getPresenter().initData(getIntent());
    }

    @Override
    public AirChangeResultPresenter obtainPresenter() {
        return new AirChangeResultPresenter();
    }


    /**
     * 设置 大标志
     */
    @Override
    public void setLogo(boolean success) {
        // true shows hotel_unconfirm and false shows hotel_order_cancel.
        ivResult.setImageResource(success? R.drawable.hotel_unconfirm :R.drawable.hotel_order_cancel);
    }

    /**
     * 设置 文本
     */
    @Override
    public void setMessages(String msg1, String msg2) {
        // The first message is always set, even if it is null or empty.
        tvMessage1.setText(msg1);
        // With msg2 null or "" the second line is hidden with GONE. Any other text is shown, so
        // ("Submitted", "") shows one line.
        if(!TextUtils.isEmpty(msg2)){
            tvMessage2.setText(msg2);
            tvMessage2.setVisibility(View.VISIBLE);
        }else{
            tvMessage2.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 进度条
     */
    @Override
    public void showProgressList(RecyclerView.Adapter adapter) {
        // A null adapter hides the whole progress block, with its header, rather than leaving an
        // empty list on screen.
        if(null != adapter){
            llProgressWrap.setVisibility(View.VISIBLE);
            // A new layout manager is set on each call that has an adapter.
            rvProgress.setLayoutManager(new LinearLayoutManager(this));
            rvProgress.setAdapter(adapter);
        }else{
            llProgressWrap.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 按钮文本
     */
    @Override
    public void setButtonMsg(String msgButton1, String msgButton2) {
        // Only the labels change here, and what each button does is fixed in onViewClicked.
        tvButton1.setText(msgButton1);
        tvButton2.setText(msgButton2);
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view/* 点击源 */) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon acts the same as the first button, so both go to the order details
                // and neither just closes the screen.
                getPresenter().toOrderDetail();
                break;
            case R.id.tv_button1:
                getPresenter().toOrderDetail();
                break;
            case R.id.tv_button2:
                // The second button always asks the presenter for the change-flight flow, whatever
                // its label says.
                getPresenter().toChangeAirline();
                break;
        }
    }

}

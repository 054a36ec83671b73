/*
 * Shows the entry vouchers for one order. startActivity puts order_id into the intent; initData
 * reads it back, sets the title and the empty-state texts, and fires the request. Success passes
 * the list to updateAdmissionTicketVoucher and failure passes null, so a failed call and an empty
 * result both end on the same empty panel. The back button is the only click handled, and it
 * closes the screen.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketVoucherBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketVoucherAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketVoucherContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketVoucherModel;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketVoucherPresenter;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 查看凭证
 */
public class AdmissionTicketsVoucherActivity extends BaseActivity<AdmissionTicketVoucherPresenter> implements AdmissionTicketVoucherContract.View {

    @BindView(com.garbera.pay.R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.ll_content)
    View ll_content;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;


    @BindView(R.id.rl_no_data)
    View rl_no_data;
    @BindView(R.id.tv_no_data_message)
    TextView tv_no_data_message;
    @BindView(R.id.tv_no_data_message_second)
    TextView tv_no_data_message_second;

    /**
     * Holds the last list shown. It is still null when the first request is built and handed to
     * setLoadingStyle.
     */
    List<AdmissionTicketVoucherBean> dataList;

    private String order_id;


    /**
     * The only way shown to supply order_id; without the extra, the request carries a null
     * order_id.
     */
    public static void startActivity(Context context,String order_id){
        Intent intent = new Intent(context,AdmissionTicketsVoucherActivity.class);
        intent.putExtra("order_id",order_id);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //新状态栏模式,黑色的状态栏文字问题
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_admission_ticket_voucher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        order_id = getIntent().getStringExtra("order_id");
        tv_title.setText("查看凭证");

        tv_no_data_message.setText("暂无凭证信息 ");
        tv_no_data_message_second.setVisibility(View.VISIBLE);
        tv_no_data_message_second.setText("您可凭借短信/身份证/手机号/电子票等方式入园");
        getAdmissionTicketVoucher();
    }

    /**
     * Sends order_id as a JSON request body, with a loading indicator tied to this activity and
     * presenter.
     */
    private void getAdmissionTicketVoucher() {
        JsonObject param = new JsonObject();
        param.addProperty("order_id", order_id);
        RequestBody body = RequestFormatUtil.getRequestBody(param);
        new AdmissionTicketVoucherModel().getAdmissionTicketVoucher(body)
                .subscribe(new BaseBeanSubscriber<List<AdmissionTicketVoucherBean>>() {
                    @Override
                    protected void onSuccess(List<AdmissionTicketVoucherBean> dataList) {
                        updateAdmissionTicketVoucher(dataList);
                    }

                    @Override
                    protected void onFail(int code, String msg, List<AdmissionTicketVoucherBean> dataList) {
                        // The error code and message are dropped; null drives the view to the
                        // empty panel.
                        updateAdmissionTicketVoucher(null);
                    }
                }.setShowLoading(true, this).setLoadingStyle(dataList).setPresenter(getPresenter()));
    }

    private void updateAdmissionTicketVoucher(List<AdmissionTicketVoucherBean> list) {
        dataList = list;
        // ListUtil.isEmpty treats the null from a failure the same as an empty list, so the empty
        // panel shows instead of the content.
        if (ListUtil.isEmpty(dataList)) {
            //暂无凭证信息
            rl_no_data.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        } else {
            rl_no_data.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // A new vertical layout manager and adapter are created on each non-empty result,
            // replacing any earlier ones.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            //设置布局管理器
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_data.setLayoutManager(linearLayoutManager);
            //设置适配器
            AdmissionTicketVoucherAdapter adapter = new AdmissionTicketVoucherAdapter();
            adapter.setNewData(dataList);
            rv_data.setAdapter(adapter);
        }
    }

    @Override
    public AdmissionTicketVoucherPresenter obtainPresenter() {
        return new AdmissionTicketVoucherPresenter();
    }

    @OnClick({com.garbera.pay.R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back://返回
                finishActivity();
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int i) {
        // Returns false for every value of i.
        return false;
    }

}

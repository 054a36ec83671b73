/*
 * Shows the outcome of an air ticket refund request. One of two static launchers builds the
 * intent: resultType 0 carries progress data, and resultType 1 carries a failure reason. initData
 * hands that intent to the presenter, which fills the page through the contract setters: logo and
 * result text, reason, right button label and progress list. Button clicks go back to the
 * presenter through onViewClicked. The view fields are filled by the companion binding class, so
 * they stay null until binding has run.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirProgressBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundResultContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirRefundResultPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

public class AirRefundResultActivity extends BaseActivity<AirRefundResultPresenter> implements
    AirRefundResultContract.View {

  ImageView ivBack;
  ImageView ivResultPic;
  TextView tvResult;
  TextView tvReason;
  TextView tvOrderDetail;
  TextView tvButtonRight;
  RecyclerView rvProgress;
  LinearLayout llRefundProgress;

  @Override public int initView(Bundle savedInstanceState) {
    BarTextColorUtils.StatusBarLightMode(this, true);
    return R.layout.activity_airrefundresult;
  }

  @Override public void initData(Bundle savedInstanceState) {
    getPresenter().initData(getIntent());
  }

  @Override public AirRefundResultPresenter obtainPresenter() {
    return new AirRefundResultPresenter();
  }

  /**
   * The back arrow and the order detail link make the same presenter call, so leaving this page
   * always goes through the order detail path. Ids other than these three are ignored.
   */
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.iv_back) {
      getPresenter().toOrderDetail();
    } else if (id == R.id.tv_order_detail) {
      getPresenter().toOrderDetail();
    } else if (id == R.id.tv_button_right) {
      getPresenter().clickRightButton();
    }
  }

  @Override public void setResultLogo(boolean isSuccess) {
    if (isSuccess) {
      ivResultPic.setImageResource(R.drawable.hotel_unconfirm);
      tvResult.setText("申请退票成功！");
    } else {
      ivResultPic.setImageResource(R.drawable.hotel_order_cancel);
      tvResult.setText("申请退票失败！");
    }
  }

  /**
   * This is the only place the reason view is made visible, so it keeps its layout state unless a
   * failure reason is set.
   */
  @Override public void setFailReason(String reason) {
    tvReason.setVisibility(View.VISIBLE);
    tvReason.setText(reason);
  }

  @Override public void setRightButtonText(String buttonText) {
    tvButtonRight.setText(buttonText);
  }

  /**
   * The progress area is revealed only when an adapter is supplied, and each call sets a fresh
   * vertical layout manager.
   */
  @Override public void setProgressList(RecyclerView.Adapter adapter) {
    llRefundProgress.setVisibility(View.VISIBLE);
    rvProgress.setLayoutManager(new LinearLayoutManager(this));
    rvProgress.setAdapter(adapter);
  }

  /**
   * The extra keys and the resultType value 0 or 1 tell the two launch paths apart. The list cast
   * compiles for any List, but it throws ClassCastException at runtime if the list's class is not
   * Serializable.
   */
  public static void intoSuccess(Activity activity, String orderNo, String childOrder,
      String refundId, List<AirProgressBean> progressList, int countryType) {
    Intent intent = new Intent(activity, AirRefundResultActivity.class);
    intent.putExtra("resultType", 0);
    intent.putExtra("orderno", orderNo);
    intent.putExtra("child_order_id", childOrder);
    intent.putExtra("refundId", refundId);
    intent.putExtra("progressList", (Serializable) progressList);
    intent.putExtra("countryType", countryType);
    activity.startActivity(intent);
  }

  /**
   * Uses the same keys as intoSuccess, with resultType 1, a failure reason in place of the refund
   * id, and no progress list.
   */
  public static void intoFail(Activity activity, String orderNo, String childOrder, String reason,
      int countryType) {
    Intent intent = new Intent(activity, AirRefundResultActivity.class);
    intent.putExtra("resultType", 1);
    intent.putExtra("orderno", orderNo);
    intent.putExtra("child_order_id", childOrder);
    intent.putExtra("failReason", reason);
    intent.putExtra("countryType", countryType);
    activity.startActivity(intent);
  }

  @Override public boolean showNoNetWork(int errorCode) {
    return false;
  }
}

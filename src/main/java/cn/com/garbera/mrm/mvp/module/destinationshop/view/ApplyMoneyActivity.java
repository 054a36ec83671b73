/*
 * Shows a refund request screen for one destination-order product. It reads the product, an apply
 * state and an order id from the launching Intent, fills in the product summary, and asks the
 * presenter for the matching reason list. The user picks a reason in a bottom dialog, writes an
 * explanation and may attach photos through a four-column grid that holds the picked images
 * followed by one add tile. On submit the checks run in a fixed order before the presenter's
 * refundApply is called, and its success callback opens the refund detail screen and closes this
 * one.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.adapter.AddImageAdapter;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.AddImageBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ReasonListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ShowImageBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.ApplyMoneyContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.ApplyMoneyPresenter;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderDetailActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ApplyMoneyActivity extends BaseActivity<ApplyMoneyPresenter> implements ApplyMoneyContract.View {

    ImageView mBack;
    TextView mTitle;
    ImageView mAfterSaleImage;
    TextView mAfterSaleName;
    TextView mCommoditySpecification;
    ConstraintLayout mApplyCause;
    TextView mApplyCauseName;
    TextView mApplyMoney;
    ConstraintLayout mReturnTypeLayout;
    EditText mLeaveEdit;
    TextView mLeaveTextCount;
    TextView mCommitApply;
    RecyclerView mRecyclerView;
    TextView mBottomText;

    private DestinationOrderProductBean mDestinationOrderProductBean;
    /**
     * Decides both the reason list fetched and the refund type sent: "0" requests reason kind 1
     * and sends type "1", while "1" requests kind 2, sends type "2" and shows the return-type row.
     * initData overwrites this default with the Intent extra.
     */
    private String mApplyState = "0";
    private String mOrderId;

    /**
     * The entity list is shared with the adapter and holds picked images first and mAddImageBean
     * last while that tile is present; the same tile instance goes to the adapter and is later
     * removed from the list by identity.
     */
    AddImageAdapter mAdapter;
    List<MultiItemEntity> mMultiItemEntities;
    private AddImageBean mAddImageBean;

    /**
     * The same list object is handed to every new reason dialog, and showReasonList refills it in
     * place, so a dialog opened after the response sees the loaded reasons.
     */
    List<ReasonListBean> mCauseList;
    /**
     * Null until a reason is picked; submit refuses to proceed while it is null, and its is_need
     * flag decides whether photos are required.
     */
    private ReasonListBean mSelectReasonListBean;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_apply_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText("申请退款");
        // These extra keys are the ones written by startActivity at the bottom of this class.
        mDestinationOrderProductBean = (DestinationOrderProductBean) getIntent().getSerializableExtra("applymoneybean");
        mApplyState = getIntent().getStringExtra("applystate");
        mOrderId = getIntent().getStringExtra("orderid");
        mMultiItemEntities = new ArrayList<>();
        mAddImageBean = new AddImageBean();
        mMultiItemEntities.add(mAddImageBean);

        mCauseList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, (int) getResources().getDimension(com.garbera.pay.R.dimen.px60), false));
        mAdapter = new AddImageAdapter(mMultiItemEntities, this, mAddImageBean);
        mRecyclerView.setAdapter(mAdapter);

        // A fresh dialog is built on every tap and given the current label text as the prior
        // choice. The callback stores the reason, turns the proof hint red when is_need is "1" and
        // grey otherwise, and replaces the placeholder label with the reason text in normal
        // colour.
        mApplyCause.setOnClickListener(v -> new ApplyCauseBottomDialog(this, mCauseList, mApplyCauseName.getText().toString(), "请选择申请理由",
                selectReasonListBean -> {
                    mSelectReasonListBean = selectReasonListBean;
                    if (mSelectReasonListBean.getIs_need().equals("1")) {//需要上传凭证
                        mBottomText.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_ff1212));
                    } else {//不需要上传凭证
                        mBottomText.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
                    }
                    mApplyCauseName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                    mApplyCauseName.setText(selectReasonListBean.getReason());
                }).showDialog());

        // Checks run in order: a reason must be chosen, the explanation must be non-empty, and,
        // only for reasons with is_need "1", at least one photo must be attached. The first
        // failing check shows a centred toast and stops the submit.
        mCommitApply.setOnClickListener(v -> {
            if (mSelectReasonListBean != null) {
                if (!TextUtils.isEmpty(mLeaveEdit.getText().toString())) {
                    if (mSelectReasonListBean.getIs_need().equals("1")) {//需要上传凭证
                        // More than one entry means at least one picked image besides the add
                        // tile; with only the tile present the size is 1 and the proof toast is
                        // shown.
                        if (mMultiItemEntities.size() > 1) {
                            if (mApplyState.equals("0")) {
                                // Sends the whole entity list, including the add tile while it is
                                // present, plus the label text as the reason name and the chosen
                                // reason's id. Any state other than "0" sends type "2".
                                getPresenter().refundApply(mMultiItemEntities, mOrderId, mDestinationOrderProductBean.getOrder_detail_id(),
                                        "1", mApplyCauseName.getText().toString(), mSelectReasonListBean.getId(), mLeaveEdit.getText().toString());
                            } else {
                                getPresenter().refundApply(mMultiItemEntities, mOrderId, mDestinationOrderProductBean.getOrder_detail_id(),
                                        "2", mApplyCauseName.getText().toString(), mSelectReasonListBean.getId(), mLeaveEdit.getText().toString());
                            }
                        } else {
                            ToastUtils.ToastCenter("请上传凭证");
                        }
                    } else {//不需要上传凭证
                        if (mApplyState.equals("0")) {
                            getPresenter().refundApply(mMultiItemEntities, mOrderId, mDestinationOrderProductBean.getOrder_detail_id(),
                                    "1", mApplyCauseName.getText().toString(), mSelectReasonListBean.getId(), mLeaveEdit.getText().toString());
                        } else {
                            getPresenter().refundApply(mMultiItemEntities, mOrderId, mDestinationOrderProductBean.getOrder_detail_id(),
                                    "2", mApplyCauseName.getText().toString(), mSelectReasonListBean.getId(), mLeaveEdit.getText().toString());
                        }
                    }

                } else {
                    ToastUtils.ToastCenter("请填写申请说明");
                }
            } else {
                ToastUtils.ToastCenter("请选择申请原因");
            }
        });

        mBack.setOnClickListener(v -> finish());

        // The product summary is filled only when the product extra was supplied.
        if (mDestinationOrderProductBean != null) {
            mAfterSaleName.setText(mDestinationOrderProductBean.getProduct_name());
            mCommoditySpecification.setText(mDestinationOrderProductBean.getSize_name() + " X " + mDestinationOrderProductBean.getNum());
            // With a coupon price present, the shown amount is the total minus the coupon via
            // DoubleUtil.sub; for example a total of 100 with a coupon of 20 shows the difference
            // 80 after the ¥ sign. Without one, the raw total string is shown.
            if (!TextUtils.isEmpty(mDestinationOrderProductBean.getCoupon_price())) {
                mApplyMoney.setText("¥" + DoubleUtil.sub(mDestinationOrderProductBean.getTotal_price(), mDestinationOrderProductBean.getCoupon_price()));
            } else {
                mApplyMoney.setText("¥" + mDestinationOrderProductBean.getTotal_price());
            }
            GlideUtils.loadRoundImg(mAfterSaleImage, mDestinationOrderProductBean.getCover_url(),
                    com.garbera.pay.R.drawable.root_logo_placeholder_square, com.garbera.pay.R.drawable.root_logo_placeholder_square,
                    (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
        }

        // The return-type row is visible only for state "1".
        if (!TextUtils.isEmpty(mApplyState) && mApplyState.equals("1")) {
            mReturnTypeLayout.setVisibility(View.VISIBLE);
        } else {
            mReturnTypeLayout.setVisibility(View.GONE);
        }

        mLeaveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the field's current text. For example, 12 characters show "12/40" in
                // grey, and from 40 characters on the counter turns red; only the colour changes
                // at that point.
                String s1 = mLeaveEdit.getText().toString();
                if (s1.length() >= 40) {
                    mLeaveTextCount.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_ff1212));
                } else {
                    mLeaveTextCount.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                }
                mLeaveTextCount.setText(s1.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Requests reasons of kind 1 for state "0" and kind 2 for state "1"; any other state loads
        // no reasons, so the dialog opens with an empty list.
        if (mApplyState.equals("0")) {
            getPresenter().getReasonList(1);
        } else if (mApplyState.equals("1")) {
            getPresenter().getReasonList(2);
        }
    }

    @Override
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return true;
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    @Override
    public ApplyMoneyPresenter obtainPresenter() {
        return new ApplyMoneyPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择返回
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picked image, using its compressed path, is inserted at index 0. This
                    // keeps the add tile last and puts the picks in the reverse of the order the
                    // picker returned.
                    for (int i = 0; i < selectList.size(); i++) {
                        ShowImageBean showImageBean = new ShowImageBean();
                        showImageBean.setImageUrl(selectList.get(i).getCompressPath());
                        mMultiItemEntities.add(0, showImageBean);
                    }
                    // Four or more entries drop the add tile. For example, three photos plus the
                    // tile make four entries, so the tile is removed and the grid shows only the
                    // three photos.
                    if (mMultiItemEntities.size() >= 4) {
                        mMultiItemEntities.remove(mAddImageBean);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void refundApplySuccess() {
        // Opens the refund detail for this product's order detail id and order id, then closes
        // this screen so Back does not return to the filled form.
        DestinationRefundOrderDetailActivity.startActivity(this, mDestinationOrderProductBean.getOrder_detail_id(), mOrderId);
        finish();
    }

    @Override
    public void showReasonList(List<ReasonListBean> reasonListBeans) {
        // The list is cleared and refilled rather than reassigned, because mCauseList is the
        // object passed to each reason dialog.
        mCauseList.clear();
        mCauseList.addAll(reasonListBeans);
    }

    /**
     * The three keys written here are the ones initData reads; the state must be "0" or "1" for a
     * reason list to load.
     */
    public static void startActivity(Context context, DestinationOrderProductBean bean, String state, String orderId) {
        Intent intent = new Intent(context, ApplyMoneyActivity.class);
        intent.putExtra("applymoneybean", bean);
        intent.putExtra("applystate", state);
        intent.putExtra("orderid", orderId);
        context.startActivity(intent);
    }
}

/*
 * Shopping cart screen that shows the cart list, a total price and a checkout-or-delete button,
 * and switches between browsing and edit mode. The presenter updates the screen through the
 * contract callbacks (setEffectiveAdapter, showEffective, showAllPrice, allSelect, isCanGoSure,
 * shopingCount). User taps arrive in setViewOnclick and are passed on as presenter calls. Edit
 * mode is not held in a field. The labels of the title-second view and the main button carry that
 * state, so setViewOnclick picks its action by comparing those strings.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductCartContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.DesMallProductCartPresenter;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

public class DesMallProductCartActivity extends BaseActivity<DesMallProductCartPresenter> implements DesMallProductCartContract.View {


    /**
     * Returns without opening the cart when the login check fails, so callers need not check login
     * themselves.
     */
    public static void startActivity(Context context) {
        if (  !StateValueUtils.checkLoginState(context))return;
        context.startActivity(new Intent(context, DesMallProductCartActivity.class));
    }


    /**
     * These view fields are filled by DesMallProductCartActivity_ViewBinding and set back to null
     * by its unbind.
     */
    SmartRefreshLayout smartRefreshLayout;
    TextView tvTitle;
    TextView tvTitleSecond;

    RecyclerView rvDesshopCartEffective;

    TextView tvDesshopCartAllSelect;
    TextView tvDesshopTotalPrice;
    LinearLayout llDesshopCartBottom;
    Button btnDesshopCartGosure;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Turns on light status-bar mode, then returns the layout resource to inflate.
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_des_mall_product_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("购物车");

        // Only pull-to-refresh is used and paging is off, because each refresh reloads the whole
        // cart through getCartListPre.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getCartListPre();
            }
        });
        // Sets up the presenter's bus handling and then loads the cart once; later reloads come
        // from the refresh listener.
        getPresenter().initRxBusPre();
        getPresenter().getCartListPre();
    }

    @Override
    public DesMallProductCartPresenter obtainPresenter() {
        return new DesMallProductCartPresenter();
    }


    public void setViewOnclick(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back:
                finishActivity();
                break;
            case com.garbera.pay.R.id.tv_title_second:
                // Entering edit mode turns the main button into a delete button and enables it at
                // once, whatever is selected, and hides the total price.
                if (tvTitleSecond.getText().equals("编辑")) {
                    getPresenter().setEditStatus(true);
                    tvTitleSecond.setText("完成");
                    btnDesshopCartGosure.setText("删除商品");
                    tvDesshopTotalPrice.setVisibility(View.GONE);
                    isCanGoSure(true);
                } else if (tvTitleSecond.getText().equals("完成")) {
                    getPresenter().setEditStatus(false);
                    tvTitleSecond.setText("编辑");
                    tvDesshopTotalPrice.setVisibility(View.VISIBLE);
                    getPresenter().handleTotalPricePre();
                    getPresenter().isCanGoShop();

                }
                break;
            case R.id.tv_desshop_cart_all_select:
                getPresenter().allSelectPre();
                break;
            case R.id.btn_desshop_cart_gosure:
                // The action depends on the button label, so the labels set in edit mode and by
                // shopingCount must stay in step with this comparison.
                if (btnDesshopCartGosure.getText().equals("删除商品")) {
                    getPresenter().deleteRangePre();
                } else {
                    getPresenter().gotoSettlementPre();
                }
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void setEffectiveAdapter(RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        rvDesshopCartEffective.setLayoutManager(layoutManager);
        rvDesshopCartEffective.setAdapter(adapter);
    }

    @Override
    public void showEffective(boolean show) {
        // Always ends the pull-to-refresh animation first, whether or not the cart has items.
        smartRefreshLayout.finishRefresh();
        // With items, the edit toggle is reset to its non-edit label. With none, the toggle and
        // the bottom bar are hidden, so neither editing nor checkout is offered.
        if (show) {
            tvTitleSecond.setVisibility(View.VISIBLE);
            tvTitleSecond.setText("编辑");
            llDesshopCartBottom.setVisibility(View.VISIBLE);

        } else {
            tvTitleSecond.setVisibility(View.GONE);
            llDesshopCartBottom.setVisibility(View.GONE);

        }

    }

    @Override
    public void showAllPrice(String allPrice) {

        // Splits the amount at the decimal point so that only the integer part is drawn at twice
        // the size: "128.50" gives "合计 ¥", then a large "128" and a normal ".50". The dot is
        // escaped because split takes a regex.
        if (allPrice.contains(".")) {
            String[] split = allPrice.split("\\.");
            tvDesshopTotalPrice.setText(SpannableStringUtils.getBuilder("合计 ", this)
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.text_color_666666))
                    .append("¥").setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .append(split[0]).setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color)).setProportion(2f)
                    .append("." + split[1]).setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .create());
        } else {
            // Without a decimal part the whole amount is enlarged: "99" shows "合计 ¥" followed by a
            // large "99".
            tvDesshopTotalPrice.setText(SpannableStringUtils.getBuilder("合计 ", this)
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.text_color_666666))
                    .append("¥").setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .append(allPrice).setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color)).setProportion(2f)
                    .create());
        }

    }

    @Override
    public void allSelect(boolean isAllSelect) {
        // Only the left compound drawable changes, between the selected and unselected circle
        // icons.
        if (isAllSelect) {
            tvDesshopCartAllSelect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.circle_selection), null, null, null);
        } else {
            tvDesshopCartAllSelect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.circle_unselection), null, null, null);
        }
    }

    @Override
    public void isCanGoSure(boolean isCanSure) {
        // The enabled state and the background change together: a gradient when the action is
        // possible, a gray fill when it is not.
        if (isCanSure) {
            btnDesshopCartGosure.setEnabled(true);
            BitmapHelper.setAndRecycleBackground(btnDesshopCartGosure, R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px);
        } else {
            btnDesshopCartGosure.setEnabled(false);
            BitmapHelper.setAndRecycleBackground(btnDesshopCartGosure, com.garbera.pay.R.color.bg_color_999999);
        }
    }

    @Override
    public void shopingCount(int count) {
        // A count of 3 gives "去结算(3)"; zero or a negative count shows the bare label.
        if (count > 0) {
            btnDesshopCartGosure.setText("去结算(" + count + ")");
        } else {
            btnDesshopCartGosure.setText("去结算");
        }

    }
}

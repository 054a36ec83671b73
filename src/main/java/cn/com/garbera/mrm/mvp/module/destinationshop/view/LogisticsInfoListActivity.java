/*
 * Shows the logistics of one order in two lists. The first list holds parcels already sent, each
 * with its own nested product list and a button that opens LogisticsInfoDetailtActivity. The
 * second list holds products not yet sent. into passes the order number, initData hands it to the
 * presenter, and bindData fills both lists from a LogisticsInfoListBean, hiding either list when
 * its part is empty. The back arrow, wired by the matching _ViewBinding class, finishes the
 * screen.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsInfoListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.LogisticsInfoListContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.LogisticsInfoListPresenter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoListActivity extends BaseActivity<LogisticsInfoListPresenter> implements LogisticsInfoListContact.View {


    /**
     * Filled by LogisticsInfoListActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvTitleSecond;
    ImageView ivTitleSecond;
    RelativeLayout rlTitle;
    RecyclerView rvInfoFirst;
    RecyclerView rvInfoSecond;

    /**
     * Current parcel list; the go-button handler indexes into it by adapter position, so it must
     * match what the first adapter shows.
     */
    private List<LogisticsInfoListBean.ExpressListBean> firstData;
    private BaseQuickAdapter firstAdapter;
    /**
     * Products not yet shipped, taken from the last bound result.
     */
    private List<LogisticsInfoListBean.NoShippedListBean> secondData;
    private BaseQuickAdapter secondAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_logistics_info_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("物流信息");
        // A missing orderno extra yields null, which goes to the presenter as it is.
        getPresenter().initData(getIntent().getStringExtra("orderno"));
    }

    @Override
    public LogisticsInfoListPresenter obtainPresenter() {
        return new LogisticsInfoListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Only the back arrow's id finishes the activity; other views are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == com.garbera.pay.R.id.iv_title_back) {
            this.finish();
        }
    }

    /**
     * Gives the parcel list a vertical layout and the adapter; nested scrolling is turned off so
     * the list does not take part in nested scroll handling.
     */
    @Override
    public void initRecyclerviewFisrt(RecyclerView.Adapter adapter) {
        rvInfoFirst.setNestedScrollingEnabled(false);
        rvInfoFirst.setLayoutManager(new LinearLayoutManager(this));
        rvInfoFirst.setAdapter(adapter);
    }

    /**
     * Same setup for the unshipped list; it is called on every non-empty bind, replacing the
     * previous adapter.
     */
    @Override
    public void initRecyclerviewSecond(RecyclerView.Adapter adapter) {
        rvInfoSecond.setNestedScrollingEnabled(false);
        rvInfoSecond.setLayoutManager(new LinearLayoutManager(this));
        rvInfoSecond.setAdapter(adapter);
    }

    /**
     * The lists from the bean are used directly rather than copied, so the adapters show exactly
     * those instances.
     */
    @Override
    public void bindData(LogisticsInfoListBean melogistics) {
        firstData = new ArrayList<>();
        firstData = melogistics.getExpressList();
        secondData = new ArrayList<>();
        secondData = melogistics.getNoShippedList();
        if (firstData.size() > 0) {
            rvInfoFirst.setVisibility(View.VISIBLE);
            {
                // The first adapter is built on the first non-empty result and given the new list
                // on later calls. The second adapter is rebuilt on every call.
                if (firstAdapter == null) {
                    firstAdapter = new BaseQuickAdapter<LogisticsInfoListBean.ExpressListBean, BaseViewHolder>(R.layout.item_logisticsinfo_first, firstData) {
                        @Override
                        protected void convert(BaseViewHolder helper, LogisticsInfoListBean.ExpressListBean item) {
                            // Registers the go button so its taps reach the adapter's child click
                            // listener set below.
                            helper.addOnClickListener(R.id.tv_logistics_go);
                            // Joins company name and courier number with a full-width colon, so
                            // name X and number 123 give "X：123".
                            helper.setText(R.id.tv_logistics_name, item.getCompany_name() + "：" + item.getCourier_number());
                            //商品
                            RecyclerView rv_product = helper.getView(R.id.rv_product);
                            // Each parcel row builds a fresh layout manager and product adapter on
                            // every bind, since a recycled row may have shown another parcel's
                            // products.
                            rv_product.setLayoutManager(new LinearLayoutManager(LogisticsInfoListActivity.this));
                            List<LogisticsInfoListBean.ExpressListBean.OrderLogisticsDetailBean> orderLogisticsDetail = item.getOrderLogisticsDetail();
                            rv_product.setAdapter(new BaseQuickAdapter<LogisticsInfoListBean.ExpressListBean.OrderLogisticsDetailBean, BaseViewHolder>(R.layout.item_logistics_product, orderLogisticsDetail) {
                                @Override
                                protected void convert(BaseViewHolder helper, LogisticsInfoListBean.ExpressListBean.OrderLogisticsDetailBean item) {
                                    helper.setText(R.id.tv_goods_name, item.getProduct_name());
                                    helper.setText(R.id.tv_goods_size, item.getSku_name());
                                    // A count of "3" shows "X 3"; a null, empty or "0" count
                                    // clears the text, which has to be done explicitly because the
                                    // row may be recycled.
                                    if (!TextUtils.isEmpty(item.getNum()) && !"0".equals(item.getNum())) {
                                        helper.setText(R.id.tv_good_product_num, "X " + item.getNum());
                                    } else {
                                        helper.setText(R.id.tv_good_product_num, "");
                                    }
                                    // Glide loads the product image into the row and shows the
                                    // default placeholder until it arrives.
                                    Glide.with(LogisticsInfoListActivity.this).load(item.getProduct_img())
                                            .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                                            .into((ImageView) helper.getView(R.id.iv_logistics_img));
                                }
                            });
                        }
                    };
                    // position is the tapped parcel's index in firstData, so its shipper code,
                    // courier number and company name open the matching detail screen.
                    firstAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.tv_logistics_go:
                                    LogisticsInfoDetailtActivity.into(LogisticsInfoListActivity.this,
                                            firstData.get(position).getShipper_code(),
                                            firstData.get(position).getCourier_number(),
                                            firstData.get(position).getCompany_name());
                                    break;
                            }
                        }
                    });
                    // Tapping the row itself has no action; only the go button navigates.
                    firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        }
                    });
                    initRecyclerviewFisrt(firstAdapter);
                } else {
                    // Later results swap the data into the existing adapter, which keeps the
                    // listeners registered above.
                    firstAdapter.setNewData(firstData);
                }
            }
        } else {
            // No shipped parcels: the list is removed from the layout with GONE.
            rvInfoFirst.setVisibility(View.GONE);
        }
        if (secondData.size() > 0) {
            rvInfoSecond.setVisibility(View.VISIBLE);
            {
                secondAdapter = new BaseQuickAdapter<LogisticsInfoListBean.NoShippedListBean, BaseViewHolder>(R.layout.item_logisticsinfo_second, secondData) {
                    @Override
                    protected void convert(BaseViewHolder helper, LogisticsInfoListBean.NoShippedListBean item) {
                        helper.setText(R.id.tv_goods_name, item.getProduct_name());
                        helper.setText(R.id.tv_goods_size, item.getSku_name());
                        Glide.with(LogisticsInfoListActivity.this).load(item.getProduct_img())
                                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                                .into((ImageView) helper.getView(R.id.iv_logistics_img));
                        // setGone(id, true) makes a view visible and false makes it gone, so the
                        // separator line and name label appear once above the first unshipped
                        // product and are hidden on every other row; both branches are needed
                        // because rows are recycled.
                        if (helper.getLayoutPosition() == 0) {
                            helper.setGone(R.id.tv_line, true);
                            helper.setGone(R.id.tv_logistics_name, true);
                        } else {
                            helper.setGone(R.id.tv_line, false);
                            helper.setGone(R.id.tv_logistics_name, false);
                        }
                    }
                };
                // Taps on unshipped products do nothing.
                secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                initRecyclerviewSecond(secondAdapter);
            }
        } else {
            // No unshipped products: this list is removed from the layout with GONE.
            rvInfoSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the screen for one order; the "orderno" key must match the one read in initData.
     */
    public static void into(Context context, String orderno) {
        Intent intent = new Intent(context, LogisticsInfoListActivity.class);
        intent.putExtra("orderno", orderno);
        context.startActivity(intent);
    }

    /**
     * Returns false for every type.
     */
    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }
}

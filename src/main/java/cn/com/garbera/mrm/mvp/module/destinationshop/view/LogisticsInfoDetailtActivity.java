/*
 * Shows the tracking history of one parcel. A caller starts the screen through into, which packs
 * the shipper code, courier number and company name as extras. initData reads these back and hands
 * the code and number to the presenter. bindData then fills the header, shows or hides the status
 * label, and either lists the tracking entries with the first row highlighted or swaps in the
 * empty view when there are none. The view fields are filled by the matching _ViewBinding class
 * when ButterKnife.bind runs in onCreate.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.base.NewBaseViewHolder;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsDetailBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.LogisticsInfoDetailtContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.LogisticsInfoDetailtPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoDetailtActivity extends BaseActivity<LogisticsInfoDetailtPresenter> implements LogisticsInfoDetailtContact.View {

    /**
     * Filled by LogisticsInfoDetailtActivity_ViewBinding when ButterKnife.bind runs; they are null
     * before that and again after unbind.
     */
    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvTitleSecond;
    ImageView ivTitleSecond;
    RelativeLayout rlTitle;
    TextView tvLine;
    TextView tv1;
    TextView tvLogisticsNo;
    TextView tvSigned;
    TextView tvLogisticsName;
    RecyclerView rvLogisticsList;
    TextView tvEmptyView;
    TextView tvLogisticsName1;
    LinearLayout llEmptyView;
    /**
     * Read from the launching intent in initData; courier_number and company_name are shown again
     * in the header by bindData.
     */
    private String shipper_code;
    private String courier_number;
    private String company_name;
    /**
     * Copy of the entries in the last bound result; the row adapter reads this field's size to
     * find the final row.
     */
    private List<LogisticsDetailBean.ListBean> list;
    /**
     * Taken from the result only when it has entries; every row shows this same status text.
     */
    private String status_name;
    private String status;


    /**
     * Switches the status bar to light mode and returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_logistics_detail;
    }

    /**
     * Extras are read with the same keys that into writes; a missing extra comes back as null and
     * is passed on unchanged.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("物流详情");
        shipper_code = getIntent().getStringExtra("code");
        courier_number = getIntent().getStringExtra("courier_no");
        company_name = getIntent().getStringExtra("company_name");
        getPresenter().initData(shipper_code, courier_number);
    }

    @Override
    public LogisticsInfoDetailtPresenter obtainPresenter() {
        return new LogisticsInfoDetailtPresenter();
    }

    /**
     * Gives the list a vertical linear layout and the adapter, and stops it from taking part in
     * nested scrolling; bindData calls it on each non-empty result, replacing any earlier adapter.
     */
    @Override
    public void initRecyclerview(RecyclerView.Adapter adapter) {
        rvLogisticsList.setNestedScrollingEnabled(false);
        rvLogisticsList.setLayoutManager(new LinearLayoutManager(this));
        rvLogisticsList.setAdapter(adapter);
    }

    /**
     * Status "0" makes the signed label INVISIBLE, so it keeps its space in the layout, and any
     * other status shows it; its text is set to the status name in both cases.
     */
    @Override
    public void bindData(LogisticsDetailBean mb) {
        tvLogisticsName.setText(company_name);
        tvLogisticsNo.setText(courier_number);
        if (!mb.getStatus().equals("0")) {
            tvSigned.setVisibility(View.VISIBLE);
        } else {
            tvSigned.setVisibility(View.INVISIBLE);
        }
        tvSigned.setText(mb.getStatus_name());
        // Entries are copied into a new list on every call; the adapter below reads this field to
        // spot the last row.
        list = new ArrayList<>();
        list.addAll(mb.getList());
        if (list.size() > 0) {
            rvLogisticsList.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
            status = mb.getStatus();
            status_name = mb.getStatus_name();
            initRecyclerview(new BaseQuickAdapter<LogisticsDetailBean.ListBean, NewBaseViewHolder>(R.layout.item_logistics_detail, list) {
                // Default size and colours of the date text, captured from the first bound row
                // before the top-row styling changes them.
                private float dateSize;
                private ColorStateList dateColors;

                @Override
                protected void convert(NewBaseViewHolder helper, LogisticsDetailBean.ListBean item) {
                    TextView date = helper.getView(R.id.tv_logistics_date);
                    // Captured only once, because later calls get recycled views that may still
                    // carry the top row's date style; lower rows restore these saved defaults.
                    if (dateColors == null) {
                        dateSize = date.getTextSize();
                        dateColors = date.getTextColors();
                    }
                    helper.setText(R.id.tv_logistics_date, item.getDate())
                            .setText(R.id.tv_logistics_time, item.getTime())
                            .setText(R.id.tv_order_status, status_name)
                            .setText(R.id.tv_logistics_detail, item.getAcceptStation());
                    // Position 0 gets the singed_pink marker, 333333 text and the px10 date size,
                    // with its upper gray line hidden; every other row gets the gray marker,
                    // 999999 text and the saved date style. Both branches set each property
                    // because rows are recycled.
                    if (helper.getLayoutPosition() == 0) {
                        helper.setImageResource(R.id.iv_circle, R.mipmap.singed_pink);
                        helper.setVisible(R.id.tv_line_gray1, false);
                        helper.setTextColor(R.id.tv_logistics_detail, ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                        helper.setTextSize(R.id.tv_logistics_date, (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                        helper.setTextColor(R.id.tv_logistics_date, ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));

                    } else {
                        helper.setImageResource(R.id.iv_circle, R.mipmap.singed_gray);
                        helper.setVisible(R.id.tv_line_gray1, true);
                        helper.setTextColor(R.id.tv_logistics_detail, ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
                        // The size is given in pixels to match getTextSize, which reports pixels.
                        date.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateSize);
                        date.setTextColor(dateColors);
                    }

                    // With three entries only position 2 passes false for tv_line_gray, while
                    // positions 0 and 1 pass true, so the final row is set apart from the rest.
                    if (helper.getLayoutPosition() == list.size() - 1) {
                        helper.setGone(R.id.tv_line_gray, false);
                    } else {
                        helper.setGone(R.id.tv_line_gray, true);
                    }
                }
            });
        } else {
            // No entries: the list is hidden and the empty view shown; an earlier adapter, if any,
            // stays attached but out of sight.
            rvLogisticsList.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts this screen; the extra keys here must stay in step with those read in initData.
     */
    public static void into(Context context, String shipper_code, String courier_no, String courier_company) {
        Intent intent = new Intent(context, LogisticsInfoDetailtActivity.class);
        intent.putExtra("code", shipper_code);
        intent.putExtra("courier_no", courier_no);
        intent.putExtra("company_name", courier_company);
        context.startActivity(intent);
    }


    /**
     * ButterKnife.bind looks up LogisticsInfoDetailtActivity_ViewBinding, which fills the view
     * fields and wires the back arrow to onViewClicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back arrow's id finishes the activity; any other view passed in is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == com.garbera.pay.R.id.iv_title_back) {
            this.finish();
        }
    }

    /**
     * Returns false for every type.
     */
    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }
}

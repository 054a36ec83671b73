/*
 * Lets the user pick a package and a month for a grouped product: packages appear in a flexbox row
 * and months in a horizontal list. Each pick is written back into the ProductGroupTopBean as a
 * selected position, so onBindData can restore the highlights from the bean. A package pick also
 * shows or hides that package's description and reports the package to the Listener. A month pick
 * reports the month. onBindData ends by re-running the package pick for the stored position, so
 * onPackageSelected also fires on every bind.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.ProductMonthListAdapter;
import cn.com.garbera.mrm.mvp.adapter.ProductPackageListAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garbera.pay.R;

import java.util.ArrayList;

public class ProductPackageSubView extends SubView<ProductGroupTopBean> {

    RecyclerView rvPackageList;
    RecyclerView rvMonthList;
    TextView tv_select_desc;

    private ProductPackageListAdapter mPackageAdapter;
    private ProductMonthListAdapter mMonthAdapter;
    private Listener mListener;
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public ProductPackageSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);
        // Nested scrolling is turned off so the package list moves with its scrolling parent
        // instead of scrolling on its own.
        rvPackageList.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW));
        rvPackageList.setNestedScrollingEnabled(false);
        mPackageAdapter = new ProductPackageListAdapter(getContext(), new ArrayList<>());
        rvPackageList.setAdapter(mPackageAdapter);
        // Package taps go through onQuoteDetailItemSelected, the same path that onBindData uses.
        mPackageAdapter.setOnItemClickListener((itemView, position) -> onQuoteDetailItemSelected(position));

        rvMonthList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mMonthAdapter = new ProductMonthListAdapter(getContext(), new ArrayList<>());
        mMonthAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Errors from this handler, such as a position outside the month list, are printed
                // rather than thrown. The bean is updated first, then the highlight, then the
                // listener.
                try {
                    getData().setSelectedCalendarPosition(position);
                    mMonthAdapter.setSelectedPosition(position);
                    mMonthAdapter.notifyDataSetChanged();

                    if (mListener != null) mListener.onCalendarSelected(mMonthAdapter.getData().get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvMonthList.setAdapter(mMonthAdapter);
    }

    /**
     * The position must be a valid index into the package list, or get throws. Unlike the month
     * handler, this method does not catch that error.
     */
    private void onQuoteDetailItemSelected(int position) {
        getData().setSelectedPackagePosition(position);
        mPackageAdapter.setSelectedPosition(position);
        mPackageAdapter.notifyDataSetChanged();

        ProductGroupTopBean.DataBean.SetMealBean bean = mPackageAdapter.getData().get(position);

        // A non-empty description is shown as a fixed prefix in one color followed by the text in
        // a lighter color. An empty one hides the label.
        if (!TextUtils.isEmpty(bean.getPackage_desc())) {
            tv_select_desc.setText(SpannableStringUtils.getBuilder("套餐介绍："  , getContext())
                    .setForegroundColor(ResUtil.getColor(R.color.text_color_666666))
                    .append(bean.getPackage_desc())
                    .setForegroundColor(ResUtil.getColor(R.color.text_color_999999))
                    .create());
            tv_select_desc.setVisibility(View.VISIBLE);
        } else {
            tv_select_desc.setVisibility(View.GONE);
        }

        if (mListener != null) mListener.onPackageSelected(bean);
    }

    @Override
    protected void onBindData(ProductGroupTopBean data) {
        // Refilling each adapter's own list and applying the stored positions restores the earlier
        // highlight after a rebind.
        mPackageAdapter.getData().clear();
        mPackageAdapter.getData().addAll(data.getData().getSet_meal());
        mPackageAdapter.setSelectedPosition(data.getSelectedPackagePosition());
        mPackageAdapter.notifyDataSetChanged();

        mMonthAdapter.getData().clear();
        mMonthAdapter.getData().addAll(data.getData().getCalendar());
        mMonthAdapter.setSelectedPosition(data.getSelectedCalendarPosition());
        mMonthAdapter.notifyDataSetChanged();

        // Requires a non-empty package list and a stored position within it. This call also
        // restores the description and notifies the listener.
        onQuoteDetailItemSelected(data.getSelectedPackagePosition());
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from com.galnovex.ykly.R, while colors in this file come from the
        // imported com.garbera.pay.R.
        return com.galnovex.ykly.R.layout.subview_product_package;
    }

    public interface Listener {

        void onPackageSelected(ProductGroupTopBean.DataBean.SetMealBean bean);
        void onCalendarSelected(ProductGroupTopBean.DataBean.CalendarBean bean);

    }
}

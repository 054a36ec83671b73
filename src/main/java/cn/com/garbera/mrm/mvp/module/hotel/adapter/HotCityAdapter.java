/*
 * Shows a single row holding a two-column grid of popular destinations. The outer adapter always
 * reports one item. Binding it gives the inner RecyclerView a grid layout, adds spacing decoration
 * once per holder and builds a HotCitySecondAdapter over the bean's destination list. Tapping a
 * destination looks its name up again in that list and opens the line search result screen with
 * that name and the city name stored in preferences.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.bean.HotCityBean;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.galnovex.ykly.R;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotViewHolder> {
    private Context            mContext;
    private HotCityBean        cityBean;
    private HotCitySecondAdapter mPicListAdapter;//热门目的地的adapter

    /**
     * Splits a fixed gap across grid cells so every column gets the same width. With spanCount 2,
     * spacing 30 and no edges, column 0 gets left 0, right 15 and column 1 gets left 15, right 0,
     * giving a middle gap of 30 and bare outer edges. With edges, the offsets become left 30,
     * right 15 and left 15, right 30.
     */
    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int     spanCount;
        private int     spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column is position modulo span count, which matches the grid only while every
            // item spans one column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer math; multiplying before dividing keeps rounding small, e.g. column 1,
                // spacing 25, span 2 gives 25 - 25/2 = 13.
                outRect.left = spacing - column * spacing
                        / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing
                        / spanCount;// (column + 1) * ((1f / spanCount) * spacing)

                // With edges, the first row also gets top space and every row gets bottom space.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing
                        / spanCount;// column * ((1f / spanCount) * spacing)
                outRect.right = spacing
                        - (column + 1) * spacing / spanCount;// spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, only rows after the first get a top gap, so nothing sits above
                // the first row.
                if (position >= spanCount) {
                    outRect.top = spacing;// item top
                }
            }
        }
    }


    public HotCityAdapter(Context context, HotCityBean cityBean) {
        mContext = context;
        this.cityBean = cityBean;
    }

    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        return new HotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_des_hotcountry_layout,
                parent, false));
    }

    @Override
    public void onBindViewHolder(HotViewHolder holder, final int position) {
        // 没有数据时隐藏布局
        if (cityBean.getData().getDestinationHot().size() == 0) holder.itemView.setVisibility(View.GONE);
        // A new two-column GridLayoutManager replaces the previous one on each bind.
        holder.picGridview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // 10 dp converted to pixels for the current screen density.
        final int spacing = DensityUtils.dip2px(10);
        // The flag keeps decorations from stacking; each addItemDecoration adds another set of
        // offsets, so rebinding the same holder would otherwise double the gaps.
        if (!holder.spacingAdded) {
            holder.picGridview.addItemDecoration(new GridSpacingItemDecoration(2, spacing,
                    false));
            holder.spacingAdded = true;
        }
        // A new inner adapter is built on every bind, and the field then refers to the latest one.
        mPicListAdapter =
                new HotCitySecondAdapter(mContext, cityBean.getData().getDestinationHot());
        holder.picGridview.setAdapter(mPicListAdapter);
        // 点击热门目的地跳转到线路搜索结果
        mPicListAdapter.setOnItemClickListener(new HotCitySecondAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Reads the list from the bean at click time; a null list or an out-of-range
                // position yields an empty name instead of an exception.
                String name = cityBean.getData().getDestinationHot() != null && cityBean.getData().getDestinationHot().size() > position ? cityBean.getData().getDestinationHot().get(position).getName() : "";
                // The stored "cityname" preference is read on each tap, so the value passed is the
                // one current at that moment.
                LineSearchResultListActivity.into(mContext, null, name, 0,PreferenceUtil.getPreString("cityname"));

            }
        });

    }

    @Override
    public int getItemCount() {
        // Always one row; the destinations themselves are counted by the inner adapter.
        return 1;
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rmmdd)
        TextView tvRmmdd;
        @BindView(R.id.pic_gridview)
        RecyclerView picGridview;
        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;
        /**
         * Kept per holder, so each inner RecyclerView gets its decoration once however often it is
         * rebound.
         */
        boolean spacingAdded;

        public HotViewHolder(View arg0) {
            super(arg0);
            ButterKnife.bind(this, arg0);
        }
    }

}

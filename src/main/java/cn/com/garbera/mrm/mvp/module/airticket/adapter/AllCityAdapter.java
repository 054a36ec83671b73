/*
 * Lists destination groups from a HotCityBean, one row per entry of getDestinationCity, each with
 * a heading and a nested three-column grid of city names. onCreateViewHolder builds the row and
 * gives its grid a spacing decoration once; onBindViewHolder sets the heading, a fresh grid layout
 * manager and a fresh AllCitySecondAdapger for that group's list. A tap on a city name in the grid
 * opens the line search result screen with that name and the city name stored under the cityname
 * preference.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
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
import com.galnovex.ykly.view.FullyGridLayoutManager;

public class AllCityAdapter extends RecyclerView.Adapter<AllCityAdapter.AllViewHolder> {

    private Context mContext;
    private HotCityBean cityBean;
    /**
     * Holds whichever child adapter the most recent bind created; each row's grid keeps its own
     * adapter through setAdapter.
     */
    private AllCitySecondAdapger mPicListAdapter;

    public AllCityAdapter(Context context, HotCityBean cityBean) {
        mContext = context;
        this.cityBean = cityBean;
    }

    @NonNull
    @Override
    public AllCityAdapter.AllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AllViewHolder holder = new AllViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_destination_sub_country, parent, false));
        // 10 dp converted to pixels; the decoration is added here rather than in onBindViewHolder
        // so a recycled row does not stack one more decoration on each rebind.
        int space = DensityUtils.dip2px( 10);
        holder.thirdLevelGrid.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllViewHolder holder, final int position) {
        // When the hot destination list is empty the row view is set to GONE, and binding still
        // goes on to fill it.
        if(cityBean.getData().getDestinationHot().size()==0){
            holder.itemView.setVisibility(View.GONE);
        }
        holder.secondLevelText.setText(cityBean.getData().getDestinationCity().get(position).getName());
        holder.thirdLevelGrid.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        mPicListAdapter = new AllCitySecondAdapger(mContext, cityBean.getData().getDestinationCity().get(position).getList());
        holder.thirdLevelGrid.setAdapter(mPicListAdapter);
        mPicListAdapter.setOnItemClickListener(new AllCitySecondAdapger.ItemClickListener() {
            @Override
            public void onItemClick(View v, String name) {
                LineSearchResultListActivity.into(mContext,null, name, 0, PreferenceUtil.getPreString("cityname"));

            }
        });



    }

    @Override
    public int getItemCount() {
        return cityBean.getData().getDestinationCity().size();
    }

    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        /**
         * @param spanCount   number of columns in the grid
         * @param spacing     gap between items in pixels
         * @param includeEdge whether the outer edges also get spacing
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // item position
            int position = parent.getChildAdapterPosition(view);
            // item column
            int column = position % spanCount;

            // Worked example with spanCount 3 and spacing 30: when includeEdge is false, columns
            // 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0, so each gap between neighbours is 30
            // and the outer edges get none; when it is true they get left 30, 20, 10 and right 10,
            // 20, 30, so the outer edges also get 30. Multiplying before dividing keeps the
            // integer truncation under one pixel per side.
            if (includeEdge) {
                // spacing - column * ((1f / spanCount) * spacing)
                outRect.left = spacing - column * spacing / spanCount;
                // (column + 1) * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount;

                // With includeEdge, only the first row gets top spacing and every row gets bottom
                // spacing; without it, every row after the first gets top spacing only, so no
                // space appears above the first row or below the last.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // column * ((1f / spanCount) * spacing)
                outRect.left = column * spacing / spanCount;
                // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount;

                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    public class AllViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.secondLevelText)
        TextView secondLevelText;
        @BindView(R.id.thirdLevelGrid)
        RecyclerView thirdLevelGrid;
        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;

        public AllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Gives each home tab a ViewPager page that holds a two-column grid RecyclerView. instantiateItem
 * inflates the page, hands its list to the tab bean and keeps it in one of three fields by tab
 * type. It then adds a scroll listener that asks the fragment to start its hide animation on every
 * scroll and pauses Glide image loading while the list moves. When scrolling stops after a move
 * toward the end with the last item reached, the listener calls the bean's getMore. The page view
 * is itself the key object, so destroyItem removes it directly.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTabViewPagerAdapterV2 extends PagerAdapter {

    private static final String TAG = "HomeTabViewPagerAdapter";
    private final Context mContext;
    /**
     * Owned by the adapter: setData copies the caller's beans in, and getData hands out this live
     * list rather than a copy.
     */
    private List<HomeTabBeanV2> mTabArr = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;

    HomeNewFragment mHomeNewFragment;
    public HomeTabViewPagerAdapterV2(Context context, List<HomeTabBeanV2> beans, HomeNewFragment fragment) {
        mContext = context;
        mHomeNewFragment = fragment;
        setData(beans);
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public List<HomeTabBeanV2> getData() {
        return mTabArr;
    }

    /**
     * Replaces the contents in place but does not call notifyDataSetChanged, so callers changing
     * data after the pager is attached must notify it themselves.
     */
    public void setData(List<HomeTabBeanV2> beans) {
        this.mTabArr.clear();
        this.mTabArr.addAll(beans);
    }

    @Override
    public int getCount() {
        return mTabArr.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view as the key, so identity is enough here.
        return view == object;
    }

    /**
     * Each field holds the list of the most recently instantiated page of that tab type and is not
     * cleared when the page is destroyed.
     */
    RecyclerView city_rv_list, hotel_rv_list, shop_rv_list;
    @Override
    public View instantiateItem(ViewGroup container, int position) {

        final HomeTabBeanV2 tabBeanV2 = mTabArr.get(position);
        View fragment_city_list  = mLayoutInflater.inflate(R.layout.fragment_city_list, container, false   );
        RecyclerView rv_list = fragment_city_list.findViewById(R.id.rv_list);
        // The bean keeps a reference to its own list so that code outside the adapter can reach
        // it.
        tabBeanV2.setRv(rv_list);

        if(tabBeanV2.tabBean.getType() == HomeTabBeanV2.TYPE_HOT_TRAVEL){
            city_rv_list = rv_list;
        }
        if(tabBeanV2.tabBean.getType() == HomeTabBeanV2.TYPE_HOT_HOTEL){
            hotel_rv_list = rv_list;
        }
        if(tabBeanV2.tabBean.getType() == HomeTabBeanV2.TYPE_BEST_SHOP){
            shop_rv_list = rv_list;
        }

        Log.i(TAG, "instantiateItem: " + position + " / " + tabBeanV2);

        rv_list.setLayoutManager(new GridLayoutManager(rv_list.getContext(),2));

        rv_list.setOnScrollListener(new RecyclerView.OnScrollListener() {

            int old_dy = 0;
            // Records whether the latest onScrolled step moved far enough toward the end of the
            // list; onScrollStateChanged reads it to decide on loading more.
            boolean flag = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mHomeNewFragment.startHideAnim();
                Log.d(TAG, "onScrolled() called with: recyclerView = [" + recyclerView + "], dx = [" + dx + "], dy = [" + dy + "]");
                // A step of dy 3 sets the flag, while dy 2, 0 or any negative value clears it.
                // Only the last step before the state change counts.
                if(dy > 2){
                    flag = true;
                }else{
                    flag = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.i(TAG, "onScrollStateChanged: SCROLL_STATE_IDLE = 0 /SCROLL_STATE_DRAGGING = 1 /SCROLL_STATE_SETTLING = 2 newState " + newState);
                // Image loads pause while dragging or settling and resume once the list stops.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }else{
                    Glide.with(recyclerView.getContext()).pauseRequests();
                }
                // Takes the last attached child, which in this grid is the bottom-most laid-out
                // item; an empty list gives null and stops the check.
                View listBottomView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if(listBottomView == null) return;
                // An allowance taken from the px20 dimension is added to the child's bottom, so
                // the item counts as reaching the end a little before its edge meets the padded
                // bottom.
                int lastChildBottom = listBottomView.getBottom() + DensityUtils.dp2px(listBottomView.getResources().getDimension(com.garbera.pay.R.dimen.px20));
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(listBottomView);
                Log.i(TAG, "onScrollStateChanged:lastChildBottom  " + lastChildBottom + " /recyclerBottom " + recyclerBottom );
                Log.i(TAG, "onScrollStateChanged:lastPosition  " + lastPosition + " /getItemCount " + recyclerView.getLayoutManager().getItemCount());
                // Load more once the last item is fully visible after an upward scroll
                if(flag){
                    // With 10 items, the last attached child must be at position 9 and its padded
                    // bottom at or below the list's inner bottom, and only then is getMore called.
                    if( lastChildBottom >= recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount()-1){
                        tabBeanV2.getMore();
                    }
                }
            }
        });

        // The page must be attached to the container before it is returned, or the pager would
        // show nothing for it.
        container.addView(fragment_city_list);

        return fragment_city_list;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.d(TAG, "destroyItem() called with: container = [" + container + "], position = [" + position + "], object = [" + object + "]");
        // The key object is the page view, so the cast always holds for pages made by
        // instantiateItem.
        container.removeView((View) object);
    }
}

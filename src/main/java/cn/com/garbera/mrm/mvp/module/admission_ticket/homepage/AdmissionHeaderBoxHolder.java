/*
 * Builds the header card of the ticket home page: a banner, set up once per holder, and a
 * swipeable grid of module entries split into pages of eight cells in four columns. bindData takes
 * a DataBean, rebuilds one RecyclerView per page, gives every page the same recycled-view pool,
 * hands the pages to a ViewPager adapter and binds a page indicator to the pager. Tapping a grid
 * cell opens the all-spots list through ARouter, passing the city and coordinates stored on the
 * DataBean plus the tapped module's name as the theme. The tab container's top margin is pushed
 * down by a third of the status bar height, and a view tag records that this was done so it
 * happens once.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.widget.Indicator.BannerIndicatorAdapter;
import cn.com.garbera.basecoremodel.widget.gridview.ViewPagerAdapter;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketModuleAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lihang.ShadowLayout;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIDisplayHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AdmissionHeaderBoxHolder extends AdmissionHomePageHolder {
    /**
     * View type the adapter returns for any DataBean item; it has to stay distinct from the other
     * row types 3, 4, 180 and 231.
     */
    public static final int ADMISSION_HOME_PAGE_HEADERBOX_HOLDER = 1;
    Banner bannerTicketHome;
    ShadowLayout sl_tab;
    MagicIndicator magic_indicator;
    ViewPager view_pager_module;
    private int item_grid_num = 8;//每页显示模块出口数量
    private int number_columns = 4;//表格列数
    /**
     * Page views are rebuilt on each bind and the list is cleared first, so pages from an earlier
     * bind never pile up in the pager.
     */
    private List<View> recycleViewList = new ArrayList<>();
    private ViewPagerAdapter mAdapter = new ViewPagerAdapter();

    /**
     * One pool serves every page's RecyclerView, so cell views that leave one page can be reused
     * by another instead of being inflated again.
     */
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    public AdmissionHeaderBoxHolder(View itemView) {
        super(itemView);
        bannerTicketHome = itemView.findViewById(R.id.banner_ticket_home);
        sl_tab = itemView.findViewById(R.id.sl_tab);
        magic_indicator = itemView.findViewById(R.id.magic_indicator);

        view_pager_module = itemView.findViewById(R.id.view_pager_module);
        // Banner setup happens in the constructor, so it runs once per holder and not on every
        // rebind.
        MessageClickUtils.setBannerList(14, itemView.getContext(),bannerTicketHome);
    }
    @Override
    public void bindData(Object data) {
       try {
           if (data instanceof DataBean) {
               DataBean mDataBean = (DataBean) data;
               final List<AdmissionTicketHomeModuleBean> dataList = mDataBean.dataList;
               recycleViewList.clear();
               // With no modules the whole tab card is hidden, and no pages or indicator are
               // built.
               if (ListUtil.isEmpty(mDataBean.dataList)) {
                   sl_tab.setVisibility(View.GONE);
               } else {
                   //显示模块
                   sl_tab.setVisibility(View.VISIBLE);
                   //根据模块数量显示滑动指示器
                   if (dataList.size() <= item_grid_num) {
                       magic_indicator.setVisibility(View.GONE);
                   } else {
                       magic_indicator.setVisibility(View.VISIBLE);
                   }
                   //设置recyclerview
                   int viewNum;
                   // This is ceiling division of the module count by the page size: 8 modules give
                   // 1 page, 9 give 2 and 17 give 3.
                   if (dataList.size() % item_grid_num == 0) {
                       viewNum = dataList.size() / item_grid_num;
                   } else {
                       viewNum = (dataList.size() / item_grid_num) + 1;
                   }
                   LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                   //设置共享缓冲池容量
                   recycledViewPool.setMaxRecycledViews(0, 8);
                   for (int i = 0; i < viewNum; i++) {
                       RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_recycle_view, null);
                       recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), number_columns));
                       recyclerView.setRecycledViewPool(recycledViewPool);
                       // Each page's adapter receives the whole module list together with its page
                       // index and the page size. The click handler below maps a cell back to the
                       // list with the same page * 8 + pos arithmetic.
                       AdmissionTicketModuleAdapter moduleAdapter = new AdmissionTicketModuleAdapter(itemView.getContext(), dataList, i, item_grid_num);
                       // The index is copied into a final local so the lambda captures this page's
                       // index and not the loop variable.
                       final int page = i;
                       moduleAdapter.setOnItemClickListener((view, pos) -> {
                               // For page 1 and cell 2 the theme comes from dataList index 1 * 8 +
                               // 2 = 10. The search content is always empty.
                               ARouter.getInstance().build("/garbera_admission/AdmissionTicketsAllSpotsActivity")
                                       .withString("tempCity", mDataBean.getmCity())
                                       .withString("search_content", "")
                                       .withString("tempTheme", dataList.get(page * item_grid_num + pos).getName())
                                       .withString("tempLat", mDataBean.getTempLat())
                                       .withString("tempLon", mDataBean.getTempLon())
                                       .navigation();
                       });
                       recyclerView.setAdapter(moduleAdapter);
                       recycleViewList.add(recyclerView);
                   }
                   //初始化viewpager
                   mAdapter.setViewList(recycleViewList);
                   //初始化滑动指示器
                   BannerIndicatorAdapter banerIndicatorAdapter = new BannerIndicatorAdapter(viewNum, view_pager_module);
                   CommonNavigator commonNavigatorTranfer = new CommonNavigator(itemView.getContext());
                   // With adjust mode off, the indicator items keep their own width instead of
                   // being stretched across the container.
                   commonNavigatorTranfer.setAdjustMode(false);
                   commonNavigatorTranfer.setAdapter(banerIndicatorAdapter);
                   magic_indicator.setNavigator(commonNavigatorTranfer);
                   view_pager_module.setAdapter(mAdapter);
                   // ViewPagerHelper forwards the pager's scroll and selection events to the
                   // indicator, so swiping a page moves the dot.
                   ViewPagerHelper.bind(magic_indicator, view_pager_module);
               }

               //初始化位移
               int statusHeight = QMUIDisplayHelper.getStatusBarHeight(itemView.getContext());
               // String.valueOf turns a missing tag into the text "null", so the comparison below
               // does not throw on the first bind.
               String tag = String.valueOf(sl_tab.getTag());
               // The tag marks that the status bar offset is already applied; without it every
               // rebind of a recycled holder would push the margin down again. For example, a 72px
               // status bar adds 24px, once.
               if (!tag.equals("statusbarHeight_true")) {
                   ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sl_tab.getLayoutParams();
                   layoutParams.setMargins(layoutParams.leftMargin,
                           layoutParams.topMargin + statusHeight/3,
                           layoutParams.rightMargin,
                           layoutParams.bottomMargin);
               }
               sl_tab.setTag("statusbarHeight_true");
           }
       }  catch (Exception e) {
           // Any failure during binding is only logged, and the header stays as far as it was
           // bound.
           e.printStackTrace();
       }
    }
    /**
     * Header item payload; the adapter maps any instance of it to view type 1.
     */
    public static class DataBean{
        List<AdmissionTicketHomeModuleBean> dataList = new ArrayList<>();
        String mCity;
        String tempLat;
        String tempLon;
        /**
         * The constructor copies the given list's elements into the holder's own list. A null list
         * leaves it empty rather than storing null.
         */
        public DataBean(List<AdmissionTicketHomeModuleBean> list) {
            if(list!=null)
            {
                dataList.clear();
                dataList.addAll(list);
            }
        }

        public String getmCity() {
            return mCity;
        }

        public void setmCity(String mCity) {
            this.mCity = mCity;
        }

        public String getTempLat() {
            return tempLat;
        }

        public void setTempLat(String tempLat) {
            this.tempLat = tempLat;
        }

        public String getTempLon() {
            return tempLon;
        }

        public void setTempLon(String tempLon) {
            this.tempLon = tempLon;
        }

        /**
         * This returns the internal list itself, so a caller that changes it also changes what the
         * next bind shows.
         */
        public List<AdmissionTicketHomeModuleBean> getDataList() {
            return dataList;
        }

        /**
         * Replaces the contents in place; a null list keeps the current items.
         */
        public void setDataList(List<AdmissionTicketHomeModuleBean> list) {
            if(list!=null)
            {
                dataList.clear();
                dataList.addAll(list);
            }
        }



    }
}

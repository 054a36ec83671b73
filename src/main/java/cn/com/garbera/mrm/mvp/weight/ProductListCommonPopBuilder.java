/*
 * Builds one dropdown PopupWindow with two four-column multi-select grids, filled by default from
 * the two built-in string arrays. createPopWindow inflates the layout once, wires both adapters
 * through handleView and returns the same window on later calls. Every other public method except
 * the constructors and setters touches views, adapters or the window it creates, so
 * createPopWindow must run first. Adapter callbacks keep a list of selected positions per grid.
 * Reset clears these lists, and submit hands copies of them to the OnClickPopSubmitListener before
 * dismissing. The updateList methods swap a grid's data and drop its selections, and the
 * updateListSelects methods set selections from outside.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.mrm.mvp.adapter.ProductListSelectorCommonAdapter;
import cn.com.garbera.mrm.mvp.listener.OnClickPopSubmitListener;
import cn.com.garbera.mrm.mvp.listener.OnDismissListener;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc  : Pop Builder
 * 通用pop 国内外两组列表的多选筛选
 */
public class ProductListCommonPopBuilder {

    private Context mContext;
    private PopupWindow popupWindow;
    private OnDismissListener mListener;
    private OnClickPopSubmitListener mPopListener;
    private TextView tvTitle1, tvTitle2;
    private ProductListSelectorCommonAdapter adapter1;
    private ProductListSelectorCommonAdapter adapter2;

    /**
     * Default entries, read only by the one-argument constructor.
     */
    String countryArrs[] = {"国内", "古北水镇", "木兰围场", "上海", "南京", };
    String foreignArrs[] = {"国外", "古北水镇", "木兰围场", "上海", "南京", "东京", "大阪"};
    private List<String> list1Data = new ArrayList<>();
    private List<String> list2Data = new ArrayList<>();

    /**
     * Selected positions per grid, kept in the order they were chosen: selecting 3 and then 1
     * gives [3, 1].
     */
    private List<Integer> list1SelectPosition = new ArrayList<>();
    private List<Integer> list2SelectPosition = new ArrayList<>();


    /**
     * Use the default data collection
     */
    public ProductListCommonPopBuilder(Context mContext) {
        this.mContext = mContext;
        // Arrays.asList gives a fixed-size list backed by the array. These lists are never grown
        // or shrunk here; updateList1 and updateList2 replace them instead.
        list1Data = Arrays.asList(countryArrs);
        list2Data = Arrays.asList(foreignArrs);
    }

    /**
     * Keeps the caller's list references as given; they become the adapters' data when
     * createPopWindow runs.
     */
    public ProductListCommonPopBuilder(Context mContext, List<String> list1Data, List<String> list2Data) {
        this.mContext = mContext;
        this.list1Data = list1Data;
        this.list2Data = list2Data;
        list1SelectPosition.clear();
        list2SelectPosition.clear();
    }

    public void setOnDismissListener(OnDismissListener mListener) {
        this.mListener = mListener;
    }

    public void setOnClickPopSubmitListener(OnClickPopSubmitListener mPopListener) {
        this.mPopListener = mPopListener;
    }

    public PopupWindow createPopWindow() {
        // Only the first call builds the window and runs handleView, so listeners and adapters are
        // wired exactly once per builder.
        if (popupWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_common_common, null);
            handleView(view);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with outside-touchable and focusable lets a touch
            // outside or the back key close the popup. Closing it always goes through the dismiss
            // listener below.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }
            });
        }

        return popupWindow;
    }

    private void handleView(View view) {
        tvTitle1 = view.findViewById(R.id.item_common_tv_title1);
        tvTitle2 = view.findViewById(R.id.item_common_tv_title2);

        RecyclerView rv1 = view.findViewById(R.id.item_common_rv_country);
        RecyclerView rv2 = view.findViewById(R.id.item_common_rv_foreign);

        adapter1 = new ProductListSelectorCommonAdapter(mContext, list1Data);
        adapter2 = new ProductListSelectorCommonAdapter(mContext, list2Data);

        adapter1.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // The contains check keeps each position at most once, even if onSelected fires
                // twice for it.
                if (!list1SelectPosition.contains(position))
                    list1SelectPosition.add(position);
            }

            @Override
            public void onUnselect(int position) {
                // The Integer cast makes remove drop the value, not an index. With [5, 0],
                // unselecting 0 leaves [5], whereas remove(0) on the int would leave [0].
                if (list1SelectPosition.contains(position))
                    list1SelectPosition.remove((Integer) position);
            }
        });

        adapter2.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (!list2SelectPosition.contains(position))
                    list2SelectPosition.add(position);
            }

            @Override
            public void onUnselect(int position) {
                if (list2SelectPosition.contains(position))
                    list2SelectPosition.remove((Integer) position);
            }
        });

        // One decoration instance serves both grids; its column count of 4 matches the span of
        // both GridLayoutManagers.
        GridSpaceItemDecoration itemMargin = new GridSpaceItemDecoration(4, (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px20), false);

        rv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv1.addItemDecoration(itemMargin);
        rv1.setAdapter(adapter1);

        rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv2.addItemDecoration(itemMargin);
        rv2.setAdapter(adapter2);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_common_tv_reset:
                        MLog.e("重置");
                        // Adapters and stored lists are reset together, so the highlighted cells
                        // and the positions a later submit reports stay in step.
                        adapter1.setResetSelectState();
                        adapter2.setResetSelectState();
                        // The lists are cleared in place; copies a listener got from an earlier
                        // submit keep their values.
                        list1SelectPosition.clear();
                        list2SelectPosition.clear();
                        break;
                    case R.id.item_common_tv_submit:
                        MLog.e("完成");
                        if (mPopListener != null) {
                            // The listener receives copies, not the builder's own lists.
                            mPopListener.onClickPop(new ArrayList<>(list1SelectPosition), new ArrayList<>(list2SelectPosition));
                        }
                        // The popup closes after submit whether or not a listener is set.
                        popupWindow.dismiss();
                        break;
                }
            }
        };

        view.findViewById(R.id.item_common_tv_reset).setOnClickListener(onClickListener);
        view.findViewById(R.id.item_common_tv_submit).setOnClickListener(onClickListener);
    }


    /**
     * popupWindow is null until createPopWindow has run.
     */
    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * The title views are found in handleView, so this works only after createPopWindow.
     */
    public void setTitle(String title1, String title2) {
        tvTitle1.setText(title1);
        tvTitle2.setText(title2);
    }

    /**
     * 更新数据List1
     */
    public void updateList1(List<String> list1Data) {
        // Selections are dropped because old positions may point at other entries, or past the
        // end, of the new data.
        this.list1Data = list1Data;
        list1SelectPosition.clear();//每次更新list，选中记录清空
        adapter1.updateData(list1Data);
    }

    public void updateList2(List<String> list2Data) {
        this.list2Data = list2Data;
        list2SelectPosition.clear();//每次更新list，选中记录清空
        adapter2.updateData(list2Data);
    }

    /**
     * 更新选中状态
     */
    public void updateList1Selects(List<Integer> list1SelectPosition) {
        // Replaces rather than merges: the given positions are copied into the builder's own list,
        // and that list is what the adapter receives.
        this.list1SelectPosition.clear();
        this.list1SelectPosition.addAll(list1SelectPosition);
        adapter1.updateSelectState(this.list1SelectPosition);
    }

    public void updateList2Selects(List<Integer> list2SelectPosition) {
        this.list2SelectPosition.clear();
        this.list2SelectPosition.addAll(list2SelectPosition);
        adapter2.updateSelectState(this.list2SelectPosition);
    }


}

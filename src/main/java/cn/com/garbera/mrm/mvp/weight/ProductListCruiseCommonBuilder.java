/*
 * Builds a dropdown PopupWindow holding up to four single-select grids, each with its own adapter
 * and one remembered position, where -1 means nothing chosen. The count given to the constructor
 * decides how many titles and grids stay visible. createPopWindow inflates and wires everything
 * once and returns the same window afterwards. Adapter callbacks write the four positions, reset
 * sets all of them back to -1, and submit reports all four to the OnAllListSubmitListener before
 * dismissing. Lists start empty and are filled through updateList1 to updateList4, which also
 * clear that grid's position. Except for the constructor and setters, every method needs
 * createPopWindow to have run first.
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
import cn.com.garbera.mrm.mvp.adapter.ProductListHorizontalSingleSelectAdapter;
import cn.com.garbera.mrm.mvp.listener.OnDismissListener;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  : Pop Builder
 * 通用pop 邮轮的单选
 */
public class ProductListCruiseCommonBuilder {
    private Context mContext;
    private PopupWindow popupWindow;
    private OnDismissListener mListener;
    private OnAllListSubmitListener mAllListListener;
    private TextView tvTitle1, tvTitle2, tvTitle3, tvTitle4;

    private ProductListHorizontalSingleSelectAdapter adapter1;
    private ProductListHorizontalSingleSelectAdapter adapter2;
    private ProductListHorizontalSingleSelectAdapter adapter3;
    private ProductListHorizontalSingleSelectAdapter adapter4;


    /**
     * These lists start empty, so the grids show nothing until updateList1 to updateList4 supply
     * data.
     */
    private List<String> list1Data = new ArrayList<>();
    private List<String> list2Data = new ArrayList<>();
    private List<String> list3Data = new ArrayList<>();
    private List<String> list4Data = new ArrayList<>();

    /**
     * Selected index per grid. -1 means no selection, and it is also what submit reports for a
     * grid that is hidden.
     */
    private int mSelectedList1Position = -1;
    private int mSelectedList2Position = -1;
    private int mSelectedList3Position = -1;
    private int mSelectedList4Position = -1;

    /**
     * Only the values 1 and 2 hide grids in handleView; 4 or any other value leaves all four
     * visible.
     */
    private int mListCount = 4;//支持展示到的列表数目


    /**
     * count is only stored here. It takes effect when handleView runs inside the first
     * createPopWindow, and since that runs once and there is no setter, the visible grid count
     * cannot change later on the same builder.
     */
    public ProductListCruiseCommonBuilder(Context mContext, int count) {
        this.mContext = mContext;
        this.mListCount = count;
    }


    public void setOnDismissListener(OnDismissListener mListener) {
        this.mListener = mListener;
    }

    public void setOnAllListSubmitListener(OnAllListSubmitListener mAllListListener) {
        this.mAllListListener = mAllListListener;

    }

    public PopupWindow createPopWindow() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_cruise_common, null);
            handleView(view);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        tvTitle1 = view.findViewById(R.id.item_cruise_tv_title1);
        tvTitle2 = view.findViewById(R.id.item_cruise_tv_title2);
        tvTitle3 = view.findViewById(R.id.item_cruise_tv_title3);
        tvTitle4 = view.findViewById(R.id.item_cruise_tv_title4);

        RecyclerView rv1 = view.findViewById(R.id.item_cruise_rv1);
        RecyclerView rv2 = view.findViewById(R.id.item_cruise_rv2);
        RecyclerView rv3 = view.findViewById(R.id.item_cruise_rv3);
        RecyclerView rv4 = view.findViewById(R.id.item_cruise_rv4);
        // Example: count 1 keeps only title and grid 1. Count 2 keeps grids 1 and 2 and hides 3
        // and 4. Count 3 matches neither branch and shows all four.
        if (mListCount == 1) {
            tvTitle2.setVisibility(View.GONE);
            tvTitle3.setVisibility(View.GONE);
            tvTitle4.setVisibility(View.GONE);
            rv2.setVisibility(View.GONE);
            rv3.setVisibility(View.GONE);
            rv4.setVisibility(View.GONE);
        } else if (mListCount == 2) {
            tvTitle3.setVisibility(View.GONE);
            tvTitle4.setVisibility(View.GONE);
            rv3.setVisibility(View.GONE);
            rv4.setVisibility(View.GONE);
        }

        adapter1 = new ProductListHorizontalSingleSelectAdapter(mContext, list1Data);
        adapter2 = new ProductListHorizontalSingleSelectAdapter(mContext, list2Data);
        adapter3 = new ProductListHorizontalSingleSelectAdapter(mContext, list3Data);
        adapter4 = new ProductListHorizontalSingleSelectAdapter(mContext, list4Data);

        adapter1.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // Only the latest reported position is kept, so each grid contributes at most one
                // index.
                mSelectedList1Position = position;
            }

            @Override
            public void onUnselect(int position) {
                // Any unselect sets the position back to -1, whatever index the adapter reports.
                mSelectedList1Position = -1;
            }
        });

        adapter2.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                mSelectedList2Position = position;
            }

            @Override
            public void onUnselect(int position) {
                mSelectedList2Position = -1;
            }
        });
        adapter3.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                mSelectedList3Position = position;
            }

            @Override
            public void onUnselect(int position) {
                mSelectedList3Position = -1;
            }
        });
        adapter4.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                mSelectedList4Position = position;
            }

            @Override
            public void onUnselect(int position) {
                mSelectedList4Position = -1;
            }
        });


        // Two decorations are needed because the fourth grid has three columns. Each decoration's
        // column count is set to match the span of the grids it is added to: itemMargin for the
        // 4-column grids, itemMargin2 for the 3-column one.
        GridSpaceItemDecoration itemMargin = new GridSpaceItemDecoration(4, (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px20), false);
        GridSpaceItemDecoration itemMargin2 = new GridSpaceItemDecoration(3, (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px20), false);

        rv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Nested scrolling is turned off on every grid, so a grid does not join in nested
        // scrolling with a scrolling parent.
        rv1.setNestedScrollingEnabled(false);
        rv1.addItemDecoration(itemMargin);
        rv1.setAdapter(adapter1);

        rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv2.setNestedScrollingEnabled(false);
        rv2.addItemDecoration(itemMargin);
        rv2.setAdapter(adapter2);

        rv3.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv3.setNestedScrollingEnabled(false);
        rv3.addItemDecoration(itemMargin);
        rv3.setAdapter(adapter3);

        rv4.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv4.setNestedScrollingEnabled(false);
        rv4.addItemDecoration(itemMargin2);
        rv4.setAdapter(adapter4);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_cruise_tv_reset:
                        MLog.e("重置");
                        // Adapter highlights and stored positions are cleared together, so a
                        // submit right after reset reports -1 for all four grids.
                        adapter1.ClearSelectState();
                        adapter2.ClearSelectState();
                        adapter3.ClearSelectState();
                        adapter4.ClearSelectState();
                        mSelectedList1Position = -1;
                        mSelectedList2Position = -1;
                        mSelectedList3Position = -1;
                        mSelectedList4Position = -1;
                        break;
                    case R.id.item_cruise_tv_submit:
                        MLog.e("完成");
                        if (mAllListListener != null){
                            // Hidden grids are reported too; their positions stay -1 unless an
                            // updateListSelects call set them.
                            mAllListListener.onAllSubmit(mSelectedList1Position,mSelectedList2Position,mSelectedList3Position,mSelectedList4Position);
                        }
                        // Dismissing also runs the OnDismissListener wired in createPopWindow.
                        popupWindow.dismiss();
                        break;
                }
            }
        };

        view.findViewById(R.id.item_cruise_tv_reset).setOnClickListener(onClickListener);
        view.findViewById(R.id.item_cruise_tv_submit).setOnClickListener(onClickListener);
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
     * Sets only the first title and leaves the other three title views unchanged.
     */
    public void setTitle(String title1) {
        tvTitle1.setText(title1);
    }

    /**
     * tvTitle2 is found in handleView even when count 1 hides it, so this still sets its text in
     * that case.
     */
    public void setTitle(String title1, String title2) {
        tvTitle1.setText(title1);
        tvTitle2.setText(title2);
    }


    /**
     * 更新数据List1
     * 每次更新list，选中记录清空
     */
    public void updateList1(List<String> list1Data) {
        // The position is reset to -1 because an old index may point at another entry, or past the
        // end, of the new list.
        this.list1Data = list1Data;
        mSelectedList1Position = -1;
        adapter1.updateData(list1Data);
    }

    public void updateList2(List<String> list2Data) {
        this.list2Data = list2Data;
        mSelectedList2Position = -1;
        adapter2.updateData(list2Data);
    }

    public void updateList3(List<String> list3Data) {
        this.list3Data = list3Data;
        mSelectedList3Position = -1;
        adapter3.updateData(list3Data);
    }

    public void updateList4(List<String> list4Data) {
        this.list4Data = list4Data;
        mSelectedList4Position = -1;
        adapter4.updateData(list4Data);
    }

    /**
     * 更新选中状态
     */
    public void updateList1Selects(int mSelectedList1Position) {
        // The given index becomes the value submit reports, and the adapter receives the same
        // index. -1 stands for no selection here, as elsewhere in the builder.
        this.mSelectedList1Position = mSelectedList1Position;
        adapter1.setSelectedPosition(this.mSelectedList1Position);
    }

    public void updateList2Selects(int mSelectedList2Position) {
        this.mSelectedList2Position = mSelectedList2Position;
        adapter2.setSelectedPosition(this.mSelectedList2Position);
    }

    public void updateList3Selects(int mSelectedList3Position) {
        this.mSelectedList3Position = mSelectedList3Position;
        adapter3.setSelectedPosition(this.mSelectedList3Position);
    }

    public void updateList4Selects(int mSelectedList4Position) {
        this.mSelectedList4Position = mSelectedList4Position;
        adapter4.setSelectedPosition(this.mSelectedList4Position);
    }


    //提交四个列表的选中位置，未选中为-1
    public interface OnAllListSubmitListener {
        /**
         * Each argument is a zero-based position in that grid's current data, or -1 when nothing
         * is selected there.
         */
        void onAllSubmit(int list1SelectPosition, int list2SelectPosition, int list3SelectPosition, int list4SelectPosition);
    }


}

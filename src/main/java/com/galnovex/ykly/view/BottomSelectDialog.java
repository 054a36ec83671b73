/*
 * Shows a bottom dialog listing strings under a title, with one entry drawn in the highlight
 * colour. The constructor stores the list and listener and settles which entry counts as selected.
 * showDialog builds the SmartDialog and, when its view binds, fills a RecyclerView through a
 * BaseQuickAdapter. Tapping a row reports that string and closes the dialog. Tapping outside
 * closes it and calls the listener's cancel method instead.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.cc.library.SmartDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 底部选择 dialog
 */
public class BottomSelectDialog {


    private final Context mContext;
    /**
     * 参数
     */
    private final List<String> mList;
    private BaseQuickAdapter mAdapter;
    private final String mTitle;
    /**
     * The entry compared against each row to choose its colour.
     */
    final String mSelect;

    /**
     * 控件
     */
    private SmartDialog mDialog;
    private OnSelectDialogClickListener mItemClick;

    public BottomSelectDialog(Context context, List<String> list, String title, String select, OnSelectDialogClickListener itemClick) {
        mContext = context;
        mList = list;
        // Falls back to the first entry when no selection is given, e.g. select "" with list
        // ["A","B"] gives "A". An empty list keeps select as passed.
        if(TextUtils.isEmpty(select) && list.size()>0){
            mSelect = list.get(0);
        }else{
            mSelect = select;
        }

        mTitle = title;
        mItemClick = itemClick;
    }

    /**
     * Callback for the dialog's two outcomes: a chosen string, or dismissal by an outside tap.
     */
    public interface OnSelectDialogClickListener{
        void onItemClick(String s);
        void cancle();
    }

    /**
     * Each call creates a new SmartDialog and adapter and replaces the references held in the
     * fields.
     */
    public void showDialog(){
        mDialog = new SmartDialog()
                .init(mContext)
                .layoutRes(R.layout.cause_item)
                .onOutsideClick((isOutside, i) -> {
                            // An outside tap closes the dialog and reports cancellation, without
                            // any item being chosen.
                            mDialog.cancel();
                            mItemClick.cancle();
                        }
                )
                .bindViewListener((view, smartDialog) -> {
                    TextView title = view.findViewById(R.id.cause_title);
                    RecyclerView recyclerView = view.findViewById(R.id.cause_recycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    title.setText(mTitle);
                    // The adapter is built inside the bind listener because it needs the inflated
                    // RecyclerView.
                    mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.cause_list, mList) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            TextView text = helper.getView(R.id.cause_content);
                            if(mSelect.equals(item)){
                                text.setTextColor(ResUtil.getColor(R.color.text_color_e42cbd));
                            }else{
                                text.setTextColor(ResUtil.getColor(R.color.text_color_333333));
                            }
                            text.setText(item);
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((adapter, v, position) ->{
                        // 重复点击
                        v.setClickable(false);
                        // The position indexes mList directly because the adapter was given that
                        // same list as its data.
                        mItemClick.onItemClick(mList.get(position));
                        mDialog.cancel();
                    });

                }).padding(0).display();
    }
}

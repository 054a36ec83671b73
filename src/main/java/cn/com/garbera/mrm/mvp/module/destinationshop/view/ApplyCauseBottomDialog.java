/*
 * Shows a reason list in a SmartDialog: a title, then a RecyclerView of ReasonListBean entries.
 * The entry whose reason equals the given select string is drawn in the highlight colour. Tapping
 * an entry hands that bean to the ItemClick callback and then closes the dialog. Tapping outside
 * closes it without a callback.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ReasonListBean;

import com.cc.library.SmartDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.List;

public class ApplyCauseBottomDialog {
    /**
     * Compared with each reason by exact equals, so only an identical string is highlighted;
     * several identical reasons would all be highlighted.
     */
    final String mSelect;
    private final String mTitle;
    private final Context mContext;
    private final List<ReasonListBean> mList;
    private BaseQuickAdapter mAdapter;
    private SmartDialog mDialog;
    private final ItemClick mItemClick;

    public ApplyCauseBottomDialog(Context context, List<ReasonListBean> list, String select, String title, ItemClick itemClick) {
        mContext = context;
        mList = list;
        mSelect = select;
        mTitle = title;
        mItemClick = itemClick;
    }

    /**
     * Builds a new dialog and a new adapter on each call and replaces the previous ones in the
     * fields. The click lambdas read mDialog when a tap happens, after this method has assigned
     * it.
     */
    public void showDialog() {
        mDialog = new SmartDialog()
                .init(mContext)
                .layoutRes(R.layout.cause_item)
                .onOutsideClick((v, instance) -> mDialog.cancel())
                .bindViewListener((v, instance) -> {
                    TextView content = v.findViewById(R.id.cause_title);
                    RecyclerView recyclerView = v.findViewById(R.id.cause_recycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    content.setText(mTitle);
                    mAdapter = new BaseQuickAdapter<ReasonListBean, BaseViewHolder>(R.layout.cause_list, mList) {
                        @Override
                        protected void convert(BaseViewHolder helper, ReasonListBean item) {
                            TextView reasonName = helper.getView(R.id.cause_content);
                            if(mSelect.equals(item.getReason())) {
                                reasonName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_e42cbd));
                            } else {
                                reasonName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                            }
                            reasonName.setText(item.getReason());
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    // The adapter was built on mList itself, so the click position indexes the
                    // same list the rows were drawn from. The callback runs before cancel.
                    mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                        mItemClick.click(mList.get(position));
                        mDialog.cancel();
                    });

                }).padding(0).display();
    }

    /**
     * Receives the tapped reason before the dialog closes.
     */
    public interface ItemClick {
        void click(ReasonListBean item);
    }
}

/*
 * Shows a list of logistics companies with optional index headers and marks the one whose name
 * equals the current selection. convert toggles the header from the item's index and sets the
 * name. It also registers a child click on the name view and colors the name and shows a check
 * icon for the selected entry. setSelectName changes the selection and redraws all rows.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsCompanyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.List;

public class SelectLogisticsListAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> {

    /**
     * Compared with each item name in convert, so it must stay non-null because convert calls
     * equals on it.
     */
    private String mSelectName = "";
    private List<LogisticsCompanyBean> list;

    public SelectLogisticsListAdapter(List<LogisticsCompanyBean> data) {
        super(R.layout.item_adapter_selectnationality, data);
        // Keeps the same list reference that is handed to BaseQuickAdapter.
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean item) {

        // The header's setGone flag follows whether the index is non-empty, so only rows carrying
        // an index get a section title.
        if (!TextUtils.isEmpty(item.getIndex())) {
            helper.setGone(R.id.tvTitle, true);
        } else {
            helper.setGone(R.id.tvTitle, false);
        }
        helper.setText(R.id.tvTitle, item.getIndex())
                .setText(R.id.tvNationality, item.getName())
        ;
        // Taps on the name are delivered through BaseQuickAdapter's item child click callback, not
        // the row click.
        helper.addOnClickListener(R.id.tvNationality);
        if (mSelectName.equals(item.getName())) {
            helper.setTextColor(R.id.tvNationality, ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
            helper.setGone(R.id.ivSelected, true);
        } else {
            helper.setTextColor(R.id.tvNationality, ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            helper.setGone(R.id.ivSelected, false);
        }
    }

    public void setSelectName(String mSelectName) {
        this.mSelectName = mSelectName;
        // A full refresh is needed because both the previously selected row and the new one have
        // to be redrawn.
        notifyDataSetChanged();
    }

}

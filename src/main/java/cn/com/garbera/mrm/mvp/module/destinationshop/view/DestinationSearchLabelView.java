/*
 * Panel that shows saved search history and hot search terms as tappable labels in two flexbox
 * rows. History is read from the local LitePal table on each setHistoryData call and listed newest
 * first, and hot terms arrive through showHotSearch. Tapping any label hides the keyboard and
 * passes the label text to the listener given to setHistoryItemClick, so that listener must be set
 * before labels can be tapped. The clear icon and the clear text open a confirmation dialog that
 * deletes all stored history.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchHistoryDB;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SearchHotBean;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;

import java.util.List;

import org.litepal.LitePal;

/**
 * desc：目的地商城的搜索热词和历史记录view
 */
public class DestinationSearchLabelView extends FrameLayout {

    private Context mContext;
    private View mInflate;
    private FlexboxItemOnListener mFlexboxItemOnListener;
    private Dialog mPriceChooseDialog;
    ConstraintLayout mHistoryLayout;
    ConstraintLayout mHotLayout;
    ImageView mHistoryClearIcon;
    TextView mHistoryClearText;
    FlexboxLayout mHistoryBox;
    FlexboxLayout mHotBox;


    public DestinationSearchLabelView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DestinationSearchLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this FrameLayout as its root, then binds the fields and click
     * handlers onto it.
     */
    private void init() {
        mInflate = View.inflate(mContext, R.layout.destination_search_label, this);
        ButterKnife.bind(this, mInflate);
    }

    /**
     * The binding class wires this to both clear controls. Confirming deletes every history row
     * and hides the history section, and cancelling only closes the dialog; the dialog is kept in
     * a field so its own buttons can dismiss it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_history_icon:
            case R.id.clear_history_text:
                mPriceChooseDialog = DialogHelper.getPriceChooseDialog(mContext, "清空历史搜索记录？", "取消", "清空", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mPriceChooseDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        LitePal.deleteAll(DestinationSearchHistoryDB.class);
                        mHistoryLayout.setVisibility(GONE);
                        mHistoryBox.setVisibility(GONE);
                        mPriceChooseDialog.dismiss();
                    }
                });
                mPriceChooseDialog.show();
                break;
            default:
                break;
        }
    }

    public void setHistoryData() {
        // Old labels are removed first, so repeated calls, one per search, do not duplicate them.
        mHistoryBox.removeAllViews();
        List<DestinationSearchHistoryDB> historyList = LitePal.findAll(DestinationSearchHistoryDB.class);
       if (historyList != null && historyList.size() > 0) {
            mHistoryLayout.setVisibility(VISIBLE);
            mHistoryBox.setVisibility(VISIBLE);
            // newest entries first
            for (int i = historyList.size(); i > 0; i--) {
                // Index i - 1 runs from the last row down to 0, so rows [a, b, c] become labels c,
                // b, a.
                View itemView = getFlexboxLayoutItemView(historyList.get(i - 1).getName());
                mHistoryBox.addView(itemView);
            }
        } else {
            mHistoryLayout.setVisibility(GONE);
            mHistoryBox.setVisibility(GONE);
        }
    }

    /**
     * Adds one label per hot term, using its product name as the text.
     */
    public void showHotSearch(List<SearchHotBean> hotLables) {
        mHotLayout.setVisibility(VISIBLE);
        mHotBox.setVisibility(VISIBLE);
        for (int i = 0; i < hotLables.size(); i++) {
            View itemView = getFlexboxLayoutItemView(hotLables.get(i).getProduct_name());
            mHotBox.addView(itemView);
        }
    }

    public void notHotSearch() {
        mHotLayout.setVisibility(GONE);
        mHotBox.setVisibility(GONE);
    }

    public void setHistoryItemClick(FlexboxItemOnListener flexboxItemOnListener) {
        mFlexboxItemOnListener = flexboxItemOnListener;
    }

    /**
     * Builds one label; its click reads the text back from the TextView and passes it on, so
     * history and hot labels share the same listener.
     */
    private View getFlexboxLayoutItemView(String path) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.destination_box_layout, null, false);
        TextView textView = view.findViewById(R.id.destination_box_item_text);
        textView.setText(path);
        textView.setOnClickListener(view3 -> {
            CommonUtils.hideSoft(mContext,mHistoryClearText);
            mFlexboxItemOnListener.itemClick(textView.getText().toString());});
        return view;
    }

    /**
     * Receives the text of a tapped label; the activity uses it to start a search.
     */
    public interface FlexboxItemOnListener {
        void itemClick(String name);
    }
}

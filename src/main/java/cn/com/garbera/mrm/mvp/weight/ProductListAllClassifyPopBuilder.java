/*
 * Builds a sort-option popup with five rows and tracks which row is highlighted. createPopWindow
 * inflates the layout and creates the PopupWindow once, wiring every row to one shared click
 * listener. That listener maps the row's container id to an index from 0 to 4, restyles the rows
 * through updateState and passes the index to the OnClickItemListener. The caller must call
 * createPopWindow before setOnClickItemListener, which hands back the window for the caller to
 * show.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListAllClassifyPopBuilder {

    private Context mContext;
    private PopupWindow allClassifyWindow;
    /**
     * Text and icon lists are parallel: index 0 compositive, 1 sale, 2 good reputation, 3 cheap, 4
     * high price, the same indexes the click listener reports.
     */
    private List<TextView> mTextViewList = new ArrayList<>();
    private List<ImageView> mImageViewList = new ArrayList<>();
    /**
     * Index of the row currently styled as selected; updateState clears this row before styling
     * the new one.
     */
    private int mSelectPosition = 0;

    public ProductListAllClassifyPopBuilder(Context context) {
        mContext = context;
    }

    public ProductListAllClassifyPopBuilder createPopWindow() {
        // Only the first call inflates and fills the view lists; later calls reuse the window, so
        // each list keeps exactly five entries.
        if (allClassifyWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_common_allclassify, null);
            //初始化弹窗中的选项
            handleAllClassifyView(contentView);
            // Full width, with the height taken from the content.
            allClassifyWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置背景色透明
            allClassifyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置触摸外部时消失
            allClassifyWindow.setOutsideTouchable(true);
            //设置可获取焦点
            allClassifyWindow.setFocusable(true);
        }
        return this;
    }

    private void handleAllClassifyView(View view) {
        TextView itemPopTvCompositive = view.findViewById(R.id.item_pop_tv_compositive);
        ImageView itemPopIvCompositive = view.findViewById(R.id.item_pop_iv_compositive);
        TextView itemPopTvSale = view.findViewById(R.id.item_pop_tv_sale);
        ImageView itemPopIvSale = view.findViewById(R.id.item_pop_iv_sale);
        TextView itemPopTvGoodReputation = view.findViewById(R.id.item_pop_tv_good_reputation);
        ImageView itemPopIvGoodReputation = view.findViewById(R.id.item_pop_iv_good_reputation);
        TextView itemPopTvCheap = view.findViewById(R.id.item_pop_tv_cheap);
        ImageView itemPopIvCheap = view.findViewById(R.id.item_pop_iv_cheap);
        TextView itemPopTvHighPrice = view.findViewById(R.id.item_pop_tv_high_price);
        ImageView itemPopIvHighPrice = view.findViewById(R.id.item_pop_iv_high_price);
        //数组需要和id相对应
        mTextViewList.add(itemPopTvCompositive);
        mTextViewList.add(itemPopTvSale);
        mTextViewList.add(itemPopTvGoodReputation);
        mTextViewList.add(itemPopTvCheap);
        mTextViewList.add(itemPopTvHighPrice);
        mImageViewList.add(itemPopIvCompositive);
        mImageViewList.add(itemPopIvSale);
        mImageViewList.add(itemPopIvGoodReputation);
        mImageViewList.add(itemPopIvCheap);
        mImageViewList.add(itemPopIvHighPrice);


        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case restyles first and then notifies, so the listener sees the new row
                // already highlighted; clicks from any other view id fall through and change
                // nothing.
                switch (v.getId()) {
                    case R.id.item_pop_ll_compositive:
                        updateState(0);
                        if (mListener != null) {
                            mListener.onClickItem(0);
                        }
                        break;
                    case R.id.item_pop_ll_sale:
                        updateState(1);
                        if (mListener != null) {
                            mListener.onClickItem(1);
                        }
                        break;
                    case R.id.item_pop_ll_good_reputation:
                        updateState(2);
                        if (mListener != null) {
                            mListener.onClickItem(2);
                        }
                        break;
                    case R.id.item_pop_ll_cheap:
                        updateState(3);
                        if (mListener != null) {
                            mListener.onClickItem(3);
                        }
                        break;
                    case R.id.item_pop_ll_high_price:
                        updateState(4);
                        if (mListener != null) {
                            mListener.onClickItem(4);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.item_pop_ll_compositive).setOnClickListener(l);
        view.findViewById(R.id.item_pop_ll_sale).setOnClickListener(l);
        view.findViewById(R.id.item_pop_ll_good_reputation).setOnClickListener(l);
        view.findViewById(R.id.item_pop_ll_cheap).setOnClickListener(l);
        view.findViewById(R.id.item_pop_ll_high_price).setOnClickListener(l);
    }


    /**
     * Example: with row 0 selected, tapping the sale row sets row 0's text to #4f4f4f and hides
     * its icon, sets row 1's text to #a50b73, shows its icon and stores 1. Tapping the row that is
     * already selected clears and restores it, so nothing visibly changes.
     */
    private void updateState(int currentPosition) {
        mTextViewList.get(mSelectPosition).setTextColor(Color.parseColor("#4f4f4f"));
        mImageViewList.get(mSelectPosition).setVisibility(View.GONE);
        mTextViewList.get(currentPosition).setTextColor(Color.parseColor("#a50b73"));
        mImageViewList.get(currentPosition).setVisibility(View.VISIBLE);
        mSelectPosition = currentPosition;
    }

    /**
     * Optional; with it null a tap still moves the highlight.
     */
    private OnClickItemListener mListener;

    /**
     * Returns null if createPopWindow has not run yet. The listener is stored either way, and the
     * rows read it at click time.
     */
    public PopupWindow setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
        return allClassifyWindow;
    }
}

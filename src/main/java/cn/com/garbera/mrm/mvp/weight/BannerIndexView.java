/*
 * Draws a row of banner page-indicator dots. setTotalCount builds one ImageView per page inside
 * ll_item, and setSelectIndex gives the dot at the chosen index the selected icon and every other
 * dot the normal icon. The ButterKnife binding sets ll_item during init, so ll_item is ready once
 * any constructor returns. setSelectIndex has nothing to update until setTotalCount has built the
 * dots.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class BannerIndexView extends LinearLayout {
    private Context mContext;
    private int mSelectIndex;
    private int mTotal;

    private void init() {
         // Inflates view_banner_index_view as children of this layout and binds its views, which
         // sets ll_item.
         ButterKnife.bind(this, View.inflate(mContext, R.layout.view_banner_index_view, this));
    }


    public BannerIndexView(Context context) {
        super(context);
        mContext = context;
        this.init();
    }

    public BannerIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.init();
    }

    public BannerIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.init();
    }

    List<ImageView> indexViews = new ArrayList<>();

    LinearLayout ll_item;

    /**
     * Removes the old dots first, so a second call replaces them rather than adding to them. A
     * total of 3 gives three normal dots, each with a px10 left margin; 0 or a negative total
     * leaves the row empty. The previous selection is not reapplied.
     */
    public void setTotalCount(int total) {
        this.mTotal = total;
        ll_item.removeAllViews();
        indexViews.clear();
        for (int i = 0; i < total; i++) {
            ImageView imageView = new ImageView(this.getContext());
            imageView.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_banner_index_normal));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px10);
            imageView.setLayoutParams(layoutParams);
            ll_item.addView(imageView);
            indexViews.add(imageView);
        }
    }

    /**
     * An index outside 0 to mTotal-1, such as -1, matches no dot, so every dot shows as normal.
     * The size check skips positions beyond the built list.
     */
    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
        for (int i = 0; i < mTotal; i++) {
              if(i < indexViews.size()){
                  ImageView imageView = indexViews.get(i);
                  if(i == selectIndex){
                      imageView.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_banner_index_selected));
                  }else{
                      imageView.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_banner_index_normal));
                  }
              }
        }
    }
}

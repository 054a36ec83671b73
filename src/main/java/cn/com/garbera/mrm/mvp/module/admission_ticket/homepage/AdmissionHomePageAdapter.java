/*
 * Adapter for the ticket home page list, which holds a mixed list of plain objects and picks a
 * holder by the class of each item. Items are added through add and addAll and removed by clear,
 * and none of these methods notifies the RecyclerView of the change. Hot-play entries are split
 * between two layouts by measuring their title width with the item layout's own text paint. One
 * PageData with city and coordinates is attached as a tag to every bound row, and the hot item
 * holder reads it on click.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AdmissionHomePageAdapter extends RecyclerView.Adapter<AdmissionHomePageHolder> {


    /**
     * Paint taken from the hot item's title TextView, created lazily for the first hot item, so
     * measured widths match that view's font.
     */
    TextPaint mTextPaint;
    private static final String TAG = "AdmissionHomePageAdapte";
    public ArrayList<Object> mdata = new ArrayList<>();
    private Context context;
    /**
     * Width of the 14-character sample text; a value below 5 means it has not been measured yet.
     */
    private float textView14width = 0;
    /**
     * Width of one "A", used as the tolerance above the sample width.
     */
    private float width1text = 0;
    /**
     * All bound rows share this one object through a view tag, so the setters here also affect
     * later clicks on rows that are already bound.
     */
    PageData mPageData = new PageData();
    public AdmissionHomePageAdapter(Context context) {
        this.context = context;
    }

    public String getTempLat() {
        return mPageData.tempLat;
    }

    public void setTempLat(String tempLat) {
        if(mPageData==null)
        mPageData = new PageData();
        mPageData.tempLat = tempLat;
    }

    public String getTempLon() {
        return mPageData.tempLon;
    }

    public void setTempLon(String tempLon) {

        if(mPageData==null)
            mPageData = new PageData();
        mPageData.tempLon = tempLon;
    }

    public String getmCity() {
        return mPageData.mCity;
    }

    public void setmCity(String mCity) {
        if(mPageData==null)
            mPageData = new PageData();
        mPageData.mCity = mCity;
    }

    public void add(Object data) {
        this.mdata.add(data);
    }

    public void addHotPlayAll(List<AdmissionTicketHotPlayListBean.ListBean> list) {
        this.mdata.addAll(list);
    }
    public void addAll(List<Object> list) {
        this.mdata.addAll(list);
    }

    public void clear(){
        this.mdata.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen by item class; the must-play and title payloads report their own type
        // through getItemType.
        Object object = mdata.get(position);
        if (object instanceof AdmissionHeaderBoxHolder.DataBean) {
            return AdmissionHeaderBoxHolder.ADMISSION_HOME_PAGE_HEADERBOX_HOLDER;
        }else if (object instanceof   AdmissionMustPlayHolder.DataBean) {
            return ((AdmissionMustPlayHolder.DataBean) object).getItemType();
        }else if (object instanceof   AdmissionHotTitleHolder.DataBean) {
            return ((AdmissionHotTitleHolder.DataBean) object).getItemType();
        }else if (object instanceof   AdmissionTicketHotPlayListBean.ListBean) {
            String title = ((AdmissionTicketHotPlayListBean.ListBean) object).getTitle();
            if (mTextPaint == null) {
                // A spare view is inflated only to read its title paint. The FrameLayout parent
                // supplies layout params without attaching the view.
                View mview = LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item, new FrameLayout(context), false);
                TextView tv_hotname = mview.findViewById(R.id.tv_hotname);
                mTextPaint = tv_hotname.getPaint();//获得画笔
            }
            // Measured once; the sample string's width stands for fourteen characters in this
            // paint.
            if (textView14width < 5) {
                String commontext = "这里一共十四个字的宽度凑字数";
                textView14width = mTextPaint.measureText(commontext);
                width1text = mTextPaint.measureText("A");
            }
            // A title uses the 180 layout unless it has at least 14 characters and is wider than
            // the sample by at least one "A". For example, with a sample of 280px and an "A" of
            // 20px, a title measuring 310px exceeds the sample by 30 and gets the 231 layout,
            // while one measuring 295px stays on 180.
            boolean canuseold = true;
            if (title.length() >= 14&&
                    !((mTextPaint.measureText(title) - textView14width)<width1text)) {
                canuseold = false;
            }
            if (canuseold) {
                Log.i(TAG, "getItemViewType: mview_px180 " + title);
                return AdmissionHotItemHolder.ADMISSION_HOME_PAGE_HOTITEM_HOLDER180;
            } else {
                Log.i(TAG, "getItemViewType: mview_px231 " + title);
                return AdmissionHotItemHolder.ADMISSION_HOME_PAGE_HOTITEM_HOLDER231;
            }
        }
        // Unknown item classes fall back to the base type 0, which onCreateViewHolder sends to the
        // default hot item layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public AdmissionHomePageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both hot item types build the same holder class and differ only in the layout they
        // inflate.
        switch (viewType) {
            case AdmissionHeaderBoxHolder.ADMISSION_HOME_PAGE_HEADERBOX_HOLDER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.item_admission_ticket_header_box, parent, false);
                return new AdmissionHeaderBoxHolder(headerView);
            case AdmissionHotItemHolder.ADMISSION_HOME_PAGE_HOTITEM_HOLDER180:
                View itemBodyView = LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item, parent, false);
                return new AdmissionHotItemHolder(itemBodyView);

            case AdmissionHotItemHolder.ADMISSION_HOME_PAGE_HOTITEM_HOLDER231:
                View itemBody2View = LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item_231, parent, false);
                return new AdmissionHotItemHolder(itemBody2View);

            case AdmissionHotTitleHolder.ADMISSION_HOME_PAGE_HOTTITLE_HOLDER:
                View hottitleView = LayoutInflater.from(context).inflate(R.layout.item_admission_ticket_home_hot_title, parent, false);
                return new AdmissionHotTitleHolder(hottitleView);
            case AdmissionMustPlayHolder.ADMISSION_HOME_PAGE_MUSTPLAY_HOLDER:
                View mustPlayView = LayoutInflater.from(context).inflate(R.layout.item_admission_ticket_home_must_play, parent, false);
                return new AdmissionMustPlayHolder(mustPlayView);
        }
        // Any type not matched above gets the 180 hot item layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item, parent, false);
        return new AdmissionHotItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdmissionHomePageHolder holder, int position) {
        Object itemdata = mdata.get(position);
        holder.bindData(itemdata);
        // The tag is set after bindData, but the hot item's click handler reads it only on tap, so
        // the order does not matter there.
        holder.itemView.setTag(R.id.page_data_tag_id,mPageData);
    }


    @Override
    public int getItemCount() {
        return mdata.size();
    }
    /**
     * City and coordinates for the whole page; the coordinates default to empty strings, while the
     * city starts as null.
     */
    public static class PageData{
        public String mCity;
        public String tempLat = "";
        public String tempLon = "";
    }
}

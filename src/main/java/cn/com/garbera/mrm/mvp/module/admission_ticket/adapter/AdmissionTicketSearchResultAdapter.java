/*
 * A RecyclerView adapter that lists search results first and a second list after them; positions
 * from 0 to dataList.size()-1 read dataList and the rest read hotList. getItemViewType maps marker
 * entries to empty, no-result and title rows. It sorts real spots between a 180 and a 231 layout
 * by measuring the title's pixel width against a 14-character reference string. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder fills only spot rows, sending row taps
 * to the listener. loadMoreData and refreshData change state and redraw every row.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsNoSearchResultHolder;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsSpotsHolder;
import cn.com.garbera.mrm.mvp.holder.LayoutEmptyViewHolder;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AdmissionTicketSearchRe";
    private Context context;
    private int recommendCount;
    private String searchKeyword;
   /**
    * Callers may also change these lists directly; getItemCount and both position lookups read the
    * two sizes on every call, so a change shows on the next notify.
    */
   public List<AdmissionTicketsAllSpotsBean.ListBeanX> dataList = new ArrayList<>();
    public List<AdmissionTicketsAllSpotsBean.ListBeanX> hotList = new ArrayList<>();



    /**
     * Lazily taken from the title TextView of layout_spots_item, so measurements use that layout's
     * text size and typeface; it is reused for every later title.
     */
    TextPaint mTextPaint;
    /**
     * These values double as RecyclerView view-type ids shared by getItemViewType and
     * onCreateViewHolder, so they must stay distinct.
     */
    public final int ITEM_231HEIGHT=231;//大于等于14字
    public final int ITEM_180COMMON=180;//小于14字
    public final int ITEM_EMPTY=1;//没有内容
    public final int ITEM_SEARCHRESULE_EMPTY=2;//没有内容(搜索结果)
    public final int ITEM_HOTSCENICAREA_TITLE=3;


    public AdmissionTicketSearchResultAdapter(Context mContext, int recommendCount, String searchKeyword) {
        this.context = mContext;
        this.recommendCount = recommendCount;
        this.searchKeyword = searchKeyword;

    }




    @Override
    public int getItemCount() {
        return dataList.size() + hotList.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Guard for two empty lists; getItemCount is then 0.
        if ((dataList.size() + hotList.size())<=0){
            return  ITEM_EMPTY;
        }
        Object o;
        // Example: with 3 search results and 2 hot entries, position 4 reads hotList index 1.
        if (dataList.size() > position) {

            o=  dataList.get(position);
        } else {

             o=  hotList.get(position - dataList.size());
        }


        // Marker entries are checked before any title is read, so they never reach the width
        // measurement below.
        if (o instanceof AdmissionTicketsAllSpotsBean.AllEmptyBean){
            return ITEM_EMPTY;
        }

        if (o instanceof AdmissionTicketsAllSpotsBean.SearchEmptyBean){
            return ITEM_SEARCHRESULE_EMPTY;
        }

        if (o instanceof AdmissionTicketsAllSpotsBean.HotTitleBean){
            return ITEM_HOTSCENICAREA_TITLE;
        }

        AdmissionTicketsAllSpotsBean.ListBeanX spot = (AdmissionTicketsAllSpotsBean.ListBeanX)o;
        String title=spot.getTitle();

        if (mTextPaint==null){
            // A throwaway FrameLayout parent gives the inflated view layout params without
            // attaching it; only its paint is kept.
            mTextPaint = ((TextView)LayoutInflater.from(context).inflate(R.layout.layout_spots_item, new FrameLayout(context),false)
                    .findViewById(R.id.tv_hotname)).getPaint();
        }

      // Both widths start at 0, so the first spot row measures them once; any width under 5 px
      // counts as not yet measured.
      if (textView14width<5) {
          String reference = "这里一共十四个字的宽度凑字数";
          textView14width = mTextPaint.measureText(reference);
          width1text = mTextPaint.measureText("A");
      }


            // Titles under 14 characters always take the 180 layout. Longer ones take 231 only
            // when they are at least one "A" wider than the reference. Example: reference 280 px
            // and "A" 10 px; a 288 px title differs by 8 and stays 180, while a 300 px title
            // differs by 20 and gets 231.
            if (title.length() >= 14) {
                if (mTextPaint.measureText(title) - textView14width < width1text) {
                    Log.i(TAG, "getItemViewType: mview_px180 "+title);
                    return ITEM_180COMMON;
                } else {
                    Log.i(TAG, "getItemViewType: mview_px231 "+title);
                    return   ITEM_231HEIGHT ;
                }

            }

        Log.i(TAG, "getItemViewType: mview_px180 "+title);
        return ITEM_180COMMON;





    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d(TAG, "onCreateViewHolder() called with: viewGroup = [" + viewGroup + "], i = [" + i + "]");
        // Types not matched here, including ITEM_EMPTY, fall through to the empty-cart layout.
        if (i== ITEM_231HEIGHT) {
            return new AdmissionTicketsSpotsHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_spots_item_231px, viewGroup, false));
        }else if (i== ITEM_180COMMON){
            return new AdmissionTicketsSpotsHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_spots_item, viewGroup, false));

        }else if (i== ITEM_HOTSCENICAREA_TITLE){
           // ViewHolder is abstract, so an empty anonymous subclass is used; onBindViewHolder
           // leaves this title row untouched.
           return new RecyclerView.ViewHolder(
                    LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_ticket_search_result_hottitle, viewGroup, false)) {};
        }else if (i== ITEM_SEARCHRESULE_EMPTY) {
            return new AdmissionTicketsNoSearchResultHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_admissticket_searchresule_item, viewGroup, false));
        }else{
            return new LayoutEmptyViewHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_empty_cart, viewGroup, false));

        }
    }
    /**
     * Cached reference widths filled by getItemViewType.
     */
    private float textView14width=0;
    private float width1text=0;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object object ;
        // Same position split as getItemViewType, so a row binds the entry its type was chosen
        // from.
        if (dataList.size() > i) {
            object = dataList.get(i);
        } else {
            object = hotList.get(i - dataList.size());
        }

        if (viewHolder instanceof AdmissionTicketsSpotsHolder) {
            AdmissionTicketsSpotsHolder holder = (AdmissionTicketsSpotsHolder) viewHolder;
            AdmissionTicketsAllSpotsBean.ListBeanX bean= (AdmissionTicketsAllSpotsBean.ListBeanX) object;
            holder.tv_hotname.setText(bean.getTitle());
            GlideUtils.loadImg(holder.uriv_hotplayimg,bean.getImg_url());
            // The label is the star level padded with spaces, in green on pale green, then a white
            // spacer.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(" "+bean.getStar_level()+" ",context)
                    .setForegroundColor(context.getResources().getColor(com.garbera.pay.R.color.color_17a95a))
                    .setBackgroundColor(context.getResources().getColor(com.garbera.pay.R.color.color_e7f6ee))
                    .append(" ")
                    .setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white));

            // At most three themes are appended. Example: 5 themes show the first 3, and 0 themes
            // leave only the star level.
            int themes= bean.getTheme().size()<3? bean.getTheme().size(): 3;
            for ( int k=0; k<themes;k++){
                builder.append(" "+bean.getTheme().get(k).getName()+" ")
                        .setForegroundColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_ff5e00))
                        .setBackgroundColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_ffebe0))
                        .append("  ")
                        .setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white));
            }
            // Each theme is orange on pale orange, followed by two white spaces.
            holder.tv_hotlabel.setText(builder .create());
            holder.tv_hotcity.setText(bean.getCity_name_desc());
            holder.tv_distance.setText(bean.getDistance_desc());
            // An empty or null buy description hides the tip row, so a reused holder does not keep
            // an older tip.
            if (!TextUtils.isEmpty(bean.getBuy_desc())) {
                holder.tv_hottip.setText(bean.getBuy_desc());
                holder.tv_hottip.setVisibility(View.VISIBLE);
            } else {
                holder.tv_hottip.setVisibility(View.GONE);
            }
            holder.mv_hotmoney.setMoneyText(bean.getPrice());

            holder.itemView.setOnClickListener(view -> {
                // Called without a null check, so setOnItemClickListener must run before any row
                // can be tapped; the bound spot bean is passed as the argument.
                onItemClickListener.onItemClick(bean);
            });

        }else if(viewHolder instanceof AdmissionTicketsNoSearchResultHolder){

        }








    }

    /**
     * New items go to the end of dataList, so they are placed ahead of every hotList entry; the
     * whole list is then redrawn.
     */
    public void loadMoreData(List<AdmissionTicketsAllSpotsBean.ListBeanX> list) {

        dataList.addAll(list);

        notifyDataSetChanged();
    }


    /**
     * Only stores the two values and redraws; neither list is changed.
     */
    public void refreshData(int recommendCount, String searchKeyword) {
        this.recommendCount = recommendCount;
        this.searchKeyword = searchKeyword;
        notifyDataSetChanged();
    }




    public interface  OnTicketSearchClickItemListener{
        void  onItemClick(Object data);
    }

    private OnTicketSearchClickItemListener onItemClickListener  ;
    public void setOnItemClickListener(OnTicketSearchClickItemListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }








}

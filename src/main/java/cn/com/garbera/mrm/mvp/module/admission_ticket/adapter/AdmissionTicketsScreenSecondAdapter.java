/*
 * Feeds a BaseAdapter list of second-level filter rows that shows either area buckets or theme
 * buckets from a spot-aggregation result, switched by current_pop. Each row shows the bucket's
 * key_desc and, except on row 0, a spot-count label. A row is highlighted with a check mark when
 * its position is in mIntegerList. setmDataList changes the tab and the selection together, and
 * setmIntegerList changes only the selection; both redraw the list.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsScreenSecondHolder;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsScreenSecondAdapter extends BaseAdapter {
    private Context context;
    private List<AdmissionTicketsAllSpotsAggregationsBean.ThemeBean> themeBeanList;
    private List<AdmissionTicketsAllSpotsAggregationsBean.AreaNameBean> areaNameBeanList;
    /**
     * Tab selector: 0 picks areaNameBeanList and any other value picks themeBeanList, in getCount,
     * getItem and getView alike.
     */
    private int current_pop;
    /**
     * Positions of the rows currently checked; when null, every row is drawn unchecked.
     */
    private List<Integer> mIntegerList;
    /**
     * A single builder shared by all getView calls, so it is emptied before each count label is
     * built.
     */
    private StringBuilder sb;
    public AdmissionTicketsScreenSecondAdapter(Context context,List<Integer> mIntegerList,int current_pop,
                                               List<AdmissionTicketsAllSpotsAggregationsBean.ThemeBean> themeBeanList,
                                               List<AdmissionTicketsAllSpotsAggregationsBean.AreaNameBean> areaNameBeanList
                                               ){
        this.context=context;
        this.mIntegerList=mIntegerList;
        this.current_pop=current_pop;
        this.themeBeanList=themeBeanList;
        this.areaNameBeanList=areaNameBeanList;
        sb = new StringBuilder();
    }
    /**
     * Setting the tab and its selection in one call means the redraw never pairs a new tab with
     * the old tab's positions.
     */
    public void setmDataList(int current_pop,List<Integer> list){
        this.current_pop=current_pop;
        this.mIntegerList=list;
        notifyDataSetChanged();
    }
    public void setmIntegerList(List<Integer> mIntegerList) {
        this.mIntegerList = mIntegerList;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A missing list for the chosen tab gives zero rows instead of an exception.
        if(current_pop==0){
            return (null!=areaNameBeanList)?areaNameBeanList.size():0;
        }else {
            return (null!=themeBeanList)?themeBeanList.size():0;
        }

    }

    @Override
    public Object getItem(int position) {
        if(current_pop==0){
            return areaNameBeanList.get(position);
        }else {
            return themeBeanList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdmissionTicketsScreenSecondHolder viewHolder;
        // A new holder is inflated and stored in the view's tag only when no recycled view is
        // supplied; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_screen_second_item, parent, false);
            viewHolder = new AdmissionTicketsScreenSecondHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdmissionTicketsScreenSecondHolder) convertView.getTag();
        }
        if(current_pop==0){
            viewHolder.tv_address.setText(areaNameBeanList.get(position).getKey_desc());
            // Row 0 gets an empty count label, while another row with doc_count 12 shows "共12个景点".
            // The empty text is still set because a recycled view may carry an old label.
            if(position!=0){
                sb.delete(0, sb.length());
                sb.append("共").append(areaNameBeanList.get(position).getDoc_count()).append("个景点");
                viewHolder.tv_spots_num.setText(sb.toString());
            }else {
                viewHolder.tv_spots_num.setText("");
            }
        }else {
            if(position!=0){
                sb.delete(0, sb.length());
                sb.append("共").append(themeBeanList.get(position).getDoc_count()).append("个景点");
                viewHolder.tv_spots_num.setText(sb.toString());
            }else {
                viewHolder.tv_spots_num.setText("");
            }
            viewHolder.tv_address.setText(themeBeanList.get(position).getKey_desc());
        }

        // The highlight follows position membership: with mIntegerList [0, 3], rows 0 and 3 get
        // the bg_color_e42cbd text and a visible iv_check. Other rows go back to text_color_333333
        // and an INVISIBLE check that still keeps its space.
        if(null!=mIntegerList && mIntegerList.contains(position)){
            viewHolder.tv_address.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
            viewHolder.iv_check.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_address.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            viewHolder.iv_check.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}

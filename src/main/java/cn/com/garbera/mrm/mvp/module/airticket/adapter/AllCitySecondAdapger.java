/*
 * Shows a list of city names as grid cells and reports a tap on a named cell to an
 * ItemClickListener. Each cell's name is stored as the row view's tag during binding, and the
 * adapter itself is the single click listener for every row, reading the tapped name back from
 * that tag. AllCityAdapter creates one instance per destination group and sets a listener that
 * opens a search for the tapped name.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotCityBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AllCitySecondAdapger extends RecyclerView.Adapter<AllCitySecondAdapger.CountryViewHolder>
        implements View.OnClickListener {
    Context context;
    public ItemClickListener mItemClickListener;
    List<HotCityBean.DataBean.DestinationCityBean.ListBean> mCountryList;
    private int selectedPosition = -1;// 选中的位置

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public AllCitySecondAdapger(Context context, List<HotCityBean.DataBean.DestinationCityBean.ListBean> mCountryList) {
        this.context = context;
        this.mCountryList = mCountryList;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 布局加载器
        View view = View.inflate(context, R.layout.countrysublist_item, null);
        CountryViewHolder holder = new CountryViewHolder(view);
        // One shared listener serves all rows: the row identity comes from the tag written in
        // onBindViewHolder, not from the holder, so the tag must be kept current on each bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        // An empty or null name clears the text and the tag, and a tap on that cell is not
        // reported.
        if (!TextUtils.isEmpty(mCountryList.get(position).getName())) {
            holder.mTextView.setText(mCountryList.get(position).getName());
            holder.itemView.setTag(mCountryList.get(position).getName());
        } else {
            holder.mTextView.setText("");
            holder.itemView.setTag(null);
        }

    }

    @Override
    public void onClick(View v) {
        // The cast to String relies on the tag set in onBindViewHolder; a null or empty tag counts
        // as no name and the tap is dropped.
        if (mItemClickListener != null && !TextUtils.isEmpty((String) v.getTag())) {
            mItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mCountryList == null ? 0 : mCountryList.size();
    }

    // 自定义的ViewHolder
    class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.textview1);
        }
    }

    public void setOnItemClickListener(ItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, String name);
    }
}

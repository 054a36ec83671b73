/*
 * Shows hot destinations as cards with a cover picture and a name shortened to a few characters.
 * onCreateViewHolder inflates a card, hands it the current click listener and looks up its views.
 * onBindViewHolder fills in the name and either loads the picture with Glide or clears the image
 * when there is no URL. Taps are reported only from the view with id des_hotcountry inside each
 * card.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.bean.HomeDestinationInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class HomeDestinationPicListAdapter extends RecyclerView.Adapter<HomeDestinationPicListAdapter.MyViewholder> {

    public Context mContext;
    public List<HomeDestinationInfoBean.DataBean.HotDestinationsBean> mList;

    public  HomeDestinationPicListAdapter(Context ctx, List<HomeDestinationInfoBean.DataBean.HotDestinationsBean> list) {
        mContext = ctx;
        mList = list;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the card's root does not take its XML layout_width and
        // layout_height as RecyclerView layout params.
        View view = View.inflate(mContext, R.layout.item_destination_hotcountry, null);
        // The listener is captured now, so cards created before setOnItemClickListener never
        // report taps.
        MyViewholder myHolder = new MyViewholder(view, mItemClickListener);
        myHolder.country_img = view.findViewById(R.id.country_img);
        myHolder.country_name = view.findViewById(R.id.country_name);
        myHolder.country_name_english = view.findViewById(R.id.country_name_english);

        return myHolder;
    }
    @Override
    public void onBindViewHolder(final MyViewholder viewholder, final int position) {

        // A bind with a null or empty list leaves the card untouched.
        if (mList != null && mList.size()>0) {
            if(!TextUtils.isEmpty(mList.get(position).getName())){
                // A name of five or more characters keeps its first five plus "...": a
                // seven-character name loses two, a five-character name gains "..." with nothing
                // cut, and a four-character name shows in full.
                if(mList.get(position).getName().length()>=5){
                    viewholder.country_name.setText( mList.get(position).getName().substring(0,5)+"...");
                }else{
                    viewholder.country_name.setText( mList.get(position).getName());
                }
            } else {
                // A null or empty name clears the text, so a recycled card does not show the
                // previous name.
                viewholder.country_name.setText("");
            }
            if (!TextUtils.isEmpty(mList.get(position).getPic())) {
                // Loaded through the application context, so the request is not tied to an
                // Activity's lifecycle; the default logo shows while loading and when the load
                // fails.
                Glide.with(MyApp.context).asBitmap().load(mList.get(position).getPic()).centerCrop().placeholder(R.drawable.root_logo_placeholder_default).error(R.drawable.root_logo_placeholder_default).into(viewholder.country_img);
            } else {
                // Clearing cancels any pending load from an earlier bind, so a late result cannot
                // land on this recycled card.
                Glide.with(MyApp.context).clear(viewholder.country_img);
                viewholder.country_img.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {

        return mList == null ? 0 : mList.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, HomeDestinationPicListAdapter adapter);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    class MyViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        UpRoundImageView country_img;
        TextView country_name;
    	TextView country_name_english;

        ItemClickListener mListener;

        public MyViewholder(View itemView, ItemClickListener listener) {
            super(itemView);

            mListener = listener;

            // Only this child view is wired for clicks, not the whole card.
            itemView.findViewById(R.id.des_hotcountry).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (mListener != null)
                mListener.onItemClick(view, getLayoutPosition(), HomeDestinationPicListAdapter.this);
        }
    }
}

/*
 * Lists names with an icon and a check mark, and checks each row whose name is in mCompany. The
 * names in mList and the codes in mCode are parallel lists: row i shows name i and loads an image
 * whose address is built from code i. Every list passed in is copied, so later changes to the
 * caller's lists only reach the adapter through refresh or refreshAll.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

//选择机场 航空
public class AirSeekScreenAdapter extends RecyclerView.Adapter<AirSeekScreenAdapter.AirCompanyHolder> {
    private List<String> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Selected names. It starts empty, so every row shows the plain image until refresh is called.
     */
    private List<String> mCompany = new ArrayList<>();
    private List<String> mCode = new ArrayList<>();

    //初始化
    public AirSeekScreenAdapter(Context context, List<String> list, List<String> index) {
        super();
        mContext = context;
        // Copies both arguments with addAll; a null list or index argument throws
        // NullPointerException.
        mList.addAll(list);
        mCode.addAll(index);
    }

    @NonNull
    @Override
    public AirCompanyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_air_seek_screen_company, null);
        return new AirCompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirCompanyHolder viewHolder, int i) {
        String s = mList.get(i);
        //选中和没有选中
        if (mCompany != null) {
            if (mCompany.contains(s)) {
                viewHolder.mIvChoose.setImageResource(R.drawable.air_seek_screen_check);
            } else {
                viewHolder.mIvChoose.setImageResource(R.drawable.air_seek_screen);
            }
        }
        // The icon address joins a fixed prefix, mCode.get(i) and ".png". If mCode is shorter than
        // mList, that get throws IndexOutOfBoundsException for the extra rows.
        viewHolder.mTvItemPopScreenCompany.setText(s);
        //根据code设置图标
        Glide.with(mContext)
                .load("https://static.travel-assets.example/www/assets/" + mCode.get(i) + ".png")
                .into(viewHolder.mIvItemPopScreenCompany);
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() <= 0) {
            return 0;
        } else {
            return mList.size();
        }

    }

    /**
     * An empty list unchecks every row. A null list throws at addAll after the old selection has
     * already been cleared.
     */
    public void refresh(List<String> list) {
        mCompany.clear();
        mCompany.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces names and codes together so their indexes stay aligned. mCompany is kept, so a name
     * that was checked stays checked after the reload.
     */
    public void refreshAll(List<String> plane, List<String> code) {
        mList.clear();
        mList.addAll(plane);
        mCode.clear();
        mCode.addAll(code);
        notifyDataSetChanged();
    }

    class AirCompanyHolder extends RecyclerView.ViewHolder {
        ImageView mIvItemPopScreenCompany;
        TextView mTvItemPopScreenCompany;
        ImageView mIvChoose;

        AirCompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists themes from three parallel lists: each row loads the image resource at its position
 * through Glide and shows the title and subtitle at the same index. The row count comes from
 * imgList alone, so both text lists must be at least as long or binding throws an index error.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class SecondPageThemeAdpater extends RecyclerView.Adapter<SecondPageThemeAdpater.MyViewHolder> {
    private List<Integer> imgList;
    private List<String> themeTittleList;
    private List<String> themeSubTittleList;

    public SecondPageThemeAdpater(Context context,List<Integer> imgList, List<String> themeTittleList, List<String> themeSubTittleList) {
        this.imgList = imgList;
        this.themeTittleList = themeTittleList;
        this.themeSubTittleList = themeSubTittleList;
        ctx = context;
    }

    /**
     * Used only to inflate rows and as the Glide context; assigned in the constructor above.
     */
    private Context ctx;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_secondpage_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The image is decoded as a bitmap and center-cropped to the view; the same default
        // drawable shows while loading and when loading fails.
        Glide.with(ctx)
                .asBitmap()
                .load(imgList.get(position))
                .centerCrop()
                .placeholder(R.drawable.root_logo_placeholder_default)
                .error(R.drawable.root_logo_placeholder_default)
                .into(holder.mImgTheme);
        holder.mTvThemeTittle.setText(themeTittleList.get(position));
        holder.mTvThemeSubtittle.setText(themeSubTittleList.get(position));
    }

    @Override
    public int getItemCount() {
        // imgList must be non-null by the time the list asks for its size.
        return imgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgTheme;
        TextView mTvThemeTittle;
        TextView mTvThemeSubtittle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

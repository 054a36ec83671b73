/*
 * Shows like-list avatars as round images loaded with Glide. It has no click handling and no way
 * to swap the list. The list given to the constructor may be null, which shows zero rows. Images
 * load through the application context from MyApp rather than the adapter's own context.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.mrm.mvp.bean.BoListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

//点赞列表头像加载
public class AvatarListAdapter extends RecyclerView.Adapter<AvatarListAdapter.AvatarListViewHolder> {

    private Context mcontext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BoListBean.DataBean.ListAllBean.UserListBean> list;

    public AvatarListAdapter(Context context, List<BoListBean.DataBean.ListAllBean.UserListBean> list){
         mcontext=context;
         this.list=list;
    }

    @Override
    public AvatarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mcontext).inflate(R.layout.item_avatar_list,parent,false);

        return new AvatarListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarListViewHolder holder, int position) {
           BoListBean.DataBean.ListAllBean.UserListBean userListBean= list.get(position);
            // A null entry skips the load, so no Glide request is made for that row.
            if(userListBean!=null) {
                // The header mipmap shows while loading and again if the load fails.
                Glide.with(MyApp.getContext()).asBitmap().load(list.get(position).getMemPhoto()).circleCrop()
                        .error(R.mipmap.header).placeholder(R.mipmap.header).into(holder.imageView);
            }
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    class AvatarListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public AvatarListViewHolder(View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.iv_avatar);
        }
    }
}

/*
 * Shows a list of SubView objects in a RecyclerView, where each SubView builds and binds its own
 * item view. getItemViewType gives each position its own view type and records which SubView
 * produced it, so onCreateViewHolder, which receives only the type, can ask that SubView for its
 * root view. onBindViewHolder then gives the holder's view to the SubView if needed and binds it.
 * The add, remove and clear methods change the list and notify the RecyclerView.
 */
package cn.com.garbera.mrm.mvp.adapter.sub;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class SubRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SubView<?>> mData;
    private Map<Integer, SubView<?>> mCacheMap;
    private Context mContext;

    public SubRvAdapter(Context context, List<SubView<?>> data) {
        this.mContext = context;
        this.mData = data;
        this.mCacheMap = new HashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The int item type is joined to the position as text before hashing, e.g. type 123 at
        // position 4 hashes "1234", so items of one class at different positions get different
        // view types.
        int code = (mData.get(position).getItemType() + String.valueOf(position)).hashCode();

        // The first SubView seen for a code stays mapped to it. RecyclerView asks for the type
        // before creating a holder, so the lookup in onCreateViewHolder finds an entry.
        if (!mCacheMap.containsKey(code)) {
            mCacheMap.put(code, mData.get(position));
        }

        return code;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubView<?> subView = mCacheMap.get(viewType);
        View view = subView.createView(parent);

        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {

        };
        // The holder's view belongs to one SubView that reuses it, so the holder is kept from
        // being recycled.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubView<?> subView = mData.get(position);
        // A SubView whose createView never ran adopts the holder's view, and initView runs before
        // binding.
        if (!subView.isCreatedView()) {
            subView.setHolderRootView(holder.itemView);
        }
        if (canBind()) {
            subView.bind();
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public int getSubViewPosition(SubView<?> subView) {
        // indexOf already yields -1 for an absent item, and the size check also returns -1 for an
        // empty list.
        return mData.size() > 0 ? mData.indexOf(subView) : -1;
    }

    public void notifyItemSubViewChanged(SubView<?> subView) {
        int position = getSubViewPosition(subView);
        if (position == -1) return;
        notifyItemChanged(position);
    }

    public void addSubView(SubView<?> subView) {
        if (subView == null) return;
        mData.add(subView);
        // Only the new last index is announced, while the list-add, remove and clear methods below
        // refresh the whole list.
        notifyItemInserted(mData.size() - 1);
    }

    public void addSubViewList(List<SubView<?>> subViewList) {
        if (subViewList == null || subViewList.size() == 0) return;
        mData.addAll(subViewList);
        notifyDataSetChanged();
    }

    //摧毁list集合
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void removeSubView(SubView<?> subView) {
        if (subView == null) return;
        mData.remove(subView);
        notifyDataSetChanged();
    }

    public SubView<?> getSubView(int position) {
        return mData.get(position);
    }

    //子类可以重写此方法 是否绑定数据
    public boolean canBind() {
        return true;
    }
}

/*
 * Lets MultiType item binders share one view holder type: onCreateViewHolder inflates the
 * subclass's layout into a CommonViewHolder, and the subclass binds the data.
 */
package com.galnovex.base.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 通用 ItemViewBinder：子类给出布局 id，并在 onBindViewHolder 中用 CommonViewHolder 绑定数据
 */
public abstract class CommonItemViewBinder<T> extends ItemViewBinder<T, CommonViewHolder> {

    public abstract int getLayoutId();

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new CommonViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }
}

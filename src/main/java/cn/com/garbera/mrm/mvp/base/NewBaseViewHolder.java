/*
 * A RecyclerView holder for BaseQuickAdapter lists whose chained setters each fetch a child view
 * through getView, cast it to the widget type they need, change it and return the holder. getView
 * caches lookups by id in a SparseArray, so repeat calls skip findViewById. addOnClickListener and
 * addOnLongClickListener record ids in ordered sets and install listeners that forward clicks to
 * the adapter's item-child listeners with a header-adjusted position. setNestView records ids and
 * then calls both of those methods. setAdapter(BaseQuickAdapter) must run before a registered
 * child view is clicked, because those listeners read the adapter field without a null check.
 */
package cn.com.garbera.mrm.mvp.base;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class NewBaseViewHolder extends BaseViewHolder {
    /**
     * Root view handed to the constructor, kept alongside itemView and returned by getConvertView.
     */
    @Deprecated
    public View convertView;
    /**
     * Cache of child views keyed by id, filled on demand by getView. A null lookup result is
     * stored too, but since it reads back as null the search repeats on every call for that id.
     */
    private final SparseArray<View> views;
    /**
     * Insertion-ordered ids passed to addOnClickListener; a repeated id is kept once.
     */
    private final LinkedHashSet<Integer> childClickViewIds;
    /**
     * Insertion-ordered ids passed to addOnLongClickListener; a repeated id is kept once.
     */
    private final LinkedHashSet<Integer> itemChildLongClickViewIds;
    /**
     * Ids passed to setNestView; the same ids also land in both sets above.
     */
    private final HashSet<Integer> nestViews;
    /**
     * Set through setAdapter(BaseQuickAdapter); the child listeners read its listeners and header
     * count at click time.
     */
    private BaseQuickAdapter adapter;
    private Object associatedObject;

    @Override
    public Set<Integer> getNestViews() {
        // Returns the live set, not a copy, so changes made by the caller affect the holder.
        return this.nestViews;
    }

    public NewBaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray();
        this.childClickViewIds = new LinkedHashSet();
        this.itemChildLongClickViewIds = new LinkedHashSet();
        this.nestViews = new HashSet();
        this.convertView = view;
    }

    @Override
    public HashSet<Integer> getItemChildLongClickViewIds() {
        // Declared as HashSet; the LinkedHashSet field fits because it is a subclass, and its
        // insertion order is kept.
        return this.itemChildLongClickViewIds;
    }

    @Override
    public HashSet<Integer> getChildClickViewIds() {
        return this.childClickViewIds;
    }

    @Override
    @Deprecated
    public View getConvertView() {
        return this.convertView;
    }

    /**
     * Each setter casts getView's result to the widget it needs; an id absent from the layout, or
     * one naming another widget type, throws.
     */
    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView)this.getView(viewId)).setText(value);
        return this;
    }

    /**
     * strId is treated as a string resource id, not as a number to show: setText(id, 5) looks up
     * resource 5 instead of displaying "5".
     */
    @Override
    public BaseViewHolder setText(int viewId, int strId) {
        ((TextView)this.getView(viewId)).setText(strId);
        return this;
    }

    @Override
    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView)this.getView(viewId)).setImageResource(imageResId);
        return this;
    }

    @Override
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        this.getView(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        this.getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    @Override
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        ((TextView)this.getView(viewId)).setTextColor(textColor);
        return this;
    }

    /**
     * The int goes to TextView.setTextSize(float), which reads it in scaled pixels, so 14 means
     * 14sp.
     */
    public BaseViewHolder setTextSize(int viewId, int textSize) {
        ((TextView)this.getView(viewId)).setTextSize(textSize);
        return this;
    }

    @Override
    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView)this.getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView)this.getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public BaseViewHolder setAlpha(int viewId, float value) {
        // From Honeycomb on, the alpha property is set directly. Older versions get a zero-length
        // AlphaAnimation from value to value, whose fillAfter keeps the view drawn at that alpha
        // without changing the view's own property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.getView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0L);
            alpha.setFillAfter(true);
            this.getView(viewId).startAnimation(alpha);
        }

        return this;
    }

    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        // true shows the view; false hides it and frees its space in the layout.
        this.getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // false hides the view but keeps its space in the layout, unlike setGone.
        this.getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    @Override
    public BaseViewHolder linkify(int viewId) {
        // ALL turns web URLs, email addresses, phone numbers and map addresses into links.
        Linkify.addLinks((TextView)this.getView(viewId), Linkify.ALL);
        return this;
    }

    @Override
    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = (TextView)this.getView(viewId);
        view.setTypeface(typeface);
        // OR-ing the flag in keeps the paint flags already set.
        view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    @Override
    public BaseViewHolder setTypeface(Typeface typeface, int... viewIds) {
        int count = viewIds.length;

        // An empty id list changes nothing; each id gets the same typeface and flag as in the
        // single-view form.
        for(int index = 0; index < count; ++index) {
            int viewId = viewIds[index];
            TextView view = (TextView)this.getView(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        return this;
    }

    @Override
    public BaseViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar)this.getView(viewId)).setProgress(progress);
        return this;
    }

    @Override
    public BaseViewHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = (ProgressBar)this.getView(viewId);
        // max is applied before progress because ProgressBar clamps progress to the current max:
        // with max 100, progress 150 and new max 200, the reverse order would leave progress at
        // 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    @Override
    public BaseViewHolder setMax(int viewId, int max) {
        ((ProgressBar)this.getView(viewId)).setMax(max);
        return this;
    }

    @Override
    public BaseViewHolder setRating(int viewId, float rating) {
        ((RatingBar)this.getView(viewId)).setRating(rating);
        return this;
    }

    @Override
    public BaseViewHolder setRating(int viewId, float rating, int max) {
        RatingBar view = (RatingBar)this.getView(viewId);
        // Max is set before the rating for the same reason as in setProgress with max, so the
        // rating is checked against the new range.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    @Override
    @Deprecated
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        // Replaces whatever listener the view had, including one installed by addOnClickListener,
        // and records no id.
        this.getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * add child view click listeners.
     * @params viewIds set childView ids
     */
    @Override
    public BaseViewHolder addOnClickListener(int... viewIds) {
        int count = viewIds.length;

        for(int index = 0; index < count; ++index) {
            int vid = viewIds[index];
            // The id is recorded even when the view is not found below.
            this.childClickViewIds.add(vid);
            View view = this.getView(vid);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }

                // Replaces any click listener set earlier on this view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's child listener is read at click time, so one set after
                        // binding still receives clicks; with none set, the click does nothing.
                        if (NewBaseViewHolder.this.adapter.getOnItemChildClickListener() != null) {
                            int position = NewBaseViewHolder.this.getAdapterPosition();
                            // NO_POSITION is returned while the item is being removed or laid
                            // out. The click is dropped then.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }

                            // Converts the adapter position to a data index: with two header
                            // views, adapter position 5 is reported as 3.
                            position -= NewBaseViewHolder.this.adapter.getHeaderLayoutCount();
                            NewBaseViewHolder.this.adapter.getOnItemChildClickListener().onItemChildClick(NewBaseViewHolder.this.adapter, v, position);
                        }

                    }
                });
            }
        }

        return this;
    }

    /**
     * add the view click listener and this view is nested in the child view.
     *
     * @param viewIds the view id of nest
     * @return self
     */
    @Override
    public BaseViewHolder setNestView(int... viewIds) {
        int count = viewIds.length;

        for(int index = 0; index < count; ++index) {
            int vid = viewIds[index];
            this.nestViews.add(vid);
        }

        // Nested ids are recorded first, then the same ids get both a click and a long-click
        // forwarder, so each ends up in all three id sets.
        this.addOnClickListener(viewIds);
        this.addOnLongClickListener(viewIds);
        return this;
    }

    /**
     * add child view long click listeners.
     *
     * @param viewIds set childView ids
     */
    @Override
    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        int count = viewIds.length;

        for(int index = 0; index < count; ++index) {
            int vid = viewIds[index];
            // As with clicks, the id is recorded even when no view is found.
            this.itemChildLongClickViewIds.add(vid);
            View view = this.getView(vid);
            if (view != null) {
                if (!view.isLongClickable()) {
                    view.setLongClickable(true);
                }

                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (NewBaseViewHolder.this.adapter.getOnItemChildLongClickListener() == null) {
                            // Returning false leaves the long click unconsumed when no child
                            // long-click listener is set.
                            return false;
                        } else {
                            int position = NewBaseViewHolder.this.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                // A holder with no adapter position also leaves the event
                                // unconsumed.
                                return false;
                            } else {
                                position -= NewBaseViewHolder.this.adapter.getHeaderLayoutCount();
                                // The adapter listener's return value decides whether the long
                                // click counts as handled; the position is header-adjusted as for
                                // clicks.
                                return NewBaseViewHolder.this.adapter.getOnItemChildLongClickListener().onItemChildLongClick(NewBaseViewHolder.this.adapter, v, position);
                            }
                        }
                    }
                });
            }
        }

        return this;
    }

    @Override
    @Deprecated
    public BaseViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        this.getView(viewId).setOnTouchListener(listener);
        return this;
    }

    @Override
    @Deprecated
    public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        this.getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    @Override
    @Deprecated
    public BaseViewHolder setOnItemClickListener(int viewId, AdapterView.OnItemClickListener listener) {
        ((AdapterView)this.getView(viewId)).setOnItemClickListener(listener);
        return this;
    }

    @Override
    public BaseViewHolder setOnItemLongClickListener(int viewId, AdapterView.OnItemLongClickListener listener) {
        ((AdapterView)this.getView(viewId)).setOnItemLongClickListener(listener);
        return this;
    }

    @Override
    public BaseViewHolder setOnItemSelectedClickListener(int viewId, AdapterView.OnItemSelectedListener listener) {
        ((AdapterView)this.getView(viewId)).setOnItemSelectedListener(listener);
        return this;
    }

    @Override
    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton)this.getView(viewId)).setOnCheckedChangeListener(listener);
        return this;
    }

    @Override
    public BaseViewHolder setTag(int viewId, Object tag) {
        this.getView(viewId).setTag(tag);
        return this;
    }

    @Override
    public BaseViewHolder setTag(int viewId, int key, Object tag) {
        this.getView(viewId).setTag(key, tag);
        return this;
    }

    @Override
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = this.getView(viewId);
        // Views that are not Checkable are left unchanged instead of throwing, unlike the casting
        // setters.
        if (view instanceof Checkable) {
            ((Checkable)view).setChecked(checked);
        }

        return this;
    }

    @Override
    public BaseViewHolder setEnabled(int viewId, boolean checked) {
        View view = this.getView(viewId);
        // The parameter named checked sets the enabled state.
        view.setEnabled(checked);
        return this;
    }

    @Override
    public BaseViewHolder setAdapter(int viewId, Adapter adapter) {
        // Sets an adapter on a child AdapterView; this is distinct from the protected overload
        // that binds this holder to its BaseQuickAdapter.
        AdapterView view = (AdapterView)this.getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    @Override
    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        // Must run before child click forwarding is used, since those listeners read this field.
        this.adapter = adapter;
        return this;
    }

    @Override
    public <T extends View> T getView(int viewId) {
        // The first call for an id runs findViewById on itemView and caches the result; later
        // calls return the cached view.
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }

        // Unchecked cast: the caller's target type picks T, so a mismatch fails where the result
        // is used.
        return (T) view;
    }

    @Override
    public Object getAssociatedObject() {
        // Stored for callers only; nothing in this class reads it.
        return this.associatedObject;
    }

    @Override
    public void setAssociatedObject(Object associatedObject) {
        this.associatedObject = associatedObject;
    }
}

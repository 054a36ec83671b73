/*
 * Flattens sections into one RecyclerView list in which each section yields a header row, its item
 * rows and, when hasFooterInSection says so, a footer row. setupIndices rebuilds four parallel
 * arrays that map each flat position to its section, its index inside the section and whether it
 * is a header or footer. getItemCount reruns it on every call, and a data observer reruns it on a
 * full change. View type lookup, holder creation and binding read those arrays and hand off to the
 * subclass hooks.
 */
package cn.com.garbera.mrm.mvp.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 分组列表：每组为 组头 + 若干项 + 可选的组尾，按位置展开成一个平铺的列表
 *
 * @param <H> 组头 ViewHolder
 * @param <VH> 项 ViewHolder
 * @param <F> 组尾 ViewHolder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * All three view types are negative; onCreateViewHolder routes header and footer by them and
     * sends every other value to onCreateItemViewHolder.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** 每个位置所属的组、组内序号、是否组头/组尾 */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;
    /**
     * Row total from the last rebuild; it sizes all four arrays.
     */
    private int count;

    public SectionedRecyclerViewAdapter() {
        // Only onChanged, the full-change notification, triggers a rebuild here; range
        // notifications depend on the rebuild inside getItemCount.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    /**
     * Two passes: the first counts rows, the second fills them in order. Example: two sections
     * with 2 and 0 items, only the first with a footer, give count 1+2+1 + 1+0+0 = 5 and rows
     * header0, item 0/0, item 0/1, footer0, header1. The abstract getters are called in both
     * passes, so they must return the same values each time.
     */
    private void setupIndices() {
        count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        int index = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            set(index++, true, false, s, 0);
            for (int i = 0; i < getItemCountForSection(s); i++) {
                set(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                set(index++, false, true, s, 0);
            }
        }
    }

    /**
     * Fills one flat position; headers and footers store 0 as their in-section index.
     */
    private void set(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public int getItemCount() {
        // Rebuilding here keeps the arrays in step with the subclass's current counts each time
        // RecyclerView asks for the size.
        setupIndices();
        return count;
    }

    public boolean isSectionHeaderPosition(int position) {
        // The arrays are null only before the first rebuild; afterwards the last rebuild is used,
        // so position must be below the count it produced.
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return isFooter[position];
    }

    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        return isSectionFooterPosition(position) ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike the position checks, this reads the arrays with no null check, so they must
        // already have been built by getItemCount or the observer.
        int section = sectionForPosition[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            // Items receive both section and in-section index; headers and footers get only the
            // section.
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}

/*
 * Shows one editable name row per string in a list and writes each edit straight back into that
 * list. onBindViewHolder fills an EditText, stores the row's position in its tag and attaches a
 * fresh TextWatcher. That watcher's afterTextChanged saves the trimmed text at the tagged position
 * and then calls the presenter's checkUpdateData. Only the first row shows the ruzhuren view, and
 * tapping it is passed on to the OnclickItemListener if one is set.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelBookPresenter;

import com.galnovex.ykly.R;

import java.util.List;

public class HotelRoomPeopleAdapter extends RecyclerView.Adapter<HotelRoomPeopleAdapter.ViewHolder> {
    /**
     * Backing strings, one per row; edits overwrite entries in place, so whoever holds the same
     * list sees the typed values.
     */
    private List<String> list;

    private HotelBookPresenter mPresenter;

    public OnclickItemListener onclickItemListener;

    private Context mContext;

    public HotelRoomPeopleAdapter(Context context, List<String> list, HotelBookPresenter presenter) {
        mContext = context;
        this.list = list;
        this.mPresenter = presenter;
    }

    /**
     * Swaps in a new list and redraws every row; null is allowed and gives zero rows through
     * getItemCount.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_room_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item  = list.get(position);
        // A recycled holder still carries the watcher of its previous row; removing it first stops
        // the setText below from firing that watcher and writing this item's text into the old
        // row's slot.
        if (holder.watcher != null) {
            holder.name.removeTextChangedListener(holder.watcher);
        }
        // Text is set before the new watcher is attached, so binding alone never triggers
        // checkUpdateData.
        holder.name.setText(item);
        holder.name.setTag(position);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read from the tag when the edit happens, so it matches the tag
                // set during the holder's latest bind.
                int pos = (int) holder.name.getTag();
                list.set(pos,editable.toString().trim());
                mPresenter.checkUpdateData();
            }
        };
        holder.name.addTextChangedListener(holder.watcher);
        // INVISIBLE rather than GONE keeps the view's space, so the first row and the later rows
        // lay out alike.
        if (position == 0) {
            holder.ruzhuren.setVisibility(View.VISIBLE);
            holder.ruzhuren.setClickable(true);
        } else {
            holder.ruzhuren.setVisibility(View.INVISIBLE);
            holder.ruzhuren.setClickable(false);
        }
        holder.ruzhuren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclickItemListener != null) {
                    onclickItemListener.showRulerDialog();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EditText name;
        TextView ruzhuren;
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.tv_name);
            ruzhuren = (TextView) itemView.findViewById(R.id.ruzhuren);
        }
    }

    public void setOnclickItemListener(OnclickItemListener onclickItemListener) {
        this.onclickItemListener = onclickItemListener;
    }

    public interface OnclickItemListener {
        void showRulerDialog();
    }
}

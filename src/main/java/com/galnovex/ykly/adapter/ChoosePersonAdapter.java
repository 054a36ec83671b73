/*
 * Lists passengers with their name and phone number, marking each with one of two circle images
 * depending on the bean's select flag. Tapping a row flips the image right away, based on the
 * flag's current value, and reports the row index to OnSelectPerson. The adapter never writes the
 * flag itself. A later rebind therefore draws the image from whatever the flag holds then, so the
 * listener or other code has to update the flag for a tap to last.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.bean.AirPersonBean;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 描述：机票填写订单选取航班已选联系人
 */
public class ChoosePersonAdapter extends RecyclerView.Adapter<ChoosePersonAdapter.ChoosePersonHolder> {
    private Context mContext;
    private List<AirPersonBean> mList;
    private OnSelectPerson onSelectPerson;

    public ChoosePersonAdapter(List<AirPersonBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ChoosePersonHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = View.inflate(mContext, R.layout.item_choose_person, null);
        ChoosePersonHolder choosePersonHolder = new ChoosePersonHolder(inflate);
        return choosePersonHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ChoosePersonHolder choosePersonHolder, final int i) {
        // Captured as final so the click handler below reads this row's bean.
        final AirPersonBean bean = mList.get(i);
        if (bean.isSelect()) {
            choosePersonHolder.selectImg.setImageResource(R.drawable.air_oval_right);
        } else {
            choosePersonHolder.selectImg.setImageResource(R.drawable.air_oval_grey);
        }
        choosePersonHolder.mName.setText(bean.getName());
        choosePersonHolder.mPhonenum.setText(bean.getPhonenum());
        // A new handler is attached on every bind and replaces the old one, so a recycled holder
        // always acts on the row it now shows.
        choosePersonHolder.mRlChooseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is set opposite to the current flag; for example, an unselected
                // passenger shows the right-mark image after a tap even though isSelect still
                // returns false.
                if (bean.isSelect()) {
                    choosePersonHolder.selectImg.setImageResource(R.drawable.air_oval_grey);
                } else {
                    choosePersonHolder.selectImg.setImageResource(R.drawable.air_oval_right);
                }
                // The listener is optional; without it the image still flips but nothing else
                // records the tap.
                if (onSelectPerson!=null){
                    onSelectPerson.selectPerson(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row's views so each findViewById runs once per created holder.
     */
    class ChoosePersonHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlChooseItem;
        private TextView mName;
        private TextView mPhonenum;
        private ImageView selectImg;

        ChoosePersonHolder(@NonNull View itemView) {
            super(itemView);
            mRlChooseItem = itemView.findViewById(R.id.rl_choose_item);
            mName = itemView.findViewById(R.id.tv_choose_name);
            mPhonenum = itemView.findViewById(R.id.tv_choose_phone);
            selectImg = itemView.findViewById(R.id.iv_choose_person_select);
        }
    }

    public void setOnSelectPerson(OnSelectPerson onSelectPerson) {
        this.onSelectPerson = onSelectPerson;
    }

    public interface OnSelectPerson{
        void selectPerson(int position);
    }
}

/*
 * Shows a list of saved travellers as RecyclerView rows, each with a name, a document type plus
 * masked id number, a delete icon and a bottom divider. Rows are inflated from
 * item_train_contacts, and ContactsHolder binds their views through ButterKnife; onBindViewHolder
 * then fills them from mList. A tap on the delete icon is passed, with the row position, to the
 * listener given to setOnItemListener. With no listener set, the tap does nothing.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;

import java.util.List;

public class TrainContactAdapter extends RecyclerView.Adapter<TrainContactAdapter.ContactsHolder> {

    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList;
    private Context mContext;

    public void setOnItemListener(onItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    private onItemListener mOnItemListener;

    public TrainContactAdapter(List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ContactsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_train_contacts, parent, false);
        ContactsHolder holder = new ContactsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactsHolder holder, final int position) {
        CommonTourerBean.DataBean.TouristinfoVoListBean bean = mList.get(position);

        // Concatenating with "" shows a null name as the text "null" instead of failing.
        holder.itemContactsName.setText("" + bean.getChineseName());
        // Only the first document is shown, so documentTypeVos must hold at least one entry for
        // every traveller.
        String idNumber = bean.getDocumentTypeVos().get(0).getIdNumber();
        holder.itemContactsPhone.setText(bean.getDocumentTypeVos().get(0).getDocumentType() +" "+ CommonTouristUtil.hideIdNumber(idNumber));
        holder.itemContactsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not read again at click
                // time.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClickListener(position);
                }
            }
        });

        //隐藏最后一条数据的底部分割线
        if (position == getItemCount()-1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public class ContactsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_contacts_name)
        TextView itemContactsName;
        @BindView(R.id.item_contacts_del)
        ImageView itemContactsDel;
        @BindView(R.id.item_contacts_phone)
        TextView itemContactsPhone;
        @BindView(R.id.view_line_bottom)
        View view_line;


        ContactsHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface onItemListener{
        void onItemClickListener(int position);
    }
}

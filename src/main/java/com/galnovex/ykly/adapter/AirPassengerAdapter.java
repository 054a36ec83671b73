/*
 * Shows travellers in a RecyclerView, one row per traveller, with a display name, the first
 * document's type and id number, and a delete icon. Each bind first classifies the traveller as
 * adult or child with DateUtils.getPersonType, using the birth date and the stored date. It then
 * picks the name format from countryType and, when countryType is 1, from the first document's
 * type. Clicks on the row or on the delete icon go to the one onItemListener set through
 * setOnItemListener, together with the bound position.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;

import java.util.List;

public class AirPassengerAdapter extends RecyclerView.Adapter<AirPassengerAdapter.AirPassengerHolder> {

    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList;
    private LayoutInflater mInflater;
    /**
     * Reference date for the adult or child check. Every row is judged against this same value,
     * which is set only in the constructor.
     */
    private String date;
    private int countryType;//0：国外1：国内

    public void setOnItemListener(onItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    private onItemListener mOnItemListener;


    public AirPassengerAdapter(List<CommonTourerBean.DataBean.TouristinfoVoListBean> mList, Context context, String date, int countryType) {
        // The list is kept by reference, so the owner can change it and then notify the adapter; a
        // null list shows no rows.
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
        this.date = date;
        this.countryType = countryType;
    }

    @Override
    public AirPassengerAdapter.AirPassengerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = mInflater.inflate(R.layout.item_air_passenger, parent, false);
        return new AirPassengerHolder(view);
    }

    @Override
    public void onBindViewHolder(AirPassengerAdapter.AirPassengerHolder holder, final int position) {
        // Example: with countryType 1, a first document of type passport and any personType other
        // than 1, the row reads surname/appellation with the child marker. With countryType 0, the
        // document type is not checked and surname/appellation is always used.
        CommonTourerBean.DataBean.TouristinfoVoListBean touristinfoVoListBean = mList.get(position);
        //根据date获取人员类型
        //1表示成人，其余按儿童显示
        int personType = DateUtils.getPersonType(touristinfoVoListBean.getDateBirth(), date, 1);
        //0：国外；1：国内
        if (countryType == 1) {
            // Only the first document is read. An empty document list throws
            // IndexOutOfBoundsException here, and a null document type throws NullPointerException
            // at the equals call.
            CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = touristinfoVoListBean.getDocumentTypeVos().get(0);
            //护照用surname/appellation  其他用户chineseName
            if (documentTypeVosBean.getDocumentType().equals("护照")) {
                if (personType == 1) {//成人
                    holder.itemContactsName.setText(touristinfoVoListBean.getSurname() + "/" + touristinfoVoListBean.getAppellation());
                } else {//儿童
                    holder.itemContactsName.setText(touristinfoVoListBean.getSurname() + "/" + touristinfoVoListBean.getAppellation() + "（儿童）");
                }
            } else {
                if (personType == 1) {//成人
                    holder.itemContactsName.setText(touristinfoVoListBean.getChineseName());
                } else {//儿童
                    holder.itemContactsName.setText(touristinfoVoListBean.getChineseName() + "(儿童)");
                }
            }
        } else {
            if (personType == 1) {//成人
                holder.itemContactsName.setText(touristinfoVoListBean.getSurname() + "/" + touristinfoVoListBean.getAppellation());
            } else {//儿童
                holder.itemContactsName.setText(touristinfoVoListBean.getSurname() + "/" + touristinfoVoListBean.getAppellation() + "（儿童）");
            }
        }
        // This line reads the first document on both country paths, so every traveller needs at
        // least one document even when countryType is not 1.
        holder.itemContactsPhone.setText(touristinfoVoListBean.getDocumentTypeVos().get(0).getDocumentType() + " " + CommonTouristUtil.hideIdNumber(touristinfoVoListBean.getDocumentTypeVos().get(0).getIdNumber()));
        // The position is captured at bind time. The delete icon reports it through
        // onDeleteClickListener and the whole row through onItemClickListener, and nothing fires
        // while no listener is set.
        holder.itemContactsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null) {
                    mOnItemListener.onDeleteClickListener(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never runs with a null mList.
        return mList == null ? 0 : mList.size();
    }

    public class AirPassengerHolder extends RecyclerView.ViewHolder {

        TextView itemContactsName;
        TextView itemContactsPhone;
        ImageView itemContactsDel;

        /**
         * The three views are found once per holder, so later binds reuse them instead of
         * searching the row again.
         */
        AirPassengerHolder(View view) {
            super(view);
            itemContactsDel = view.findViewById(R.id.item_contacts_del);
            itemContactsName = view.findViewById(R.id.item_contacts_name);
            itemContactsPhone = view.findViewById(R.id.item_contacts_phone);
        }
    }

    /**
     * Both callbacks receive the position captured at bind time, so after inserts or removals
     * without a rebind it can refer to a different traveller.
     */
    public interface onItemListener {
        void onItemClickListener(int position);

        void onDeleteClickListener(int position);
    }

    //接口回调
    private AirPassengerAdapter.OnSelectPerson onSelectPerson;

    //接口回调
    public void setOnSelectPerson(AirPassengerAdapter.OnSelectPerson onSelectPerson) {
        this.onSelectPerson = onSelectPerson;
    }

    //接口回调
    public interface OnSelectPerson {
        //删除
        void deletePerson(int position);
    }
}

/*
 * A BaseQuickAdapter that shows one form card per visitor bean. The card's field groups are shown
 * or hidden from the booking condition. A text field shows only when its flag equals 2, and the
 * ID-card pair also needs a non-empty card-type list. Each shown field gets a TextWatcher that
 * writes edits back into the bound bean and then notifies onItemTextChange. Taps on the remove
 * icon and on the card-type field go to onItemClickListener with the row's adapter position, so
 * the caller can remove a visitor or pick a card type.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.TourEditInputBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

////绑定adapter
public class AdmissionTicketVisitorsBinder extends BaseQuickAdapter<TourEditInputBean, BaseViewHolder> {

    public AdmissionTicketVisitorsBinder() {
        //绑定布局
        super(R.layout.item_adapter_admission_ticket_visitors);
    }

    /**
     * Optional; each watcher checks it for null before calling.
     */
    OnItemTextChange onItemTextChange;

    public void setOnItemTextChange(OnItemTextChange onItemTextChange) {
        this.onItemTextChange = onItemTextChange;
    }


    AdmissionTicketOrderReserveBean.UserInfoCondition tourCondition;

    /**
     * A full rebind follows, so every card recomputes which field groups it shows.
     */
    public void setTourCondition(AdmissionTicketOrderReserveBean.UserInfoCondition tourCondition) {
        this.tourCondition = tourCondition;
        notifyDataSetChanged();
    }

    public AdmissionTicketOrderReserveBean.UserInfoCondition getTourCondition() {
        return tourCondition;
    }

    /**
     * Read by convert on every bind; changing it does not notify, so the caller must refresh for
     * the remove icon to change.
     */
    boolean canCutDown = false;

    public boolean isCanCutDown() {
        return canCutDown;
    }

    public void setCanCutDown(boolean canCutDown) {
        this.canCutDown = canCutDown;
    }

    boolean canadd = false;

    public boolean isCanadd() {
        return canadd;
    }

    public void setCanadd(boolean canadd) {
        this.canadd = canadd;
    }

    /**
     * Shared by the remove icon and the card-type field; it receives the tapped view and the
     * adapter position.
     */
    cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TourEditInputBean item) {
        // Keeps the holder out of the recycled pool, so text watchers added to its views are not
        // handed to a row that shows another visitor.
        helper.setIsRecyclable(false);
        // The label is 1-based: adapter position 0 shows 游玩人1.
        helper.setText(R.id.tv_position, "游玩人" + (helper.getAdapterPosition() + 1));
        helper.setVisible(R.id.iv_cut_down_visitor, canCutDown);
        //游客信息
        if (tourCondition != null && !tourCondition.isNull()) {

            // Reached only when a condition is set and not reported empty; otherwise the whole
            // contact block is hidden below.
            helper.setVisible(R.id.ll_link_man, true);
            //姓名
            if (2 == tourCondition.getName()) {
                // Any flag value other than 2 hides the group with setGone(..., false).
                helper.setVisible(R.id.ll_user_name, true);
                // The text is set before the watcher is attached, so filling in the saved value
                // does not trigger this watcher.
                helper.setText(R.id.tv_link_name, item.getName());
                setOnTextChangeSaveBean(helper, R.id.tv_link_name, item);
            }else {
                helper.setGone(R.id.ll_user_name,false);
            }
            //英文姓名
            if (2 == tourCondition.getEn_name()) {
                helper.setVisible(R.id.ll_user_en_name, true);
                helper.setText(R.id.tv_link_en_name, item.getEn_name());
                setOnTextChangeSaveBean(helper, R.id.tv_link_en_name, item);
            }else {
                helper.setGone(R.id.ll_user_en_name,false);
            }
            //手机号
            if (2 == tourCondition.getPhone()) {
                helper.setVisible(R.id.ll_user_phone, true);
                helper.setText(R.id.tv_link_phone, item.getMobile());
                setOnTextChangeSaveBean(helper, R.id.tv_link_phone, item);
            }else {
                helper.setGone(R.id.ll_user_phone,false);
            }
            //证件
            if (!ListUtil.isEmpty(tourCondition.getCard_type()) && 2 == tourCondition.getCard_number()) {
                // The card type and number are shown or hidden together.
                helper.setVisible(R.id.ll_user_card_type, true);
                helper.setVisible(R.id.ll_user_card_number, true);
                TextView tempTextView = helper.getView(R.id.tv_card_type);
                // The listener set at the end of convert replaces this one; both report the same
                // card-type TextView.
                helper.setOnClickListener(R.id.tv_card_type, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(tempTextView, helper.getAdapterPosition());
                    }
                });
                helper.setText(R.id.tv_card_number, item.getCard_number());
                // The stored code is matched against each option's value. A match puts the code in
                // the view's tag and shows the option's label. With no match, the text and tag are
                // left as they were.
                if (!TextUtils.isEmpty(item.getCard_type())) {
                    for (AdmissionTicketOrderReserveBean.CardListBean cardBean : tourCondition.getCard_type()) {
                        if (item.getCard_type().equals(cardBean.getValue())) {
                            tempTextView.setTag(cardBean.getValue());
                            tempTextView.setText(cardBean.getLabel());
                            break;
                        }
                    }
                }
                // This watcher saves the view's tag, not its text, so whoever picks a card type
                // must set the tag before the text for the bean to receive the code.
                setOnTextChangeSaveBean(helper, R.id.tv_card_type, item);
                setOnTextChangeSaveBean(helper, R.id.tv_card_number, item);
            }else{
                helper.setGone(R.id.ll_user_card_type,false);
                helper.setGone(R.id.ll_user_card_number,false);
            }
            //邮箱
            if (2 == tourCondition.getEmail()) {
                helper.setVisible(R.id.ll_user_email, true);
                helper.setText(R.id.tv_link_email, item.getEmail());
                setOnTextChangeSaveBean(helper, R.id.tv_link_email, item);
            }else {
                helper.setGone(R.id.ll_user_email,false);
            }

        }else{
            // A null or empty condition hides every field group.
            helper.setGone(R.id.ll_link_man,false);
        }
        helper.setOnClickListener(R.id.iv_cut_down_visitor, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_card_type, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
        // Taps on the card body are caught by a listener that does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //监听
    private void setOnTextChangeSaveBean(BaseViewHolder helper, int id, TourEditInputBean bean) {
        // Adds a new watcher on each call; no earlier watcher is removed.
        TextView tempTextView = helper.getView(id);
        tempTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each view id maps to one bean setter, and an id not listed only triggers the
                // notification.
                switch (id) {
                    case R.id.tv_link_name:
                        bean.setName(s.toString());
                        break;
                    case R.id.tv_link_phone:
                        bean.setMobile(s.toString());
                        break;
                    case R.id.tv_card_type:
                        // A missing tag clears the card type to null, even if label text is shown.
                        if (tempTextView.getTag() != null) {
                            bean.setCard_type((String) tempTextView.getTag());
                        } else {
                            bean.setCard_type(null);
                        }
                        break;
                    case R.id.tv_card_number:
                        bean.setCard_number(s.toString());
                        break;
                    case R.id.tv_link_en_name:
                        bean.setEn_name(s.toString());
                        break;
                    case R.id.tv_link_email:
                        bean.setEmail(s.toString());
                        break;
                }
                // Runs after the bean is updated, so the listener sees the new value.
                if (onItemTextChange != null) {
                    onItemTextChange.afterTextChanged();
                }
            }

        });
    }

    /**
     * Has no arguments, so the listener must read the beans again to learn what changed.
     */
    public interface OnItemTextChange {
        void afterTextChanged();
    }

}

package cn.com.garbera.mrm.mvp.bean;

import cn.com.garbera.basecoremodel.utils.ListUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable data for a reservation step: a title, UserInfoCondition entries for contact and
 * tour details, and a list of per-date price entries. UserInfoCondition stores one int per field
 * plus a list of card types, and isNull reports whether none of them is set. CardListBean is a
 * label and value pair.
 */
public class AdmissionTicketOrderReserveBean implements Serializable{

    private String title;
    private UserInfoCondition contact;
    /**
     * Same type as contact, with its own separate values.
     */
    private UserInfoCondition tour;
    /**
     * Per-date entries as defined in AdmissionTicketBookDateBean, stored by reference.
     */
    private List<AdmissionTicketBookDateBean> priceData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserInfoCondition getContact() {
        return contact;
    }

    public void setContact(UserInfoCondition contact) {
        this.contact = contact;
    }

    public UserInfoCondition getTour() {
        return tour;
    }

    public void setTour(UserInfoCondition tour) {
        this.tour = tour;
    }

    public List<AdmissionTicketBookDateBean> getPriceData() {
        return priceData;
    }

    public void setPriceData(List<AdmissionTicketBookDateBean> priceData) {
        this.priceData = priceData;
    }

    /**
     * One int per field, with a list of allowed card types; isNull only compares the ints with
     * zero.
     */
    public static class UserInfoCondition implements Serializable{

        private int name;
        private int en_name;
        private int email;
        private int phone;
        private int card_number;
        private List<CardListBean> card_type;

        /**
         * True only when name, email, phone and card_number are all 0 and card_type is empty per
         * ListUtil.isEmpty. en_name is not part of the check, so a condition whose only nonzero
         * field is en_name still counts as null.
         */
        public boolean isNull(){
            return name == 0 && email == 0 && phone == 0 && card_number == 0 && ListUtil.isEmpty(card_type);
        }

        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }

        public int getEmail() {
            return email;
        }

        public void setEmail(int email) {
            this.email = email;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public int getEn_name() {
            return en_name;
        }

        public void setEn_name(int en_name) {
            this.en_name = en_name;
        }

        public int getCard_number() {
            return card_number;
        }

        public void setCard_number(int card_number) {
            this.card_number = card_number;
        }

        public List<CardListBean> getCard_type() {
            return card_type;
        }

        public void setCard_type(List<CardListBean> card_type) {
            this.card_type = card_type;
        }
    }

    /**
     * Serializable label and value pair for one card type.
     */
    public static class CardListBean implements Serializable{

        private String label;
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}

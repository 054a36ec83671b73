/*
 * One order line that travels between Android components as a Parcelable. The public constructor
 * fills all eight fields, writeToParcel writes them, and the Parcel constructor, reached through
 * CREATOR, reads them back. The read order in the Parcel constructor must match the write order in
 * writeToParcel exactly; the getters then expose the restored values.
 */
package cn.com.garbera.mrm.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下单页的一行商品：来自商品详情（立即购买）或购物车，经 Intent 的 Parcelable 列表传给下单页。
 */
public class DesMallProductPlaceOrderItemBean implements Parcelable {

    private String url;
    private String name;
    private String spce_num;
    private double price;
    private double freight;
    private int num;
    private String id;
    private String org_id;

    public DesMallProductPlaceOrderItemBean(String url, String name, String spce_num, double price,
                                            double freight, int num, String id, String org_id) {
        this.url = url;
        this.name = name;
        this.spce_num = spce_num;
        this.price = price;
        this.freight = freight;
        this.num = num;
        this.id = id;
        this.org_id = org_id;
    }

    /**
     * Reads in the same order writeToParcel writes: three Strings, two doubles, one int, then two
     * Strings. Swapping any two reads would put values into the wrong fields or misread their
     * types.
     */
    protected DesMallProductPlaceOrderItemBean(Parcel in) {
        url = in.readString();
        name = in.readString();
        spce_num = in.readString();
        price = in.readDouble();
        freight = in.readDouble();
        num = in.readInt();
        id = in.readString();
        org_id = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances and arrays.
     * Renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<DesMallProductPlaceOrderItemBean> CREATOR = new Creator<DesMallProductPlaceOrderItemBean>() {
        @Override
        public DesMallProductPlaceOrderItemBean createFromParcel(Parcel in) {
            return new DesMallProductPlaceOrderItemBean(in);
        }

        @Override
        public DesMallProductPlaceOrderItemBean[] newArray(int size) {
            return new DesMallProductPlaceOrderItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(spce_num);
        dest.writeDouble(price);
        dest.writeDouble(freight);
        dest.writeInt(num);
        dest.writeString(id);
        dest.writeString(org_id);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSpce_num() {
        return spce_num;
    }

    public double getPrice() {
        return price;
    }

    public double getFreight() {
        return freight;
    }

    public int getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public String getOrg_id() {
        return org_id;
    }
}

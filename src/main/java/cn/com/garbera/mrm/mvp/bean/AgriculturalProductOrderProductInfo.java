/*
 * Read-only record of one ordered item: pic, name, price and size as strings plus an int num; an
 * absent num reads as 0 and absent strings as null.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AgriculturalProductOrderProductInfo {
    private String pic;
    private String name;
    private String price;
    private String size;
    private int num;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public int getNum() {
        return num;
    }
}

/*
 * Pairs an int type with a name and two independent flags; neither constructor sets isSelected, so
 * it always starts false.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * @Describe: 筛选界面出发时段的bean
 */
public class AirListFilterNameBean {
    public String name;
    public int type;

    public boolean isChecked;
    public boolean isSelected;

    public AirListFilterNameBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public AirListFilterNameBean(int type, String name, boolean isChecked) {
        this.type = type;
        this.name = name;
        this.isChecked = isChecked;
    }
}

/*
 * Mutable holder of four generic String slots, arg1 to arg4, each with a plain getter and setter.
 * The class gives the slots no fixed meaning, so the caller that fills them decides it.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CommonCostDetailBean {

    private String arg1;
    private String arg2;
    private String arg3;
    private String arg4;

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public String getArg3() {
        return arg3;
    }

    public void setArg3(String arg3) {
        this.arg3 = arg3;
    }

    public String getArg4() {
        return arg4;
    }

    public void setArg4(String arg4) {
        this.arg4 = arg4;
    }
}

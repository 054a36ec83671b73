/*
 * Holds a single int flag for a plain response; its codes are not defined here.
 */
package cn.com.garbera.mrm.mvp.bean;

public class SimpleResponseBean {

    private int flag;

    public int getFlag() {
        return flag;
    }
}

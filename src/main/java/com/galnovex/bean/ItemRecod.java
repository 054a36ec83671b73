package com.galnovex.bean;

/**
 * 保存每一个item的高度和滚动条的位置
 *
 */
public class ItemRecod {
    /**
     * Public fields are written directly, and both start at zero until assigned.
     */
    public int height = 0; //item的高度
    public int top   = 0; //item滚动的距离
}

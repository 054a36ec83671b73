/*
 * Three day states; ordinal order is disable, enable, selected.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * 日期状态
 */

public enum DayState {
    STATE_DISABLE, STATE_ENABLE, STATE_SELECTED
}

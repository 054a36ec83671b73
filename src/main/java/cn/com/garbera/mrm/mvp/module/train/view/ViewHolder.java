/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

public class ViewHolder {
}

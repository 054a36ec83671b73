/*
 * Model contract consisting of a single teardown callback, onDestroy.
 */
package cn.com.garbera.basecoremodel.base;

/**
 * model 接口
 */

public interface IModel {

    void onDestroy();
}

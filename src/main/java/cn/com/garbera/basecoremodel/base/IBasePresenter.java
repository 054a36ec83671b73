/*
 * Empty marker interface; it declares no methods.
 */
package cn.com.garbera.basecoremodel.base;

public interface IBasePresenter {

}

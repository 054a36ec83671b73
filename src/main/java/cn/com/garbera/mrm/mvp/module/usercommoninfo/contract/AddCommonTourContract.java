/*
 * Declares an empty public class with no fields, methods or nested types.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.contract;

public class AddCommonTourContract {
}

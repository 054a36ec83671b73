/*
 * Returns a non-null argument unchanged, so the check can sit inline inside an assignment or a
 * call.
 */
package cn.com.garbera.basecoremodel.utils;

public class Preconditions {

    /**
     * 参数为 null 时抛出 NullPointerException，否则原样返回
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

/*
 * Adds only the XML-inflation constructor to ClearEditText; it overrides nothing, so all behaviour
 * comes from the parent class.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.galnovex.ykly.view.ClearEditText;

/**
 * 目的地商城搜索框：带清除按钮的输入框，输入内容变化时回调 InputDataClick
 */
public class DestinationEditText extends ClearEditText {

    public DestinationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

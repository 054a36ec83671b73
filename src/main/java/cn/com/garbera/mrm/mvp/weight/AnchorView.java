/*
 * A LinearLayout that inflates view_anchor into itself and renders an HTML string in the
 * WebViewForRice it contains.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garbera.pay.R;
import com.galnovex.ykly.view.WebViewForRice;

public class AnchorView extends LinearLayout {
    private WebViewForRice tvContent;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        tvContent = LayoutInflater.from(context).inflate(com.galnovex.ykly.R.layout.view_anchor,this,true).findViewById(R.id.tv_content);
    }

    public void setContentTxt(String contents) {
        // Null or empty input returns early and leaves the previously loaded content in place.
        if(TextUtils.isEmpty(contents)){
            return;
        }
        tvContent.setpicType(0);
        // Loads with a null base URL, so relative links and images in the markup have no origin to
        // resolve against. The picType is set to 0 before loading.
        tvContent.loadDataWithBaseURL(null,contents, "text/html", "UTF-8", null);
    }
}

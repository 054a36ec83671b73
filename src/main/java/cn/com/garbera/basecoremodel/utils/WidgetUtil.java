/*
 * Null-tolerant wrappers for common view calls: all but setWidthHeight do nothing when the view,
 * adapter or popup is null, and the text and hint setters turn null content into an empty string.
 */
package cn.com.garbera.basecoremodel.utils;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

public class WidgetUtil {

    public static void notifyDataSetChanged(BaseAdapter adapter){
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    public static void dismiss(PopupWindow popupWindow){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    //设置view是否显示
    public static void setVisible(View view,boolean isVisible){
        if(view!=null){
            if(isVisible){
                view.setVisibility(View.VISIBLE);
            }else {
                // Hiding uses GONE, so the view also gives up its layout space.
                view.setVisibility(View.GONE);
            }
        }
    }
    //设置TextView内容
    public static void setText(TextView tv,CharSequence charSequence){
        if(tv!=null){
            tv.setText(charSequence==null?"":charSequence);
        }
    }
    //设置TextView提示
    public static void setHint(TextView tv,CharSequence charSequence){
        if(tv!=null){
            tv.setHint(charSequence==null?"":charSequence);
        }
    }
    /**
     * Java binds a call to the most specific overload at compile time, so a String or Spanned
     * argument lands here or below rather than in the CharSequence version.
     */
    public static void setText(TextView tv,String charSequence){
        if(tv!=null){
            tv.setText(charSequence==null?"":charSequence);
        }
    }
    /**
     * A null Spanned clears the text rather than leaving it unchanged.
     */
    public static void setText(TextView tv,Spanned charSequence){
        if(tv!=null){
            if(charSequence==null){
                tv.setText("");
            }else{
                tv.setText(charSequence);
            }
        }
        if(tv!=null){
            if(charSequence!=null)
            tv.setText(charSequence);
        }

    }
    public static void setHint(TextView tv,String charSequence){
        if(tv!=null){
            tv.setHint(charSequence==null?"":charSequence);
        }
    }
    //设置EditText提示
    public static void setHint(EditText et,String charSequence){
        if(et!=null){
            et.setHint(charSequence==null?"":charSequence);
        }
    }
    //设置View的大小
    public static void setWidthHeight(View v,int width,int height){
        // Reuses the view's current layout params, so v must already have them, and
        // setLayoutParams then triggers a new layout pass.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        params.height = height;
        v.setLayoutParams(params);
    }
}

package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.ykly.view.FlowTagLayout;
import com.galnovex.ykly.view.MoneyView;

/**
 * Holds the views of a product detail page and forwards each tag click to presenter.onTagClick.
 * The clicked tag's position and text are appended last.
 */
public final class DesMallProductDetailsTagClickListener implements FlowTagLayout.OnTagClickListener {
    private final DesMallProductDetailsPresenter presenter;

    private final MoneyView moneyView;

    private final View view;

    private final TextView textView;

    private final LinearLayout linearLayout;

    private final TextView textView2;

    private final ImageView imageView;

    private final TextView textView3;

    /**
     * Passed through unchanged as the int argument that follows textView3 in onTagClick.
     */
    private final int value;

    private final Button button;

    private final LinearLayout linearLayout2;

    private final FlowTagLayout flowTagLayout;

    private final TextView textView4;

    private final ImageButton imageButton;

    /**
     * Arguments are stored and forwarded in this order. Swapping two views of the same type still
     * compiles but sends updates to the wrong view.
     */
    public DesMallProductDetailsTagClickListener(DesMallProductDetailsPresenter presenter, MoneyView view, View view2,
                                          TextView textView, LinearLayout linearLayout, TextView textView2, ImageView imageView, TextView textView3,
                                          int i, Button button, LinearLayout linearLayout2, FlowTagLayout flowTagLayout, TextView textView4,
                                          ImageButton imageButton) {
        this.presenter = presenter;
        this.moneyView = view;
        this.view = view2;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.value = i;
        this.button = button;
        this.linearLayout2 = linearLayout2;
        this.flowTagLayout = flowTagLayout;
        this.textView4 = textView4;
        this.imageButton = imageButton;
    }

    @Override
    public final void tagClick(int i, String str) {
        this.presenter.onTagClick(this.moneyView, this.view, this.textView, this.linearLayout, this.textView2, this.imageView,
                this.textView3, this.value, this.button, this.linearLayout2, this.flowTagLayout, this.textView4, this.imageButton, i,
                str);
    }
}

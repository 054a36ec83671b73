/*
 * Adapts a FlowTagLayout tag click into a call on DesMallProductDetailsPresenter. The constructor
 * captures the presenter, a fixed set of product-detail views and the sku dialog type. Each
 * tagClick then forwards all of them to presenter.onTagClick, adding the clicked position and tag.
 * The listener holds no mutable state and does no work of its own, so the views it passes are
 * always the ones given when it was built.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.ykly.view.FlowTagLayout;
import com.galnovex.ykly.view.MoneyView;

public final class DesMallProductDetailsTagClickListener implements FlowTagLayout.OnTagClickListener {
    private final DesMallProductDetailsPresenter presenter;

    private final MoneyView moneyView;

    private final View view;

    private final TextView selectText;

    private final LinearLayout haveNumLayout;

    private final TextView noNumText;

    private final ImageView soldOutImage;

    private final TextView numTipText;

    /**
     * The sku dialog type, passed through unchanged as the int argument that follows numTipText in
     * onTagClick.
     */
    private final int type;

    private final Button toAddCart;

    private final LinearLayout llLay3;

    private final FlowTagLayout skuView;

    private final TextView numText;

    private final ImageButton addButton;

    /**
     * All fields are final, so a listener is bound to one set of views; if those views are
     * recreated, a new listener must be built and set on the FlowTagLayout.
     */
    public DesMallProductDetailsTagClickListener(DesMallProductDetailsPresenter presenter, MoneyView moneyView, View view,
                                          TextView selectText, LinearLayout haveNumLayout, TextView noNumText, ImageView soldOutImage, TextView numTipText,
                                          int type, Button toAddCart, LinearLayout llLay3, FlowTagLayout skuView, TextView numText,
                                          ImageButton addButton) {
        this.presenter = presenter;
        this.moneyView = moneyView;
        this.view = view;
        this.selectText = selectText;
        this.haveNumLayout = haveNumLayout;
        this.noNumText = noNumText;
        this.soldOutImage = soldOutImage;
        this.numTipText = numTipText;
        this.type = type;
        this.toAddCart = toAddCart;
        this.llLay3 = llLay3;
        this.skuView = skuView;
        this.numText = numText;
        this.addButton = addButton;
    }

    @Override
    public final void tagClick(int position, String tag) {
        // The argument order must match onTagClick's parameter list exactly, since several
        // neighbours share a type (TextView, LinearLayout) and a swap would still compile;
        // position and tag from the click go last.
        this.presenter.onTagClick(this.moneyView, this.view, this.selectText, this.haveNumLayout, this.noNumText, this.soldOutImage,
                this.numTipText, this.type, this.toAddCart, this.llLay3, this.skuView, this.numText, this.addButton, position,
                tag);
    }
}

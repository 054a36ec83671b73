/*
 * RecyclerView row holder for a cart item with a specification button. Its constructor fills the
 * name text, spec button, image, select button and delete text from the row view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductCartSpecificationHolder extends RecyclerView.ViewHolder{
    public TextView shopName;

    public Button mSelect;

    public ImageView mImageView;

    public ImageButton mImageButton;

    public TextView mDelect;

    public DesMallProductCartSpecificationHolder(View itemView) {
        super(itemView);
        // The field names here differ from the resource ids they are bound to. The binding class
        // holds that mapping.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Fills CategoryAdapter.LabelViewHolder's ivLine and textview fields from the row view, and clears
 * them again on unbind. unbind can run only once per binding; a second call throws
 * IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CategoryAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.LabelViewHolder target;

  public CategoryAdapter$LabelViewHolder_ViewBinding(CategoryAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or has another view type, and names the quoted field
    // in the message.
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.LabelViewHolder target = this.target;
    // target is set to null on the first unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLine = null;
    target.textview = null;
  }
}

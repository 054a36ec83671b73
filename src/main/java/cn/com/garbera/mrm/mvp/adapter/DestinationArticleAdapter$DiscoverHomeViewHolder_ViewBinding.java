/*
 * Connects the views of one DestinationArticleAdapter row to the holder's fields and later
 * releases them. The constructor looks up each view in source by id and casts it to the field's
 * type. unbind sets every field back to null and may run only once per binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DestinationArticleAdapter$DiscoverHomeViewHolder_ViewBinding implements Unbinder {
  private DestinationArticleAdapter.DiscoverHomeViewHolder target;

  public DestinationArticleAdapter$DiscoverHomeViewHolder_ViewBinding(DestinationArticleAdapter.DiscoverHomeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the inflated layout lacks the id
    // or the view has another type, so the layout and the holder fields must stay in step.
    target.desName = Utils.findRequiredViewAsType(source, R.id.des_name, "field 'desName'", TextView.class);
    target.desPhoto = Utils.findRequiredViewAsType(source, R.id.des_photo, "field 'desPhoto'", ImageView.class);
    target.desContext = Utils.findRequiredViewAsType(source, R.id.des_context, "field 'desContext'", TextView.class);
    target.itemTvCompany = Utils.findRequiredViewAsType(source, R.id.item_tv_company, "field 'itemTvCompany'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DestinationArticleAdapter.DiscoverHomeViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call on the same binding
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desName = null;
    target.desPhoto = null;
    target.desContext = null;
    target.itemTvCompany = null;
    target.itemTvAddress = null;
    target.readNum = null;
    target.itemIvIcon = null;
  }
}

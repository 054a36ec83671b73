/*
 * Fills the eight view fields of QuestionListAdapter.AskViewHolder from a question row and clears
 * them on unbind. All eight are assigned here, including the holder fields that carry no @BindView
 * annotation. Each lookup throws if its id is missing or points to another view type.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class QuestionListAdapter$AskViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.AskViewHolder target;

  @UiThread
  public QuestionListAdapter$AskViewHolder_ViewBinding(QuestionListAdapter.AskViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'tvQuestion'", TextView.class);
    target.tvFirstReply = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'tvFirstReply'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'ivIcon'", ImageView.class);
    // tvName is read from the view with id item_tv_company, and tvFirstReply above from
    // item_tv_desc, so field and id names differ here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_tv_company, "field 'tvName'", TextView.class);
    target.tvZai = Utils.findRequiredViewAsType(source, R.id.item_tv_zai, "field 'tvZai'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'tvAddress'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdapter.AskViewHolder target = this.target;
    // A second unbind throws, because the target reference is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvFirstReply = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvZai = null;
    target.tvAddress = null;
    target.answerNum = null;
    target.readNum = null;
  }
}

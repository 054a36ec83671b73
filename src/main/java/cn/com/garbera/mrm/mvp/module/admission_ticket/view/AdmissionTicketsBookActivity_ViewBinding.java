/*
 * Binds the ticket booking screen's views to fields on its activity: the title and condition
 * texts, the play-date and ticket lists, the count buttons, the traveller and contact rows and
 * inputs, and the price total. Clicks from nine views go to the activity's single onClick, which
 * gets the clicked view. The constructor resolves each id once, in a fixed order, and stops at the
 * first missing or mistyped view. Each clickable view is also kept in a private field here, so
 * that unbind can detach its listener after clearing the activity's fields. unbind may run only
 * once.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsBookActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the bindings as released.
   */
  private AdmissionTicketsBookActivity target;

  /**
   * Each of these holds a view that gets a click listener below. Three of them (back, order
   * information and redeem info) have no field on the activity and live only here.
   */
  private View addCountAddView;
  private View addCountCutDownView;
  private View userCardTypeView;
  private View moneyDetailView;
  private View toPhoneLinkView;
  private View toPhoneLink2View;
  private View ivBackView;
  private View toOrderInformationView;
  private View toRedeemInfoView;

  public AdmissionTicketsBookActivity_ViewBinding(AdmissionTicketsBookActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding, or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionTicketsBookActivity_ViewBinding(final AdmissionTicketsBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // the given class. The quoted text only names the field in that message.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_scenic_type = Utils.findRequiredViewAsType(source, R.id.tv_scenic_type, "field 'tv_scenic_type'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.rv_play_date = Utils.findRequiredViewAsType(source, R.id.rv_play_date, "field 'rv_play_date'", RecyclerView.class);
    target.rv_admission_ticket_list = Utils.findRequiredViewAsType(source, R.id.rv_admission_ticket_list, "field 'rv_admission_ticket_list'", RecyclerView.class);
    // A single lookup serves the field, the listener and the later cleanup, so all three refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.iv_add_count_add, "field 'iv_add_count_add' and method 'onClick'");
    target.iv_add_count_add = Utils.castView(view, R.id.iv_add_count_add, "field 'iv_add_count_add'", ImageView.class);
    addCountAddView = view;
    // The shared debounce drops clicks on any debounced view until the reset posted by the
    // previous click has run on the main thread. A fast double tap on the add icon therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The decrease icon goes to the same onClick as the increase icon, so the handler can tell
    // them apart only by the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_add_count_cut_down, "field 'iv_add_count_cut_down' and method 'onClick'");
    target.iv_add_count_cut_down = Utils.castView(view, R.id.iv_add_count_cut_down, "field 'iv_add_count_cut_down'", ImageView.class);
    addCountCutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_ticket_book = Utils.findRequiredViewAsType(source, R.id.tv_ticket_book, "field 'tv_ticket_book'", TextView.class);
    // Bound without a type check, so the activity field only needs to be a View. The same holds
    // for the ll_ containers below.
    target.tv_play_date_warning = Utils.findRequiredView(source, R.id.tv_play_date_warning, "field 'tv_play_date_warning'");
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_buy_count_desc = Utils.findRequiredViewAsType(source, R.id.tv_buy_count_desc, "field 'tv_buy_count_desc'", TextView.class);
    target.tv_write_people_count_desc = Utils.findRequiredViewAsType(source, R.id.tv_write_people_count_desc, "field 'tv_write_people_count_desc'", TextView.class);
    target.ll_peoples = Utils.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_link_man = Utils.findRequiredView(source, R.id.ll_link_man, "field 'll_link_man'");
    target.ll_user_name = Utils.findRequiredView(source, R.id.ll_user_name, "field 'll_user_name'");
    target.ll_user_en_name = Utils.findRequiredView(source, R.id.ll_user_en_name, "field 'll_user_en_name'");
    // Assigned as a plain View rather than cast, so this row can be any layout type. It still gets
    // a click listener, unlike its sibling rows.
    view = Utils.findRequiredView(source, R.id.ll_user_card_type, "field 'll_user_card_type' and method 'onClick'");
    target.ll_user_card_type = view;
    userCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_user_card_number = Utils.findRequiredView(source, R.id.ll_user_card_number, "field 'll_user_card_number'");
    target.ll_user_email = Utils.findRequiredView(source, R.id.ll_user_email, "field 'll_user_email'");
    target.ll_user_phone = Utils.findRequiredView(source, R.id.ll_user_phone, "field 'll_user_phone'");
    // These are cast to EditText, so if the layout makes any of them a plain TextView, binding
    // throws at this point.
    target.tv_link_email = Utils.findRequiredViewAsType(source, R.id.tv_link_email, "field 'tv_link_email'", EditText.class);
    target.tv_link_phone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tv_link_phone'", EditText.class);
    target.tv_link_name = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tv_link_name'", EditText.class);
    target.tv_link_en_name = Utils.findRequiredViewAsType(source, R.id.tv_link_en_name, "field 'tv_link_en_name'", EditText.class);
    target.tv_card_number = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tv_card_number'", EditText.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_totalFinal = Utils.findRequiredViewAsType(source, R.id.tv_totalFinal, "field 'tv_totalFinal'", TextView.class);
    // Only this price text is clickable. The total above it is bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_moneyDetail, "field 'tv_moneyDetail' and method 'onClick'");
    target.tv_moneyDetail = Utils.castView(view, R.id.tv_moneyDetail, "field 'tv_moneyDetail'", TextView.class);
    moneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both phone-link views call the same onClick. Swapping their ids in the layout would swap
    // their behaviour without any error.
    view = Utils.findRequiredView(source, R.id.iv_to_phone_link, "field 'iv_to_phone_link' and method 'onClick'");
    target.iv_to_phone_link = view;
    toPhoneLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_phone_link2, "field 'iv_to_phone_link2' and method 'onClick'");
    target.iv_to_phone_link2 = view;
    toPhoneLink2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_read_and_agree = Utils.findRequiredViewAsType(source, R.id.tv_read_and_agree, "field 'tv_read_and_agree'", TextView.class);
    // Only the method is bound for these last three views, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_order_information, "method 'onClick'");
    toOrderInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_redeem_info, "method 'onClick'");
    toRedeemInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdmissionTicketsBookActivity target = this.target;
    // Fails on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these activity fields is null, so any activity code that runs
    // after unbind must not use them.
    target.tv_header_title = null;
    target.tv_scenic_type = null;
    target.tv_condition = null;
    target.rv_play_date = null;
    target.rv_admission_ticket_list = null;
    target.iv_add_count_add = null;
    target.iv_add_count_cut_down = null;
    target.tv_ticket_book = null;
    target.tv_play_date_warning = null;
    target.tv_select_count = null;
    target.tv_buy_count_desc = null;
    target.tv_write_people_count_desc = null;
    target.ll_peoples = null;
    target.ll_link_man = null;
    target.ll_user_name = null;
    target.ll_user_en_name = null;
    target.ll_user_card_type = null;
    target.ll_user_card_number = null;
    target.ll_user_email = null;
    target.ll_user_phone = null;
    target.tv_link_email = null;
    target.tv_link_phone = null;
    target.tv_link_name = null;
    target.tv_link_en_name = null;
    target.tv_card_number = null;
    target.tv_card_type = null;
    target.tv_totalFinal = null;
    target.tv_moneyDetail = null;
    target.iv_to_phone_link = null;
    target.iv_to_phone_link2 = null;
    target.tv_read_and_agree = null;

    // Detaching each listener breaks the link from the view back to the activity that the
    // anonymous listener captured. Nulling the field then stops this object from holding the view.
    addCountAddView.setOnClickListener(null);
    addCountAddView = null;
    addCountCutDownView.setOnClickListener(null);
    addCountCutDownView = null;
    userCardTypeView.setOnClickListener(null);
    userCardTypeView = null;
    moneyDetailView.setOnClickListener(null);
    moneyDetailView = null;
    toPhoneLinkView.setOnClickListener(null);
    toPhoneLinkView = null;
    toPhoneLink2View.setOnClickListener(null);
    toPhoneLink2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    toOrderInformationView.setOnClickListener(null);
    toOrderInformationView = null;
    toRedeemInfoView.setOnClickListener(null);
    toRedeemInfoView = null;
  }
}

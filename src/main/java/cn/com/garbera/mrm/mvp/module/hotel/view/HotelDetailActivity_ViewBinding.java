/*
 * Binds forty-eight fields of HotelDetailActivity to views of its layout and routes taps on eleven
 * of those views to its onViewClicked method. The constructor resolves each id against the source
 * view. It casts to the widget type where one is given, leaves some views as plain View, and
 * gathers two groups of views into arrays. Every clickable view is also remembered here so that
 * unbind, after nulling all target fields, can remove its listener. The constructor must run
 * before unbind, and unbind only once.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which makes a repeated unbind throw.
   */
  private HotelDetailActivity target;

  /**
   * Each of the eleven view holders below is the same object as the matching activity field. It is
   * kept separately because unbind clears the activity's fields before it detaches listeners.
   */
  private View ivBlackBackView;

  private View ivBlackCollectView;

  private View ivBlackShareView;

  private View ivWhiteBackView;

  private View ivWhiteCollectView;

  private View ivWhiteShareView;

  private View llLayoutTimeView;

  private View llTimeSuspendView;

  private View tvPicNumView;

  private View tvConsultView;

  private View tvNoRoomDataView;

  /**
   * Binds against the window's decor view, so the content view must already be set; otherwise the
   * required lookups fail.
   */
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first missing or wrongly typed id stops binding with an
   * exception, leaving every field after it unset.
   */
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A view of another class under this id makes the
    // cast fail with a message naming this field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mBaHotelDetail = Utils.findRequiredViewAsType(source, R.id.ba_hotel_detail, "field 'mBaHotelDetail'", Banner.class);
    target.mTvHotelDetailName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_name, "field 'mTvHotelDetailName'", TextView.class);
    target.mTvHotelDetailSite = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_site, "field 'mTvHotelDetailSite'", TextView.class);
    // No type is given here, so the field receives the plain View that the lookup returns.
    target.mLlHotelDetailHead = Utils.findRequiredView(source, R.id.ll_hotel_detail_head, "field 'mLlHotelDetailHead'");
    target.mNsvHotelDetail = Utils.findRequiredViewAsType(source, R.id.nsv_hotel_detail, "field 'mNsvHotelDetail'", NestedScrollView.class);
    // The reused local view lets one lookup feed the typed field, the saved holder and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_black_back, "field 'mIvBlackBack' and method 'onViewClicked'");
    target.mIvBlackBack = Utils.castView(view, R.id.iv_black_back, "field 'mIvBlackBack'", ImageView.class);
    ivBlackBackView = view;
    // All eleven listeners call the same onViewClicked with the tapped view, so the activity has
    // to tell them apart by id. The debouncing base class drops a click that arrives while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The black and white title bars each get their own back, collect and share icons, all wired
    // identically to the one handler.
    target.mBlackTitle = Utils.findRequiredViewAsType(source, R.id.black_title, "field 'mBlackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_black_collect, "field 'mIvBlackCollect' and method 'onViewClicked'");
    target.mIvBlackCollect = Utils.castView(view, R.id.iv_black_collect, "field 'mIvBlackCollect'", ImageView.class);
    ivBlackCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black_share, "field 'mIvBlackShare' and method 'onViewClicked'");
    target.mIvBlackShare = Utils.castView(view, R.id.iv_black_share, "field 'mIvBlackShare'", ImageView.class);
    ivBlackShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the black title container is bound untyped; the white one below is cast to
    // RelativeLayout.
    target.mRlHotelBlackTitle = Utils.findRequiredView(source, R.id.rl_hotel_black_title, "field 'mRlHotelBlackTitle'");
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'mIvWhiteBack' and method 'onViewClicked'");
    target.mIvWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'mIvWhiteBack'", ImageView.class);
    ivWhiteBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_white_collect, "field 'mIvWhiteCollect' and method 'onViewClicked'");
    target.mIvWhiteCollect = Utils.castView(view, R.id.iv_white_collect, "field 'mIvWhiteCollect'", ImageView.class);
    ivWhiteCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_white_share, "field 'mIvWhiteShare' and method 'onViewClicked'");
    target.mIvWhiteShare = Utils.castView(view, R.id.iv_white_share, "field 'mIvWhiteShare'", ImageView.class);
    ivWhiteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlHotelWhiteTitle = Utils.findRequiredViewAsType(source, R.id.rl_hotel_white_title, "field 'mRlHotelWhiteTitle'", RelativeLayout.class);
    target.mTvHotelDetailInDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_in_date, "field 'mTvHotelDetailInDate'", TextView.class);
    target.mTvHotelDetailInWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_in_week, "field 'mTvHotelDetailInWeek'", TextView.class);
    target.mTvHotelDetailOutDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_out_date, "field 'mTvHotelDetailOutDate'", TextView.class);
    target.mTvHotelDetailOutWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_out_week, "field 'mTvHotelDetailOutWeek'", TextView.class);
    target.mTvHotelDetailAll = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_all, "field 'mTvHotelDetailAll'", TextView.class);
    // The inline date row and the suspended date row are separate views, each with its own
    // listener and saved holder.
    view = Utils.findRequiredView(source, R.id.ll_layout_hotel_detail_time, "field 'mLlLayoutHotelDetailTime' and method 'onViewClicked'");
    target.mLlLayoutHotelDetailTime = Utils.castView(view, R.id.ll_layout_hotel_detail_time, "field 'mLlLayoutHotelDetailTime'", LinearLayout.class);
    llLayoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_detail_time_suspend, "field 'mLlTimeSuspend' and method 'onViewClicked'");
    target.mLlTimeSuspend = Utils.castView(view, R.id.ll_hotel_detail_time_suspend, "field 'mLlTimeSuspend'", LinearLayout.class);
    llTimeSuspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_hotel_detail_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_hotel_detail_line, "field 'mVLine'");
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_hotel_detail, "field 'mRlLayout'", RelativeLayout.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    // The picture-count text is clickable as well as bound, so it needs a saved holder like the
    // icons.
    view = Utils.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum' and method 'onViewClicked'");
    target.tvPicNum = Utils.castView(view, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    tvPicNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvHotelFacilities = Utils.findRequiredViewAsType(source, R.id.tv_hotel_facilities, "field 'tvHotelFacilities'", TextView.class);
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    tvConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLocationInfo = Utils.findRequiredViewAsType(source, R.id.rl_location_info, "field 'rlLocationInfo'", RelativeLayout.class);
    target.ivBgLocation = Utils.findRequiredViewAsType(source, R.id.iv_bg_location, "field 'ivBgLocation'", ImageView.class);
    target.rlNoRoom = Utils.findRequiredView(source, R.id.rl_no_room, "field 'rlNoRoom'");
    // A tap on the no-room message also goes to onViewClicked, told apart from the others by the
    // tv_no_room_data id.
    view = Utils.findRequiredView(source, R.id.tv_no_room_data, "field 'tv_no_room_data' and method 'onViewClicked'");
    target.tv_no_room_data = Utils.castView(view, R.id.tv_no_room_data, "field 'tv_no_room_data'", TextView.class);
    tvNoRoomDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the arrays, every view is display-only: none gets a listener or a holder, so
    // unbind only nulls its field.
    target.rl_room_loading = Utils.findRequiredView(source, R.id.rl_room_loading, "field 'rl_room_loading'");
    target.iv_room_loading = Utils.findRequiredViewAsType(source, R.id.iv_room_loading, "field 'iv_room_loading'", ImageView.class);
    target.ll_share_earnings = Utils.findRequiredView(source, R.id.ll_share_earnings, "field 'll_share_earnings'");
    target.tv_share_earnings = Utils.findRequiredViewAsType(source, R.id.tv_share_earnings, "field 'tv_share_earnings'", TextView.class);
    target.rlRedeemInfo = Utils.findRequiredView(source, R.id.rl_redeem_info, "field 'rlRedeemInfo'");
    target.tvToRedeemDetail = Utils.findRequiredView(source, R.id.tv_to_redeem_detail, "field 'tvToRedeemDetail'");
    target.rl_check_in_out_info = Utils.findRequiredView(source, R.id.rl_check_in_out_info, "field 'rl_check_in_out_info'");
    target.tv_redeem_check_in_out_info = Utils.findRequiredViewAsType(source, R.id.tv_redeem_check_in_out_info, "field 'tv_redeem_check_in_out_info'", TextView.class);
    target.rl_baby_and_bed_info = Utils.findRequiredView(source, R.id.rl_baby_and_bed_info, "field 'rl_baby_and_bed_info'");
    target.tvRedeemBabyAndBed = Utils.findRequiredViewAsType(source, R.id.tv_redeem_baby_and_bed, "field 'tvRedeemBabyAndBed'", TextView.class);
    // Utils.arrayOf keeps argument order, so flowerIvList[0] is iv_flower1 and flowerIvList[4] is
    // iv_flower5. Each lookup names the array field in its error message.
    target.flowerIvList = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.iv_flower1, "field 'flowerIvList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_flower2, "field 'flowerIvList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_flower3, "field 'flowerIvList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_flower4, "field 'flowerIvList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_flower5, "field 'flowerIvList'", ImageView.class));
    // Builds a two-element array the same way: hotelLabels[0] is tv_label1 and hotelLabels[1] is
    // tv_label2.
    target.hotelLabels = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'hotelLabels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'hotelLabels'", TextView.class));
  }

  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // Reading the target into a local before nulling the field lets the clearing below use it,
    // while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of this layout.
    target.smartRefreshLayout = null;
    target.mBaHotelDetail = null;
    target.mTvHotelDetailName = null;
    target.mTvHotelDetailSite = null;
    target.mLlHotelDetailHead = null;
    target.mNsvHotelDetail = null;
    target.mIvBlackBack = null;
    target.mBlackTitle = null;
    target.mIvBlackCollect = null;
    target.mIvBlackShare = null;
    target.mRlHotelBlackTitle = null;
    target.mIvWhiteBack = null;
    target.mIvWhiteCollect = null;
    target.mIvWhiteShare = null;
    target.mRlHotelWhiteTitle = null;
    target.mTvHotelDetailInDate = null;
    target.mTvHotelDetailInWeek = null;
    target.mTvHotelDetailOutDate = null;
    target.mTvHotelDetailOutWeek = null;
    target.mTvHotelDetailAll = null;
    target.mLlLayoutHotelDetailTime = null;
    target.mLlTimeSuspend = null;
    target.mRlTitle = null;
    target.mVLine = null;
    target.mRlLayout = null;
    target.elv = null;
    target.tvPicNum = null;
    target.tvHotelName = null;
    target.rlBanner = null;
    target.tvHotelFacilities = null;
    target.tvHotelType = null;
    target.tvConsult = null;
    target.rlLocationInfo = null;
    target.ivBgLocation = null;
    target.rlNoRoom = null;
    target.tv_no_room_data = null;
    target.rl_room_loading = null;
    target.iv_room_loading = null;
    target.ll_share_earnings = null;
    target.tv_share_earnings = null;
    target.rlRedeemInfo = null;
    target.tvToRedeemDetail = null;
    target.rl_check_in_out_info = null;
    target.tv_redeem_check_in_out_info = null;
    target.rl_baby_and_bed_info = null;
    target.tvRedeemBabyAndBed = null;
    // The arrays are cleared as whole fields; their elements are not set to null one by one.
    target.flowerIvList = null;
    target.hotelLabels = null;

    // Listeners come off after the fields are cleared. That is why this step uses the holders
    // rather than the target fields, which are already null by now.
    ivBlackBackView.setOnClickListener(null);
    ivBlackBackView = null;
    ivBlackCollectView.setOnClickListener(null);
    ivBlackCollectView = null;
    ivBlackShareView.setOnClickListener(null);
    ivBlackShareView = null;
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    ivWhiteCollectView.setOnClickListener(null);
    ivWhiteCollectView = null;
    ivWhiteShareView.setOnClickListener(null);
    ivWhiteShareView = null;
    llLayoutTimeView.setOnClickListener(null);
    llLayoutTimeView = null;
    llTimeSuspendView.setOnClickListener(null);
    llTimeSuspendView = null;
    tvPicNumView.setOnClickListener(null);
    tvPicNumView = null;
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    // Clearing the last holder leaves this object with no reference to any view or to the
    // activity.
    tvNoRoomDataView.setOnClickListener(null);
    tvNoRoomDataView = null;
  }
}

/*
 * Shows one train order and lets the user act on it: pay, cancel, delete, refund, change a ticket,
 * share a ticket card, read rule pages or open a chat. The order number comes from the intent, and
 * the page asks the presenter for the order. Each order that comes back through setDetailsInfo is
 * stored in mDetailBean and redrawn in full: status, the first ticket group in the header card,
 * later groups as inflated cards, then prices. Passenger buttons in the ticket adapters go to
 * handlerButtonClick, which opens confirm dialogs or calls the presenter. The pay panel mLlPay and
 * the price overlay are opened and closed by commitBook, goPay, showPriceList and onBackPressed.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.ButtonBean;
import cn.com.garbera.mrm.mvp.bean.ChangeTicketBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean.DataBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean.DataBean.TrainTicketBean.TicketInfoBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderShareBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainOrderDetailsTicketListAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.OrderDetailsNewContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.OrderDetailsNewPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.mvp.weight.TrainRefundDialog;
import cn.com.garbera.mrm.utils.ImageUtils;
import cn.com.garbera.mrm.utils.ShareBitmapUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.umeng.commonsdk.UMConfigure;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.utils.PermissionUtis;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrainOrderDetailsNewActivity extends BaseActivity<OrderDetailsNewPresenter> implements
		OrderDetailsNewContract.View , IWXAPIEventHandler {

	/**
	 * Requested under request code 101 before sharing; toShare runs only when every one of these
	 * is granted.
	 */
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };
	@BindView(R.id.tvCancel)
	TextView mTvCancel;
	/**
	 * Bar shown only while the order status is 2, together with the cancel button.
	 */
	@BindView(R.id.rlDownView)
	View mRlDownView;
	@BindView(R.id.tvOrderStatus)
	TextView mTvOrderStatus;

	@BindView(R.id.tvOrderStatusInfo)
	TextView mTvOrderStatusInfo;
	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout mRefreshLayout;
	/**
	 * Image swapped in for mLlTimeLine when the status is 6 or 9; the two are never visible
	 * together.
	 */
	@BindView(R.id.ivTimeLine)
	ImageView mIvTimeLine;

	@BindView(R.id.tvGetNo)
	TextView mTvGetNo;
	@BindView(R.id.tvStartDate)
	TextView mTvStartDate;
	@BindView(R.id.tvStartTime)
	TextView mTvStartTime;
	@BindView(R.id.tvStartCity)
	TextView mTvStartCity;
	@BindView(R.id.tvEndDate)
	TextView mTvEndDate;
	@BindView(R.id.tvEndTime)
	TextView mTvEndTime;
	@BindView(R.id.tvEndCity)
	TextView mTvEndCity;
	@BindView(R.id.tvDTime)
	TextView mTvDTime;
	@BindView(R.id.tvTrainNo)
	TextView mTvTrainNo;
	@BindView(R.id.rvTicketList)
	RecyclerView mRvTicketList;
	/**
	 * Payment-method panel; commitBook shows it, while goPay, showPriceList and the first back
	 * press hide it.
	 */
	@BindView(R.id.llPay)
	LinearLayout mLlPay;

	@BindView(R.id.tvTicketPrice)
	TextView mTvTicketPrice;
	@BindView(R.id.tvCouponPrice)
	TextView tvCouponPrice;

	@BindView(R.id.llTimeLine)
	LinearLayout mLlTimeLine;
	@BindView(R.id.llTrainTicketEx)
	LinearLayout mLlTrainTicketEx;
	// 要分享的内容图
	@BindView(R.id.rl_main)
	RelativeLayout rlMain;
	@BindView(R.id.ll_card)
	LinearLayout ll_card;
	@BindView(R.id.tv_share)
	TextView tv_share;
	@BindView(R.id.tv_tag)
	TextView tv_tag;
	@BindView(R.id.tv_order_break_out)
	TextView tv_order_break_out;
	@BindView(R.id.tv_emergency_call)
	TextView tv_emergency_call;


	private Dialog mCancelDialog;
	Dialog outBreakDialog;
	private String mOrderNo;
	/**
	 * Last order received, or null until the first load; commitBook, pay, onBackPressed,
	 * showPriceList and goChat read it.
	 */
	private TrainOrderDetailBean mDetailBean;
	private Dialog mCancelChangeDialog;
	private TrainRefundDialog mRefundTicketDialog;
	private Dialog mDelOrderDialog;
	private Dialog mFinishDialog;
	
	/**
	 * Date part of the first ticket's full arrival time, used as the search date when the user is
	 * guided to change a ticket (code 9).
	 */
	private String arriveDate;
	/**
	 * Station names of the first ticket group; the timeline links of every card and the swapped
	 * return search use them.
	 */
	private String fromStationName;
	private String toStationName;
	private TrainOrderShareBean orderShareBean;

	/**
	 * Built on the first share and reused after that, so only one share card is ever added to
	 * rlMain.
	 */
	private TrainShareSubView ticketsShareSubView;
	/**
	 * Puts the order number under the "orderno" extra, the key that init reads back.
	 */
	public static void startActivity(Context context, String orderNo) {
		Intent intent = new Intent(context, TrainOrderDetailsNewActivity.class);
		intent.putExtra("orderno", orderNo);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields to this activity's views; any code that touches them must run
		// after this call.
		ButterKnife.bind(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_train_order_details_new;
	}

	@Override
	public OrderDetailsNewPresenter obtainPresenter() {
		return new OrderDetailsNewPresenter();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Any exception during setup is printed and swallowed, so a failure part way through
		// leaves the page partly set up rather than crashing.
		try {
			init();
			initPageView();
			// The first load passes true, while pull-to-refresh and the ten-second poll pass
			// false.
			getPresenter().getOrderDetail(mOrderNo, true);
			int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
			View view = findViewById(R.id.layout_category_topbar);
			if (view != null) {
				// Height and top padding both grow by the status bar height, so the bar reaches
				// under the status bar while its content stays below it; for example, a 48 px bar
				// with a 24 px status bar becomes 72 px tall with 24 px more top padding.
				// onNewIntent does not repeat this, so it is applied only once.
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				layoutParams.height += statusbarHeight;
				view.setLayoutParams(layoutParams);
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusbarHeight,
						view.getPaddingRight(), view.getPaddingBottom());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean showNoNetWork(int flag) {
		return false;
	}


	private void init() {
		orderShareBean = new TrainOrderShareBean();
		// Read again on every new intent, because onNewIntent calls setIntent before this runs.
		mOrderNo = getIntent().getStringExtra("orderno");
		if (TextUtils.isEmpty(mOrderNo)) {
			toast(R.string.order_error);
			finish();
		}
	}

	private void initPageView() {
		// Each pull-to-refresh fetches the order again with false; setDetailsInfo turns the
		// spinner off when the answer arrives.
		mRefreshLayout
				.setColorSchemeResources(com.garbera.pay.R.color.text_color_a50b73);
		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().getOrderDetail(mOrderNo, false);
			}
		});

		// 禁止列表自身纵向滚动
		LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		// The layout manager is set now, but the adapter is attached only when order data arrives
		// in handlerTrainInfo.
		mRvTicketList.setLayoutManager(layoutManager);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would still return the first intent and init would reload
		// the old order number.
		setIntent(intent);

		init();
		initPageView();
		getPresenter().getOrderDetail(mOrderNo, true);
	}


	/**
	 * The permission result arrives later; toShare gets this same bean only when checkAllResult
	 * accepts every grant result.
	 */
	public void onShareClick(final TrainOrderShareBean bean) {

		PermissionUtis.getInstance().requestPermission(this, PERMISSIONS_STORAGE, 101, new PermissionUtis.CallBack() {

			@Override
			public void call(String[] permissions, int[] grantResults) {
				if (PermissionUtis.getInstance().checkAllResult(grantResults)) {
					toShare(bean);
				}
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the result on to PermissionUtis, the helper that onShareClick registered its
		// callback with.
		PermissionUtis.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * On the first call, the share card is inflated into rlMain at index 0 so it is drawn beneath
	 * the other children. It is INVISIBLE rather than GONE, so it is still laid out at full size
	 * and can be drawn to a bitmap. Each call refreshes its data; the capture is posted so it runs
	 * after the view has handled the new data and been laid out again.
	 */
	private void toShare(TrainOrderShareBean bean) {
		if (ticketsShareSubView == null) {
			UMConfigure.setLogEnabled(true);

			ticketsShareSubView = new TrainShareSubView(TrainOrderDetailsNewActivity.this);
			View view = ticketsShareSubView.createView(rlMain);
			view.setVisibility(View.INVISIBLE);
			rlMain.addView(view, 0);
		}
		ticketsShareSubView.setData(bean);
		ticketsShareSubView.bind();
		ticketsShareSubView.getRootView().post(new Runnable() {
			@Override
			public void run() {
				// 一键分享
				Bitmap bitmap = ShareBitmapUtils.getBitmapFromView(ticketsShareSubView.getRootView());
				// Scales the captured card down to fit 720 by 1280 before it goes to the share
				// dialog.
				bitmap = ImageUtils.compressBySampleSize(bitmap, 720, 1280, true);
				ShareBottomDialog.getInstance("示例出行", bitmap).show(getSupportFragmentManager(), "ticketsOrderDetail");
			}
		});

	}

	/**
	 * The time is in milliseconds. Once less than one second remains, mPayOutTime makes commitBook
	 * show a timeout toast instead of the pay panel. The highlight covers content.length()
	 * characters starting at index 11 of the formatted tip; for example, a 5-character countdown
	 * is colored from index 11 to 16. If the tip string is shorter than that range, setSpan throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public void setCurDownTime(long time) {
		// 根据计时是否结束,展示有效支付按钮
		if (time < 1000){
			mPayOutTime = true;
		}
		String content = DateTimeUtil.timeToString(time);
		String str = getString(R.string.train_order_detail_wait_pay_tip,
				content);
		SpannableString spannableString = new SpannableString(str);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources()
				.getColor(com.garbera.pay.R.color.text_color_eee87f));
		spannableString.setSpan(colorSpan, 11, content.length() + 11,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvOrderStatusInfo.setText(spannableString);
	}

	/**
	 * Schedules one reload in ten seconds when the order status is 1 or 3, or when any ticket has
	 * status 1, 4 or 7. The labeled break stops at the first match, so one answer starts at most
	 * one timer. Because each reload comes back here, polling goes on for as long as such a status
	 * remains.
	 */
	@Override
	public void setDetailsInfo(TrainOrderDetailBean body) {
		int orderStatus = body.getData().getOrder_info().getOrder_status();
		
		if (orderStatus == 1 || orderStatus == 3) {
			refreshDetailsInfo();
		} else {
			List<DataBean.TrainTicketBean> trainTickets = body.getData().getTrain_ticket();
			outer:
			for (int i = 0; i < trainTickets.size(); i++) {
				List<TicketInfoBean> infoBeans = trainTickets.get(i).getTicket_info();
				for (int j = 0; j < infoBeans.size(); j++) {
					int code = infoBeans.get(j).getTicket_status();
					if (code == 1 || code == 4 || code == 7) {
						refreshDetailsInfo();
						break outer;
					}
				}
			}
		}
		mRefreshLayout.setRefreshing(false);
		// Must be stored before the handlers below run, since handlerTrainInfo and
		// handleTrainInfoEx read the order status from mDetailBean rather than from body.
		mDetailBean = body;
		handlerOrderStatus(body);
		handlerTrainInfo(body);
		handlerOtherInfo(body);

		long refreshTime = body.getData().getOrder_info().getRefresh_time();
		// The server gives seconds; for example, a refresh_time of 30 becomes 30000 ms for
		// payTimeTask.
		refreshTime = refreshTime * 1000;
		getPresenter().payTimeTask(refreshTime);

		getPresenter().getOrderAfterSale("5");

		getPresenter().getOrderDetailOutBreak("5") ;
	}

	/**
	 * 倒计时获取状态
	 */
	public void refreshDetailsInfo(){
		Observable.timer(10, TimeUnit.SECONDS)
				.subscribeWith(new Observer<Long>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Long value) {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
						getPresenter().getOrderDetail(mOrderNo, false);
					}
				});
	}

	@Override
	public void updateOrderDetail() {
		// Reloads the order with true, like the first load.
		getPresenter().getOrderDetail(mOrderNo, true);

		// 更新列表页
		RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.TRAIN_ORDER_LIST_REFRESH));
	}

	/**
	 * The amount is shown with a ¥ sign when it is non-empty, and the coupon only when it is
	 * non-empty and not "0"; for example, "12" shows "(已扣减 ¥12)". Neither text is cleared when the
	 * value is absent, so a reload can leave earlier values on screen.
	 */
	private void handlerOtherInfo(TrainOrderDetailBean body) {
		DataBean.PayInfoBean pay_info = body.getData().getPay_info();
		if (pay_info != null && !TextUtils.isEmpty(pay_info.getAmount())) {
			mTvTicketPrice.setText("¥" + pay_info.getAmount());
		}
		if (pay_info != null && !TextUtils.isEmpty(pay_info.getCoupon())&&!pay_info.getCoupon().equals("0")) {
			tvCouponPrice.setText("(已扣减 ¥" +pay_info.getCoupon()+ ")" );
		}
	}

	/**
	 * Only the first ticket group fills the header card; later groups go to handleTrainInfoEx. The
	 * multi-ticket flag comes from the order's train_ticket_num, not from the list size. An empty
	 * or null list leaves the header and listeners as they were.
	 */
	private void handlerTrainInfo(TrainOrderDetailBean body) {
		List<DataBean.TrainTicketBean> trainTickets = body.getData()
				.getTrain_ticket();
		boolean isMultiTicket = body.getData().getOrder_info().getTrain_ticket_num() > 1;
		if (trainTickets != null && trainTickets.size() > 0) {
			DataBean.TrainTicketBean.TrainInfoBean trainInfo = trainTickets.get(0).getTrain_info();

			fromStationName = trainInfo.getFrom_station_name();
			toStationName = trainInfo.getTo_station_name();
			// Keeps the text before the first space of the full arrival time; with no space,
			// arriveDate keeps its earlier value, which is null before the first match.
			if (trainInfo.getArrive_time()!=null && trainInfo.getArrive_time().getComplete().contains(" ")) {
				arriveDate = trainInfo.getArrive_time().getComplete().split(" ")[0];
			}

			String ticket_no = body.getData().getTicket_no();
			// Without a ticket number, the number, tag and share button are hidden and the plain
			// card background is used. With one, the tag reads 改签票 or 原车票 by isChange_ticket, but
			// only on multi-ticket orders.
			if (TextUtils.isEmpty(ticket_no)) {
				mTvGetNo.setVisibility(View.GONE);
				tv_tag.setVisibility(View.GONE);
				ll_card.setBackgroundResource(R.drawable.shape_icon_train_detail_card_bg3);
				tv_share.setVisibility(View.GONE);
			} else {
				mTvGetNo.setVisibility(View.VISIBLE);
				tv_share.setVisibility(View.VISIBLE);
				mTvGetNo.setText(getString(R.string.ticket_no_m, ticket_no));
				if (isMultiTicket) {
					tv_tag.setText(trainInfo.isChange_ticket()?"改签票":"原车票");
					ll_card.setBackgroundResource(R.drawable.icon_train_detail_card_bg2);
					tv_tag.setVisibility(View.VISIBLE);
				} else {
					ll_card.setBackgroundResource(R.drawable.icon_train_detail_card_bg);
					tv_tag.setVisibility(View.GONE);
				}
			}
			mTvStartDate.setText(trainInfo.getStart_time().getDate() + " " + trainInfo.getStart_time().getWeek_day());
			mTvStartTime.setText(trainInfo.getStart_time().getTime());
			mTvStartCity.setText(trainInfo.getFrom_station_name());

			mTvEndDate.setText(trainInfo.getArrive_time().getDate() + " " + trainInfo.getArrive_time().getWeek_day());
			mTvEndTime.setText(trainInfo.getArrive_time().getTime());
			mTvEndCity.setText(trainInfo.getTo_station_name());
			mTvDTime.setText(trainInfo.getRun_time_span());
			mTvTrainNo.setText(trainInfo.getTrain_no());



			// A new share bean is made on every render and captured by the share listener below,
			// so a click always shares this render's train data.
			TrainOrderShareBean orderShareBeans = new TrainOrderShareBean();
			orderShareBeans.setStart_station(trainInfo.getFrom_station_name());
			orderShareBeans.setArrive_station(trainInfo.getTo_station_name());
			orderShareBeans.setTrain_start_time(trainInfo.getStart_time().getTime());
			orderShareBeans.setTrain_arrive_time(trainInfo.getArrive_time().getTime());
			orderShareBeans.setStart_time(trainInfo.getStart_time().getDate() + " " + trainInfo.getStart_time().getWeek_day());
			orderShareBeans.setArrive_time(trainInfo.getArrive_time().getDate() + " " +trainInfo.getArrive_time().getWeek_day());
			orderShareBeans.setTrain_no(trainInfo.getTrain_no());
			orderShareBeans.setDuration(trainInfo.getRun_time_span());


			// 乘车人信息
			TrainOrderDetailsTicketListAdapter adapter = new TrainOrderDetailsTicketListAdapter(this,trainTickets.get(0));
			adapter.setOrderStatus(mDetailBean.getData().getOrder_info().getOrder_status());
			mRvTicketList.setAdapter(adapter);
			adapter.setOnButtonClickListener(new TrainOrderDetailsTicketListAdapter.ButtonClickListener() {
				@Override
				public void onButtonClick(View view, ButtonBean item, DataBean.TrainTicketBean trainBean, int position) {
					handlerButtonClick(view,item,trainBean,position);
				}
			});

			mLlTimeLine.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// trainInfo is captured from this render, so the date and train number are
					// those shown when the listener was set.
					String date = DateTimeUtil.formatTrainDate(trainInfo.getStart_time().getComplete());
					TrainTimeLineActivity.startActivity(TrainOrderDetailsNewActivity.this,
							trainInfo.getTrain_no(), date, fromStationName, toStationName);
				}
			});

			tv_share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onShareClick(orderShareBeans);
				}
			});

			handleTrainInfoEx(body, isMultiTicket);
		}
	}

	/**
	 * Clears the container first so that reloads do not stack duplicate cards, then inflates one
	 * card for each group from index 1 on; three groups give two extra cards. Each card is
	 * inflated with attachToRoot false and added by hand.
	 */
	private void handleTrainInfoEx(TrainOrderDetailBean body, boolean isMultiTicket) {
		mLlTrainTicketEx.removeAllViews();
		List<TrainOrderDetailBean.DataBean.TrainTicketBean> trainTickets = body.getData()
				.getTrain_ticket();
		if (trainTickets.size() > 1) {
			mLlTrainTicketEx.setVisibility(View.VISIBLE);


			for (int i = 1; i < trainTickets.size(); i++) {
				View itemView = LayoutInflater.from(this).inflate(R.layout.layout_train_order_detail_info_ex, mLlTrainTicketEx, false);
				mLlTrainTicketEx.addView(itemView);

				TextView tvGetNo = itemView.findViewById(R.id.tv_get_no);
				TextView tvStartDate = itemView.findViewById(R.id.tv_start_date);
				TextView tvStartTime = itemView.findViewById(R.id.tv_start_time);
				TextView tvStartCity = itemView.findViewById(R.id.tv_start_city);
				TextView tvEndDate = itemView.findViewById(R.id.tv_end_date);
				TextView tvEndTime = itemView.findViewById(R.id.tv_end_time);
				TextView tvEndCity = itemView.findViewById(R.id.tv_end_city);
				TextView tvDTime = itemView.findViewById(R.id.tv_d_time);
				TextView tvTrainNo = itemView.findViewById(R.id.tv_train_no);
				TextView tvTimeLine = itemView.findViewById(R.id.tv_time_line);
				RecyclerView rvTicketList = itemView.findViewById(R.id.rv_ticket_list);

				TextView tvTag = itemView.findViewById(R.id.tv_tag);

				LinearLayout cardLayout = itemView.findViewById(R.id.ll_card);
				TextView tvTrainShare = itemView.findViewById(R.id.tv_train_share);



				View llTimeLine = itemView.findViewById(R.id.ll_time_line);
				View ivTimeLine = itemView.findViewById(R.id.iv_time_line);


				LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
					@Override
					public boolean canScrollVertically() {
						return false;
					}
				};
				rvTicketList.setLayoutManager(layoutManager);
				int orderStatus = mDetailBean.getData().getOrder_info().getOrder_status();
				
				// Mirrors handlerOrderStatus: status 6 or 9 hides the card's train-line link and
				// shows the image instead.
				if (orderStatus == 6 || orderStatus == 9) {
					// 已失效和 校验失败 不显示 车次信息
					llTimeLine.setVisibility(View.GONE);
					ivTimeLine.setVisibility(View.VISIBLE);
				} else {
					llTimeLine.setVisibility(View.VISIBLE);
					ivTimeLine.setVisibility(View.GONE);
				}

				// The ticket number is order-wide, so every card shows the same one. Without it,
				// the number is made INVISIBLE, keeping its space, while the header card uses
				// GONE.
				if (TextUtils.isEmpty(body.getData().getTicket_no())) {
					tvGetNo.setVisibility(View.INVISIBLE);
					tvTrainShare.setVisibility(View.GONE);
				} else {
					tvGetNo.setVisibility(View.VISIBLE);
					tvGetNo.setText(getString(R.string.ticket_no_m, body.getData().getTicket_no()));
					tvTrainShare.setVisibility(View.VISIBLE);
				}


				DataBean.TrainTicketBean.TrainInfoBean
						trainInfo = trainTickets.get (i).getTrain_info ();

				if (isMultiTicket) {
					tvTag.setText(trainInfo.isChange_ticket()?"改签票":"原车票");
					tvTag.setVisibility(View.VISIBLE);
					cardLayout.setBackgroundResource(R.drawable.icon_train_detail_card_bg2);
				} else {
					cardLayout.setBackgroundResource(R.drawable.icon_train_detail_card_bg);
					tvTag.setVisibility(View.GONE);
				}


				tvStartDate.setText(trainInfo.getStart_time().getDate() + " " + trainInfo.getStart_time().getWeek_day());
				tvStartTime.setText(trainInfo.getStart_time().getTime());
				tvStartCity.setText(trainInfo.getFrom_station_name());
				tvEndDate.setText(trainInfo.getArrive_time().getDate() + " " + trainInfo.getArrive_time().getWeek_day());
				tvEndTime.setText(trainInfo.getArrive_time().getTime());
				tvEndCity.setText(trainInfo.getTo_station_name());
				tvDTime.setText(trainInfo.getRun_time_span());
				tvTrainNo.setText(trainInfo.getTrain_no());

				TrainOrderShareBean orderShareBeans = new TrainOrderShareBean();
				orderShareBeans.setStart_station(trainInfo.getFrom_station_name());
				orderShareBeans.setArrive_station(trainInfo.getTo_station_name());
				orderShareBeans.setTrain_start_time(trainInfo.getStart_time().getTime());
				orderShareBeans.setTrain_arrive_time(trainInfo.getArrive_time().getTime());
				orderShareBeans.setStart_time(trainInfo.getStart_time().getDate() + " " + trainInfo.getStart_time().getWeek_day());
				orderShareBeans.setArrive_time(trainInfo.getArrive_time().getDate() + " " +trainInfo.getArrive_time().getWeek_day());
				orderShareBeans.setTrain_no(trainInfo.getTrain_no());
				orderShareBeans.setDuration(trainInfo.getRun_time_span());

				TrainOrderDetailsTicketListAdapter adapter = new TrainOrderDetailsTicketListAdapter(this,trainTickets.get(i));
				adapter.setOrderStatus(mDetailBean.getData().getOrder_info().getOrder_status());
				rvTicketList.setAdapter(adapter);
				adapter.setOnButtonClickListener(new TrainOrderDetailsTicketListAdapter.ButtonClickListener() {
					@Override
					public void onButtonClick(View view, ButtonBean item, DataBean.TrainTicketBean trainBean, int position) {
						handlerButtonClick(view,item,trainBean,position);
					}
				});

				tvTimeLine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Passes this card's train number and date together with the station names
						// stored from the first ticket group.
						String date = DateTimeUtil.formatTrainDate(trainInfo.getStart_time().getComplete());
						TrainTimeLineActivity.startActivity(TrainOrderDetailsNewActivity.this,
								trainInfo.getTrain_no(), date, fromStationName, toStationName);
					}
				});

				tvTrainShare.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onShareClick(orderShareBeans);
					}
				});
			}
		} else {
			mLlTrainTicketEx.setVisibility(View.GONE);
		}

	}

	/**
	 * Each render first resets the header to defaults (link shown, image, bar and cancel hidden),
	 * and the switch then shows what the status needs. A null order info returns before this reset
	 * and leaves the previous state on screen.
	 */
	private void handlerOrderStatus(TrainOrderDetailBean body) {
		DataBean.OrderInfoBean orderInfo = body.getData().getOrder_info();
		if (orderInfo == null) {
			return;
		}
		mTvOrderStatus.setText(orderInfo.getOrder_status_name());
		mTvOrderStatusInfo.setText(orderInfo.getTips());
		
		mIvTimeLine.setVisibility(View.GONE);
		mLlTimeLine.setVisibility(View.VISIBLE);
		mRlDownView.setVisibility(View.GONE);
		mTvCancel.setVisibility(View.GONE);

		// 待支付 展示倒计时
		if (orderInfo.getOrder_status() == 2) {
			// The countdown arrives in seconds; the long literal makes the product a long. For
			// example, 900 becomes 900000 ms, which is shown at once and handed to the presenter's
			// countdown. Every other status stops that task.
			long time = body.getData().getPay_info().getCount_down_time() * 1000L;
			setCurDownTime(time);
			getPresenter().downPayTimeTask(time);
		} else {
			getPresenter().stopPayTimeTask();
		}
		
		switch (orderInfo.getOrder_status()) {
		case 2: // 待支付
			mTvCancel.setVisibility(View.VISIBLE);
			mRlDownView.setVisibility(View.VISIBLE);
			mTvCancel.setVisibility(View.VISIBLE);
			break;
		case 6:// 已失效
			mTvCancel.setVisibility(View.GONE);
			mIvTimeLine.setVisibility(View.VISIBLE);
			mLlTimeLine.setVisibility(View.GONE);
			break;
		case 9:// 校验失败
			mIvTimeLine.setVisibility(View.VISIBLE);
			mLlTimeLine.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Dispatches on the button's code; position indexes the passenger inside trainBean's
	 * ticket_info. Codes not listed here, such as 8, do nothing. Code 9 starts a
	 * station-to-station search with the first group's stations swapped and arriveDate as the
	 * date, whichever group was clicked.
	 */
	private void handlerButtonClick(View v, ButtonBean item, DataBean.TrainTicketBean trainBean, int position) {
		switch (item.getCode()){
			case 1: // 取消订单
				cancelOrder();
				break;
			case 2: // 立即出票
				commitBook();
				break;
			case 3: // 退票
				DataBean.TrainTicketBean.TicketInfoBean infoBean = trainBean.getTicket_info().get(position);
				refundTicket(infoBean);
				break;
			case 4: // 申请改签
				getPresenter().checkChangeTicket(getChangeParam(trainBean,position));
				break;
			case 5: // 去支付
				// 改签支付
				getPresenter().getChangePayData(trainBean.getTicket_info().get(position).getChange_no());
				break;
			case 6: // 删除订单
				delOrder();
				break;
			case 7: // 关闭申请
				cancelChange(trainBean.getTicket_info().get(position).getChange_no());
				break;
			case 9: // 引导改签
				ARouter.getInstance()
						.build ("/garbera_train/TrainListActivity")
						.withString("train_from_station_type", "1")    //跳转时，默认查询的出发城市是否为市（0）/站（1）
						.withString("train_to_station_type","1")       //跳转时，默认查询的去往城市是否为市（0）/站（1）
						.withString("trainDate", arriveDate)           //跳转时，默认查询的日期
						.withString("startCity", toStationName)        //跳转时，默认查询的出发地
						.withString("endCity", fromStationName)          //跳转时，默认查询的去往地
						.withBoolean("isSelectGT", false)            //跳转时，默认查询的车次是否筛选高铁
						.navigation();
				break;
		}
	}

	/**
	 * 取消申请
	 */
	private void cancelChange(String change_no) {
		// A new dialog is built on each call. The left button, labeled 取消改签, confirms and sends
		// the captured change number to the presenter.
		mCancelChangeDialog = DialogHelper.getChooseDialog3(this,
				"是否取消改签",
				"取消改签",
				"考虑一下",
				ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c),
				ResUtil.getColor(com.garbera.pay.R.color.root_logo_color),
				new OnChooseClickListener() {
					@Override
					public void onLeftClick() {
						mCancelChangeDialog.dismiss();
						getPresenter().cancelChange(change_no);
					}

					@Override
					public void onRightClick() {
						mCancelChangeDialog.dismiss();
					}
				}, true);
		mCancelChangeDialog.show();
	}

	/**
	 * The dialog is made once and reused, but the listener and prices are set again on every call,
	 * so confirming always refunds the ticket that was clicked most recently, by order number and
	 * ticket id.
	 */
	private void refundTicket(final DataBean.TrainTicketBean.TicketInfoBean bean) {
		if (mRefundTicketDialog == null) {
			mRefundTicketDialog = new TrainRefundDialog(this);
		}
		mRefundTicketDialog.setListener(new TrainRefundDialog.Listener() {
			@Override
			public void onLeftClick() {
				mRefundTicketDialog.dismiss();
				getPresenter().refundTicket(mOrderNo, bean.getId());
			}

			@Override
			public void onRightClick() {
				mRefundTicketDialog.dismiss();
			}
		});
		mRefundTicketDialog.setPriceData(bean.getPrice(),bean.getService_charge(),bean.getRefund_amount(),bean.getCoupon());
		mRefundTicketDialog.show();
	}

	@Override
	public void goChangeTicketPage(TrainModifiedSendBean trainModifiedSendBean, ChangeTicketBean.DataBean changeTicketBean) {
		// Passes both beans as extras under these keys.
		Intent goChange = new Intent(this, TrainModifySearchActivity.class);
		goChange.putExtra("train_modify_info", trainModifiedSendBean);
		goChange.putExtra("TRAIN_MODIFIED_INFO_CHANGETICKETBEAN_DATABEAN", changeTicketBean);
		startActivity(goChange);
	}

	@Override
	public void goChangePayPage(TrainModifyListenerBean bean) {
		TrainModifyListenerBean.PayInfoBean pay_info = bean.getPay_info();
		// Opens the pay page only when payment is both needed and allowed; otherwise nothing
		// happens and no message is shown.
		if (pay_info.isNeed_pay() && pay_info.isPayable()){
			TrainModifyPayActivity.into(this,bean);
		}
	}

	@Override
	public void setOrderAfterSale(OrderAfterSaleBean bean) {
		// The link shows only when is_show equals "1" and the text is non-empty; otherwise it is
		// hidden. The whole text is underlined, and a tap dials only when a phone number is
		// present.
		if (bean != null && !TextUtils.isEmpty(bean.getShow_text()) && "1".equals(bean.getIs_show())) {
			String text = bean.getShow_text();
			SpannableString spannableString = new SpannableString(text);
			spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
			tv_emergency_call.setText(spannableString);
			tv_emergency_call.setVisibility(View.VISIBLE);
			tv_emergency_call.setOnClickListener(view -> {
				if (!TextUtils.isEmpty(bean.getTel())) {
					CommonUtils.callTel(bean.getTel(), this);
				}
			});
		} else {
			tv_emergency_call.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean) {
		// The notice shows only when is_up equals "1" and the text is non-empty. Each tap
		// dismisses any dialog still showing before building a new one, so at most one notice
		// dialog is open.
		if (bean != null
				&& !TextUtils.isEmpty(bean.getNotice_text())
				&& "1".equals(bean.getIs_up())) {
			String noticeText = bean.getNotice_text();
			tv_order_break_out.setText(noticeText);
			tv_order_break_out.setVisibility(View.VISIBLE);
			tv_order_break_out.setOnClickListener(view -> {
				if (null != outBreakDialog && outBreakDialog.isShowing())
					outBreakDialog.dismiss();

				outBreakDialog = DialogHelper.getNormalCenterNoTitleDialog(
						this,
						noticeText);
				outBreakDialog.show();
			});
		} else {
			tv_order_break_out.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still showing before the activity dies keeps its window from
		// leaking.
		if (null != outBreakDialog && outBreakDialog.isShowing())
			outBreakDialog.dismiss();
		super.onDestroy();
	}

	private void delOrder() {
		// Rebuilt on each call; the left button confirms and asks the presenter to delete the
		// order by its number.
		mDelOrderDialog = DialogHelper.getOrderDeleteDialog(this,
				new OnChooseClickListener() {
					@Override
					public void onLeftClick() {
						mDelOrderDialog.dismiss();
						getPresenter().delOrder(mOrderNo);
					}

					@Override
					public void onRightClick() {
						mDelOrderDialog.dismiss();
					}
				});
		mDelOrderDialog.show();
	}

	public void cancelOrder() {
		// Rebuilt on each call; the left button, labeled 取消订单, confirms, and the right one only
		// closes the dialog.
		mCancelDialog = DialogHelper.getPriceChooseDialog(this,
				"确定取消该订单吗？",
				"取消订单",
				"关闭",
				new OnChooseClickListener() {
					@Override
					public void onLeftClick() {
						mCancelDialog.dismiss();
						getPresenter().cancelOrder(mOrderNo);
					}

					@Override
					public void onRightClick() {
						mCancelDialog.dismiss();
					}
				});
		mCancelDialog.show();
	}

	/**
	 * Set by setCurDownTime once less than one second of the payment countdown is left.
	 */
	private boolean mPayOutTime = false;
	/**
	 * After the countdown is spent, only a toast is shown. Otherwise the pay panel opens if the
	 * order is payable and the panel is not already open, and the cost overlay is hidden so that
	 * the two never show together.
	 */
	public void commitBook() {
        if (mPayOutTime){
            toast(R.string.pay_time_out2);
        } else {
			DataBean.PayInfoBean pay_info = mDetailBean.getData().getPay_info();

			if (pay_info != null && pay_info.isPayable() && mLlPay.getVisibility() != View.VISIBLE) {
				mLlPay.setVisibility(View.VISIBLE);
				// 隐藏底部价格浮层
				CommonViewHelper.getInstans().hiddenCommonCostDetail();
			}
		}
	}

	public void goPay(View v) {
		// Any view other than llAliPay takes the "4" branch.
		if (v.getId() == R.id.llAliPay) {
			// 支付宝支付
			pay("1");
		} else {
			// 微信支付
			pay("4");
		}

		// The panel closes as soon as payment starts, whatever the result.
		mLlPay.setVisibility(View.GONE);
	}

	/**
	 * Pays the amount in the stored pay info for mOrderNo. Pay states other than 0, 1 and 2 are
	 * ignored without a message.
	 */
	private void pay(String payType) {
		GarberaPay.getInstance().pay(TrainOrderDetailsNewActivity.this,
				mOrderNo,
				mDetailBean.getData().getPay_info().getAmount(),
				payType,
				(PayResultBean payResultBean) -> {
					// On success, the list is notified with event TRAIN_ORDER_LIST_REFRESH and the success
					// page opens.
					// This page then finishes after 800 ms. Cancel and fail only toast and leave
					// the page open.
					if (payResultBean.getPayState() == 0) {
						// 支付成功
						ToastUtils.ToastCenter(R.string.pay_success);
						RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.TRAIN_ORDER_LIST_REFRESH));
						TrainPaySuccessNewActivity.startActivity(TrainOrderDetailsNewActivity.this, mDetailBean);
						finishDelayed(800);
					} else if (payResultBean.getPayState() == 1) {
						// 支付取消
						ToastUtils.ToastCenter(R.string.pay_cancel);
					} else if (payResultBean.getPayState() == 2) {
						// 支付失败
						ToastUtils.ToastCenter(R.string.pay_fail);
					}
				});
	}

	public void close() {
		// Goes through onBackPressed, so the same panel and pending-payment rules apply.
		onBackPressed();
	}

	/**
	 * Order matters: an open pay panel takes the back press first, and while the status is 2 a
	 * confirm dialog comes next. For example, with the panel open on an unpaid order, the first
	 * press closes the panel and the second shows the dialog.
	 */
	@Override
	public void onBackPressed() {
		if (mLlPay.getVisibility() == View.VISIBLE) {
			mLlPay.setVisibility(View.GONE);
			return;
		}

		if (mDetailBean != null
				&& mDetailBean.getData().getOrder_info().getOrder_status() == 2) {
			showFinishDialog();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Built on first use and reused; the left button, labeled 继续返回, closes the page, and the right
	 * one keeps it open.
	 */
	private void showFinishDialog() {
		if (mFinishDialog == null) {
			mFinishDialog = DialogHelper.getChooseDialog3(this,
					"您有待支付订单，返回后将无法继续下单。建议您支付或取消后再返回。",
					"继续返回",
					"留在这儿",
					ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c),
					ResUtil.getColor(com.garbera.pay.R.color.root_logo_color),
					new OnChooseClickListener() {
						@Override
						public void onLeftClick() {
							mFinishDialog.dismiss();
							finish();
						}

						@Override
						public void onRightClick() {
							mFinishDialog.dismiss();
						}
					}, true);
		}
		mFinishDialog.show();
	}
	
	/**
	 * Only the first group is priced: the first passenger's seat class and price times the number
	 * of passengers in that group, so a price of 100 with 3 passengers reads "¥100/人×3". A coupon
	 * line taken from the second detail entry is added only when the list has more than one entry.
	 * The pay panel is then hidden, the reverse of commitBook.
	 */
	public void showPriceList() {
		if (mDetailBean == null) {
			return;
		}
		List<CommonCostDetailBean> mData = new ArrayList<>();
		CommonCostDetailBean detailBean = new CommonCostDetailBean();
		
		DataBean.TrainTicketBean trainTicketBean = mDetailBean.getData()
				.getTrain_ticket().get(0);
		DataBean.TrainTicketBean.TicketInfoBean infoBean = trainTicketBean
				.getTicket_info().get(0);
		detailBean.setArg1(infoBean.getSeat_class());
		detailBean.setArg2("¥" + infoBean.getPrice() + "/人×"
				+ mDetailBean.getData().getTrain_ticket().get(0).getTicket_info().size());
		mData.add(detailBean);

		if (mDetailBean.getData().getPay_info().getDetail()!=null && mDetailBean.getData().getPay_info().getDetail().size() > 1) {
			CommonCostDetailBean couponBean = new CommonCostDetailBean();
			couponBean.setArg1(ResUtil.getString(R.string.label_coupon_price));
			couponBean.setArg2("-¥" +mDetailBean.getData().getPay_info().getDetail().get(1).getPrice());
			mData.add(couponBean);
		}

		CommonViewHelper.getInstans().showCommonCostDetail(this, mData, R.id.rl_main, 4, 0.75f);
		mLlPay.setVisibility(View.GONE);
	}
	
	/**
	 * Copies the group's train times and stations, and the passenger at the given position, into
	 * the bean that checkChangeTicket receives.
	 */
	private TrainModifiedSendBean getChangeParam(DataBean.TrainTicketBean trainBean, int position) {
		TrainModifiedSendBean mSendBean = new TrainModifiedSendBean();
		mSendBean.setOrder_no(mOrderNo);
		mSendBean.setFrom_station_name(trainBean.getTrain_info().getFrom_station_name());
		mSendBean.setFrom_date(trainBean.getTrain_info().getStart_time().getDate());
		mSendBean.setFrom_time(trainBean.getTrain_info().getStart_time().getTime());
		mSendBean.setFrom_week_day(trainBean.getTrain_info().getStart_time().getWeek_day());
		mSendBean.setFrom_complete_date(trainBean.getTrain_info().getStart_time().getComplete());
		mSendBean.setTo_station_name(trainBean.getTrain_info().getTo_station_name());
		mSendBean.setTo_date(trainBean.getTrain_info().getArrive_time().getDate());
		mSendBean.setTo_time(trainBean.getTrain_info().getArrive_time().getTime());
		mSendBean.setTo_week_day(trainBean.getTrain_info().getArrive_time().getWeek_day());
		mSendBean.setTo_complete_date(trainBean.getTrain_info().getArrive_time().getComplete());
		mSendBean.setTrian_no(trainBean.getTrain_info().getTrain_no());
		mSendBean.setRun_time_span(trainBean.getTrain_info().getRun_time_span());
		mSendBean.setPassengerse_name(trainBean.getTicket_info().get(position).getPassengersename());
		mSendBean.setPassengerse_id(trainBean.getTicket_info().get(position).getId());
		mSendBean.setSeat_class(trainBean.getTicket_info().get(position).getSeat_class());
		mSendBean.setCxin(trainBean.getTicket_info().get(position).getCxin());
		return mSendBean;
	}


	@Override
	public void onReq(BaseReq baseReq) {
		// Every request type ends in a break, so incoming requests are not acted on.
		switch (baseReq.getType()) {
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				break;
			default:
				break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		// Maps the response's error code to a message string and shows it; unknown codes get the
		// default message.
		int result = R.string.errcode_unknown;

		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = R.string.errcode_success;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = R.string.errcode_cancel;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = R.string.errcode_deny;
				break;
			default:
				result = R.string.errcode_unknown;
				break;
		}

		ToastUtils.ToastCenter(result);
	}

	/**
	 * Opens the rule page that matches the tapped view's id; any other id does nothing.
	 */
	public void onRoleClick(View v) {
		switch (v.getId()) {
			case R.id.ll_change_ticket_rule: // 改签规则
				goChangeTicketRole();
				break;
			case R.id.ll_get_ticket_rule: // 取票规则
				goGetTicketRole();
				break;
			case R.id.ll_refund_change_rule: // 退改说明
				goRefundChangeRole();
				break;
			case R.id.ll_refund_ticket_rule: // 退票规则
				goRefundTicketRole();
				break;
			default:
				break;
		}
	}

	public void goChat() {
		// With a loaded order, the chat title becomes the first group's stations, such as "X - Y",
		// and falls back to the order title only when there are no tickets. With no order loaded,
		// a plain chat opens with the fixed page label.
		if (mDetailBean != null && mDetailBean.getData()!=null) {
			DataBean data=mDetailBean.getData();
			String orderTitle=data.getTitle();
			if (!ListUtil.isEmpty(data.getTrain_ticket())) {
				DataBean.TrainTicketBean.TrainInfoBean bean = data.getTrain_ticket().get(0).getTrain_info();
				orderTitle = bean.getFrom_station_name() + " - " + bean.getTo_station_name();
			}

			UniversalMethodUtil.startChatByOrder(this,
					null,
					orderTitle,
					null,
					data.getPay_info().getAmount(),
					data.getOrder_info().getOrder_no(),
					null,
					data.getOrder_info().getOrder_status_name(),
					data.getPay_info().getPay_time(),
					null);
		} else {
			UniversalMethodUtil.startChatByNormal(this, null, "火车票订单详情页");
		}
	}

	/**
	 * Each of these four helpers opens DataWebViewActivity with its own HttpMode rule address and
	 * page title, passing the same flags.
	 */
	private void goRefundChangeRole() {
		DataWebViewActivity.startThisPageForWhiteHeader(this,
				HttpMode.urlTrainRefundChangeRole,
				true,
				"退改说明",
				false);
	}

	private void goChangeTicketRole() {
		DataWebViewActivity.startThisPageForWhiteHeader(this,
				HttpMode.urlTrainChangeTicketRole,
				true,
				"改签说明",
				false);
	}

	private void goRefundTicketRole() {
		DataWebViewActivity.startThisPageForWhiteHeader(this,
				HttpMode.urlTrainRefundTicketRole,
				true,
				"退票说明",
				false);
	}

	private void goGetTicketRole() {
		DataWebViewActivity.startThisPageForWhiteHeader(this,
				HttpMode.urlTrainGetTicketRole,
				true,
				"取票说明",
				false);
	}
}

/*
 * Static factories build the app's pop-up dialogs. Most methods follow the same steps: inflate a
 * layout into a new Dialog, fill in its texts, wire click handlers, set the window's gravity and
 * usually its width, height or dim through WindowManager.LayoutParams, and return the dialog
 * without showing it, so the caller must call show(). The choose-style dialogs pass button taps to
 * OnChooseClickListener.onLeftClick/onRightClick. The booking-notes dialog loads its web page only
 * after a network request succeeds, and the share-invite dialog captures its own content view as a
 * bitmap to save or share. The two SmartDialog methods display their dialog at once and return
 * nothing.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basecoremodel.utils.WidgetUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;
import cn.com.garbera.mrm.mvp.bean.UserShopInfoBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickConsultListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsBookActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaLocationActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.SmartDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.bean.HomeCheckOnlineBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;
import com.galnovex.ykly.utils.PermissionUtis;
import com.galnovex.ykly.utils.ShareUtil;
import com.galnovex.ykly.view.WebViewForRice;

import io.reactivex.disposables.Disposable;

/**
 * Keeps no per-dialog state. The only static state is the storage permission array and the bitmap
 * field, so each factory call builds an independent dialog.
 */
public class DialogHelper
{

	/**
	 * Passed to PermissionUtis together with PERMISSIONS_STORAGE when the share-invite dialog
	 * saves its picture. Both read and write storage are requested in one call.
	 */
	public static final int REQUEST_EXTERNAL_STORAGE = 1001;
	/**
	 * 这里填写所有要申请权限
	 */
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/**
	 * Centered two-button dialog built from dialog_choosemessage. The message is a CharSequence,
	 * so styled text keeps its spans. The button taps only notify the listener and never dismiss
	 * the dialog, so the caller must dismiss it from inside the callbacks.
	 */
	public static Dialog getPriceChooseDialog(final Context context,
											  CharSequence message, String message2, String message3,
											  final OnChooseClickListener listener)
	{
		// Every choose and single-button dialog uses the chooseDialog style. The bottom, share and
		// web dialogs use dialog_style instead.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_choosemessage, null);
		TextView tvMessage = (TextView) view.findViewById(R.id.tv_content);
		TextView tvCancel = (TextView) view
				.findViewById(R.id.choose_dialog_tv_cancel);
		TextView tvConfirm = (TextView) view
				.findViewById(R.id.choose_dialog_tv_confirm);

		tvMessage.setText(message);
		tvCancel.setText(message2);
		tvConfirm.setText(message3);

		// With a null listener no click handlers are attached, and both buttons do nothing when
		// tapped.
		if (listener != null)
		{
			tvCancel.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onLeftClick();
				}
			});
			tvConfirm.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onRightClick();
				}
			});
		}

		// The content view is set before the window attributes are read and changed, so the size
		// applies to the window that holds this layout.
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// The width is 71% of the screen width, truncated. For example, a 1080 px screen gives
		// (int)(1080 * 0.71) = (int)766.8 = 766 px. The height wraps the content.
		lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.71);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * Reuses the price-choose layout with fixed resource strings, so only the listener is supplied
	 * by the caller.
	 */
	public static Dialog getOrderDeleteDialog(final Context context,
											  final OnChooseClickListener listener)
	{
		// The left button shows R.string.delete and the right shows R.string.point_wrong. A tap on
		// the delete text therefore arrives as onLeftClick.
		return getPriceChooseDialog(context, ResUtil.getString(R.string.delete_order_can_not_reset), ResUtil.getString(R.string.delete), ResUtil.getString(R.string.point_wrong), listener);
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param title
	 *            标题
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮左侧内容
	 * @param message3
	 *            按钮右侧内容
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getChooseDialog1(final Context context, String title,
										  String message, String message2, String message3,
										  final OnChooseClickListener listener)
	{
		// Same flow and sizing as getPriceChooseDialog, but uses dialog_style1 and fills a
		// separate title view.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_style1, null);
		TextView tvTitle = (TextView) view
				.findViewById(R.id.choose_dialog_tv_title);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvCancel = (TextView) view
				.findViewById(R.id.choose_dialog_tv_cancel);
		TextView tvConfirm = (TextView) view
				.findViewById(R.id.choose_dialog_tv_confirm);

		tvTitle.setText(title);
		tvMessage.setText(message);
		tvCancel.setText(message2);
		tvConfirm.setText(message3);

		if (listener != null)
		{
			tvCancel.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onLeftClick();
				}
			});
			tvConfirm.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onRightClick();
				}
			});
		}

		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.71);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param title
	 *            标题
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮左侧内容
	 * @param message3
	 *            按钮右侧内容
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getChooseDialog2(final Context context, String title,
										  String message, String message2, String message3,
										  final OnChooseClickListener listener)
	{
		// Like getChooseDialog1 but inflates dialog_style2. Here the title row can disappear,
		// which is useful when a caller has no heading.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_style2, null);
		TextView tvTitle = (TextView) view
				.findViewById(R.id.choose_dialog_tv_title);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvCancel = (TextView) view
				.findViewById(R.id.choose_dialog_tv_cancel);
		TextView tvConfirm = (TextView) view
				.findViewById(R.id.choose_dialog_tv_confirm);

		// An empty title removes the view entirely. A non-empty title is set and shown.
		if (TextUtils.isEmpty(title))
		{
			tvTitle.setVisibility(View.GONE);
		}
		else
		{
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
		tvMessage.setText(message);
		tvCancel.setText(message2);
		tvConfirm.setText(message3);

		if (listener != null)
		{
			tvCancel.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onLeftClick();
				}
			});
			tvConfirm.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onRightClick();
				}
			});
		}

		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.71);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮左侧内容
	 * @param message3
	 *            按钮右侧内容
	 * @param color1
	 *            左侧按钮内容颜色
	 * @param color2
	 *            右侧按钮内容颜色
	 * @param listener
	 *            监听
	 * @param isShowTitle
	 *            是否显示标题
	 * @return 创建好的对话框
	 */
	public static Dialog getChooseDialog3(final Activity context,
										  CharSequence message, String message2, String message3,
										  int color1, int color2,
										  final OnChooseClickListener listener, boolean isShowTitle)
	{
		// This overload accepts a CharSequence message, sets the two button colors and toggles the
		// title view by isShowTitle. Unlike the other overload, it leaves the message color at the
		// layout default.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_style3, null);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvCancel = (TextView) view
				.findViewById(R.id.choose_dialog_tv_cancel);
		TextView tvConfirm = (TextView) view
				.findViewById(R.id.choose_dialog_tv_confirm);
		TextView tv_title = (TextView) view.findViewById(R.id.choose_dialog_tv_title);
		// GONE rather than INVISIBLE, so a hidden title takes no space and the message moves up.
		if (isShowTitle) {
			tv_title.setVisibility(View.VISIBLE);
		} else {
			tv_title.setVisibility(View.GONE);
		}
		// TextView.setTextColor(int) expects a resolved ARGB color value. Callers must pass a
		// color int, not an R.color resource id, or the id's bits will be read as a color.
		tvCancel.setTextColor(color1);
		tvConfirm.setTextColor(color2);
		tvMessage.setText(message);
		tvCancel.setText(message2);
		tvConfirm.setText(message3);

		if (listener != null)
		{
			tvCancel.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onLeftClick();
				}
			});
			tvConfirm.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onRightClick();
				}
			});
		}

		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		// The width comes from DensityUtils rather than ScreenUtils and uses 70%. For example,
		// 1080 gives (int)756.0 = 756 px.
		int width = DensityUtils.getDensityWidth();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (width * 0.7);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮左侧内容
	 * @param message3
	 *            按钮右侧内容
	 * @param maincolor
	 *            消息字体颜色
	 * @param color1
	 *            左侧按钮内容颜色
	 * @param color2
	 *            右侧按钮内容颜色
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getChooseDialog3(final Activity context,
										  String message, String message2, String message3,
										  int maincolor, int color1, int color2,
										  final OnChooseClickListener listener)
	{
		// The overload with a plain String message also colors the message text through maincolor.
		// It never touches the title view, so the title keeps whatever visibility dialog_style3
		// declares.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_style3, null);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvCancel = (TextView) view
				.findViewById(R.id.choose_dialog_tv_cancel);
		TextView tvConfirm = (TextView) view
				.findViewById(R.id.choose_dialog_tv_confirm);

		tvMessage.setTextColor(maincolor);
		tvCancel.setTextColor(color1);
		tvConfirm.setTextColor(color2);
		tvMessage.setText(message);
		tvCancel.setText(message2);
		tvConfirm.setText(message3);

		if (listener != null)
		{
			tvCancel.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onLeftClick();
				}
			});
			tvConfirm.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onRightClick();
				}
			});
		}

		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		int width = DensityUtils.getDensityWidth();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (width * 0.7);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮内容
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getSingleButtonDialog(final Activity context,
			String message, String message2, final OnClickListener listener)
	{
		// One-button dialog from dialog_singlebutton with the same 70% width as getChooseDialog3.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_singlebutton, null);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvButton = (TextView) view
				.findViewById(R.id.tv_dialog_button);

		tvMessage.setText(message);
		tvButton.setText(message2);

		// The listener receives the button view itself. Nothing here dismisses the dialog, so the
		// listener has to close it if needed.
		if (listener != null)
		{
			tvButton.setOnClickListener(listener);
		}
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		int width = DensityUtils.getDensityWidth();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (width * 0.7);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮内容
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getSingleButtonDialog2(final Context context,
			String title, String message, String message2,
			final OnClickListener listener)
	{
		// Variant with a title, built from dialog_singlebuttontitle and accepting any Context. The
		// click and sizing rules are the same as getSingleButtonDialog.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_singlebuttontitle, null);
		TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvButton = (TextView) view.findViewById(R.id.tv_dialog_button);

		tvtitle.setText(title);
		tvMessage.setText(message);
		tvButton.setText(message2);

		if (listener != null)
		{
			tvButton.setOnClickListener(listener);
		}
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		int width = DensityUtils.getDensityWidth();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (width * 0.7);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param message2
	 *            按钮内容
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getSingleButtonDialog3(final Activity context,
			String title, String message, String message2,
			final OnClickListener listener)
	{
		// Same as getSingleButtonDialog2 but inflates dialog_singlebuttontitle3 and requires an
		// Activity.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_singlebuttontitle3, null);
		TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvMessage = (TextView) view
				.findViewById(R.id.choose_dialog_tv_message);
		TextView tvButton = (TextView) view.findViewById(R.id.tv_dialog_button);

		tvtitle.setText(title);
		tvMessage.setText(message);
		tvButton.setText(message2);

		if (listener != null)
		{
			tvButton.setOnClickListener(listener);
		}
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		int width = DensityUtils.getDensityWidth();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (width * 0.7);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 * 
	 * @param context
	 *            上下文对象
	 * @param listener
	 *            监听
	 * @return 创建好的对话框
	 */
	public static Dialog getConsultDialog(final Activity context,final OnClickConsultListener listener)
	{
		// Bottom sheet with three actions: close, hand off to the customer-service callback, or
		// dial the company number from R.string.company_number.
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_consultdialog, null);
		ImageView close=(ImageView) view.findViewById(R.id.dialog_iv_close);
		TextView  tv_kefu=(TextView) view.findViewById(R.id.dialog_tv_kefu);
		LinearLayout call=(LinearLayout) view.findViewById(R.id.dialog_ll_call);
		
		close.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{	
				dialog.dismiss();
			}
		});

		// This tap forwards to onClickKeFu but leaves the dialog open. A null listener makes the
		// tap do nothing.
		tv_kefu.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if(listener!=null)
					listener.onClickKeFu();				
			}
		});
		call.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog is dismissed before CommonUtils.callTel starts the call, so it is
				// gone when the user comes back.
				dialog.dismiss();
				//拨打客服热线
				String call_service_phone = context.getString(R.string.company_number);
				CommonUtils.callTel(call_service_phone, context);
			}
		});
		dialog.setContentView(view);

		// Full screen width, with the height set by the content. Gravity BOTTOM then pins the
		// sheet to the screen's lower edge.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		return dialog;
	}

	/**
	 * 标题 + 内容
	 */
	public static Dialog getNormalBottomDialog(final Context context,String title,String content)
	{
		// Bottom sheet showing a title and content text. Tapping view_bg, pressing back or
		// touching outside all close it.
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_normal_bottom_title_content_info, null);
		// view_bg is a layout view, separate from the window's outside area, so tapping it
		// dismisses explicitly in addition to setCanceledOnTouchOutside.
		view.findViewById(R.id.view_bg).setOnClickListener(v -> dialog.dismiss());

		((TextView) view.findViewById(R.id.tv_title)).setText(title);
		((TextView) view.findViewById(R.id.tv_content)).setText(content);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Dims what is behind the window to half strength. The value ranges from 0 (no dim) to 1
		// (fully dark).
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		// The enter and exit animation comes from the dialog_animation style resource.
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		return dialog;
	}

	/**
	 * 无标题，仅内容
	 */
	public static Dialog getNormalCenterNoTitleDialog(final Context context,String content)
	{
		// Centered dialog with content text only. It has the same dismissal and dim rules as
		// getNormalBottomDialog.
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_normal_center_no_title_content_info, null);
		view.findViewById(R.id.view_bg).setOnClickListener(v -> dialog.dismiss());

		((TextView) view.findViewById(R.id.tv_content)).setText(content);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		return dialog;
	}

	/**
	 * 标题 + 内容
	 */
	public static Dialog getNormalCenterTitleDialog(final Context context,String title,String content)
	{
		// Centered counterpart of getNormalBottomDialog with both a title and content text.
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_normal_center_title_content_info, null);
		view.findViewById(R.id.view_bg).setOnClickListener(v -> dialog.dismiss());

		((TextView) view.findViewById(R.id.tv_title)).setText(title);
		((TextView) view.findViewById(R.id.tv_content)).setText(content);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		return dialog;
	}

	/**
	 * Booking-notes bottom sheet. It shows the ticket price and a WebView that loads the H5 page
	 * only after the withdrawal-rule request returns. The response string is handed to the page
	 * through a JavaScript interface, and the book button leads to AdmissionTicketsBookActivity.
	 */
	public static Dialog getScenicAreaBookNoteDialog(final Context context, ScenicAreaTicketListBean bean, String travelTime) {
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_scenic_area_note, null);
		// Taps on the root or on the background close the sheet. The empty handler on rl_content
		// consumes taps inside the content, so they do not fall through to the closing handlers
		// behind it.
		view.findViewById(R.id.rl_root_view).setOnClickListener(v -> dialog.dismiss());
		view.findViewById(R.id.view_bg).setOnClickListener(v -> dialog.dismiss());
		final View rlContent = view.findViewById(R.id.rl_content);
		rlContent.setOnClickListener(v -> {});
		final View loadingView = view.findViewById(R.id.iv_loading);
		final View bookButton = view.findViewById(R.id.bookbtn);
		((TextView) view.findViewById(R.id.tv_title)).setText("预订须知");
		((TextView) view.findViewById(R.id.tv_totalFinal)).setText(CommonUtils.getPriceValue(bean.getSales_price()+""));
		// The content view is attached before the WebView is configured, so everything below works
		// on the view hierarchy that the dialog actually shows.
		dialog.setContentView(view);
		final WebViewForRice webView = (WebViewForRice) view.findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings(); //得到设置属性的对象
		// 开启 DOM storage API 功能
		webSettings.setDomStorageEnabled(true);
		//开启 application Cache功能
		webSettings.setAppCacheEnabled(true);
		//开启数据库存储
		webSettings.setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		//缓存模式,设置可以支持缓存
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// The cache mode is chosen by connectivity. Online uses LOAD_DEFAULT. Offline uses
		// LOAD_CACHE_ELSE_NETWORK, which serves cached pages even when they are stale.
		if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())){
			//开启缓存
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		}else {
			//无网络时优先使用缓存
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}

		// Pins page text at 100%, so the system font-size setting does not rescale the H5 layout.
		webView.getSettings().setTextZoom(100);
		// Appends an app marker to the default user agent so the page can detect it. For a version
		// code of 42, the suffix is " ykly_android_app/42".
		webView.getSettings()
				.setUserAgentString(
						webView.getSettings().getUserAgentString()
								+ " ykly_android_app/"
								+ Util.getAppVersionCode(MyApp.getContext()));
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(PluginState.ON);
		//适配5.0以上版本
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// The page address is built from HttpMode.hostURL_H5(), so it follows whichever host that
		// method returns.
		final String url = HttpMode.hostURL_H5() + "/new-tickets/app_book";
		// The loading view is shown when each page starts and hidden when it finishes, at which
		// point the content area is made visible.
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (loadingView!=null){loadingView.setVisibility(View.GONE);}
				if (rlContent!=null){rlContent.setVisibility(View.VISIBLE);}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (loadingView!=null){loadingView.setVisibility(View.VISIBLE);}
			}
		});

		bookButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			// Only a user who passes StateValueUtils.checkLoginState moves on to booking. The
			// sheet is dismissed in both cases.
			if (StateValueUtils.checkLoginState(context)) {
				AdmissionTicketsBookActivity.startActivity(context, bean);
			}
			dialog.dismiss();
			}
		});
		webView.setpicType(1);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation);

		// travel_time is added only when it is non-empty. A null or empty value sends a request
		// body with goods_id alone.
		JsonObject params = new JsonObject();
		params.addProperty("goods_id", bean.getGoods_id());
		if (!TextUtils.isEmpty(travelTime)) {
			params.addProperty("travel_time", travelTime);
		}
		// A one-element array lets the dismiss lambda reach the Disposable, because the lambda can
		// only capture an effectively final local.
		final Disposable[] disposables = new Disposable[1];
		disposables[0] = HttpHelper.api.getAdmissionTicketWithDrawalRuleInfo(RequestFormatUtil.getRequestBody(params))
				.compose(RxSchedulers.applySchedulers())
				.subscribeWith(new BaseSubscriber<String>(){
					@Override
					protected void onSuccess(final String data) {
						// The interface is registered before loadUrl, so it is already present
						// when the page loads and can fetch the response through
						// LoginInfo.transmitJSONData(). The cast means context must be an
						// Activity, or a ClassCastException is thrown here.
						webView.addJavascriptInterface(new JsInterfaceInfo((Activity) context, dialog) {
							@JavascriptInterface
							public String transmitJSONData() {
								return data;
							}
						}, "LoginInfo");
						webView.loadUrl(url);
					}

					@Override
					protected void onFail(int errCode, String message, String throwable) {
						dialog.dismiss();
					}
				}.setShowToast(false));
		// Dismissing by any route disposes the pending request, so a late response does not load
		// into a WebView whose dialog is closed.
		dialog.setOnDismissListener(dialogInterface -> {
			if (disposables.length >= 1) {
				RxUtils.dispose(disposables[0]);
			}
		});
		return dialog;
	}

	/**
	 * 地理位置改变
	 */
	public static Dialog getLocChangeDialog(Activity context, String city,
			final OnChooseClickListener listener) {
		final Dialog dialog = new Dialog(context, R.style.chooseDialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_loc_change, null);
		TextView tvCity = (TextView) view.findViewById(R.id.tv_city);

		String content = "定位到您在  " + city + "  是否切换至该城市？";

		SpannableString spannable = new SpannableString(content);
		// The prefix "定位到您在  " is 5 characters plus 2 spaces, 7 in total, so index 7 is where the
		// city begins. For city "杭州", the color covers [7, 9), exactly the two city characters,
		// and INCLUSIVE_EXCLUSIVE stops it at the trailing spaces.
		spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_c6169d)),
				7,("定位到您在  " + city).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		tvCity.setText(spannable);

		// Unlike the choose dialogs, both buttons here notify the listener and then dismiss the
		// dialog themselves.
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					listener.onLeftClick();
				}
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					listener.onRightClick();
				}
				dialog.dismiss();
			}
		});

		// No width is set, so the window keeps the size given by the chooseDialog style and the
		// layout.
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		return dialog;
	}

	/**
	 * Contact bottom sheet. The service phone falls back to R.string.company_number when info or
	 * its service mobile is empty, and the WeChat and mobile rows show only when they add a value
	 * different from that phone.
	 */
	public static Dialog getChatDialog(Activity activity,
			final OnClickConsultListener listener, UserShopInfoBean.ShopInfo info) {
		//客服电话
		String phone = info!=null && !TextUtils.isEmpty(info.getService_mobile())?info.getService_mobile(): ResUtil.getString(R.string.company_number);
		//介绍人微信
		String wechat = info!=null && !TextUtils.isEmpty(info.getWeixin())?info.getWeixin():"";
		//介绍人电话
		String mobile = info!=null && !TextUtils.isEmpty(info.getMobile())?info.getMobile():"";

		final Dialog dialog = new Dialog(activity, R.style.dialog_style);
		dialog.setCancelable(true);
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chat, null);
		View llChat = view.findViewById(R.id.ll_chat);
		View llCallPhone = view.findViewById(R.id.ll_call_phone);
		View llIntroduceWechat = view.findViewById(R.id.ll_introduce_wechat);
		TextView tvCallPhone = view.findViewById(R.id.tv_call_phone);
		TextView tvIntroduceWechat = view.findViewById(R.id.tv_introduce_wechat);
		View llCallIntroduce = view.findViewById(R.id.ll_call_introduce);
		TextView tvCallIntroduce = view.findViewById(R.id.tv_call_introduce);
		View llTitle = view.findViewById(R.id.ll_title);
		// The title block depends only on whether info is null, not on which of its fields are
		// filled.
		llTitle.setVisibility(info == null?View.GONE:View.VISIBLE);
		tvCallPhone.setText(ResUtil.getString(R.string.dialog_label_service_company_mobile, phone));
		// A row is hidden when its value is empty or equal to the service phone, so the same
		// number is never offered twice. For example, with phone "123" and mobile "123", the
		// call-introducer row is hidden.
		if (phone.equals(wechat) || TextUtils.isEmpty(wechat)) {
			llIntroduceWechat.setVisibility(View.GONE);
		} else {
			llIntroduceWechat.setVisibility(View.VISIBLE);
			tvIntroduceWechat.setText(ResUtil.getString(R.string.dialog_label_service_introduce_wechat, wechat));
		}
		if (phone.equals(mobile) || TextUtils.isEmpty(mobile)) {
			llCallIntroduce.setVisibility(View.GONE);
		} else {
			llCallIntroduce.setVisibility(View.VISIBLE);
			tvCallIntroduce.setText(ResUtil.getString(R.string.dialog_label_service_introduce_mobile, mobile));
		}
		// Forwards to onClickKeFu when a listener exists, then closes the sheet in every case.
		llChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener!=null) {
					listener.onClickKeFu();
				}
				dialog.dismiss();
			}
		});
		// phone, mobile and wechat are captured in their resolved form, so taps use the fallback
		// values chosen above.
		llCallPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				CommonUtils.callTel(phone, activity);
			}
		});
		llCallIntroduce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				CommonUtils.callTel(mobile, activity);
			}
		});
		// Copies the WeChat id through CommonUtils.saveCopyData and confirms with a centered
		// toast. Nothing is opened.
		llIntroduceWechat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				CommonUtils.saveCopyData(activity, wechat);
				ToastUtils.ToastCenter(R.string.copy_success);
			}
		});
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * Centered coupon image dialog. Tapping the image reports onRightClick and tapping the close
	 * icon reports onLeftClick, and both dismiss the dialog.
	 */
	public static Dialog getCouponDialog(final Activity activity, String imgUrl, final OnChooseClickListener listener) {
		final Dialog dialog = new Dialog(activity, R.style.dialog_style);
		dialog.setCancelable(true);
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_coupon, null);
		final ImageView iv_coupon = (ImageView) view.findViewById(R.id.iv_coupon);
		ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
		// Glide is bound to the application context rather than the activity, so the load is not
		// tied to the activity's lifecycle. A failed load or a pending load shows the default
		// logo, and only the decoded resource is cached on disk.
		Glide.with(MyApp.getContext()).setDefaultRequestOptions(new RequestOptions().centerInside()
				.error(R.drawable.root_logo_placeholder_default)
				.placeholder(R.drawable.root_logo_placeholder_default)
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
		)
				.load(imgUrl)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						// The ImageView keeps the width declared in its layout, and its height is
						// scaled to the image's aspect ratio. For a 600 x 800 image and a width of
						// 540, the height is 800 * 540 / 600.0 = 720.
						int intrinsicWidth = resource.getIntrinsicWidth();
						int intrinsicHeight = resource.getIntrinsicHeight();
						int wid = iv_coupon.getLayoutParams().width;
						int hei = (int) (intrinsicHeight * wid / (intrinsicWidth * 1.0f));
						WidgetUtil.setWidthHeight(iv_coupon, wid, hei);
						iv_coupon.setImageDrawable(resource);
						// Returning false lets Glide still deliver the drawable to the target as
						// usual. The setImageDrawable call above only makes it appear at the new
						// size at once.
						return false;
					}
				})
				.into(iv_coupon);

		// The image dismisses first and then notifies, while the close icon notifies first and
		// then dismisses.
		iv_coupon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onRightClick();
				}
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onLeftClick();
				}
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		return dialog;
	}

	/**
	 * Shop card dialog. bean.getShopInfo() must be non-null, because its getters are called right
	 * away. Each field row is hidden when its value is empty.
	 */
	public static Dialog getUserShopInfoDialog(Context context, UserShopInfoBean bean) {
		final UserShopInfoBean.ShopInfo shopInfo = bean.getShopInfo();
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		dialog.setCancelable(true);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_introduce_info, null);
		TextView tvTitleName = view.findViewById(R.id.tv_title_name);
		TextView tvAddress = view.findViewById(R.id.tv_address);
		TextView tvUserName = view.findViewById(R.id.tv_user_name);
		TextView tvUserPhone = view.findViewById(R.id.tv_user_phone);
		TextView tvBusinessHours = view.findViewById(R.id.tv_business_hours);
		if (TextUtils.isEmpty(shopInfo.getName())) {
			tvTitleName.setVisibility(View.GONE);
		} else {
			tvTitleName.setVisibility(View.VISIBLE);
			tvTitleName.setText(shopInfo.getName());
		}
		if (TextUtils.isEmpty(shopInfo.getAddress())) {
			tvAddress.setVisibility(View.GONE);
		} else {
			tvAddress.setVisibility(View.VISIBLE);
			tvAddress.setText(shopInfo.getAddress());
		}
		if (TextUtils.isEmpty(shopInfo.getUsername())) {
			tvUserName.setVisibility(View.GONE);
		} else {
			tvUserName.setVisibility(View.VISIBLE);
			tvUserName.setText(ResUtil.getString(R.string.label_introduce_user_name, shopInfo.getUsername()));
		}
		final String mobile = shopInfo.getMobile();
		if (TextUtils.isEmpty(mobile)) {
			tvUserPhone.setVisibility(View.GONE);
		} else {
			tvUserPhone.setVisibility(View.VISIBLE);
			tvUserPhone.setText(ResUtil.getString(R.string.label_introduce_user_phone, mobile));
		}
		if (TextUtils.isEmpty(shopInfo.getBusiness_hours())) {
			tvBusinessHours.setVisibility(View.GONE);
		} else {
			tvBusinessHours.setVisibility(View.VISIBLE);
			tvBusinessHours.setText(ResUtil.getString(R.string.label_introduce_business_hours, shopInfo.getBusiness_hours()));
		}
		// Opens the map screen only when the address, latitude and longitude are all non-empty.
		// Otherwise the tap does nothing and the dialog stays open.
		tvAddress.setOnClickListener(v -> {
			//去地图
			if (!TextUtils.isEmpty(shopInfo.getAddress())
					&& !TextUtils.isEmpty(shopInfo.getLatitude())
					&& !TextUtils.isEmpty(shopInfo.getLongitude())) {
				ScenicAreaLocationActivity.startActivity(context,
						shopInfo.getName(),
						"", shopInfo.getAddress(),
						shopInfo.getLatitude(),
						shopInfo.getLongitude(),
						false);
				dialog.dismiss();
			}
		});
		// Dials only when a mobile exists. Since that row is already GONE when the number is
		// empty, this check guards a tap that cannot normally happen.
		tvUserPhone.setOnClickListener(v -> {
			//打电话
			if (!TextUtils.isEmpty(mobile)) {
				CommonUtils.callTel(mobile, context);
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		return dialog;
	}

	/**
	 * Two entry buttons that both open the same ARouter web route, each with its own URL from
	 * bean.getJoin_url(). The share action is always hidden there. bean and its join URL must be
	 * non-null when a button is tapped.
	 */
	public static Dialog getJoinUsDialog(Context context, final HomeCheckOnlineBean bean) {
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		dialog.setCancelable(true);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_join_us, null);
		TextView tvEnter = view.findViewById(R.id.tv_enter);
		TextView tvJoinIn = view.findViewById(R.id.tv_join_in);
		tvEnter.setOnClickListener(v -> {
			//供应商入驻
			dialog.dismiss();
			ARouter.getInstance().build("/common/core/DataWebViewActivity")
					.withString(Constant.DATA_URL, bean.getJoin_url().getSupplier())
					.withBoolean(Constant.AWAYS_HIDE_SHARE, true)
					.navigation();
		});
		tvJoinIn.setOnClickListener(v -> {
			//商户入驻
			ARouter.getInstance().build("/common/core/DataWebViewActivity")
					.withString(Constant.DATA_URL, bean.getJoin_url().getYyb())
					.withBoolean(Constant.AWAYS_HIDE_SHARE, true)
					.navigation();
			dialog.dismiss();
		});
		view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.CENTER);
		return dialog;
	}

	public static Bitmap shareInviteBitmap;

	/**
	 * Invitation card dialog showing the user's avatar, name and the QR code image from urlQrCode.
	 * The card area rl_content is captured as a bitmap to save to the gallery or to share on one
	 * of four platforms.
	 */
	public static Dialog getShareInviteDialog(final Activity context, String urlQrCode) {
		final Dialog dialog = new Dialog(context, R.style.dialog_style);
		dialog.setCancelable(true);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_invite, null);
		final View rlContent = view.findViewById(R.id.rl_content);
		final ImageView qrCodeView = (ImageView) view.findViewById(R.id.iv_qr_code);
		ImageView userHeaderView = view.findViewById(R.id.iv_user_header);
		// The avatar is loaded rounded with a radius of the px180 dimension. The same drawable
		// serves as placeholder and as error image.
		GlideUtils.loadRoundImg(userHeaderView, StateValueUtils.getHeaderImg(), R.drawable.img_dialog_jogin_us_header,
			R.drawable.img_dialog_jogin_us_header, (int)ResUtil.getDimension(R.dimen.px180));
		TextView tvName = view.findViewById(R.id.tv_name);
		// Shows the nickname when it is set, and otherwise the account mobile after passing it
		// through CommonUtils.encryptPhoneNum.
		String name = !TextUtils.isEmpty(StateValueUtils.getUserNickName())?StateValueUtils.getUserNickName():CommonUtils.encryptPhoneNum(StateValueUtils.getMobile());
		tvName.setText(name);
		GlideUtils.loadImg(qrCodeView, urlQrCode);

		TextView tvSavePicture = view.findViewById(R.id.tv_save_picture);
		// Saving first asks for both storage permissions with request code
		// REQUEST_EXTERNAL_STORAGE. The capture runs only if checkAllResult reports that every
		// permission was granted, and otherwise a toast reports the failure.
		tvSavePicture.setOnClickListener(v -> {
			PermissionUtis.getInstance().requestPermission(context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE, new PermissionUtis.CallBack() {
				@Override
				public void call(String[] permissionKind, int[] categories) {
					if (PermissionUtis.getInstance().checkAllResult(categories)){
						//截屏
						rlContent.setDrawingCacheEnabled(true);
						rlContent.buildDrawingCache();
						// The capture is posted 100 ms later, after the drawing cache is enabled
						// and built. The bitmap is then saved and recycled, the cache is released
						// and the dialog closes.
						rlContent.postDelayed(new Runnable() {
							@Override
							public void run() {
								Bitmap bitmap = BitmapHelper.getViewBitmap(rlContent);
								BitmapHelper.saveImageToGallery(context, bitmap, true);
								bitmap.recycle();
								rlContent.setDrawingCacheEnabled(false);
								rlContent.destroyDrawingCache();
								dialog.dismiss();
							}
						}, 100);
					}else{
						ToastUtils.ToastCenter("图片保存失败，文件存储权限被拒绝");
					}
				}
			});
		});
		view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// One listener serves all five share-row views and tells them apart by view id. Even the
		// cancel row captures a bitmap before it dismisses.
		View.OnClickListener shareClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rlContent.setDrawingCacheEnabled(true);
				rlContent.buildDrawingCache();
				rlContent.postDelayed(new Runnable() {
					@Override
					public void run() {
						Bitmap bitmap = BitmapHelper.getViewBitmap(rlContent);
						switch (v.getId()) {
							// 微信
							case R.id.sharedialog_ll_weixin:
								// Each platform is checked with MyApp.mShareAPI.isInstall before
								// sharing. If the app is missing, a toast is shown and the dialog
								// stays open.
								if (MyApp.mShareAPI.isInstall(context, SHARE_MEDIA.WEIXIN)) {
									ShareUtil.shareByBitmap(SHARE_MEDIA.WEIXIN, context, "分享有礼", bitmap);
									dialog.dismiss();
								} else {
									ToastUtils.ToastCenter("您未安装微信或版本过低");
								}
								break;
							// 朋友圈
							case R.id.sharedialog_ll_weixin_circle:
								// WeChat Moments is shared to through the WeChat app, so its check
								// uses SHARE_MEDIA.WEIXIN while the share targets WEIXIN_CIRCLE.
								if (MyApp.mShareAPI.isInstall(context, SHARE_MEDIA.WEIXIN)) {
									ShareUtil.shareByBitmap(SHARE_MEDIA.WEIXIN_CIRCLE, context, "分享有礼", bitmap);
									dialog.dismiss();
								} else {
									ToastUtils.ToastCenter("您未安装微信或版本过低");
								}
								break;
							// QQ
							case R.id.sharedialog_ll_qq:
								if (MyApp.mShareAPI.isInstall(context, SHARE_MEDIA.QQ)) {
									ShareUtil.shareByBitmap(SHARE_MEDIA.QQ, context, "分享有礼", bitmap);
									dialog.dismiss();
								} else {
									ToastUtils.ToastCenter("您未安装QQ或版本过低");
								}
								break;
							// 新浪
							case R.id.sharedialog_ll_sina:
								if (MyApp.mShareAPI.isInstall(context, SHARE_MEDIA.SINA)) {
									ShareUtil.shareByBitmap(SHARE_MEDIA.SINA, context, "分享有礼", bitmap);
									dialog.dismiss();
								} else {
									ToastUtils.ToastCenter("您未安装新浪微博");
								}
								break;
							case R.id.sharedialog_tv_cancel:
								dialog.dismiss();
								break;
				        }
						// The drawing cache is released after whichever branch ran, including when
						// nothing was shared.
						rlContent.setDrawingCacheEnabled(false);
						rlContent.destroyDrawingCache();
					}
				}, 100);

			}
		};
		// The same shareClickListener instance is attached to every row, so the switch above is
		// the only place that tells them apart.
		view.findViewById(R.id.sharedialog_ll_weixin).setOnClickListener(shareClickListener);
		view.findViewById(R.id.sharedialog_ll_weixin_circle).setOnClickListener(shareClickListener);
		view.findViewById(R.id.sharedialog_ll_qq).setOnClickListener(shareClickListener);
		view.findViewById(R.id.sharedialog_ll_sina).setOnClickListener(shareClickListener);
		view.findViewById(R.id.sharedialog_tv_cancel).setOnClickListener(shareClickListener);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	/**
	 * 创建自定义对话框
	 *
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param leftStr
	 *            按钮左侧内容
	 * @param rightStr
	 *            按钮右侧内容
	 * @param listener
	 *            监听
	 *
	 */

	public static void setShowFrame(final Activity context,String message, String leftStr,String
			rightStr,final OnChooseClickListener listener)
	{

		// Builds and shows at once a SmartDialog from layout_dialog. In bind, the texts are
		// filled, and each button notifies the listener if there is one and then cancels the
		// dialog. Outside touches do not close it, and it opens without animation.
		new SmartDialog().init(context)
				.dialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.layoutRes(R.layout.layout_dialog)
				.bindViewListener(new BindViewListener() {
					@Override
					public void bind(View view, final BaseSmartDialog smartDialog) {


						((TextView) view.findViewById(R.id.tv_message)).setText(message);

						((TextView) view.findViewById(R.id.tv_cancel)).setText(leftStr);

						((TextView) view.findViewById(R.id.tv_change)).setText(rightStr);

						view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								if(listener!=null){
									listener.onLeftClick();
								}
								smartDialog.cancel();

							}
						});

						view.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								if(listener!=null){
									listener.onRightClick();
								}


								smartDialog.cancel();
							}
						});


					}
				})
				.padding((int)ResUtil.getDimension(R.dimen.px105))
				.cancelableOutside(false)
				.gravity(Gravity.CENTER)
				.animEnable(false)
				.display();
	}


	/**
	 * SmartDialog
	 * @param context
	 *            上下文对象
	 * @param message
	 *            消息
	 * @param centerStr
	 *            按钮内容
	 * @param listener
	 *            监听
	 *
	 */

	public static void setShowSingleFrame(final Activity context, String message, String centerStr,final
			View.OnClickListener listener)
	{

		// Single-button SmartDialog from the dialog_singlebutton layout, displayed immediately.
		// The button calls listener.onClick directly, so listener must be non-null. Nothing here
		// cancels the dialog, and smartDialog is not passed to the listener.
		new SmartDialog().init(context)
				.layoutRes(R.layout.dialog_singlebutton)
				.bindViewListener(new BindViewListener() {
					@Override
					public void bind(View view, BaseSmartDialog smartDialog) {

						((TextView) view.findViewById(R.id.choose_dialog_tv_message)).setText(message);

						((TextView) view.findViewById(R.id.tv_dialog_button)).setText(centerStr);

						((TextView) view.findViewById(R.id.tv_dialog_button)).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								listener.onClick(v);
							}
						});


					}
				})
				.padding((int)ResUtil.getDimension(R.dimen.px105))
				.cancelableOutside(false)
				.gravity(Gravity.CENTER)
				.animEnable(false)
				.display();

	}

}

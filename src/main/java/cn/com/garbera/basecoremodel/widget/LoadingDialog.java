/*
 * A cancellable loading dialog that shows an animated GIF sized by a style code. A Builder
 * collects the context and style. The constructor applies the dialog theme, inflates the layout,
 * sizes and loads the image for the style, and then sets up a full-width, centered, dimmed window.
 * setLoadingStyle later re-runs the same image update on the view already in the window, and
 * dismiss resets the stored style to the default.
 */
package cn.com.garbera.basecoremodel.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.garbera.basecoremodel.R;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LoadingDialog extends Dialog {
    private static final String TAG = "LoadingDialog";
    private Context context;
    /**
     * Style code compared against the Constants.DialogStyle values; any value that matches neither
     * of the two named styles gets the default look.
     */
    private int loadingStyle;


    public static class Builder {
        private Context context;
        private int loadingStyle; // 加载模式
        public Builder(Context context) {
            this.context = context;
        }


        public Builder setLoadingStyle(int loadingStyle) {
            this.loadingStyle = loadingStyle;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values.
         */
        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }

    public LoadingDialog(Builder builder) {
        super(builder.context, R.style.base_MyDialogStyle);
        this.context = builder.context;
        this.loadingStyle = builder.loadingStyle;
        // Runs after loadingStyle is copied, since initDialog picks the image and its size from
        // it.
        initDialog();
        initWindowParams();
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A MATCH_PARENT width, WRAP_CONTENT height and centered gravity place the content in a
        // full-width band across the middle of the screen, under the configured dim.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setDimAmount(Constants.DialogStyle.DIALOG_DIM_AMOUNT);
        window.setGravity(Gravity.CENTER);  //窗口位置与显示效果
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: ");
    }



    private void initDialog() {
        Log.i(TAG, "initDialog: ");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cat_loading, null);
        ImageView iv_loading = view.findViewById(R.id.iv_loading);
        updateLoadingStyle(iv_loading);
        // The back key cancels the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The content view fills the dialog window, which is what lets setLoadingStyle find
        // iv_loading through the decor view later.
        setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }
    public void setLoadingStyle(int loadingStyle) {
        this.loadingStyle = loadingStyle;
        // Looks the image up in the window's view tree instead of keeping a reference; a null
        // result makes updateLoadingStyle return without changes.
        ImageView iv_loading = getWindow().getDecorView().findViewById(R.id.iv_loading);
        updateLoadingStyle(iv_loading);
    }

    @Override
    public void dismiss() {
        // Only the stored field is reset here; the displayed image keeps its current style until
        // updateLoadingStyle runs again.
        loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;

        super.dismiss();
        Log.i(TAG, "dismiss: ");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG, "onAttachedToWindow: ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(TAG, "onDetachedFromWindow: ");
    }

    public void loadGif(ImageView imageView,int res){
        // Loads the raw resource as an animated GIF tied to the view's lifecycle; both callbacks
        // return false, so Glide still applies the result or error to the view itself.
        Glide.with(imageView).asGif().load(res).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
                Log.i(TAG, "onResourceReady: ");
                return false;
            }

            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                Log.i(TAG, "onResourceReady: ");
                return false;
            }
        }).into(imageView);
    }
    /**
     * 更新加载风格
     */
    private void updateLoadingStyle(ImageView iv_loading) {
        try {
            Log.i(TAG, "updateLoadingStyle: " + iv_loading);
            if (iv_loading == null) {
                return;
            }

            // Expects margin-capable layout params from the inflated layout; a different type
            // throws here and is caught below, leaving the image unchanged.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) iv_loading.getLayoutParams();
            switch (loadingStyle) {
                case Constants.DialogStyle.TYPE_NO_DATA_LOADING:
                    // Each branch records its style name under a view tag, picks a GIF and sets a
                    // square size: 150 dp here, 100 dp for pay result, and 80 dp otherwise.
                    iv_loading.setTag(R.id.lottie_load_type, "TYPE_NO_DATA_LOADING");
                    loadGif(iv_loading, R.raw.panda_run_loading);
                    marginLayoutParams.width = DensityUtils.dp2px(150);
                    marginLayoutParams.height = DensityUtils.dp2px(150);
                    iv_loading.setLayoutParams(marginLayoutParams);
                    Log.i(TAG, "updateLoadingStyle: -----TYPE_NO_DATA_LOADING ");
                    break;
                case Constants.DialogStyle.TYPE_PAY_RESULT_LOADING:
                    iv_loading.setTag(R.id.lottie_load_type, "TYPE_PAY_RESULT_LOADING");

                    loadGif(iv_loading, R.raw.panda_head_loading);
                    marginLayoutParams.width = DensityUtils.dp2px(100);
                    marginLayoutParams.height = DensityUtils.dp2px(100);
                    iv_loading.setLayoutParams(marginLayoutParams);
                    Log.i(TAG, "updateLoadingStyle: -----TYPE_PAY_RESULT_LOADING ");
                    break;
                default:
                    iv_loading.setTag(R.id.lottie_load_type, "TYPE_DEFAULT_LOADING");

                    loadGif(iv_loading, R.raw.panda_head_loading);
                    marginLayoutParams.width = DensityUtils.dp2px(80);
                    marginLayoutParams.height = DensityUtils.dp2px(80);
                    iv_loading.setLayoutParams(marginLayoutParams);
                    Log.i(TAG, "updateLoadingStyle: -----TYPE_DEFAULT_LOADING ");
                    break;
            }
            Log.i(TAG, "updateLoadingStyle: ----------------------------------------");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

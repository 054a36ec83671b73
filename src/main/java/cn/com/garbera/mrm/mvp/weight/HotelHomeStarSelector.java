/*
 * Shows a dialog for choosing hotel star classes and a price range. The price can be picked from a
 * grid of eight presets or with a two-thumb SlideProgressView whose maximum is set to 1000.
 * Arguments packed by newInstance are read in onCreate, which runs before onCreateDialog builds
 * the views and seeds the slider, the preset grid and the star grid from them. Slider callbacks
 * rewrite the price labels and re-select the matching preset through getPositionByPriceRange,
 * while a preset tap writes its bounds into the slider. Submit reads the displayed labels, strips
 * the currency sign and hands the star positions and bounds to the listener.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIDisplayHelper;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelStarAdapter;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelHomeStarSelector extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "HotelHomeStarSelector";
    private int gravity;
    private HotelStarAdapter priceAdapter;
    private HotelStarAdapter starAdapter;
    /**
     * Stays null unless a non-empty list was passed, so one null check later covers both the
     * missing and the empty case.
     */
    private ArrayList<Integer> selectedStars;
    /**
     * Initial slider bounds from the arguments; they reach the slider only when both are
     * non-empty.
     */
    private String startValue;
    private String endValue;

    private String changeStarPrice; // 修改后的起始区间价格
    private String changeEndPrice; // 修改后的结束区间价格
    private View view;
    private OnSelectStarPriceListener mListener; // 星级和价格区间选择结果监听器
    private TextView tv_reset;
    private TextView tv_submit;
    private SlideProgressView spv;
    private TextView tv_startPrice;
    private TextView tv_endPrice;
    private TextView tvPriceRange;
    private View viewBottom;
    /**
     * Read only when submit is tapped, so it may be set any time before that; with no listener,
     * submit just dismisses.
     */
    public void setOnSelectStarPriceListener(OnSelectStarPriceListener mListener) {
        this.mListener = mListener;
    }
    public static HotelHomeStarSelector newInstance(int gravity) {
        HotelHomeStarSelector f = new HotelHomeStarSelector();
        Bundle args = new Bundle();
        args.putInt("gravity", gravity);
        f.setArguments(args);
        return f;
    }
    /**
     * Bounds are strings in the form the slider is fed elsewhere in this class, such as "150" and
     * "300", or "不限" as an open upper bound.
     */
    public static HotelHomeStarSelector newInstance(int gravity, ArrayList<Integer> selectedStars, String startValue, String endValue) {
        HotelHomeStarSelector f = new HotelHomeStarSelector();
        Bundle args = new Bundle();
        args.putInt("gravity", gravity);
        args.putIntegerArrayList("selectedStars", selectedStars);
        args.putString("startValue",startValue);
        args.putString("endValue",endValue);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        gravity = bundle.getInt("gravity");
        ArrayList<Integer> selectedStars = bundle.getIntegerArrayList("selectedStars");
        // Copied into a fresh list owned by this fragment rather than kept from the bundle.
        if (selectedStars != null && selectedStars.size() > 0) {
            this.selectedStars = new ArrayList<>();
            this.selectedStars.addAll(selectedStars);
        }
        startValue = bundle.getString("startValue");
        endValue = bundle.getString("endValue");
    }

    /**
     * Index order must match both the switch in the preset click listener and
     * getPositionByPriceRange; adding or moving a preset means updating all three.
     */
    private String[] priceArr = new String[]{"不限", "¥150以下", "¥150-300", "¥300-450", "¥450-600",
            "¥600-750","¥750-900", "900以上"};
    private String[] starArr = new String[]{"不限", "二星/经济型", "三星/舒适型", "四星/高档型", "五星/豪华型"};

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_hotelhomestarselector, null);
        viewBottom = view.findViewById(R.id.viewBottom);
        tvPriceRange = (TextView) view.findViewById(R.id.tv_price_range);
        tv_startPrice = (TextView) view.findViewById(R.id.tv_price_start);
        tv_endPrice = (TextView) view.findViewById(R.id.tv_price_end);
        spv = (SlideProgressView) view.findViewById(R.id.spv);
        RecyclerView rv_price = (RecyclerView) view.findViewById(R.id.rv_price);
        RecyclerView rv_star = (RecyclerView) view.findViewById(R.id.rv_star);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        tv_submit = (TextView) view.findViewById(com.garbera.pay.R.id.tv_submit);
        spv.setMaxNumber(1000);
        spv.setOnChangeListener(new SlideProgressView.OnChangeListener() {
            @Override
            public void onStartChange(String startValue) {
                // Stores the raw number without the currency sign so it can be compared with the
                // preset bounds.
                changeStarPrice = startValue;
                tv_startPrice.setText("¥" + startValue);
                String priceRangeStr = tvPriceRange.getText().toString().trim();
                // Keeps the text after the first "-" and replaces only the lower bound, e.g.
                // "¥0-不限" with a new start of 150 becomes "¥150-不限"; the label must already
                // contain a "-".
                tvPriceRange.setText("¥" + startValue + "-" + priceRangeStr.split("-")[1]);
                if (priceAdapter != null) {
                    // Until both thumbs have reported once, the other bound field is still null,
                    // so the lookup yields -1 and no preset matches.
                    priceAdapter.setSingleSelect(getPositionByPriceRange(changeStarPrice, changeEndPrice));
                }
            }

            @Override
            public void onEndChange(String endValue) {
                changeEndPrice = endValue;
                // The open bound "不限" is shown without a currency sign, while changeEndPrice keeps
                // the raw value either way.
                if (!endValue.equals("不限")) {
                    endValue = "¥" + endValue;
                }
                tv_endPrice.setText(endValue);
                String priceRangeStr = tvPriceRange.getText().toString().trim();
                // Keeps the text before the first "-", e.g. "¥150-¥300" with a new end of 450
                // becomes "¥150-¥450".
                tvPriceRange.setText(priceRangeStr.split("-")[0] + "-" + endValue);
                if (priceAdapter != null) {
                    priceAdapter.setSingleSelect(getPositionByPriceRange(changeStarPrice, changeEndPrice));
                }
            }
        });
        // Without both bounds the slider keeps whatever values it starts with.
        if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
            spv.setValue(startValue, endValue);
        }

        rv_price.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_price.addItemDecoration(new GridSpaceItemDecoration(4, (int) getResources().getDimension(com.garbera.pay.R.dimen.px27), false));
        priceAdapter = new HotelStarAdapter(getActivity(), Arrays.asList(priceArr), true);
        // Preselects the preset matching the passed bounds, e.g. "300" and "450" give position 3;
        // any other pair, including null bounds, gives -1.
        priceAdapter.setSingleSelect(getPositionByPriceRange(startValue, endValue));

        priceAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // Each case writes the bounds of the tapped preset into the slider, the reverse of
                // getPositionByPriceRange; positions 0 and 7 both use "不限" as the upper bound.
                switch (position) {
                    case 0:
                        spv.setValue("0", "不限");
                        break;
                    case 1:
                        spv.setValue("0", "150");
                        break;
                    case 2:
                        spv.setValue("150", "300");
                        break;
                    case 3:
                        spv.setValue("300", "450");
                        break;
                    case 4:
                        spv.setValue("450", "600");
                        break;
                    case 5:
                        spv.setValue("600", "750");
                        break;
                    case 6:
                        spv.setValue("750", "900");
                        break;
                    case 7:
                        spv.setValue("900", "不限");
                        break;
                }
            }
        });
        rv_price.setAdapter(priceAdapter);

        rv_star.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_star.addItemDecoration(new GridSpaceItemDecoration(4, (int) getResources().getDimension(com.garbera.pay.R.dimen.px27), false));
        starAdapter = new HotelStarAdapter(getActivity(), Arrays.asList(starArr), false);
        rv_star.setAdapter(starAdapter);
        // Restores earlier star picks; selectedStars is null when none were passed.
        if (selectedStars != null && selectedStars.size() > 0) {
            starAdapter.setSelectList(selectedStars);
        }

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.share_dialog_style);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity comes from the arguments; the window spans the full width and wraps its content
        // height.
        layoutParams.gravity = gravity;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs once the dialog is shown, when view heights and window positions have been
                // measured; any failure is printed and the layout stays as it was.
                try {
                    int[] viewBottomLoc=new int[2];
                    viewBottom.getLocationInWindow(viewBottomLoc);
                    Log.i(TAG, "onShow:viewBottom location "+ Arrays.toString(viewBottomLoc));

                    Log.i(TAG, "onShow:view.getHeight() "+view.getHeight());
                    int navMenuHeight = QMUIDisplayHelper.getNavMenuHeight(view.getContext());
                    Log.i(TAG, "onShow:getNavMenuHeight "+navMenuHeight);
                    int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(view.getContext());
                    Log.i(TAG, "onShow:statusBarHeight "+statusBarHeight);

                    int[] realScreenSize = QMUIDisplayHelper.getRealScreenSize(view.getContext());
                    int screenHeight = realScreenSize[1];
                    Log.i(TAG, "onShow:screenHeight "+screenHeight);

                    // Only logged; the padding below repeats the same sum.
                    int y = view.getHeight() - viewBottomLoc[1]-navMenuHeight;
                    Log.i(TAG, "onShow: yyyy22  "+y);

                    // Screen height left over beyond the dialog view and the navigation bar.
                    int h1 = screenHeight - (view.getHeight() + navMenuHeight);
                    Log.i(TAG, "onShow: h1  " + h1);

                    // Top padding is view height minus the bottom marker's window y minus the
                    // navigation bar height, plus h1 minus the status bar height when both checks
                    // pass. Example: view 1200, marker y 1000, navigation bar 120, screen 1920 and
                    // status bar 60 give h1 600 and padding 80 + 540 = 620.
                    if(h1 > 10 && navMenuHeight > 2) {//虚点不算
                        view.setPadding( 0,view.getHeight()-viewBottomLoc[1]-navMenuHeight + (h1-statusBarHeight), 0, 0);

                    }else{
                        // With h1 of 10 or less, or a navigation bar of 2 px or less, only the
                        // base offset is used, which is 80 in the example above.
                        view.setPadding(0, view.getHeight()-viewBottomLoc[1]-navMenuHeight, 0, 0);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return dialog;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset restores the "不限" price preset, clears every star and sets the slider to
                // 0–不限. It neither dismisses nor notifies mListener.
                priceAdapter.setSingleSelect(0);
                starAdapter.setSelectList(new ArrayList<Integer>());
                spv.setValue("0", "不限");

                break;
            case com.garbera.pay.R.id.tv_submit:
                // Star positions come from the adapter, while prices are read back from the labels
                // rather than from changeStarPrice and changeEndPrice.
                List<Integer> selectStarPosition = starAdapter.getSelectedPositionList();
                // Drops the first character, the "¥" added in onStartChange, e.g. "¥150" becomes
                // "150".
                String startStr = tv_startPrice.getText().toString().substring(1);
                String endStr = tv_endPrice.getText().toString();
                // The end label holds either a bare "不限" or a "¥"-prefixed number, so only the
                // latter is stripped, e.g. "¥300" becomes "300".
                if (!endStr.endsWith("不限")) {
                    endStr = endStr.substring(1);
                }

                if (mListener != null) {
                    mListener.onSelectStarPrice(selectStarPosition, startStr, endStr);
                }
                dismiss();
                break;
        }
    }

    /**
     * Maps a bound pair to its preset index by exact string match; numbers must come without a
     * currency sign, and any other pair, including one with a null bound, returns -1, e.g. "100"
     * and "300" give -1.
     */
    private int getPositionByPriceRange(String start, String end) {
        int position = -1;
        if ("0".equals(start) && "不限".equals(end)) {
            position = 0;
        } else if ("0".equals(start) && "150".equals(end)) {
            position = 1;
        } else if ("150".equals(start) && "300".equals(end)) {
            position = 2;
        } else if ("300".equals(start) && "450".equals(end)) {
            position = 3;
        } else if ("450".equals(start) && "600".equals(end)) {
            position = 4;
        } else if ("600".equals(start) && "750".equals(end)) {
            position = 5;
        } else if ("750".equals(start) && "900".equals(end)) {
            position = 6;
        } else if ("900".equals(start) && "不限".equals(end)) {
            position = 7;
        }
        return position;
    }

    public interface OnSelectStarPriceListener {

        /**
         * starsPostions are indexes into the star list; the bounds are plain numbers, or "不限" for
         * an open upper bound.
         */
        void onSelectStarPrice(List<Integer> starsPostions, String startValue, String endValue);
    }
}

/*
 * Builds and drives a popup that filters hotels by star class and price range. initPop inflates
 * the layout and wires three controls: a range slider, a single-select grid of price buckets and a
 * star grid. Moving the slider reselects the matching bucket through getPositionByPriceRange, and
 * tapping a bucket sets the slider to that bucket's bounds. refreshData, onClick, showAsDropDown
 * and dismiss use the fields set in initPop, so initPop runs first. Submit reads the star
 * positions and the two price labels, passes them to the listener, and then closes the popup.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelStarAdapter;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 酒店 + 星级 + 价格筛选弹窗
 */
public class HotelListStarSelector implements View.OnClickListener {

    private HotelStarAdapter priceAdapter;
    private HotelStarAdapter starAdapter;

    /**
     * Star positions kept from refreshData; initPop applies them to a newly built star adapter
     * when the list is non-empty.
     */
    private List<Integer> selectedStars = new ArrayList<>();
    private SlideProgressView spv;
    private TextView tv_startPrice;
    private TextView tv_endPrice;

    /**
     * Initial slider range, where "不限" stands for no upper limit; the defaults "0" and "不限" select
     * bucket 0, and refreshData overwrites both.
     */
    private String startValue = "0";
    private String endValue = "不限";
    private TextView tvPriceRange;

    /**
     * Latest values reported by the slider callbacks, looked up together as a pair; while either
     * is still null, getPositionByPriceRange returns -1.
     */
    private String changeStarPrice;
    private String changeEndPrice;
    private OnSelectStarPriceListener mListener;
    private MyPopupWindow popupWindow;

    /**
     * Index order here matches the positions handled in the bucket click switch and returned by
     * getPositionByPriceRange.
     */
    private String[] priceArr = {"不限", "¥150以下","¥150-300", "¥300-450", "¥450-600", "¥600-750", "¥750-900", "900以上"};
    private String[] starArr = {"不限","二星/经济型","三星/舒适型","四星/高档型","五星/豪华型"};

    public void setOnSelectStarPriceListener(OnSelectStarPriceListener l){
        mListener = l;
    }

    public interface OnSelectStarPriceListener{
        void onSelectStarPrice(List<Integer> list,String startPrice,String endPrice);

        void onDismiss();
    }

    public MyPopupWindow initPop(Context context){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hotelhomestarselector, null);
        ConstraintLayout constraintLayout = view.findViewById(R.id.cl);
        view.findViewById(R.id.iv_close).setVisibility(View.GONE);
        view.findViewById(com.garbera.pay.R.id.tv_title).setVisibility(View.GONE);
        constraintLayout.setBackgroundColor(Color.WHITE);

        tvPriceRange = view.findViewById(R.id.tv_price_range);
        tv_startPrice = view.findViewById(R.id.tv_price_start);
        tv_endPrice = view.findViewById(R.id.tv_price_end);

        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        spv = view.findViewById(R.id.spv);
        RecyclerView rv_price = view.findViewById(R.id.rv_price);
        RecyclerView rv_star = view.findViewById(R.id.rv_star);

        TextView tv_reset = view.findViewById(R.id.tv_reset);
        TextView tv_submit = view.findViewById(com.garbera.pay.R.id.tv_submit);

        spv.setMaxNumber(1000);
        spv.setOnChangeListener(new SlideProgressView.OnChangeListener() {
            @Override
            public void onStartChange(String value) {
                changeStarPrice = value;
                tv_startPrice.setText("¥" + value);// 起
                // Keeps the text after the first '-' and replaces the start, e.g. "¥150-300" with
                // value 200 becomes "¥200-300".
                String priceRange = tvPriceRange.getText().toString().trim();
                String s = priceRange.split("-")[1];
                tvPriceRange.setText("¥" + value + "-" + s);
                if(priceAdapter != null){
                    // A pair that matches no bucket, such as 200 to 300, yields -1.
                    priceAdapter.setSingleSelect(getPositionByPriceRange(changeStarPrice,changeEndPrice));
                }
            }

            @Override
            public void onEndChange(String value) {
                changeEndPrice = value;
                // The end label gets a ¥ prefix except for "不限"; submit relies on this when it
                // decides whether to strip the first character.
                if(!value.equals("不限")){value = "¥" + value;}
                tv_endPrice.setText(value);// 止
                String priceRange = tvPriceRange.getText().toString().trim();
                // Keeps the text before the first '-', e.g. "¥150-300" with 450 becomes
                // "¥150-¥450".
                String s = priceRange.split("-")[0];
                tvPriceRange.setText(s + "-" + value);
                if(priceAdapter != null){
                    priceAdapter.setSingleSelect(getPositionByPriceRange(changeStarPrice,changeEndPrice));
                }
            }
        });
        // Restores the stored range, so a popup rebuilt after refreshData starts from the last
        // values.
        if(!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)){
            spv.setValue(startValue,endValue);
        }

        rv_price.setLayoutManager(new GridLayoutManager(context,4));
        rv_price.addItemDecoration(new GridSpaceItemDecoration(4,(int) context.getResources().getDimension(com.garbera.pay.R.dimen.px27),false));
        priceAdapter = new HotelStarAdapter(context,Arrays.asList(priceArr),true);// 设置单选
        priceAdapter.setSingleSelect(getPositionByPriceRange(startValue,endValue));// 默认选中

        priceAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // Each bucket sets the slider to its own bounds; positions 0 and 7 use "不限" as the
                // open upper end.
                switch (position){
                    case 0:// 不限
                        spv.setValue("0","不限");
                        break;
                    case 1:// 150
                        spv.setValue("0","150");
                        break;
                    case 2:// 300
                        spv.setValue("150","300");
                        break;
                    case 3:// 450
                        spv.setValue("300","450");
                        break;
                    case 4:// 600
                        spv.setValue("450","600");
                        break;
                    case 5:// 750
                        spv.setValue("600","750");
                        break;
                    case 6:// 900
                        spv.setValue("750","900");
                        break;
                    case 7:// 不限
                        spv.setValue("900","不限");
                        break;
                }
            }
        });
        rv_price.setAdapter(priceAdapter);

        // 星级饭店
        rv_star.setLayoutManager(new GridLayoutManager(context,4));
        rv_star.addItemDecoration(new GridSpaceItemDecoration(4,(int) context.getResources().getDimension(com.garbera.pay.R.dimen.px27),false));
        starAdapter = new HotelStarAdapter(context,Arrays.asList(starArr),false);
        rv_star.setAdapter(starAdapter);
        if(selectedStars.size() > 0){
            starAdapter.setSelectList(selectedStars);
        }

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // The local variable shadows the field; it is stored at the end so that onClick, dismiss
        // and showAsDropDown can reach it.
        MyPopupWindow popupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs on every dismissal, including after submit, the cancel view and outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mListener != null){
                    mListener.onDismiss();
                }
            }
        });
        // A background drawable together with outside touch and focus lets taps outside the popup
        // and the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        this.popupWindow = popupWindow;
        return popupWindow;
    }

    /**
     * 传回选中的值
     */
    public void refreshData(List<Integer> starList,String startPrice,String endPrice){
        // The range changes only when both prices are non-empty; otherwise the slider keeps its
        // current values.
        if(!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)){
            startValue = startPrice;
            endValue = endPrice;
            spv.setValue(startPrice,endPrice);
        }

        // A null list leaves the stars unchanged, and an empty list clears them; the items are
        // copied into selectedStars instead of keeping the caller's list.
        if(starList != null){
            selectedStars.clear();
            selectedStars.addAll(starList);
            starAdapter.setSelectList(selectedStars);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                popupWindow.dismiss();
                break;
            case R.id.tv_reset:
                // Reset only changes the controls; mListener hears nothing until submit.
                priceAdapter.setSingleSelect(0);
                starAdapter.resetSelect();
                spv.setValue("0","不限");
                break;
            case com.garbera.pay.R.id.tv_submit:
                // The start label holds "¥value", so substring(1) drops the ¥, e.g. "¥150" becomes
                // "150".
                List<Integer> list = starAdapter.getSelectedPositionList();
                String s = tv_startPrice.getText().toString().substring(1);
                String s1 = tv_endPrice.getText().toString();
                // The end label is either "不限", which is passed as-is, or "¥value", which is
                // passed without the ¥.
                if(!s1.endsWith("不限")){
                    s1 = tv_endPrice.getText().toString().substring(1);
                }
                if(mListener != null){
                    mListener.onSelectStarPrice(list,s,s1);
                }
                // Dismissing also triggers the listener's onDismiss, which arrives after
                // onSelectStarPrice.
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 取出实际选中的值，转换成下标
     */
    private int getPositionByPriceRange(String startValue,String endValue){
        // Matches exact string pairs and mirrors the bucket click switch, e.g. ("150","300")
        // returns 2; any other pair, such as ("0","300"), returns -1.
        if("0".equals(startValue) && "不限".equals(endValue)){
            return 0;
        }else if("0".equals(startValue) && "150".equals(endValue)){
            return 1;
        }else if("150".equals(startValue) && "300".equals(endValue)){
            return 2;
        }else if("300".equals(startValue) && "450".equals(endValue)){
            return 3;
        }else if("450".equals(startValue) && "600".equals(endValue)){
            return 4;
        }else if("600".equals(startValue) && "750".equals(endValue)){
            return 5;
        }else if("750".equals(startValue) && "900".equals(endValue)){
            return 6;
        }else if("900".equals(startValue) && "不限".equals(endValue)){
            return 7;
        }else{
            return -1;
        }
    }

    public void showAsDropDown(View view){
        // Does nothing before initPop or while the popup is already showing.
        if(popupWindow != null && !popupWindow.isShowing()){
            popupWindow.showAsDropDown(view);
        }
    }

    public boolean isShowing(){
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

}

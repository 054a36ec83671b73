/*
 * Bottom dialog listing cities in a three-column grid and reporting the tapped city through
 * CallBack. The constructor builds the Dialog, its RecyclerView and the adapter once. setCityList
 * swaps the adapter's data and highlighted city, and show and dismiss drive that same Dialog. A
 * tap does not close the dialog; the callback owner decides when to call dismiss.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.garbera.mrm.mvp.adapter.ProductCitySelectAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ProductCitySelectDialog implements BaseRVAdapter.OnItemClickListener {

    private Dialog mDialog;
    /**
     * setCityList edits this adapter's data list in place rather than creating a new adapter.
     */
    private final ProductCitySelectAdapter mAdapter;
    private CallBack mCallBack;

    public void setCallBackListener(CallBack callBack) {
        mCallBack = callBack;
    }

    public ProductCitySelectDialog(Activity activity) {
        mDialog = new Dialog(activity, R.style.dialog_style);
        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_city_select, null);
        // 设置Dialog布局
        mDialog.setContentView(view);
        RecyclerView rvCityList = (RecyclerView) view.findViewById(R.id.rv_city_list);
        rvCityList.setLayoutManager(new GridLayoutManager(activity, 3));
        mAdapter = new ProductCitySelectAdapter(activity, new ArrayList<>());
        rvCityList.setAdapter(mAdapter);
        // This object receives the grid's item clicks and turns positions into city beans.
        mAdapter.setOnItemClickListener(this);
        // 获得dialog的window窗口
        Window window = mDialog.getWindow();
        // 获得window窗口的属性
        if (window != null) {
            // Anchor the window to the bottom and stretch it to full width, with the height
            // following the content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置window属性
            window.setAttributes(lp);
        }
    }

    /**
     * Clears and refills the adapter's own list, so later changes to the passed list are not seen;
     * the full notify redraws every cell with the new selection.
     */
    public void setCityList(List<ProductTopBean.DataBean.CityListBean> list, ProductTopBean.DataBean.CityListBean selectedCity) {
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.setSelectedCity(selectedCity);
        mAdapter.notifyDataSetChanged();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the data set by the last setCityList call.
        ProductTopBean.DataBean.CityListBean cityListBean = mAdapter.getData().get(position);
        // Without a registered callback the tap is ignored.
        if (mCallBack != null) {
            mCallBack.onCityClick(cityListBean);
        }
    }

    public interface CallBack {
        void onCityClick(ProductTopBean.DataBean.CityListBean cityListBean);
    }
}

/*
 * Sets up two lists for the destination page, one of hot cities and one of hot products, and
 * handles taps on them. initData creates both adapters from the view's context, hands them to the
 * view, then attaches click listeners. A city tap stores the position and passes it to the city
 * adapter, and a product tap shows a toast with the position. No network request is made here.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeDestionationListHotCityAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeDestionationListHotProductAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeDestionListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeDestionationModel;

public class HomeDestionationPresenter extends BasePresenter<HomeDestionationModel, HomeDestionListContract.View> {
    private HomeDestionationListHotCityAdapter cityAdapter;
    private HomeDestionationListHotProductAdapter productAdapter;

    /**
     * Starts at -1 and is passed to updateRecycler before any tap. After a tap it holds the last
     * tapped city position.
     */
    private int selectedPosition = -1;

    @Override
    protected HomeDestionationModel setModel() {
        return new HomeDestionationModel();
    }

    public void initData() {
        cityAdapter = new HomeDestionationListHotCityAdapter(mView.getPagerContext());
        productAdapter = new HomeDestionationListHotProductAdapter(mView.getPagerContext());
        cityAdapter.updateRecycler(selectedPosition);
        mView.initCityRecycleView(cityAdapter);
        mView.initProductRecycleView(productAdapter);
        cityAdapter.setOnClickItemListener(new HomeDestionationListHotCityAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // The stored position and the adapter update change together, so the adapter
                // always gets the latest tapped index.
                selectedPosition = position;
                cityAdapter.updateRecycler(selectedPosition);
            }
        });
        productAdapter.setOnClickItemListener(new HomeDestionationListHotProductAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                ToastUtils.ToastCenter("点击了" + position);
            }
        });
    }

    @Override
    public boolean httpError(int errorCode, String pcode, int errRequest) {
        return false;
    }
}

/*
 * Loads the logistics companies, grouped by index key, and flattens them into one list that feeds
 * a SelectLogisticsListAdapter. Alongside that list it fills mMap, which maps each group key to
 * the flattened position of the group's first company. getPositionByStr looks up that map, and
 * selectedIndex records the group holding the already chosen company. Tapping a company's
 * tvNationality view returns its name and shipper code to SelectLogisticsListActivity with result
 * code 101 and finishes the screen.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.SelectLogisticsListAdapter;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticCompanyListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsCompanyBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.SelectLogisticsListContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.SelectLogisticsListModel;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.SelectLogisticsListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class SelectLogisticsListPrsenter extends BasePresenter<SelectLogisticsListModel,SelectLogisticsListContract.View>{
    /**
     * Group index key to the position in allCityList where that group's companies start; filled
     * while loading.
     */
    private HashMap<String, Integer> mMap=new HashMap<>();
    private List<LogisticsCompanyBean> allCityList=new ArrayList<>();//汇总物流公司数组
    /**
     * Loop position of the group, in the response's logistic_list, that contains the chosen
     * company; -1 when there is no match.
     */
    private int selectedIndex=-1;
    private Disposable disposable;
    private BaseQuickAdapter baseQuickAdapter;

    @Override
    protected SelectLogisticsListModel setModel() {
        return new SelectLogisticsListModel();
    }

    /**
     * Returns -1 for a key with no entry, such as a group that was empty or was never loaded.
     */
    public int getPositionByStr(String key) {
        return mMap.get(key) == null ? -1 : mMap.get(key);
    }

    /**
     * company_name is not sent in the request, whose JSON object is empty; it is used only locally
     * to mark the current choice.
     */
    public void getCompanyList(String company_name){
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        RxUtils.dispose(disposable);
        disposable = getModel().getLogisticsInfo(requestBody)
                .subscribeWith(new BaseSubscriber<LogisticCompanyListBean>() {
                    @Override
                    protected void onSuccess(LogisticCompanyListBean data) {
                        // Running count of companies added so far, which is also the start offset
                        // of the next group.
                        int mSize=0;
                        for(int i=0;i<data.getLogistic_list().size();i++){
                            LogisticCompanyListBean.LogisticListBean logisticListBean=data.getLogistic_list().get(i);
                            // Null or empty groups are skipped: they get no map entry, add nothing
                            // and leave mSize unchanged.
                            if(logisticListBean.getLogistic()!=null&&logisticListBean.getLogistic().size()>0){
                                // Only the first company of each group is given the group's index
                                // key.
                                logisticListBean.getLogistic().get(0).setIndex(logisticListBean.getIndex());
                                for (int j=0;j<logisticListBean.getLogistic().size();j++){
                                    // Exact name match; if the name occurs in several groups, the
                                    // last matching group wins.
                                    if(!TextUtils.isEmpty(company_name)&&company_name.equals(logisticListBean.getLogistic().get(j).getName())){
                                        selectedIndex=i;
                                    }
                                }
                                // Example: groups A with 3 companies and B with 2 give A to 0, B
                                // to 3, and a flattened list of 5.
                                mMap.put(logisticListBean.getIndex(), mSize);
                                mSize+=logisticListBean.getLogistic().size();
                                allCityList.addAll(logisticListBean.getLogistic());
                            }
                        }

                        // The adapter is built only after the whole response has been flattened,
                        // so positions and selectedIndex are final.
                        setAdapterData(company_name);
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, LogisticCompanyListBean data) {

                    }
                });
    }

    /**
     * Builds a fresh adapter over allCityList on every load, so click positions index the same
     * flattened list.
     */
    private void setAdapterData(String name){
        SelectLogisticsListAdapter adapter=new SelectLogisticsListAdapter(allCityList);
        //初始化数据
        if (!TextUtils.isEmpty(name)){
            // An empty or null name leaves the adapter with no selected name.
            adapter.setSelectName(name);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tvNationality child are handled; other child views do nothing.
                switch (view.getId()) {
                    case R.id.tvNationality:
                        Intent intent = new Intent();
                        intent.putExtra("company_name",allCityList.get(position).getName());
                        intent.putExtra("company_code",allCityList.get(position).getShipper_code());
                        ((SelectLogisticsListActivity)(mView.getPagerContext())).setResult(101,intent);
                        mView.finishActivity();
                        break;
                }
            }
        });
        // The view receives the group position, not the flattened position, along with the
        // adapter.
        mView.setList(adapter,selectedIndex);
    }

    /**
     * Reports false for every code, message and type.
     */
    @Override
    public boolean httpError(int code, String errorMsg, int type) {
        return false;
    }
}

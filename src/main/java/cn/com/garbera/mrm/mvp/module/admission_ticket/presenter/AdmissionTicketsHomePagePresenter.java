/*
 * Drives the admission ticket home screen by choosing the city to display, offering a switch when
 * the device location disagrees, and loading the module, must-play and hot-play lists into the
 * view. initLocationCityPre first shows the saved city, or a fixed default when none is saved, and
 * then registers a one-shot listener with the location client. The three loaders are independent
 * of each other. Each keeps its own Disposable, so calling a loader again cancels only that
 * loader's earlier request. Every loader builds its body from the same RequestHomeBean type and
 * asks its subscriber for loading style 1.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;
import cn.com.garbera.mrm.mvp.bean.RequestHomeBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsHotPlayAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsMustPlayAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsHomePageContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsHomePageModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.utils.MapLocationClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class AdmissionTicketsHomePagePresenter extends BasePresenter<AdmissionTicketsHomePageModel, AdmissionTicketsHomePageContract.View> {

    private AdmissionTicketsHotPlayAdapter admissionTicketsHotPlayAdapter;
    private AdmissionTicketsMustPlayAdapter admissionTicketsMustPlayAdapter;

    /**
     * Each handle belongs to one loader: disposable1 to the module request, disposable2 to
     * must-play and disposable3 to hot-play. Each is set in onSubscribe and disposed at the start
     * of the next call to the same loader.
     */
    private Disposable disposable1;
    private Disposable disposable2;
    private Disposable disposable3;

    @Override
    protected AdmissionTicketsHomePageModel setModel() {
        return new AdmissionTicketsHomePageModel();
    }

    @Override
    public boolean httpError(int code, String message, int errorType) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The saved city is shown at once, so the screen has a name before positioning finishes. An
     * empty saved value falls back to a fixed default city.
     */
    public void initLocationCityPre(){
        String tempCity = PreferenceUtil.getPreString("cityname");
        if ("".equals(tempCity)) {
            mView.locationCity("北京");
        }else{
            mView.locationCity(tempCity);
        }

        // The listener removes itself on both success and failure, so each call yields at most one
        // location callback. tempCity is captured here for the later comparison.
        MapLocationClient.getInstance().setOnLocationListener(getContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                String city = bdLocation.getCity();
                // strip the trailing "市" (city) suffix
                if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                    // Slices by the raw city's length, which equals city.length() at this point,
                    // so exactly one trailing character is dropped: a name such as X市 becomes X.
                    city = city.substring(0, bdLocation.getCity().length() - 1);
                }
                // The dialog appears only for a real, different city. A null city and the literal
                // text "null" are ignored, as is a city equal to the saved one once its suffix has
                // been stripped.
                if (city != null && !"null".equals(city) && !tempCity.equals(city)){
                    showLocCityChangeDialog(city, String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()));
                }
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String errorMsg, int errorCode) {
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });
    }

    /**
     * getContext() must be an Activity here, or the cast throws ClassCastException.
     */
    private void showLocCityChangeDialog(String curentCity, String latitude, String longitude) {
        DialogHelper.getLocChangeDialog(((Activity) getContext()), curentCity, new OnChooseClickListener() {
            @Override
            public void onRightClick() {
                // Confirming updates the displayed city and passes the new city with its
                // coordinates as decimal strings, so the view can reload for it. Declining leaves
                // everything unchanged.
                mView.locationCity(curentCity);
                mView.handleChangeCity(curentCity, latitude, longitude);
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }

    public void getAdmissionTicketHomeModule(RequestHomeBean requestHomeBean) {
        // Cancels any module request still running, so a slower older response cannot overwrite a
        // newer one.
        RxUtils.dispose(disposable1);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestHomeBean);
        getModel().getAdmissionTicketModule(requestBody).subscribe(new BaseBeanSubscriber<List<AdmissionTicketHomeModuleBean>>() {
            @Override
            protected void onSuccess(List<AdmissionTicketHomeModuleBean> data) {
                mView.handleModule(data);
            }

            @Override
            protected void onFail(int code, String msg, List<AdmissionTicketHomeModuleBean> bean) {
                ToastUtils.ToastCenter(msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The handle is kept from onSubscribe because subscribe with an observer returns
                // nothing to store.
                disposable1 = disposable;
            }
        }.setPresenter(this).setShowLoading(true, mView).setLoadingStyle(1));
    }

    public void mustPalyPre(RequestHomeBean requestHomeBean) {
        RxUtils.dispose(disposable2);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestHomeBean);
        getModel().getAdmissionTicketMustPlay(requestBody).subscribe(new BaseBeanSubscriber<List<AdmissionTicketsMustPlayListBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposable2 = disposable;
            }

            @Override
            protected void onSuccess(List<AdmissionTicketsMustPlayListBean> data) {
                // Fewer than three items counts as nothing: a list of two, for example, leads to
                // mustPaly(null). That is the same call made on failure, so the view has a single
                // empty case.
                if (!ListUtil.isEmpty(data) && data.size() >= 3) {
                    mView.mustPaly(data);
                } else {
                    mView.mustPaly(null);
                }
            }

            @Override
            protected void onFail(int code, String msg, List<AdmissionTicketsMustPlayListBean> bean) {
                mView.mustPaly(null);
            }
        }.setPresenter(this).setShowLoading(true, mView).setLoadingStyle(1));
    }

    public void hotPalyPre(RequestHomeBean requestHomeBean) {
        RxUtils.dispose(disposable3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestHomeBean);
        getModel().getAdmissionTicketHotPlay(requestBody).subscribe(new BaseBeanSubscriber<AdmissionTicketHotPlayListBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposable3 = disposable;
            }

            @Override
            protected void onSuccess(AdmissionTicketHotPlayListBean data) {
                mView.hotPlay(data);
            }

            @Override
            protected void onFail(int code, String msg, AdmissionTicketHotPlayListBean bean) {
                // A hot-play failure hides the hot section instead of showing a toast, unlike the
                // module request.
                mView.isShowHot(false);
            }
        }.setPresenter(this).setShowLoading(true, mView).setLoadingStyle(1));
    }
}

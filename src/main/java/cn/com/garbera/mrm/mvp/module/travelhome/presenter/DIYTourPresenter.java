/*
 * Drives the free-travel home screen. initData reads the nav id from the launching Intent and
 * calls getNetData, which sets the banner, decides whether to show the city or prompt a city
 * change, and, when online, loads the guess-you-like list. The hot-area and local-picks sections
 * load separately through the public getHotAreaData and getLocalList, using a city name supplied
 * by the caller. Each response is handled in a ProgressSubscriber callback that feeds the view.
 * The hot-area and guess-you-like adapters are created once and refreshed on later results, and
 * all three lists open the same line-product detail route when tapped.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.mrm.mvp.adapter.DIYTouRecommondAdapter;
import cn.com.garbera.mrm.mvp.adapter.DIYTourLocalAdapter;
import cn.com.garbera.mrm.mvp.bean.DIYLocalTourBean;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondBean;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondInfo;
import cn.com.garbera.mrm.mvp.bean.GetTourGuessYouLikeInfo;
import cn.com.garbera.mrm.mvp.bean.GetTravelDaysBean;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeGuessLikeAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeTraveldaysAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.DIYTourContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.DIYTourModel;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 自由行数据
 */

public class DIYTourPresenter extends BasePresenter<DIYTourModel, DIYTourContract.View> {
    /**
     * Defaults to 2 and is replaced in initData by the Intent's navId extra, which also defaults
     * to 2; getNetData passes it to the view's banner setup.
     */
    private int navId = 2;
    /**
     * Concatenated once when the presenter is constructed, so it embeds the user id that
     * StateValueUtils held at that moment rather than any later one.
     */
    private String url = HttpMode.hostURL_H5()+"/team?class_id=4&introduce_type=2&introduce_id=" + StateValueUtils.getUserId();
    private int productType = 0;     //类型 0 跟团游 1自由行
    private List<HomeBean.DataBean.FloorContentVoListBean> recomDataList;   //精选数据
    private List<HomeBean.DataBean.FloorContentVoListBean> bigPicRecomList; //大图区数据
    private List<HomeBean.DataBean.FloorContentVoListBean> activityDataList;   //活动数据

    private HomeGuessLikeAdapter guessLikeAdapter;   //猜你喜欢适配器
    private List<TourHomeGuessLikeBean.DataBean.ListBean> guessLikeList;
    private HomeTraveldaysAdapter tripDaysAdapter;  //出行天数适配器
    private List<GetTravelDaysBean.DataBean.TabBean> tripDaysList;
    private static final int TRAVEL_DAYS_ERROR_CODE = 100;    //错误码

    /**
     * Holds the list last given to setHotAreaData; the hot-area click handler indexes this field,
     * so tapped positions resolve against the latest list.
     */
    private List<DIYTourRecommondBean.DataBean.ListBean> hotAreaList;   //热门区数据
    private DIYTouRecommondAdapter hotAreaAdapter;


    @Override
    protected DIYTourModel setModel() {
        return new DIYTourModel();
    }


    /**
     * Must run before getNetData for the banner to use the Intent's nav id, and it loads with
     * productType, which the shown code never changes from 0.
     */
    public void initData(Intent intent) {
        navId = intent.getIntExtra("navId", 2);
        getNetData(productType);
    }

    public void getNetData(int type) {
        mView.setBannerData(navId);

        String localCityName = PreferenceUtil.getPreString("city_result_name");
        String DIYCityName = PreferenceUtil.getPreString("cityDIYResult");
        String locCityName = PreferenceUtil.getPreString("cityname");
        //判断逻辑从城市选择页面返回的城市 --- 切换引导弹窗
        if(!TextUtils.isEmpty(locCityName) && !localCityName.equals(locCityName)){  //当前城市与定位城市或已切换城市不一致 弹窗提示
            mView.showLocCityChangeDialog(localCityName);
        }else   if (!TextUtils.isEmpty(DIYCityName) && !localCityName.equals(DIYCityName)){
            mView.showLocCityChangeDialog(localCityName);
        }else { //其他情况 直接设置城市
            mView.setLocCity(localCityName);
        }
        // Only the guess-you-like request depends on connectivity; the banner and city steps above
        // also run offline.
        if (ConnectedUtils.isNetworkAvailable(getContext())) {
            getGuessLikeData();
        }

    }

    /**
     * Wraps the city name in DIYTourRecommondInfo so that DataPackgingHelper builds the request
     * body from it, the same packaging getLocalList uses.
     */
    public void getHotAreaData(String locCityName){
        DIYTourRecommondInfo info = new DIYTourRecommondInfo();
        DIYTourRecommondInfo.DataBean dataBean = new DIYTourRecommondInfo.DataBean();
        dataBean.setCity_name(locCityName);
        info.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(info);
        getModel().getRecommondData(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<DIYTourRecommondBean>() {
            @Override
            public void onNext(DIYTourRecommondBean object) {
                if (object != null && object.getFlag() == 0) {
                    // A null or empty list leaves the section as it was, updating neither the
                    // adapter nor the title.
                    if(object.getData().getList() != null && object.getData().getList().size()>0) {
                        setHotAreaData(object.getData().getList());
                        mView.setHotDestination(object.getData().getList().size(),object.getData().getFreedom_title(),object.getData().getFreedom_subtitle());
                    }
                }
            }
        }));
    }

    /**
     * 热点区域数据
     */
    private void setHotAreaData(List<DIYTourRecommondBean.DataBean.ListBean> list){
        hotAreaList = list;
        // The adapter is built and handed to the view only on the first call; later calls refresh
        // it, so the view keeps the same adapter instance.
        if(hotAreaAdapter == null){
            hotAreaAdapter = new DIYTouRecommondAdapter(getContext(), hotAreaList);
            hotAreaAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Opens the line-product detail page with the tapped item's line_no as
                    // PRODUCT_ID and article_type "4", the same route and extras the local and
                    // guess-you-like lists use.
                    ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                            .withString(Constant.PRODUCT_ID, hotAreaList.get(position).getLine_no())
                            .withString("article_type", "4")
                            .navigation();
                }
            });
            mView.setDestinationRecommendList(hotAreaAdapter);
        }else{
            hotAreaAdapter.refresh(hotAreaList);
        }
    }
    /**
     * 微网页本地精选
     *
     * @param locCityName
     */
    public void getLocalList(String locCityName) {
        DIYTourRecommondInfo info = new DIYTourRecommondInfo();
        DIYTourRecommondInfo.DataBean dataBean = new DIYTourRecommondInfo.DataBean();
        dataBean.setCity_name(locCityName);
        info.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(info);
        getModel().getLocalData(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<DIYLocalTourBean>() {
            @Override
            public void onNext(DIYLocalTourBean object) {
                if (object != null && object.getFlag() == 0) {
                    // The title is set even when the list is missing, with a size of 0, so the
                    // view can react to an empty section; for example, a null list gives
                    // setLocalTittle(0, title, subtitle).
                    int listSize = object.getData().getList() == null ? 0 : object.getData().getList().size();
                    mView.setLocalTittle(listSize,object.getData().getLocal_title(),object.getData().getLocal_subtitle());
                    if(object.getData().getList() != null && object.getData().getList().size()>0){
                        // Unlike the other sections, this one creates a fresh adapter on every
                        // non-empty response, built on the view's pager context, and its click
                        // handler reads the list from this response object rather than from a
                        // field.
                        DIYTourLocalAdapter adapter = new DIYTourLocalAdapter(mView.getPagerContext(),object.getData().getList(),1);
                        mView.setLocalList(adapter);
                        adapter.setOnClickItemListener(new OnClickItemListener() {
                            @Override
                            public void onClickItem(int position) {
                                ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                                        .withString(Constant.PRODUCT_ID, object.getData().getList().get(position).getLine_no())
                                        .withString("article_type", "4")
                                        .navigation();
                            }
                        });
                    }

                }
            }
        }));
    }

    /**
     * 猜你喜欢
     */
    private void getGuessLikeData() {
        GetTourGuessYouLikeInfo info = new GetTourGuessYouLikeInfo();
        GetTourGuessYouLikeInfo.DataBean dataBean = new GetTourGuessYouLikeInfo.DataBean();
        dataBean.setType(2);
        info.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(info);
        getModel().guessLike(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<TourHomeGuessLikeBean>() {
            @Override
            public void onNext(TourHomeGuessLikeBean object) {
                // Only responses with flag 0 are handled; any other flag, or a null response,
                // leaves the section unchanged.
                if (object != null && object.getFlag() == 0) {
                    if (object.getData() != null)
                        mView.setYourLike(object.getData().getGuess_title(),object.getData().getGuess_subtitle());
                    // A missing data object or list is replaced by an empty list, so the adapter
                    // is still created or emptied. The title and subtitle are set only when data
                    // exists.
                    if (object.getData() == null || object.getData().getList() == null)
                        setGuessLikeData(new ArrayList<TourHomeGuessLikeBean.DataBean.ListBean>());
                    else
                        setGuessLikeData(object.getData().getList());
                }
            }
        }));
    }

    private void setGuessLikeData(List<TourHomeGuessLikeBean.DataBean.ListBean> list) {
        guessLikeList = list;
        // The first call creates the adapter with the extra argument 1 and gives it to the view;
        // later calls refresh it. The click handler reads guessLikeList, which each call replaces,
        // so positions follow the newest list.
        if (guessLikeAdapter == null) {
            guessLikeAdapter = new HomeGuessLikeAdapter(getContext(), guessLikeList,1);
            guessLikeAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                            .withString(Constant.PRODUCT_ID, guessLikeList.get(position).getLine_no())
                            .withString("article_type", "4")
                            .navigation();
                }
            });
            mView.setYouLikeList(guessLikeAdapter);
        } else {
            guessLikeAdapter.refresh(guessLikeList);
        }
    }

    /**
     * 不提示网络错误
     *
     * @param code
     * @param message
     * @param errorCode
     * @return
     */
    @Override
    public boolean httpError(int code, String message, int errorCode) {
        return true;
    }
}

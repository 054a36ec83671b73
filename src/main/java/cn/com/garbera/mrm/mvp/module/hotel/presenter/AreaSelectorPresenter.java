/*
 * Drives a hotel area picker: it loads the picker's content for a city, runs keyword searches, and
 * passes the user's choice back to the view. initData must run first, because it stores the city
 * and stay dates from the Intent, and every later search reuses them. It fetches tag groups for
 * the city and merges them with stored search history into an AreaSearchAdapter. searchData fills
 * the shared resultList from current-city and other-city matches and shows it through an
 * AreaResultAdapter. Taps in either list, or doNext, end in mView.setCityResult, and most kinds of
 * choice are also saved to history through HotelSelectAreaUtil.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HotelSelectAreaUtil;
import cn.com.garbera.mrm.mvp.adapter.AreaResultAdapter;
import cn.com.garbera.mrm.mvp.adapter.AreaSearchAdapter;
import cn.com.garbera.mrm.mvp.bean.HotelSearchBean;
import cn.com.garbera.mrm.mvp.bean.HotelSearchRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelTagBean;
import cn.com.garbera.mrm.mvp.bean.HotelTagRequestBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.AreaSelectorContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.AreaSelectorModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.AreaListActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.SubwayListActivity;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AreaSelectorPresenter extends BasePresenter<AreaSelectorModel, AreaSelectorContract.View> {
    /**
     * Set only by initData; until then these are null, and searchData would send null city and
     * dates.
     */
    private String cityName;
    private String checkInDate;
    private String checkOutDate;
    /**
     * One list instance is kept for the presenter's life: the search callbacks clear and refill
     * it, the result adapter receives it, and click handling and doNext read it by index.
     */
    private List<HotelSearchBean.TagBean> resultList = new ArrayList<>();

    /**
     * Holds only the latest search subscription; it is disposed before each new search and again
     * in onDestroy.
     */
    Disposable disposableSearch;

    private AreaSearchAdapter mAdapter;
    /**
     * Loaded from HotelSelectAreaUtil on each successful tag load; the same list object is handed
     * to mAdapter, then cleared and refreshed when history is cleared.
     */
    private List<HotelTagBean.DataBean.AreaBean> histroyData;
    /**
     * Created lazily on the first search response and refreshed in place on later ones.
     */
    private AreaResultAdapter resultAdapter;


    @Override
    protected AreaSelectorModel setModel() {
        return new AreaSelectorModel();
    }

    /**
     * 初始化数据
     *
     * @param intent
     */
    public void initData(Intent intent) {
        // Hides the empty state before the request so a previous empty result is not left showing
        // while the tags load.
        mView.showNoDataView(false);
        cityName = intent.getStringExtra(Constant.CITY_NAME);
        checkInDate = intent.getStringExtra(Constant.CHECK_IN_DATE);
        checkOutDate = intent.getStringExtra(Constant.CHECK_OUT_DATE);
        HotelTagRequestBean requestBean = new HotelTagRequestBean();
        requestBean.setCityName(cityName);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // Handed to the base presenter's addDispose rather than kept in a field;
        // setShowLoading(true, mView) shows the view's loading state for this request.
        addDispose(
                getModel().getHotelTags(requestBody)
                        .subscribeWith(new BaseSubscriber<HotelTagBean.DataBean>() {
                            @Override
                            protected void onSuccess(HotelTagBean.DataBean data) {
                                // Both a null payload and a failed request end in the empty state;
                                // only a non-null payload reaches the list setup.
                                if (data != null) {
                                    initContentRecycleView(data);
                                } else {
                                    mView.showNoDataView(true);
                                }
                            }

                            @Override
                            protected void onFail(int code, String msg, HotelTagBean.DataBean data) {
                                mView.showNoDataView(true);
                            }
                        }.setShowLoading(true, mView)));
    }

    private void initContentRecycleView(HotelTagBean.DataBean data) {
        // History is read again on every successful load; the cast assumes getAllSearchHistory
        // returns an ArrayList.
        histroyData = (ArrayList) HotelSelectAreaUtil.getInstance(getContext()).getAllSearchHistory();
        // The adapter is built when at least one of the seven lists is non-empty. Example: no
        // history and only 3 subway entries still builds it. When all seven are null or empty, the
        // empty state is shown instead.
        if ((histroyData != null && histroyData.size() != 0)
                || (data.getBrand() != null && data.getBrand().size() != 0)
                || (data.getShopArea() != null && data.getShopArea().size() != 0)
                || (data.getCityArea() != null && data.getCityArea().size() != 0)
                || (data.getAirportStation() != null && data.getAirportStation().size() != 0)
                || (data.getSubway() != null && data.getSubway().size() != 0)
                || (data.getScenicSpot() != null && data.getScenicSpot().size() != 0)) {
            mAdapter = new AreaSearchAdapter(getContext(), histroyData
                    , data.getBrand(), data.getShopArea(), data.getCityArea(),
                    data.getAirportStation(), data.getSubway(), data.getScenicSpot());
            mAdapter.setOnClickCityListener(new AreaSearchAdapter.onClickCityListenr() {
                @Override
                public void onClickItem(String city, String cityCode, int type, int position, String latitude, String longitude) {
                    // A non-zero type is passed to the view with its position and saved to
                    // history. Type 0 is not saved; its type is looked up by name through
                    // getTypeFromCity, and position -1 is sent.
                    if (type != 0) {
                        mView.setCityResult(null, city, cityCode, position, null, type, latitude, longitude);
                        HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(city, cityCode, type, latitude, longitude);
                    } else {
                        int cityType = HotelSelectAreaUtil.getInstance(getContext()).getTypeFromCity(city);
                        mView.setCityResult(null, city, cityCode, -1, null, cityType, latitude, longitude);
                    }
                }

                @Override
                public void onClickHistoryClear() {
                    HotelSelectAreaUtil.getInstance(getContext()).clearAllData();
                    // Stored history is cleared even when histroyData is null, but the adapter
                    // refresh and empty check run only for a non-null list.
                    if (histroyData != null) {
                        histroyData.clear();
                        mAdapter.refreshHistory(histroyData);
                        // histroyData is empty at this point, so the result depends only on the
                        // six groups.
                        if ((histroyData == null || histroyData.size() == 0)
                                && (data.getBrand() == null || data.getBrand().size() == 0)
                                && (data.getShopArea() == null || data.getShopArea().size() == 0)
                                && (data.getCityArea() == null || data.getCityArea().size() == 0)
                                && (data.getAirportStation() == null || data.getAirportStation().size() == 0)
                                && (data.getSubway() == null || data.getSubway().size() == 0)
                                && (data.getScenicSpot() == null || data.getScenicSpot().size() == 0)) {
                            mView.showNoDataView(true);
                        }
                    }
                }

                @Override
                public void onClickItemTitle(int titleType) {
                    // Each titleType from 1 to 6 opens a full list screen with request code 100
                    // and carries titleType as "type". Type 5 passes the city name to
                    // SubwayListActivity instead of a list. Any other value builds the Intent but
                    // starts nothing.
                    Intent intent = new Intent();
                    intent.putExtra("type", titleType);
                    switch (titleType) {
                        case 1:
                            // The cast requires each group list to be Serializable at runtime, or
                            // putExtra fails with a ClassCastException.
                            intent.putExtra("dataList", (Serializable) data.getBrand());
                            mView.toActivityForResult(AreaListActivity.class, intent, 100);
                            break;
                        case 2:
                            intent.putExtra("dataList", (Serializable) data.getShopArea());
                            mView.toActivityForResult(AreaListActivity.class, intent, 100);
                            break;
                        case 3:
                            intent.putExtra("dataList", (Serializable) data.getCityArea());
                            mView.toActivityForResult(AreaListActivity.class, intent, 100);
                            break;
                        case 4:
                            intent.putExtra("dataList", (Serializable) data.getAirportStation());
                            mView.toActivityForResult(AreaListActivity.class, intent, 100);
                            break;
                        case 5:
                            intent.putExtra("city", cityName);
                            mView.toActivityForResult(SubwayListActivity.class, intent, 100);
                            break;
                        case 6:
                            intent.putExtra("dataList", (Serializable) data.getScenicSpot());
                            mView.toActivityForResult(AreaListActivity.class, intent, 100);
                            break;
                    }
                }
            });
            // The adapter is given to the view only after its listener is attached.
            mView.setContentList(mAdapter);
        } else {
            mView.showNoDataView(true);
        }
    }

    /**
     * 搜索数据
     *
     * @param searchValue
     */
    public void searchData(final String searchValue) {
        // Keywords are sent together with the city and dates stored by initData.
        HotelSearchRequestBean requestBean = new HotelSearchRequestBean();
        requestBean.setKeywords(searchValue);
        requestBean.setCityName(cityName);
        requestBean.setCheckInDate(checkInDate);
        requestBean.setCheckOutDate(checkOutDate);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // Cancels the previous search so a slow response for an older keyword cannot overwrite the
        // results for the newer one.
        RxUtils.dispose(disposableSearch);
        disposableSearch = getModel().getSearchMatch(requestBody)
                .subscribeWith(new BaseSubscriber<HotelSearchBean>() {
                    @Override
                    protected void onSuccess(HotelSearchBean data) {
                        // Cleared on success and on failure, so no earlier results are redrawn
                        // under the new keyword.
                        resultList.clear();
                        if (data != null) {
                            //设置当前搜索结果标识
                            if (data.getCurrent() != null && data.getCurrent().size() > 0) {
                                // Marks the first current-city entry with tempFlag 1; the first
                                // other-city entry is marked 2 below, so each group's start is
                                // tagged.
                                data.getCurrent().get(0).setTempFlag(1);

                                //当当前地点的已有数据大于20条时，列表显示前20条
                                //当当前地点的数据不足20条时，列表显示当前地点的所有搜索结果
                                if (data.getCurrent().size() <= 20) {
                                    resultList.addAll(data.getCurrent());
                                } else {
                                    for (int i = 0; i < 20; i++) {
                                        resultList.add(data.getCurrent().get(i));
                                    }
                                }
                            }
                            //当列表中还有空位时，显示其它城市的搜索结果
                            if (resultList.size() < 20 && data.getOther() != null && data.getOther().size() > 0) {
                                data.getOther().get(0).setTempFlag(2);

                                //其它城市结果只显示20条数据
                                if (data.getOther().size() <= 20) {
                                    resultList.addAll(data.getOther());
                                } else {
                                    for (int i = 0; i < 20; i++) {
                                        resultList.add(data.getOther().get(i));
                                    }
                                }
                            }
                        }
                        // Runs even when data is null, so a null payload shows an empty list and
                        // the empty state.
                        updateSearchResultInfo(searchValue);
                    }

                    @Override
                    protected void onFail(int code, String msg, HotelSearchBean data) {
                        resultList.clear();
                        updateSearchResultInfo(searchValue);
                    }
                }.setShowLoading(false, mView));
    }

    /**
     * 更新搜索结果信息
     *
     * @param searchValue
     */
    private void updateSearchResultInfo(String searchValue) {
        // The empty state follows resultList after each search, whether it succeeded or failed.
        if (resultList.isEmpty()) {
            mView.showNoDataView(true);
        } else {
            mView.showNoDataView(false);
        }
        // On the first call the adapter and its click listener are created and handed to the view;
        // later calls only refresh them with the same list and the new keyword.
        if (resultAdapter == null) {
            resultAdapter = new AreaResultAdapter(mView.getPagerContext(), resultList, searchValue);
            resultAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // The listener reads resultList when the tap happens, so a position indexes
                    // the latest results.
                    HotelSearchBean.TagBean tagBean = resultList.get(position);
                    handleSelectedItem(position, tagBean);
                }
            });
            mView.setSearchList(resultAdapter);
        } else {
            resultAdapter.refresh(resultList, searchValue);
        }
    }

    /**
     * 处理选择后的数据
     *
     * @param position
     */
    private void handleSelectedItem(int position, HotelSearchBean.TagBean tagBean) {
        // Maps a result type to the type sent to the view and stored in history: 10→1, 3→2, 2→3, 6
        // and 7→4, 8→5, 5→6, 9→7. Type 4 sends the whole info object with empty name and id and
        // type -2, and type 1 sends type -1; neither is saved to history. Unlisted types do
        // nothing. Every listed branch reads getInfo(), so entries of these types need a non-null
        // info.
        int type = tagBean.getType();
        switch (type) {
            case 10:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 1,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 1, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 9:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 7,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 7, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 8:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 5,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 5, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 2:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 3,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 3, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 3:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 2,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 2, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 5:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 6,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 6, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 4:
                mView.setCityResult(tagBean.getCityName(), "", "", position, tagBean.getInfo(), -2, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 6:
            case 7:
                HotelSelectAreaUtil.getInstance(getContext()).insertSearchHistory(tagBean.getInfo().getName(), tagBean.getInfo().getId(), 4,
                        tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, 4, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
            case 1:
                mView.setCityResult(tagBean.getCityName(), tagBean.getInfo().getName(), tagBean.getInfo().getId(), position, null, -1, tagBean.getInfo().getLatitude(), tagBean.getInfo().getLongitude());
                break;
        }
    }

    /**
     * 根据搜索结果的最优条件进行下一步操作
     */
    public void doNext(String searchValue) {
        // A null or empty keyword does nothing, because TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(searchValue)) {
            // The top result is chosen only when the keyword exactly equals its name or hotel_name
            // (case-sensitive). Example: keyword "X" with first entry name "X" acts like a tap at
            // position 0. Otherwise the raw keyword is returned with type -3 and position -1.
            if (!resultList.isEmpty() && resultList.get(0).getInfo() != null
                    && (searchValue.equals(resultList.get(0).getInfo().getName())
                    || searchValue.equals(resultList.get(0).getInfo().getHotel_name()))) {
                handleSelectedItem(0, resultList.get(0));
            } else {//关键词搜索
                // resultList may still hold results for an earlier keyword, but it only matches
                // here when a name equals the current keyword.
                mView.setCityResult(null, searchValue, null, -1, null, -3, null, null);
            }
        }
    }

    @Override
    public boolean httpError(int errorType, String errorMsg, int showType) {
        return false;
    }

    @Override
    public void onDestroy() {
        // disposableSearch was never passed to addDispose, so the base teardown does not cover it;
        // it is disposed separately here.
        super.onDestroy();
        RxUtils.dispose(disposableSearch);
    }
}

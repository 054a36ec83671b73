/*
 * Loads the subway lines and stations of a city and lets the user pick one, passing the choice
 * back to the calling screen. initData reads the city from the intent and starts the request. A
 * successful response fills lineList and dataMap, selects the first line and calls
 * showLineStations. showLineStations creates both adapters on first use and hands them to the
 * view, and on later calls only refreshes them. mSelectLine, lineList, dataMap and showStationList
 * are shared between the response callback and both click listeners.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.SubwayLineAdapter;
import cn.com.garbera.mrm.mvp.adapter.SubwayStationAdapter;
import cn.com.garbera.mrm.mvp.bean.HotelSearchRequestBean;
import cn.com.garbera.mrm.mvp.bean.SubwayBean;
import cn.com.garbera.mrm.mvp.listener.OnClickStringListener;
import cn.com.garbera.mrm.mvp.module.hotel.contract.SubwayListContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.SubwayListModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.SubwayListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SubwayListPresenter extends BasePresenter<SubwayListModel, SubwayListContract.View> {

    private String mCity;
    private SubwayLineAdapter lineAdapter;
    /**
     * Line currently shown. A click on this same line is ignored, and this name becomes the result
     * area when the '全线' station entry is chosen.
     */
    private String mSelectLine;
    /**
     * Maps each line name to its stations. If a line name repeats in the response, the last
     * station list wins, while lineList still holds the name twice.
     */
    private ArrayMap<String, List<SubwayBean.SiteBean>> dataMap = new ArrayMap<>();//地铁数据
    private List<String> lineList = new ArrayList<>();//地铁线数据
    /**
     * Cleared and refilled in place for each line rather than replaced, and handed to the station
     * adapter on creation and on every update.
     */
    private List<SubwayBean.SiteBean> showStationList = new ArrayList<>();
    private SubwayStationAdapter stationAdapter;

    @Override
    protected SubwayListModel setModel() {
        return new SubwayListModel();
    }

    public void initData(Intent intent) {
        mCity = intent.getStringExtra("city");

        getSubwayData();
    }

    /**
     * 获取地铁数据
     */
    private void getSubwayData() {
        HotelSearchRequestBean hotelSearchRequestBean = new HotelSearchRequestBean();
        hotelSearchRequestBean.setCityName(mCity);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(hotelSearchRequestBean);
        getModel().getSubways(requestBody)
                .subscribe(new ProgressSubscriber<>(this, mView,
                        new SubscriberOnNextListener<BaseBean<List<SubwayBean>>>() {
                            @Override
                            public void onNext(BaseBean<List<SubwayBean>> response) {
                                // Only a flag of 0 with a non-empty list replaces the data. Any
                                // other response leaves the previous lines and stations as they
                                // were.
                                if (response.getFlag() == 0 && response.getData()!= null && response.getData().size() > 0) {
                                    lineList.clear();
                                    dataMap.clear();
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        lineList.add(response.getData().get(i).getLine());
                                        dataMap.put(response.getData().get(i).getLine(), response.getData().get(i).getSite());
                                    }

                                    // The first line returned becomes the initial selection; for
                                    // example, a response with lines A then B shows A's stations.
                                    mSelectLine = lineList.get(0);
                                    showLineStations(lineList.get(0));
                                }
                            }
                        })
                );
    }

    /**
     * 显示地铁线相对应的站
     * @param line 地铁线
     */
    private void showLineStations(final String line) {
        // Returns early before any data has arrived, or when the line name is empty.
        if (lineList.isEmpty() || dataMap.isEmpty() || TextUtils.isEmpty(line)) {
            return;
        }

        showStationList.clear();
        // line must be a key of dataMap. The lines offered by the line adapter all come from the
        // same response that filled the map.
        showStationList.addAll(dataMap.get(line));
        // The first call creates the line adapter and gives it to the view. Later calls only move
        // its selection to the new line.
        if (lineAdapter == null) {
            lineAdapter = new SubwayLineAdapter(mView.getPagerContext(), lineList);
            lineAdapter.setOnClickStringListener(new OnClickStringListener() {
                @Override
                public void onClickString(String line) {
                    // showLineStations runs before mSelectLine changes. This is harmless because
                    // it does not read mSelectLine; only the station listener reads it, at click
                    // time.
                    if (!line.equals(mSelectLine)) {
                        showLineStations(line);
                        mSelectLine = line;
                    }
                }
            });
            mView.setLineList(lineAdapter);
        } else {
            lineAdapter.updateSelect(line);
        }

        if (stationAdapter == null) {
            stationAdapter = new SubwayStationAdapter(mView.getPagerContext(), showStationList);
            stationAdapter.setOnSelectStationListener(new SubwayStationAdapter.OnSelectStationListener() {
                @Override
                public void onSelectStation(int position, String area, String latitude, String longitude) {
                    Intent intent = new Intent();
                    // The '全线' entry returns the selected line name as area with no coordinates.
                    // Any other station returns its own name, latitude and longitude.
                    if ("全线".equals(area)) {
                        intent.putExtra("area", mSelectLine);
                    } else {
                        intent.putExtra("area", area);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                    }
                    intent.putExtra("type", 5);//5表示地铁
                    intent.putExtra("position", position);

                    ((SubwayListActivity) mView.getPagerContext()).setResult(101, intent);
                    mView.finishActivity();

                }
            });
            mView.setStationList(stationAdapter);
        } else {
            // Later calls pass the refilled list to the existing adapter instead of creating a new
            // one.
            stationAdapter.updateStationList(showStationList);
        }
    }

    @Override
    public boolean httpError(int status, String error, int type) {
        return false;
    }
}

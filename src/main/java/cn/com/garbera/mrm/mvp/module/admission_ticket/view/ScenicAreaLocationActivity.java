/*
 * Shows one scenic area on a Baidu map and lets the user hand its coordinates to an installed map
 * app for a route. startActivity packs the name, city, address and latitude/longitude strings into
 * the intent. initData reads them back, defaulting both coordinates to "0" when the longitude is
 * missing, and initMap then places a marker and an info window and centres the map on them.
 * Tapping the marker or the info window runs gotoMap, which shows a chooser listing only the apps
 * among BAIDU_PKG and GAODE_PKG reported as installed. The chooser's buttons start the chosen app
 * with a route URI, and the MapView receives the activity's lifecycle callbacks.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.ScenicAreaLocationContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.ScenicAreaLocationPresenter;
import cn.com.garbera.mrm.utils.GPSConverterUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galnovex.ykly.R;

public class ScenicAreaLocationActivity extends BaseActivity<ScenicAreaLocationPresenter> implements View.OnClickListener
, ScenicAreaLocationContract.View {

    /**
     * Filled by ScenicAreaLocationActivity_ViewBinding; mapView must already be bound when
     * initData calls initMap.
     */
    MapView mapView;
    View rlSelectWrap;
    TextView tvGaoDe;
    TextView tvBaiDu;
    TextView tvCancel;

    /**
     * Package names gotoMap checks to decide which chooser buttons to show; goToGDmap repeats
     * GAODE_PKG's value as a literal.
     */
    String GAODE_PKG = "com.autonavi.minimap";
    String BAIDU_PKG = "com.baidu.BaiduMap";
    /**
     * Coordinates stay as strings: they are parsed with Double.valueOf wherever a number is needed
     * and pasted verbatim into the route URIs.
     */
    private String mLat;
    private String mLon;
    private String mCityName;
    private String mMapName;
    private String mAddress;

    public static void startActivity(Context context, String name, String cityName, String address, String lat, String lon, boolean isShowdata) {
        // The extra keys here must match the ones initData reads back.
        Intent intent = new Intent(context, ScenicAreaLocationActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("city_name", cityName);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("isShow_data",isShowdata);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean showNoNetWork(int mNoNetWorkCode) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode, then returns the layout resource for this screen.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_scenic_area_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLat = getIntent().getStringExtra("lat");
        mLon = getIntent().getStringExtra("lon");
        mCityName = getIntent().getStringExtra("city_name");
        // Only the longitude is checked. If it is null or empty, both coordinates become "0"; for
        // example, lon "" gives LatLng(0.0, 0.0) in initMap.
        if(mLon == null || "".equals(mLon)){
            mLon = "0";
            mLat = "0";
        }
        mMapName = getIntent().getStringExtra("name");
        mAddress = getIntent().getStringExtra("address");
        initView();

    }

    private void initView() {
        initMap();
    }

    /**
     * Builds everything from the point parsed out of mLat/mLon: the marker overlay, an info-window
     * card titled with mMapName, a camera move to zoom 16, and two click routes into gotoMap.
     */
    private void initMap(){
        //定义Maker坐标点
        LatLng point = new LatLng(Double.valueOf(mLat), Double.valueOf(mLon));
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.img_red_loaction_point);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .title(mMapName)
                .position(point)
                .draggable(true)
                .perspective(true)
                .icon(bitmap);
        //开启定位图层
        final BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);

        //弹出
        View markView = View.inflate(getApplicationContext(), R.layout.view_map_location_mark_card, null);
        TextView textView = (TextView) markView.findViewById(cn.udesk.R.id.title);
        textView.setText(mMapName);

        // 定义InfoWindow的坐标点和y轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(markView, point, -83);
        // 显示InfoWindow
        baiduMap.showInfoWindow(mInfoWindow);

        //设置地图中心
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(16.0f);
        // animateMapStatus moves the camera to the marker point at zoom 16, with animation.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //设置MarkerClickListener
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                gotoMap();
                // Returning true reports the marker click as handled; the marker and the card both
                // lead to the same chooser.
                return true;
            }
        });

        // markView is the card shown inside the InfoWindow, so tapping the card also opens the
        // chooser.
        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMap();
            }
        });
    }


    @Override
    public ScenicAreaLocationPresenter obtainPresenter() {
        return new ScenicAreaLocationPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call its host activity gets; onResume and onPause forward
        // after the superclass call.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Here the map is destroyed before super.onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Receives clicks that the binding class routes here. Tapping rlSelectWrap or cancel only
        // hides the chooser, while an app button launches that app and then hides the chooser, so
        // it is gone when the user comes back.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlSelectWrap:
            case R.id.tvCancel:
                rlSelectWrap.setVisibility(View.GONE);
                break;
            case R.id.tvGaoDe:
                goToGDmap();
                rlSelectWrap.setVisibility(View.GONE);
                break;
            case R.id.tvBaiDu:
                goToBDmap();
                rlSelectWrap.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * With neither package reported installed, it shows a toast and keeps the chooser hidden.
     * Otherwise both buttons are hidden first and each is shown again only when
     * CommonUtils.isAvilible reports its package. For example, with only BAIDU_PKG present, the
     * chooser holds just tvBaiDu and cancel.
     */
    private  void gotoMap(){
        if(!CommonUtils.isAvilible(this, BAIDU_PKG)&&!CommonUtils.isAvilible(this, GAODE_PKG)){
            ToastUtils.ToastCenter("请前往应用市场下载地图应用");
            rlSelectWrap.setVisibility(View.GONE);
        }else {
            rlSelectWrap.setVisibility(View.VISIBLE);
            tvGaoDe.setVisibility(View.GONE);
            tvBaiDu.setVisibility(View.GONE);
            if(CommonUtils.isAvilible(this, BAIDU_PKG)){
                tvBaiDu.setVisibility(View.VISIBLE);
            }
            if(CommonUtils.isAvilible(this, GAODE_PKG)){
                tvGaoDe.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 进入高德地图
     */
    private void goToGDmap() {
        GPSConverterUtils.bd09_To_Gcj02(Double.valueOf(mLat), Double.valueOf(mLon));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // setPackage limits the intent to that one app, so startActivity throws
        // ActivityNotFoundException if it is absent; gotoMap shows this button only when the
        // package is reported present.
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The destination is the stored mLat/mLon strings as they are; dname is URI-encoded
        // because the scenic name can contain spaces or non-ASCII text.
        Uri uri = Uri.parse("amapuri://route/plan/?&dlat="+mLat+"&dlon="+mLon+"&dname="+Uri.encode(mMapName)+"&dev=0&t=0");
        intent.setData(uri);
        startActivity(intent);
    }
    /**
     * 百度地图
     */
    private void goToBDmap() {
        Intent i1 = new Intent();
        //詳細信息寫進 intent，使用intent啓動百度地圖
        i1.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                mLat + "," + mLon + "|name:" + Uri.encode(mMapName) +
                "&mode=driving"));
        startActivity(i1); //启动调用
    }
}

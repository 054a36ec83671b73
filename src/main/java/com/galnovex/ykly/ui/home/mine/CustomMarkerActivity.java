/*
 * Shows one destination on a Baidu map and lets the user pass it to an installed map app for
 * directions. onCreate reads the name, address and a "lon,lat" string from the launching intent,
 * as startHotelMap builds it. It places a marker and an info window at that point and zooms to it.
 * Tapping either calls gotoMap, which opens a chooser panel listing only the map apps found on the
 * device. The chooser buttons go through onClick to goToGDmap or goToBDmap, which start the chosen
 * app by URI using endLat and endLong. The MapView is driven through the activity's lifecycle
 * callbacks.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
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
import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;

import java.lang.reflect.Method;

public class CustomMarkerActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTitle;
    private String mLatlong;
    private String mLonLat;
    private String mCompanyName;//门店名称
    private String mAddress;
    /**
     * Parsed once in onCreate from the "LonLat" extra and used by the marker and by both
     * navigation URIs.
     */
    private double endLat;
    private double endLong;

    //地图
    private MapView mapView;
    private TextView markerText;

    /**
     * Overlay holding the map-app chooser; tapping the overlay itself or Cancel hides it.
     */
    private RelativeLayout rlSelectWrap;
    private TextView tvGaoDe,tvBaiDu,tvCancel;

    public static final int BAIDU = 0;
    public static final int GAODE = 1;

    /**
     * Package names that gotoMap checks to decide which chooser buttons to show.
     */
    String GAODE_PKG="com.autonavi.minimap";
    String BAIDU_PKG="com.baidu.BaiduMap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this, true);
        setContentView(R.layout.custommarker_activity);

        rlSelectWrap = findViewById(R.id.rlSelectWrap);
        tvGaoDe = findViewById(R.id.tvGaoDe);
        tvBaiDu = findViewById(R.id.tvBaiDu);
        tvCancel = findViewById(R.id.tvCancel);
        rlSelectWrap.setOnClickListener(this);
        tvGaoDe.setOnClickListener(this);
        tvBaiDu.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Selects the title: "hotel" and "ticket" have their own titles, and anything else,
        // including a missing extra, gets the store map title.
        String from = getIntent().getStringExtra("from");

        mLatlong = PreferenceUtil.getPreString("startLatLon");
        mLonLat = getIntent().getStringExtra("LonLat");
        mCompanyName = getIntent().getStringExtra("name");
        mAddress = getIntent().getStringExtra("address");

        // The extra must be "longitude,latitude": "116.40,39.91" gives endLong 116.40 and endLat
        // 39.91. A missing extra, or one without a comma or with a non-number, throws here.
        String[] PosDestination = mLonLat.split(",");
        endLong = Double.parseDouble(PosDestination[0]);
        endLat = Double.parseDouble(PosDestination[1]);

        mapView = findViewById(R.id.bmapView);
        mTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(from) && from.equals("hotel")) {
            mTitle.setText("酒店地图");
        } else if (!TextUtils.isEmpty(from) && from.equals("ticket")) {
            mTitle.setText("门票地图");
        } else {
            mTitle.setText("门店地图");
        }

        ((LinearLayout) findViewById(R.id.back_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Baidu's LatLng takes latitude first, which is the reverse of the order in the extra.
        LatLng EndLatLng = new LatLng(endLat, endLong);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.location_point);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option =
                new MarkerOptions().title(mCompanyName).position(EndLatLng).draggable(true).perspective(true).icon(bitmap);

        //获取地图
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.addOverlay(option);

        //定位移动到自定义的InfoWindow上
        View infoView = View.inflate(getApplicationContext(),R.layout.custom_info_window,null);
        TextView tvTitle = infoView.findViewById(R.id.title);
        TextView tvSnippet = infoView.findViewById(R.id.snippet);
        tvTitle.setText(mCompanyName);
        tvSnippet.setText(mAddress);

        baiduMap.showInfoWindow(new InfoWindow(infoView, EndLatLng, -67));


        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(EndLatLng);
        builder.zoom(16.0f);
        // Centres the map on the destination at zoom level 16, animated.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                gotoMap();
                // Returning true marks the marker click as handled.
                return true;
            }
        });

        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMap();
            }
        });
    }

    private void gotoMap() {
        // If either app is installed, both buttons are hidden first and then each installed app's
        // button is shown again, so with only Baidu installed only tvBaiDu appears. With neither
        // installed, a toast asks the user to download a map app.
        if (CommonUtils.isAvilible(this,BAIDU_PKG)||CommonUtils.isAvilible(this,GAODE_PKG)){
            rlSelectWrap.setVisibility(View.VISIBLE);

            tvGaoDe.setVisibility(View.GONE);
            tvBaiDu.setVisibility(View.GONE);

            if (CommonUtils.isAvilible(this,BAIDU_PKG)){
                tvBaiDu.setVisibility(View.VISIBLE);
            }

            if (CommonUtils.isAvilible(this,GAODE_PKG)){
                tvGaoDe.setVisibility(View.VISIBLE);
            }
        }else{
            ToastUtils.ToastCenter("请前往应用市场下载地图应用");
            rlSelectWrap.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView. onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }



    /**
     * Builds the intent onCreate expects: longitude then latitude joined by a comma, with from set
     * to "hotel". FLAG_ACTIVITY_NEW_TASK lets the context be something other than an activity.
     */
    public static void startHotelMap(Context context, String storeName, String address, String storebaiduLon, String storebaiduLat) {
        Intent mIntent = new Intent(context, CustomMarkerActivity.class);
        mIntent.putExtra("name", storeName);
        mIntent.putExtra("address", address);
        String lonLat = storebaiduLon + "," + storebaiduLat;
        mIntent.putExtra("LonLat", lonLat);
        mIntent.putExtra("from", "hotel");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }


    /**
     * Starts from the framework bool resource config_showNavigationBar. The system property
     * qemu.hw.mainkeys, read by reflection, then overrides it: "1" means no bar and "0" means a
     * bar. Any reflection failure is ignored and leaves the resource value.
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }



    @Override
    public void onClick(View v) {
        // Tapping the overlay or Cancel only hides the chooser; the two app buttons each launch
        // navigation.
        switch (v.getId()){
            case R.id.rlSelectWrap:
                rlSelectWrap.setVisibility(View.GONE);
                break;
            case R.id.tvGaoDe:
                goToGDmap();
                break;
            case R.id.tvBaiDu:
                goToBDmap();
                break;
            case R.id.tvCancel:
                rlSelectWrap.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Targets the app's package directly with a route-plan URI, using the destination coordinates
     * and the URL-encoded address as its name.
     */
    private void goToGDmap() {
        GPSConverterUtils.bd09_To_Gcj02(endLat,endLong);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("amapuri://route/plan/?&dlat="+endLat+"&dlon="+endLong+"&dname="+Uri.encode(mAddress)+"&dev=0&t=0"));
        startActivity(intent);
    }

    /**
     * Builds a driving-direction URI with "lat,lng" and the encoded address. The intent names no
     * package, so the system resolves it through the baidumap scheme.
     */
    private void goToBDmap() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + endLat + "," + endLong + "|name:"+Uri.encode(mAddress)+  "&mode=driving"));
        startActivity(intent);
    }
}

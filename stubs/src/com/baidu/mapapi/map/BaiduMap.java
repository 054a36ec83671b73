// Stand-in for the Baidu map SDK (map service, not served): no map is drawn; calls are accepted and do nothing, except that an info window's view is placed in the MapView.
package com.baidu.mapapi.map;

/**
 * 不画地图和覆盖物；只有InfoWindow的View放进MapView里显示，点击它仍能触发调用方设的监听
 */
public class BaiduMap {
    private final MapView mapView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addOverlay(MarkerOptions options) {
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mapView.removeAllViews();
        mapView.addView(infoWindow.getView());
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}

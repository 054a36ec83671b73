// Stand-in for the Baidu map SDK (map service, not served): no map is drawn; calls are accepted and do nothing, except that an info window's view is placed in the MapView.
package com.baidu.mapapi.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}

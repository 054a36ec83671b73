// Stand-in for the Baidu map SDK (map service, not served): no map is drawn; calls are accepted and do nothing, except that an info window's view is placed in the MapView.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final View view;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
    }

    View getView() {
        return view;
    }
}

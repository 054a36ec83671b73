// Stand-in for the Baidu map SDK (map service, not served): no map is drawn; calls are accepted and do nothing, except that an info window's view is placed in the MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public static class Builder {
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}

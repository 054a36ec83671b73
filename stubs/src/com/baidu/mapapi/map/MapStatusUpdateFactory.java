// Stand-in for the Baidu map SDK (map service, not served): no map is drawn; calls are accepted and do nothing, except that an info window's view is placed in the MapView.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate();
    }
}

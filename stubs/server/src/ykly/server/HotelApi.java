// Stand-in for the app's server (it can't be had): hotels: cities, search, detail and rooms, booking and order detail.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class HotelApi {

    private final Store store;

    HotelApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

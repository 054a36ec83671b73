// Stand-in for the app's server (it can't be had): trains: stations, search, seats, stops, booking, order detail, refund and change.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class TrainApi {

    private final Store store;

    TrainApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

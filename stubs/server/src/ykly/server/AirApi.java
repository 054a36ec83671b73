// Stand-in for the app's server (it can't be had): flights (domestic and international): search, cabins, booking, order detail, refund and change.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class AirApi {

    private final Store store;

    AirApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

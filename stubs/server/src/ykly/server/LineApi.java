// Stand-in for the app's server (it can't be had): group tours: lines, search, packages and dates, booking and order detail.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class LineApi {

    private final Store store;

    LineApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

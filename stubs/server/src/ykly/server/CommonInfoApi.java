// Stand-in for the app's server (it can't be had): coupons and frequent travellers kept per user, countries, profile and account calls.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class CommonInfoApi {

    private final Store store;

    CommonInfoApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

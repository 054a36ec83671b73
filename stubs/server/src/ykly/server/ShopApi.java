// Stand-in for the app's server (it can't be had): the destination mall: products, cart, addresses, mall orders, after-sale and logistics.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class ShopApi {

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

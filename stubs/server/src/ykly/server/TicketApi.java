// Stand-in for the app's server (it can't be had): scenic-spot tickets: spots, search, ticket types, booking, order detail, refund and vouchers.
package ykly.server;

import java.util.Map;

import static ykly.server.StubServer.Route;

class TicketApi {

    private final Store store;

    TicketApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Route> routes) {
    }
}

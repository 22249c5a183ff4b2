/*
 * Part of the backend stand-in (see StubServer): the broker's houses (broker home, business circles, house entry and management, photo uploads).
 */
package server;

final class BrokerRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

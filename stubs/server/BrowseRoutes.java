/*
 * Part of the backend stand-in (see StubServer): browsing houses (house list and filters, detail, favourites, booking).
 */
package server;

final class BrowseRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

/*
 * Part of the backend stand-in (see StubServer): the home screen's first tab (banner ads, popular houses).
 */
package server;

final class HomeRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

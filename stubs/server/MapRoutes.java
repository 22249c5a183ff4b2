/*
 * Part of the backend stand-in (see StubServer): the map tab's district, business-circle and project data.
 */
package server;

final class MapRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

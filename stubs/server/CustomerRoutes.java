/*
 * Part of the backend stand-in (see StubServer): the broker's customers (list, detail, follow-ups, entry, identity check).
 */
package server;

final class CustomerRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

/*
 * Part of the backend stand-in (see StubServer): client requests (asking to find or to let space, the office-plan form).
 */
package server;

final class ClientRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

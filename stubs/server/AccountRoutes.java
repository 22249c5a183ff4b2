/*
 * Part of the backend stand-in (see StubServer): accounts (log in, register, passwords, the mine tab, favourites list, orders).
 */
package server;

final class AccountRoutes {

    static void register(final StubServer server) throws Exception {
    }
}

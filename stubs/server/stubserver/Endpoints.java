package stubserver;

/** Part of the server stand-in: puts every group of endpoints on the server. */
class Endpoints {

    static void register(StubServer server) {
        server.on("/setting/sysparam", request -> server.ok(server.config.get("sysparam")));
        LoginEndpoints.register(server);
    }
}

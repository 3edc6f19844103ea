package stubserver;

/** Part of the server stand-in: puts every group of endpoints on the server. */
class Endpoints {

    static void register(StubServer server) {
        server.on("/setting/sysparam", request -> server.ok(server.config.get("sysparam")));
        DeviceEndpoints.register(server);
        HomeEndpoints.register(server);
        ProfileEndpoints.register(server);
        LoginEndpoints.register(server);
    }
}

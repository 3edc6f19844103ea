package com.tencent.map.geolocation;

/** Stand-in for the Tencent location SDK's request (the SDK is not available here). */
public class TencentLocationRequest {
    /** Milliseconds between fixes, and the wait for a fix before a failure is told. */
    final long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}

package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK's listener (the SDK is not available here). error is 0
 * for a fix; reason tells why not.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}

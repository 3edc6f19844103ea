package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

/**
 * Stand-in for the Tencent location SDK's fix (the SDK is not available here): a device location
 * with the address the device's geocoder found for it (empty without one).
 */
public class TencentLocation {
    private final Location location;
    private final Address address;

    TencentLocation(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public String getAddress() {
        return address == null || address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
    }

    /** The name of the place. */
    public String getName() {
        return address == null || address.getFeatureName() == null ? "" : address.getFeatureName();
    }
}

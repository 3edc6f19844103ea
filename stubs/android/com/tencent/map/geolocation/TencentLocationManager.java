package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent location SDK (not available here), backed by the device's own
 * LocationManager and Geocoder. A request follows the first enabled provider; each fix, with its
 * address looked up off the main thread, goes to the listener with error 0; until the first fix,
 * each interval that passes without one goes to it as error 404. Answers come on the main thread.
 */
public class TencentLocationManager {
    private static final int ERROR_UNKNOWN = 404;
    private static TencentLocationManager instance;
    private final Context context;
    private final LocationManager system;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Request> requests = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        system = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 0 when updates are on their way; 1 when the device can't give any: the app may not read
     * the location, or no location provider is on.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        List<String> providers = system.getProviders(true);
        if (providers.isEmpty()) {
            return 1;
        }
        removeUpdates(listener);
        Request updates = new Request(listener, request.interval);
        requests.put(listener, updates);
        system.requestLocationUpdates(providers.get(0), request.interval, 0, updates, Looper.getMainLooper());
        main.postDelayed(updates, request.interval);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Request updates = requests.remove(listener);
        if (updates != null) {
            system.removeUpdates(updates);
            main.removeCallbacks(updates);
        }
    }

    /** One listener's updates; as a Runnable, an interval gone by without a first fix. */
    private class Request implements LocationListener, Runnable {
        final TencentLocationListener listener;
        final long interval;

        Request(TencentLocationListener listener, long interval) {
            this.listener = listener;
            this.interval = interval;
        }

        @Override
        public void run() {
            listener.onLocationChanged(new TencentLocation(null, null), ERROR_UNKNOWN, "no location fix");
            if (requests.get(listener) == this) {
                main.postDelayed(this, interval);
            }
        }

        @Override
        public void onLocationChanged(final Location location) {
            main.removeCallbacks(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Address address = lookUp(location);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (requests.get(listener) == Request.this) {
                                listener.onLocationChanged(new TencentLocation(location, address), 0, "OK");
                            }
                        }
                    });
                }
            }).start();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    private Address lookUp(Location location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}

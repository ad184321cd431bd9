// Stand-in for the fused location provider and location settings of Google Play services
// (com.google.android.gms.location), which need Google Play services on a device; named in the
// README. It hands on to the platform's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}

// Stand-in for the fused location provider and location settings of Google Play services
// (com.google.android.gms.location), which need Google Play services on a device; named in the
// README. It hands on to the platform's LocationManager.
// The settings are satisfied when the GPS or the network provider is enabled. Otherwise the task
// fails with RESOLUTION_REQUIRED (a ResolvableApiException whose resolution opens the system's
// location settings) when either provider exists, or with SETTINGS_CHANGE_UNAVAILABLE.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class SettingsClient {

    private final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        List<String> providers = manager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)
                || providers.contains(LocationManager.NETWORK_PROVIDER)) {
            PendingIntent settings = PendingIntent.getActivity(activity, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", settings)));
        }
        return Tasks.forException(new ApiException(new Status(
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location provider")));
    }
}

// Stand-in for the fused location provider and location settings of Google Play services
// (com.google.android.gms.location), which need Google Play services on a device; named in the
// README. It hands on to the platform's LocationManager.
// Fixes in the order they were taken, the last one the newest.
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}

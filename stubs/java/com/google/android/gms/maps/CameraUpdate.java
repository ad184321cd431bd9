// Stand-in for the Google Maps SDK of Google Play services (com.google.android.gms.maps), which
// needs Google Play services on a device to draw the map; named in the README.
// A camera change, applied by GoogleMap: either a target and zoom, or bounds to fit into the map
// view with a padding in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLng target;

    final float zoom;

    final LatLngBounds bounds;

    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}

// Stand-in for the Google Maps SDK of Google Play services (com.google.android.gms.maps), which
// needs Google Play services on a device to draw the map; named in the README.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}

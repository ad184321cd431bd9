// Stand-in for the Google Maps SDK of Google Play services (com.google.android.gms.maps), which
// needs Google Play services on a device to draw the map; named in the README.
// A marker on a GoogleMap; remove() takes it off the map's list of markers.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Marker> map;

    private LatLng position;

    private BitmapDescriptor icon;

    private String title;

    private String snippet;

    private boolean visible = true;

    private boolean infoWindowShown;

    public Marker(Collection<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public void remove() {
        map.remove(this);
        infoWindowShown = false;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** A marker without a title has no info window. */
    public void showInfoWindow() {
        infoWindowShown = title != null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}

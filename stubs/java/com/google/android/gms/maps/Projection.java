// Stand-in for the Google Maps SDK of Google Play services (com.google.android.gms.maps), which
// needs Google Play services on a device to draw the map; named in the README.
// A snapshot of the camera and the map view's size in pixels. Web Mercator: at zoom z the world
// is 256 * 2^z dp wide and high, the camera target sits at the centre of the view.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition camera;

    private final int width;

    private final int height;

    /** World size in pixels at the camera's zoom. */
    private final double world;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.world = 256 * density * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double x = width / 2.0 + (x(location.longitude) - x(camera.target.longitude)) * world;
        double y = height / 2.0 + (y(location.latitude) - y(camera.target.latitude)) * world;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = x(camera.target.longitude) + (point.x - width / 2.0) / world;
        double y = y(camera.target.latitude) + (point.y - height / 2.0) / world;
        return new LatLng(latitude(Math.max(0, Math.min(1, y))), x * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        double west = farLeft.longitude;
        double east = farRight.longitude;
        if (width >= world) {
            // The whole width of the world is on screen.
            west = -180;
            east = Math.nextDown(180.0);
        }
        LatLngBounds bounds = new LatLngBounds(
            new LatLng(nearLeft.latitude, west), new LatLng(farLeft.latitude, east));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** The camera that shows bounds as large as fits into width and height less padding. */
    static CameraPosition fit(LatLngBounds bounds, int padding, int width, int height, float density) {
        double west = x(bounds.southwest.longitude);
        double spanX = x(bounds.northeast.longitude) - west;
        if (spanX < 0) {
            spanX += 1;
        }
        double south = y(bounds.southwest.latitude);
        double north = y(bounds.northeast.latitude);
        double scale = Math.min((width - 2.0 * padding) / spanX, (height - 2.0 * padding) / (south - north));
        float zoom = (float) (Math.log(scale / (256 * density)) / Math.log(2));
        LatLng target = new LatLng(latitude((south + north) / 2), (west + spanX / 2) * 360 - 180);
        return new CameraPosition(target, zoom, 0, 0);
    }

    /** Longitude to the x of the world as a fraction of its width, 0 at -180. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to the y of the world as a fraction of its height, 0 at the top. */
    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }
}

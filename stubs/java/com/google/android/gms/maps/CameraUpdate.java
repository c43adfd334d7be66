/*
 * Plain stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws and calls back
 * only through the Google Play services app on a device. Only the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move made by CameraUpdateFactory: a new target (or null to keep it) and a new zoom. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

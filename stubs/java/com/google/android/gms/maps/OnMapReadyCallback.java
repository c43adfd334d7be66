/*
 * Plain stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws and calls back
 * only through the Google Play services app on a device. Only the members the app calls.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

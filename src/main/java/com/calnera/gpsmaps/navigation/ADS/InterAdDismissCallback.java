package com.calnera.gpsmaps.navigation.ADS;

/**
 * Told once the interstitial is gone, or at once when there was none to show.
 */
public interface InterAdDismissCallback {
    void onAdDismissed();
}

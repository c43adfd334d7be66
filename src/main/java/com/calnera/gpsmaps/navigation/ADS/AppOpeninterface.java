/*
 * Declares a single no-argument callback, onAdDismissed, for implementers to react to.
 */
package com.calnera.gpsmaps.navigation.ADS;

public interface AppOpeninterface {
    void onAdDismissed();
}

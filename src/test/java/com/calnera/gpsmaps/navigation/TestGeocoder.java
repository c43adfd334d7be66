package com.calnera.gpsmaps.navigation;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder in tests: it names each point by its coordinates. Robolectric's knows no
 * addresses, and the screens make their own Geocoder.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    /** The thread of the last lookup: a real geocoder may go to the network. */
    static volatile Thread lastThread;

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        lastThread = Thread.currentThread();
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "Road at " + lat + "," + lng);
        return Collections.singletonList(address);
    }
}

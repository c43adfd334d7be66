package com.calnera.gpsmaps.navigation;

/**
 * A saved place. DatabaseHandler stores it as Gson JSON, so the field order below is the order of
 * the stored text.
 */
public class MyAddress {
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public MyAddress(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * "latitude,longitude", the form that follows google.navigation:q= .
     */
    public String getLocation() {
        return latitude + "," + longitude;
    }
}

package com.calnera.gpsmaps.navigation.RoomDBMVVM;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved parking place. An id of 0 lets Room give the row the next free id.
 */
@Entity(tableName = "parking_points")
public class ParkingPoints {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String address;
    public double latitude;
    public double longitude;

    public ParkingPoints(int id, String name, String address, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Room generates this access: insert adds a row, delete removes the row whose primary key matches,
 * and getAll returns every row in id order.
 */
package com.calnera.gpsmaps.navigation.RoomDBMVVM;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ParkingPointsDao {
    @Insert
    void insert(ParkingPoints parkingPoints);

    @Delete
    void delete(ParkingPoints parkingPoints);

    @Query("SELECT * FROM parking_points ORDER BY id")
    List<ParkingPoints> getAll();
}

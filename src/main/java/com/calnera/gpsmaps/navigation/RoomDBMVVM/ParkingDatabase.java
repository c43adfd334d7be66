/*
 * Room database, schema version 1, over the single ParkingPoints table, reached through
 * parkingPointsDao.
 */
package com.calnera.gpsmaps.navigation.RoomDBMVVM;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ParkingPoints.class}, version = 1, exportSchema = false)
public abstract class ParkingDatabase extends RoomDatabase {
    public abstract ParkingPointsDao parkingPointsDao();
}

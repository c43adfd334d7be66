package com.calnera.gpsmaps.navigation.RoomDBMVVM

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.room.Room

/**
 * Holds the saved parkings. The database calls run on the calling thread, and the list is read
 * again after every change.
 */
class ParkingViewModel(application: Application) : AndroidViewModel(application) {
    private val database = Room.databaseBuilder(application, ParkingDatabase::class.java, "parking_points")
        .allowMainThreadQueries()
        .build()
    private val parkingDao = database.parkingPointsDao()
    val parkingPoints = MutableLiveData<List<ParkingPoints>>(parkingDao.getAll())

    fun addParkingPoint(parkingPoint: ParkingPoints) {
        parkingDao.insert(parkingPoint)
        parkingPoints.value = parkingDao.getAll()
    }

    fun deleteParkingPoint(parkingPoint: ParkingPoints) {
        parkingDao.delete(parkingPoint)
        parkingPoints.value = parkingDao.getAll()
    }

    override fun onCleared() {
        database.close()
    }
}

/*
 * Declares the Room database, version 1 with no exported schema, holding UserRecordsData and
 * UserBookData, and exposes the two DAOs that access them.
 */
package com.solvolia.jkm.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.impl.UserBookDao
import app.data.dao.impl.UserRecordsDao
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.data.database.UserRecordsData

@Database(entities = [UserRecordsData::class, UserBookData::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userBookDao(): UserBookDao
    abstract fun userRecordsDao(): UserRecordsDao
}

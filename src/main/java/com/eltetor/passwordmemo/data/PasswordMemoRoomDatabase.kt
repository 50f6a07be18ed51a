/*
 * Declares the Room database for the passworddata and groupdata tables at schema version 4, with
 * one accessor for each DAO.
 */
package com.eltetor.passwordmemo.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PasswordEntity::class, GroupEntity::class], version = 4, exportSchema = false)
abstract class PasswordMemoRoomDatabase : RoomDatabase() {
    abstract fun passwordDao(): PasswordDao
    abstract fun groupDao(): GroupDao
}

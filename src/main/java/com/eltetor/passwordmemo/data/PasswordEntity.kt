/*
 * Maps one passworddata row: every text column defaults to empty and the group defaults to 1, in
 * Kotlin and in the table alike, so a bare PasswordEntity() goes into group 1 with a fresh id.
 */
package com.eltetor.passwordmemo.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "passworddata")
data class PasswordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(defaultValue = "") val title: String = "",
    @ColumnInfo(defaultValue = "") val account: String = "",
    @ColumnInfo(defaultValue = "") val password: String = "",
    @ColumnInfo(defaultValue = "") val url: String = "",
    @ColumnInfo(name = "group_id", defaultValue = "1") val groupId: Long = 1,
    @ColumnInfo(defaultValue = "") val memo: String = "",
    @ColumnInfo(name = "inputdate", defaultValue = "") val inputDate: String = ""
)

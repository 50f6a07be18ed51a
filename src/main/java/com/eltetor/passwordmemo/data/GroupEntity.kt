/*
 * Room row of table groupdata: a group's position and name, under an id Room assigns on insert
 * while it is 0.
 */
package com.eltetor.passwordmemo.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "groupdata")
data class GroupEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "group_id") val groupId: Long = 0,
    @ColumnInfo(name = "group_order") var groupOrder: Int,
    @ColumnInfo(defaultValue = "") var name: String = ""
)

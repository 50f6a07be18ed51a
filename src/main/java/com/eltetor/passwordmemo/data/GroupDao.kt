/*
 * Declares Room access to the groupdata table: a live list ordered by group_order, plus suspend
 * insert, update, delete and clear.
 */
package com.eltetor.passwordmemo.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupDao {
    @Query("SELECT * FROM groupdata ORDER BY group_order")
    fun getGroupList(): Flow<List<GroupEntity>>

    /**
     * Returns the new row's id.
     */
    @Insert
    suspend fun insert(groupEntity: GroupEntity): Long

    @Update
    suspend fun update(vararg groupEntity: GroupEntity)

    @Delete
    suspend fun delete(groupEntity: GroupEntity)

    @Query("DELETE FROM groupdata")
    suspend fun deleteAll()
}

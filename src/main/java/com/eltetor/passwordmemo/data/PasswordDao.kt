/*
 * Declares the Room operations on passworddata: a live list for one group, a one-shot read of
 * every row, single-row writes, a bulk move of a group's rows into group 1, and a full wipe.
 */
package com.eltetor.passwordmemo.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PasswordDao {
    // 一覧の並び順は id 順
    @Query("SELECT * FROM passworddata WHERE group_id = :groupId ORDER BY id")
    fun getPasswordList(groupId: Long): Flow<List<PasswordEntity>>

    @Query("SELECT * FROM passworddata ORDER BY id")
    suspend fun getAllPasswords(): List<PasswordEntity>

    /**
     * Returns the new row id; an entity whose id is 0 gets a fresh one from SQLite.
     */
    @Insert
    suspend fun insert(passwordEntity: PasswordEntity): Long

    @Update
    suspend fun update(vararg passwordEntity: PasswordEntity)

    @Delete
    suspend fun delete(passwordEntity: PasswordEntity)

    // 削除したグループのパスワードをグループ1へ移す
    @Query("UPDATE passworddata SET group_id = 1 WHERE group_id = :groupId")
    suspend fun resetGroupId(groupId: Long)

    /**
     * Removes every password row but leaves groupdata as it is.
     */
    @Query("DELETE FROM passworddata")
    suspend fun deleteAll()
}

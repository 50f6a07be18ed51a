/*
 * Gives callers one entry point to password and group storage; most calls pass straight through to
 * the two DAOs, while group deletion and the full wipe chain several DAO calls in a fixed order.
 */
package com.eltetor.passwordmemo.data

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PasswordMemoRepository @Inject constructor(
    private val passwordDao: PasswordDao,
    private val groupDao: GroupDao
) {
    fun getPasswordList(groupId: Long): Flow<List<PasswordEntity>> = passwordDao.getPasswordList(groupId)

    suspend fun getAllPasswords(): List<PasswordEntity> = passwordDao.getAllPasswords()

    suspend fun insertPassword(passwordEntity: PasswordEntity): Long = passwordDao.insert(passwordEntity)

    suspend fun updatePassword(vararg passwordEntity: PasswordEntity) = passwordDao.update(*passwordEntity)

    suspend fun deletePassword(passwordEntity: PasswordEntity) = passwordDao.delete(passwordEntity)

    /**
     * Read once when the repository is built, so every reader of this property shares the same
     * Flow object.
     */
    val groupList: Flow<List<GroupEntity>> = groupDao.getGroupList()

    suspend fun insertGroup(groupEntity: GroupEntity): Long = groupDao.insert(groupEntity)

    suspend fun updateGroup(vararg groupEntity: GroupEntity) = groupDao.update(*groupEntity)

    // グループを削除し、そのパスワードはグループ1へ移す
    suspend fun deleteGroup(groupEntity: GroupEntity) {
        // Runs before the group delete; for group 1 itself it changes nothing, so those passwords
        // keep group_id 1.
        passwordDao.resetGroupId(groupEntity.groupId)
        groupDao.delete(groupEntity)
    }

    // 全データを削除し、グループ1を作り直す
    suspend fun deleteAll(defaultGroupName: String) {
        passwordDao.deleteAll()
        groupDao.deleteAll()
        // Passes groupId 1 rather than 0 so that the recreated group carries the id that
        // resetGroupId and PasswordEntity's default point to.
        groupDao.insert(GroupEntity(1, 1, defaultGroupName))
    }
}

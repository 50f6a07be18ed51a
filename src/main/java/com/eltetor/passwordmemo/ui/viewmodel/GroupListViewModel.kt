/*
 * Exposes the repository's group list and runs group inserts, updates, reorders and deletes on
 * Dispatchers.IO inside viewModelScope, so pending writes are cancelled if the ViewModel is
 * cleared.
 */
package com.eltetor.passwordmemo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordMemoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class GroupListViewModel @Inject constructor(private val repository: PasswordMemoRepository) : ViewModel() {
    // group_order 順のグループ一覧
    val groupList: Flow<List<GroupEntity>> = repository.groupList

    // 並び順の最後にグループを追加する
    fun insertGroup(name: String) = viewModelScope.launch(Dispatchers.IO) {
        // Reads one snapshot of the list; with no groups the max is 0, so the first group gets
        // order 1, and with orders 1, 2 and 5 the new group gets 6.
        val maxOrder = repository.groupList.first().maxOfOrNull { it.groupOrder } ?: 0
        repository.insertGroup(GroupEntity(groupOrder = maxOrder + 1, name = name))
    }

    fun updateGroup(groupEntity: GroupEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.updateGroup(groupEntity)
    }

    // 並び替え後の表示順に、元の group_order の値を小さい順に振り直し、変わった行だけ保存する
    fun updateGroupOrder(groups: List<GroupEntity>) {
        // Example: shown in the order A(3), B(1), C(2), the sorted orders are 1, 2, 3, so A gets
        // 1, B gets 2 and C gets 3; with orders 1, 3, 2 only the last two change. The entities in
        // the given list are changed in place on the caller's thread before the update is
        // launched.
        val orders = groups.map { it.groupOrder }.sorted()
        val moved = groups.withIndex().filter { (index, group) -> group.groupOrder != orders[index] }
            .map { (index, group) -> group.apply { groupOrder = orders[index] } }
        if (moved.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) { repository.updateGroup(*moved.toTypedArray()) }
    }

    // グループを削除し、そのパスワードはグループ1へ移す
    fun deleteGroup(groupEntity: GroupEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteGroup(groupEntity)
    }
}

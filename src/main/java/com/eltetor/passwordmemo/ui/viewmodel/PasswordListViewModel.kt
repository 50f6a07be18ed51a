/*
 * Keeps track of which group is selected and derives from it both that group's password list and
 * the selected group entity, while inserts, updates and deletes go to the repository on
 * Dispatchers.IO.
 */
package com.eltetor.passwordmemo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.data.PasswordMemoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PasswordListViewModel @Inject constructor(private val repository: PasswordMemoRepository) : ViewModel() {
    // 選択中のグループ（初期はグループ1）
    val selectedGroupId = MutableStateFlow(1L)

    /**
     * selectedGroup combines this list with selectedGroupId and emits again when either one
     * changes, which gives null if the selected group has been removed from the list.
     */
    val groupList: Flow<List<GroupEntity>> = repository.groupList

    // 選択中のグループのパスワード一覧（id 順）
    @OptIn(ExperimentalCoroutinesApi::class)
    val passwordList: Flow<List<PasswordEntity>> = selectedGroupId.flatMapLatest { repository.getPasswordList(it) }

    // 選択中のグループ（一覧に無ければ null）
    val selectedGroup: Flow<GroupEntity?> = combine(groupList, selectedGroupId) { list, groupId ->
        list.find { it.groupId == groupId }
    }

    /**
     * A StateFlow ignores a value equal to the current one, so selecting the same group again does
     * not restart the list query; a new id makes flatMapLatest drop the previous group's query and
     * follow the new one.
     */
    fun selectGroup(groupId: Long) {
        selectedGroupId.value = groupId
    }

    // 入力・参照画面からの保存と削除
    fun insertPassword(passwordEntity: PasswordEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.insertPassword(passwordEntity)
    }

    fun updatePassword(passwordEntity: PasswordEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.updatePassword(passwordEntity)
    }

    fun deletePassword(passwordEntity: PasswordEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.deletePassword(passwordEntity)
    }

    /**
     * 並び替えた一覧を保存する。並び順は id 順なので、各行の id はそのままで
     * 内容を並び替え後の順に入れ替えて更新する。
     */
    fun rearrangePasswords(rearrangedList: List<PasswordEntity>) {
        // Example: shown ids 3, 1, 2 are sorted to 1, 2, 3, so the contents of 3 are written into
        // row 1, those of 1 into row 2 and those of 2 into row 3, and all three are updated. A row
        // whose id already matches its position is left out, and copy leaves the caller's entities
        // unchanged.
        val ids = rearrangedList.map { it.id }.sorted()
        val changed = rearrangedList.mapIndexed { index, entity -> entity.copy(id = ids[index]) }
            .filterIndexed { index, entity -> entity.id != rearrangedList[index].id }
        if (changed.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.updatePassword(*changed.toTypedArray())
        }
    }
}

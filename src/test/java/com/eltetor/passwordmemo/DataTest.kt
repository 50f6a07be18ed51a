/*
 * Checks PasswordMemoRepository against the database from PasswordMemoModule.provideDatabase. Each
 * test runs its suspend steps through io, and closeDatabase closes the handle after every test.
 * The first test watches one group's password Flow through an unbounded channel and expects one
 * new list per insert. It then checks update and delete, and that deleting a group moves its
 * passwords to group 1. The second test checks that groups sort by groupOrder, that several groups
 * can be updated in one call, and that deleteAll leaves only group 1 under the name it is given.
 */
package com.eltetor.passwordmemo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.data.PasswordMemoRepository
import com.eltetor.passwordmemo.di.PasswordMemoModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every test instance gets its own database handle, which closeDatabase closes after the test.
     */
    private val db = PasswordMemoModule.provideDatabase(context)
    private val repository = PasswordMemoRepository(db.passwordDao(), db.groupDao())
    /**
     * The group a fresh database is expected to hold: id 1, order 1, named from
     * default_group_name. Tests compare whole entities with equals, so all three fields must
     * match.
     */
    private val groupOne = GroupEntity(1, 1, context.getString(R.string.default_group_name))

    @After
    fun closeDatabase() = db.close()

    // Room は主スレッドでの読み書きを拒むので IO で動かす
    private fun io(block: suspend CoroutineScope.() -> Unit) = runBlocking(Dispatchers.IO) { withTimeout(10_000) { block() } }

    @Test
    fun passwordsOfAGroupAndDeletingTheGroup() = io {
        // Built without a groupId, so the id comes from the insert. workId is the key for every
        // later lookup of this group.
        val work = GroupEntity(groupOrder = 2, name = "Work")
        val workId = repository.insertGroup(work)
        val other = PasswordEntity(title = "Other")
        val otherId = repository.insertPassword(other)
        // the list observes the Flow: each write shows up in it
        val lists = Channel<List<PasswordEntity>>(Channel.UNLIMITED)
        // collect never completes by itself. The observer is cancelled once the three expected
        // lists have arrived. Without that, runBlocking would wait for this child until the
        // timeout fired.
        val observer = launch { repository.getPasswordList(workId).collect { lists.send(it) } }
        // The first emission is the current query result. It is empty because Other was inserted
        // without workId.
        assertEquals(emptyList<PasswordEntity>(), lists.receive())
        val mail = PasswordEntity(title = "Mail", account = "me", password = "pw", url = "u", groupId = workId, memo = "m", inputDate = "2024/01/02")
        val bank = PasswordEntity(title = "Bank", groupId = workId)
        val mailId = repository.insertPassword(mail)
        // The expected row is the inserted entity with its generated id. The check relies on
        // entity equality covering every field set above.
        assertEquals(listOf(mail.copy(id = mailId)), lists.receive())
        val bankId = repository.insertPassword(bank)
        // Mail was inserted first, so it is expected before bank.
        assertEquals(listOf(mail.copy(id = mailId), bank.copy(id = bankId)), lists.receive())
        observer.cancel()

        val newMail = mail.copy(id = mailId, title = "Mail2", password = "pw2")
        repository.updatePassword(newMail)
        // With the observer gone, first() takes one snapshot. The updated row keeps its place
        // ahead of bank.
        assertEquals(listOf(newMail, bank.copy(id = bankId)), repository.getPasswordList(workId).first())
        repository.deletePassword(newMail)
        assertEquals(listOf(bank.copy(id = bankId)), repository.getPasswordList(workId).first())

        // work was built without an id, so the entity is passed with workId copied in to address
        // the stored row.
        repository.deleteGroup(work.copy(groupId = workId))
        assertEquals(listOf(groupOne), repository.groupList.first())
        assertEquals(emptyList<PasswordEntity>(), repository.getPasswordList(workId).first())
        // bank is expected to be moved to group 1, while Other keeps its own group. Other was
        // inserted earlier and is expected first.
        val moved = listOf(other.copy(id = otherId), bank.copy(id = bankId, groupId = 1))
        assertEquals(moved, repository.getPasswordList(1).first())
        // getAllPasswords is a plain suspend call, not a Flow, and returns the same two rows.
        assertEquals(moved, repository.getAllPasswords())
    }

    @Test
    fun groupsInOrderAndGroupOneAfterDeleteAll() = io {
        // a fresh database already holds group 1
        assertEquals(listOf(groupOne), repository.groupList.first())
        // insertGroup returns the new id. The id is copied into the entity so that later equals
        // checks and updateGroup address the stored row.
        val a = GroupEntity(groupOrder = 3, name = "A").let { it.copy(groupId = repository.insertGroup(it)) }
        val b = GroupEntity(groupOrder = 2, name = "B").let { it.copy(groupId = repository.insertGroup(it)) }
        // The list sorts by groupOrder, not by id. B (order 2) comes before A (order 3) although A
        // was inserted first.
        assertEquals(listOf(groupOne, b, a), repository.groupList.first())
        // The fields are mutable. These writes change the same objects that are then passed
        // together to updateGroup.
        a.groupOrder = 2
        b.groupOrder = 3
        b.name = "B2"
        repository.updateGroup(a, b)
        assertEquals(listOf(groupOne, a, b), repository.groupList.first())

        // Puts a password in a non-default group, so deleteAll has both an extra group and a
        // password to remove.
        repository.insertPassword(PasswordEntity(title = "X", groupId = a.groupId))
        // The argument becomes the name of the recreated group 1, as the next assertion expects.
        repository.deleteAll("Default2")
        assertEquals(listOf(GroupEntity(1, 1, "Default2")), repository.groupList.first())
        assertEquals(emptyList<PasswordEntity>(), repository.getAllPasswords())
    }
}

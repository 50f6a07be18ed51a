/*
 * Checks the password list screen. The cases are switching groups from the drawer, the floating
 * button opening an empty input for the selected group, and a row opening its reference screen.
 * They also cover logout clearing the back stack, a drag order that survives a restart, the memo
 * visibility and text size settings, and the one-time instructions dialog alongside the menu
 * routes to the group list and settings. insert adds entries through PasswordListViewModel one at
 * a time and waits for each, so list order matches insert order. activity is a getter over
 * controller, so it follows the controller after it is reassigned on restart.
 */
package com.eltetor.passwordmemo

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.databinding.RowPasswordBinding
import com.eltetor.passwordmemo.ui.PasswordEditData
import com.eltetor.passwordmemo.ui.adapter.PasswordListAdapter
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasswordListTest {
    private lateinit var controller: ActivityController<PasswordMemoDrawerActivity>
    private val activity get() = controller.get()
    private fun navController() = activity.findNavController(R.id.passwordmemo_fragment_container)
    private fun destination() = navController().currentDestination?.id
    private fun recycler() = activity.findViewById<RecyclerView>(R.id.password_list_view)
    private fun toolbarTitle() = activity.findViewById<Toolbar>(R.id.toolbar).title.toString()

    private fun rows() = passwordRows(activity)
    private fun titles() = rows().map { it.findViewById<TextView>(R.id.title_view).text.toString() }

    /** Saves entries one by one through the list's view model, as the input screen does. */
    private fun insert(vararg entries: PasswordEntity) {
        val viewModel = ViewModelProvider(activity)[PasswordListViewModel::class.java]
        for (entry in entries) {
            // New entries are expected to be appended to the end of the visible list.
            val expected = titles() + entry.title
            viewModel.insertPassword(entry)
            waitUntil { titles() == expected }
        }
    }

    private fun pickGroup(listView: ListView, position: Int) {
        // getView builds a row so that performItemClick runs the ListView's item listener with the
        // right position and id.
        listView.performItemClick(listView.adapter.getView(position, null, listView), position, listView.adapter.getItemId(position))
        // Robolectric は描画しないので、ドロワーが閉じるアニメーションを進める
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Ten steps of 100 ms, each followed by computeScroll, move the drawer until it reports
        // closed.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawer.computeScroll()
        }
    }

    @Test
    fun drawerSwitchesGroupsAndFabOpensEmptyInputInTheSelectedGroup() {
        controller = bootAndLogin()
        insert(PasswordEntity(title = "Mail"), PasswordEntity(title = "Bank"))
        ViewModelProvider(activity)[GroupListViewModel::class.java].insertGroup("Work")
        val groups = activity.findViewById<ListView>(R.id.group_list_view_inside_nav)
        // Waits for the drawer list to hold both Default and Work.
        waitUntil { groups.adapter.count == 2 }
        val work = groups.adapter.getItem(1) as GroupEntity
        assertEquals("Work", work.name)
        // The toolbar shows the selected group's name, which is Default until another group is
        // picked.
        assertEquals("Default", toolbarTitle())

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        pickGroup(groups, 1)
        // Work has no passwords yet, so its list is empty.
        waitUntil { titles().isEmpty() }
        insert(PasswordEntity(title = "Server", groupId = work.groupId))
        assertEquals("Work", toolbarTitle())
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        activity.findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.inputPasswordFragment, destination())
        // The input screen receives a PasswordEditData that carries only the selected group's id.
        // The check relies on its equals.
        assertEquals(PasswordEditData(groupId = work.groupId), navController().currentBackStackEntry!!.arguments!!.getSerializable("editData"))
        // The drawer is locked closed on the input screen and unlocked again once that screen is
        // popped.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))

        navController().popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        pickGroup(groups, 0)
        // Back in Default, the two entries are expected in insert order.
        waitUntil { titles() == listOf("Mail", "Bank") }
        assertEquals("Default", toolbarTitle())
    }

    @Test
    fun rowOpensItsReferenceAndLogoutReturnsToLogin() {
        controller = bootAndLogin()
        // Account and memo are set to check that they reach the reference screen through editData.
        insert(PasswordEntity(title = "Mail", account = "me@example.com", memo = "old"), PasswordEntity(title = "Bank"))
        // 二度押ししても一度だけ遷移する
        rows()[0].let { it.performClick(); it.performClick() }
        // Row 0 was clicked twice, and a single reference destination is expected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.referencePasswordFragment, destination())
        val data = navController().currentBackStackEntry!!.arguments!!.getSerializable("editData") as PasswordEditData
        assertEquals(listOf("Mail", "me@example.com", "old"), listOf(data.title, data.account, data.memo))

        navController().popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // Logout is pressed twice as well.
        activity.findViewById<View>(R.id.logout_button).let { it.performClick(); it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, destination())
        // No previous entry means login is the only screen left on the back stack.
        assertNull(navController().previousBackStackEntry)
    }

    @Test
    fun dragKeepsItsOrderAfterRestartAndRowsFollowTheSettings() {
        controller = bootAndLogin()
        insert(PasswordEntity(title = "A", memo = "memo A"), PasswordEntity(title = "B"), PasswordEntity(title = "C"))
        // With default settings, a row with a memo shows it.
        assertEquals(View.VISIBLE, rows()[0].findViewById<View>(R.id.memo_view).visibility)
        val rv = recycler()
        // The adapter exposes its ItemTouchHelper callback, so no reflection is needed here.
        val callback = (rv.adapter as PasswordListAdapter).touchHelperCallback
        val dragged = rv.findViewHolderForAdapterPosition(0)!!
        // onMove is expected to accept the move. Moving row 0 to position 2 turns A, B, C into B,
        // C, A.
        assertTrue(callback.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(2)!!))
        callback.clearView(rv, dragged)
        assertEquals(listOf("B", "C", "A"), titles())

        // 保存を待つ: 行の id は元の順のまま、内容が入れ替わる
        val ids = { rows().map { DataBindingUtil.getBinding<RowPasswordBinding>(it)!!.passwordEntity!!.id } }
        // Both must hold at once: the rows' ids are in ascending order while the titles are
        // reordered.
        waitUntil { ids() == ids().sorted() && titles() == listOf("B", "C", "A") }
        // Both settings are written before the restart, so the new activity starts with them.
        loginDataManager().memoVisibleSwitchEnable = false
        loginDataManager().textSize = 24f
        // The old activity is taken down fully before a new one is built and logged in.
        controller.pause().stop().destroy()
        controller = bootAndLogin()
        waitUntil { titles() == listOf("B", "C", "A") }
        val title = rows()[2].findViewById<TextView>(R.id.title_view)
        // 24 sp is converted to pixels with the activity's display metrics and compared with a
        // tolerance of 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, activity.resources.displayMetrics), title.textSize, 0.01f)
        assertEquals(View.GONE, rows()[2].findViewById<View>(R.id.memo_view).visibility)
    }

    @Test
    fun instructionsShowOnceAfterTheFirstMasterPasswordAndMenuOpensGroupListAndSettings() {
        // Built without bootAndLogin, so the first master password is set here, which is what
        // shows the instructions dialog.
        controller = Robolectric.buildActivity(PasswordMemoDrawerActivity::class.java).setup()
        activity.findViewById<EditText>(R.id.edit_master_password).setText("first")
        activity.findViewById<View>(R.id.login_button).performClick()
        waitUntil { destination() == R.id.passwordListFragment }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.operating_instructions_message),
            dialog.findViewById<TextView>(R.id.operation_instruction_message).text.toString())
        dialog.dismiss()

        // Group list is pressed twice, and a single group list destination is expected.
        repeat(2) { shadowOf(activity).clickMenuItem(R.id.action_group_list) }
        assertEquals(R.id.groupListFragment, destination())
        navController().navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.passwordListFragment, destination())
        // The same latest dialog shows that returning to the list did not show the instructions
        // again.
        assertSame(dialog, ShadowDialog.getLatestDialog())

        // Settings opens directly from the list's menu.
        shadowOf(activity).clickMenuItem(R.id.action_setting)
        assertEquals(R.id.settingFragment, destination())
    }
}

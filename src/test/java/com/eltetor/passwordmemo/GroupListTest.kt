/*
 * Drives the group list screen of PasswordMemoDrawerActivity after login. Groups are added with
 * the floating button or GroupListViewModel and renamed through each row's EditText and its Done
 * action. They are reordered and deleted by calling the RecyclerView's ItemTouchHelper callback
 * directly. Each change is checked both in the editable list and in the navigation drawer's
 * ListView, which reads from its own adapter. Every test starts with openGroupList, which sets
 * controller. The activity, fields and holder helpers read the current controller on each call, so
 * they keep working after recreate.
 */
package com.eltetor.passwordmemo

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupListTest {
    private lateinit var controller: ActivityController<PasswordMemoDrawerActivity>
    /**
     * A getter, not a stored value, so after controller.recreate() it returns the new activity.
     */
    private val activity get() = controller.get()
    private fun destination() = activity.findNavController(R.id.passwordmemo_fragment_container).currentDestination?.id
    private fun recycler() = activity.findViewById<RecyclerView>(R.id.group_list_view)

    /**
     * Each row's group_name field, in the order rowsOf returns the rows.
     */
    private fun fields() = rowsOf(recycler()).map { it.findViewById<EditText>(R.id.group_name) }
    private fun names() = fields().map { it.text.toString() }
    /**
     * Reads the drawer's adapter items, not its views, and casts each item to GroupEntity.
     */
    private fun drawerNames(): List<String> {
        val adapter = activity.findViewById<ListView>(R.id.group_list_view_inside_nav).adapter
        return (0 until adapter.count).map { (adapter.getItem(it) as GroupEntity).name }
    }
    /**
     * rowsOf runs only for its effect on the RecyclerView, because also discards its result. The
     * !! fails the test at once if no holder is bound at that position.
     */
    private fun holder(position: Int) = recycler().also { rowsOf(it) }.findViewHolderForAdapterPosition(position)!!

    /** The callback that the list's ItemTouchHelper runs on a drag or a swipe. */
    private fun touchCallback(): ItemTouchHelper.Callback {
        // ItemTouchHelper attaches itself as an item decoration, so the helper is found among the
        // decorations. single() fails if there is none or more than one.
        val rv = recycler()
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is read from ItemTouchHelper's private mCallback field by reflection. Tests
        // can then call onMove, clearView and onSwiped without simulating touch gestures.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    /** Logs in and opens the group list from the list screen's menu. */
    private fun openGroupList(vararg groups: String) {
        controller = bootAndLogin()
        shadowOf(activity).clickMenuItem(R.id.action_group_list)
        // Waits for both the destination and a bound list holding only Default, so later steps see
        // a populated RecyclerView.
        waitUntil { destination() == R.id.groupListFragment && names() == listOf("Default") }
        val viewModel = ViewModelProvider(activity)[GroupListViewModel::class.java]
        for (name in groups) {
            val expected = names() + name
            // Each insert waits for its own row before the next one starts, and expected is
            // rebuilt from the current list each time. New groups are expected to be appended at
            // the end.
            viewModel.insertGroup(name)
            waitUntil { names() == expected }
        }
    }

    /** Types a name and closes the keyboard with its Done key, as a user renames a group. */
    private fun rename(position: Int, name: String) {
        val field = fields()[position]
        // Focus comes first, so the Done action is sent from a focused field, as it would be
        // during typing.
        field.requestFocus()
        field.setText(name)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun addedAndRenamedGroupsShowInTheListAndTheDrawer() {
        openGroupList()
        assertEquals("Group list", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val fab = activity.findViewById<View>(R.id.group_fab)
        fab.performClick()
        // Each click is awaited on its own. Both new rows get the default name New group.
        waitUntil { names().size == 2 }
        fab.performClick()
        waitUntil { names().size == 3 }
        assertEquals(listOf("Default", "New group", "New group"), names())

        rename(1, "Work")
        rename(2, "Home")
        // Waits on the drawer, which shows only stored names, before checking the editable list.
        waitUntil { drawerNames() == listOf("Default", "Work", "Home") }
        assertEquals(listOf("Default", "Work", "Home"), names())
        // Pressing Done is expected to leave no field focused.
        assertNull(fields().firstOrNull { it.hasFocus() })
    }

    @Test
    fun dragSwapsTwoGroupsAndTheOrderStaysAfterRecreate() {
        openGroupList("Work", "Home")
        val callback = touchCallback()
        val dragged = holder(1)
        // Swaps rows 1 and 2. clearView ends the drag, after which the new order is expected to be
        // saved and reach the drawer.
        callback.onMove(recycler(), dragged, holder(2))
        callback.clearView(recycler(), dragged)
        assertEquals(listOf("Default", "Home", "Work"), names())
        waitUntil { drawerNames() == listOf("Default", "Home", "Work") }

        // Rebuilds the activity, so the order shown afterwards must come from storage rather than
        // from the old adapter.
        controller.recreate()
        waitUntil { destination() == R.id.groupListFragment && names() == listOf("Default", "Home", "Work") }
        assertEquals(listOf("Default", "Home", "Work"), drawerNames())
    }

    @Test
    fun deletingAGroupMovesItsPasswordsToGroupOne() {
        openGroupList("Work")
        // Drawer position 1 is Work, the only added group. Its groupId is needed to file the
        // password in it.
        val work = activity.findViewById<ListView>(R.id.group_list_view_inside_nav).adapter.getItem(1) as GroupEntity
        ViewModelProvider(activity)[PasswordListViewModel::class.java].insertPassword(PasswordEntity(title = "Mail", groupId = work.groupId))

        // キャンセルすれば削除しない
        touchCallback().onSwiped(holder(1), ItemTouchHelper.LEFT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The same swipe again, this time confirmed with the positive button, removes Work.
        touchCallback().onSwiped(holder(1), ItemTouchHelper.LEFT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { names() == listOf("Default") && drawerNames() == listOf("Default") }

        // 戻る矢印で一覧へ戻ると、パスワードはグループ1にある
        upArrow(activity).performClick()
        waitUntil { destination() == R.id.passwordListFragment }
        val list = activity.findViewById<RecyclerView>(R.id.password_list_view)
        // mapNotNull drops rows that have no title_view. The check expects exactly one titled row.
        waitUntil { rowsOf(list).mapNotNull { it.findViewById<TextView>(R.id.title_view)?.text?.toString() } == listOf("Mail") }
    }

    @Test
    fun groupOneAndAnEmptyNameAreRefused() {
        openGroupList()
        // Position 0 is group 1. Swiping it shows a toast instead of the confirm dialog.
        touchCallback().onSwiped(holder(0), ItemTouchHelper.LEFT)
        assertEquals("The first group cannot be deleted.", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // An empty name for group 1 is refused, and the row still reads Default.
        rename(0, "")
        assertEquals(listOf("Default"), names())
        // 後の追加が反映されるまで待っても、グループ1の名前は空にならない
        activity.findViewById<View>(R.id.group_fab).performClick()
        // Waits on the drawer, which reflects stored data, before comparing both lists.
        waitUntil { drawerNames().size == 2 }
        assertEquals(listOf("Default", "New group"), drawerNames())
        assertEquals(listOf("Default", "New group"), names())

        // 名前を消したまま（Done を押さずに）別の行を並び替えボタンでドラッグしても、空の名前は保存されない
        fields()[0].requestFocus()
        // The cleared text is never confirmed with Done, so it is still unsaved when the drag
        // starts.
        fields()[0].setText("")
        val dragged = holder(1)
        // An ACTION_DOWN on the rearrange button comes before the callback calls, the same way a
        // drag starts from that button.
        dragged.itemView.findViewById<View>(R.id.groupRearrangeButton)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        touchCallback().onMove(recycler(), dragged, holder(0))
        touchCallback().clearView(recycler(), dragged)
        // After the swap, New group comes first. Default keeps its name even though its field was
        // cleared.
        waitUntil { drawerNames() == listOf("New group", "Default") }
        assertEquals(listOf("New group", "Default"), names())
    }
}

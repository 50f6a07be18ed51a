/*
 * Tests the password reference screen under Robolectric. setUp logs in, inserts one entry through
 * the list view model and opens its row, so each test starts on the reference screen showing that
 * single entry. The tests check how the fields and the password's visibility are shown, what a URL
 * tap starts, when the clipboard gets a value, and that a confirmed deletion empties the list.
 * Settings are changed through loginDataManager() while the list screen is showing. The reference
 * screen is then reopened, and the new setting's effect is checked only after that.
 */
package com.eltetor.passwordmemo

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReferencePasswordTest {
    /**
     * Set in setUp before every test; each helper below reads the current activity.
     */
    private lateinit var activity: PasswordMemoDrawerActivity
    /**
     * Id of the navigation destination in the fragment container, or null when there is none; the
     * tests wait on it to tell when a screen change has finished.
     */
    private fun destination() = activity.findNavController(R.id.passwordmemo_fragment_container).currentDestination?.id
    /**
     * The !! makes a missing view fail the test at the lookup, not at a later use.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun rows() = passwordRows(activity)

    /** Opens the reference screen of the list's only row. */
    private fun openRow() {
        // Clicking before the row is listed would index an empty list; waiting for exactly one row
        // also catches a duplicated insert.
        waitUntil { rows().size == 1 }
        rows()[0].performClick()
        waitUntil { destination() == R.id.referencePasswordFragment }
    }

    @Before
    fun setUp() {
        activity = bootAndLogin().get()
        // These field values are the ones every assertion below compares against, so changing them
        // means changing those assertions.
        ViewModelProvider(activity)[PasswordListViewModel::class.java].insertPassword(PasswordEntity(
            title = "Bank", account = "alice", password = "s3cret", url = "https://example.com", memo = "note"))
        openRow()
    }

    @Test
    fun fieldsShowWithPasswordHiddenUntilTheSettingIsOn() {
        assertEquals("Bank", view<Toolbar>(R.id.toolbar).title)
        assertEquals("alice", view<EditText>(R.id.edit_ref_account).text.toString())
        assertEquals("https://example.com", view<EditText>(R.id.edit_ref_url).text.toString())
        assertEquals("note", view<EditText>(R.id.edit_ref_memo).text.toString())
        // The group name is awaited rather than read at once, since it appears after the other
        // fields; this entry sets no group and is expected to show Default.
        waitUntil { view<EditText>(R.id.edit_ref_group).text.toString() == "Default" }
        val password = view<EditText>(R.id.edit_ref_password)
        assertEquals("s3cret", password.text.toString())
        // Hidden by default: the field carries a PasswordTransformationMethod.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // 目のアイコンで表示する
        view<View>(R.id.layout_edit_ref_password).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // The end icon of the TextInputLayout toggles visibility by clearing the transformation,
        // so null means plain text.
        assertNull(password.transformationMethod)

        // 設定をオンにすると最初から表示される
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.passwordListFragment }
        // Changed while the list is showing, so the next openRow reads the new value.
        loginDataManager().passwordVisibleSwitchEnable = true
        openRow()
        assertNull(view<EditText>(R.id.edit_ref_password).transformationMethod)
        // 編集画面から戻っても表示のまま
        shadowOf(activity).clickMenuItem(R.id.edit_password)
        waitUntil { destination() == R.id.inputPasswordFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.referencePasswordFragment }
        assertNull(view<EditText>(R.id.edit_ref_password).transformationMethod)
    }

    @Test
    fun urlTapOpensBrowserAndCopyPutsPasswordOnClipboard() {
        view<View>(R.id.edit_ref_url).performClick()
        // nextStartedActivity takes the intent out of Robolectric's queue of started activities.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com"), intent.data)

        // 既定は長押しでコピー
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        view<View>(R.id.edit_ref_password).performClick()
        // With the default long-tap mode, a plain click must leave the clipboard empty.
        assertTrue(!clipboard.hasPrimaryClip())
        view<View>(R.id.edit_ref_password).performLongClick()
        assertEquals("s3cret", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // タップに切り替えるとタップでコピーする
        loginDataManager().copyClipboard = LoginDataManager.COPY_CLIPBOARD_TAP
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.passwordListFragment }
        openRow()
        // In tap mode the account field copies too, not only the password.
        view<View>(R.id.edit_ref_account).performClick()
        assertEquals("alice", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun deleteAfterConfirmationRemovesTheRow() {
        shadowOf(activity).clickMenuItem(R.id.delete_password)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is clicked twice in a row; the test still expects to land on an
        // empty list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).let { it.performClick(); it.performClick() }
        waitUntil { destination() == R.id.passwordListFragment && rows().isEmpty() }
    }
}

/*
 * Covers the password input screen opened from the list's floating button, always starting logged
 * in through setUp. The tests check saving through the toolbar menu and editing an entry reached
 * from its reference screen. They also check that a group chosen before an activity restart is the
 * one saved, that an empty title is refused, and how the generator dialog follows length and
 * character-set options. save and openGenerator only trigger their action. The tests then wait on
 * the destination, the list titles or the database to see the outcome. activity is a stored field,
 * so it is reassigned whenever the controller recreates it.
 */
package com.eltetor.passwordmemo

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.di.PasswordMemoModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InputPasswordTest {
    private lateinit var controller: ActivityController<PasswordMemoDrawerActivity>
    /**
     * Stored rather than read through a getter, so it must be reassigned after
     * controller.recreate().
     */
    private lateinit var activity: PasswordMemoDrawerActivity
    private fun destination() = activity.findNavController(R.id.passwordmemo_fragment_container).currentDestination?.id
    /**
     * The !! fails the test at once when the id is not in the current layout.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun titles() = passwordRows(activity).map { it.findViewById<TextView>(R.id.title_view).text.toString() }

    private fun openInputWithFab() {
        view<View>(R.id.fab).performClick()
        waitUntil { destination() == R.id.inputPasswordFragment }
    }

    private fun save() {
        shadowOf(activity).clickMenuItem(R.id.save_password)
        // The condition is already met. The caller checks the outcome of the save itself.
        waitUntil { true }
    }

    /** Opens the generator dialog from the input screen's generate button. */
    private fun openGenerator(): AlertDialog {
        view<View>(R.id.generate_button).performClick()
        waitUntil { true }
        // Takes the most recently shown dialog, so the generate button is expected to have just
        // opened an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Before
    fun setUp() {
        controller = bootAndLogin()
        activity = controller.get()
    }

    @Test
    fun newEntryWithGeneratedPasswordIsSavedAndEditedInPlace() {
        // 二度押ししても、遷移も保存も一度だけ
        view<View>(R.id.fab).performClick()
        openInputWithFab()
        view<EditText>(R.id.edit_title).setText("Mail")
        val dialog = openGenerator()
        val generated = dialog.findViewById<EditText>(R.id.generate_password_text)!!.text.toString()
        // The default output is 16 letters and digits. The message argument shows the actual value
        // if the check fails.
        assertTrue(generated, Regex("[A-Za-z0-9]{16}").matches(generated))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { view<EditText>(R.id.edit_password).text.toString() == generated }
        // A direct menu click, followed by save(), presses save twice.
        shadowOf(activity).clickMenuItem(R.id.save_password)
        save()
        // A single Mail row shows that the double press stored one entry.
        waitUntil { destination() == R.id.passwordListFragment && titles() == listOf("Mail") }

        // 参照画面から編集すると同じ行が更新される
        view<RecyclerView>(R.id.password_list_view).getChildAt(0).performClick()
        waitUntil { destination() == R.id.referencePasswordFragment }
        assertEquals(generated, view<EditText>(R.id.edit_ref_password).text.toString())
        // Edit is pressed twice. Only one move to the input screen is expected.
        repeat(2) { shadowOf(activity).clickMenuItem(R.id.edit_password) }
        waitUntil { destination() == R.id.inputPasswordFragment }
        assertEquals(generated, view<EditText>(R.id.edit_password).text.toString())
        view<EditText>(R.id.edit_title).setText("Mail 2")
        save()
        // Only Mail 2 in the list means the edit replaced the row rather than adding a second one.
        waitUntil { destination() == R.id.passwordListFragment && titles() == listOf("Mail 2") }
    }

    @Test
    fun groupChosenBeforeARestartIsTheOneSaved() {
        // The same database provider is used to add a second group before the screen loads and to
        // read what gets saved.
        val db = PasswordMemoModule.provideDatabase(ApplicationProvider.getApplicationContext())
        // Group 2 with order 2 is expected to be listed after the default group.
        runBlocking { db.groupDao().insert(GroupEntity(2, 2, "Work")) }
        openInputWithFab()
        view<EditText>(R.id.edit_title).setText("Mail")
        // Position 1 exists only once both groups are in the spinner.
        waitUntil { view<Spinner>(R.id.select_group).count == 2 }
        view<Spinner>(R.id.select_group).setSelection(1)
        waitUntil { true }
        // recreate returns the controller, and get() gives the new activity.
        activity = controller.recreate().get()
        waitUntil { view<Spinner>(R.id.select_group).count == 2 }
        // The selection is expected to survive the recreate.
        assertEquals(1, view<Spinner>(R.id.select_group).selectedItemPosition)
        save()
        waitUntil { runBlocking { db.passwordDao().getAllPasswords() }.isNotEmpty() }
        // groupId 2 shows that the saved entry uses the group picked before the restart.
        assertEquals(2L, runBlocking { db.passwordDao().getAllPasswords() }.single().groupId)
    }

    @Test
    fun emptyTitleIsRefusedAndBackLeavesWithoutSaving() {
        openInputWithFab()
        view<EditText>(R.id.edit_account).setText("alice")
        save()
        // The empty title blocks the save, so the screen stays on input.
        assertEquals(R.id.inputPasswordFragment, destination())
        assertEquals(activity.getString(R.string.input_title_empty), ShadowToast.getTextOfLatestToast())

        view<EditText>(R.id.edit_title).setText("Unsaved")
        upArrow(activity).performClick()
        waitUntil { destination() == R.id.passwordListFragment }
        // Gives any save still in progress time to finish before the list is checked for
        // emptiness.
        Thread.sleep(200)
        assertEquals(listOf<String>(), titles())
    }

    @Test
    fun generatorFollowsLengthAndCharacterSets() {
        openInputWithFab()
        val dialog = openGenerator()
        val text = dialog.findViewById<EditText>(R.id.generate_password_text)!!
        val picker = dialog.findViewById<NumberPicker>(R.id.password_number_picker)!!
        val again = dialog.findViewById<View>(R.id.generate_button)!!

        // Choosing numbers only regenerates at once, still at the default length of 16.
        dialog.findViewById<View>(R.id.radio_numbers)!!.performClick()
        assertTrue(text.text.toString(), Regex("[0-9]{16}").matches(text.text))
        picker.value = 8
        // The dialog's own generate button applies the new length of 8.
        again.performClick()
        assertTrue(text.text.toString(), Regex("[0-9]{8}").matches(text.text))

        picker.value = 32
        dialog.findViewById<View>(R.id.radio_letters_numbers)!!.performClick()
        // Checking lower_case_only regenerates with the length of 32 set above.
        dialog.findViewById<CheckBox>(R.id.lower_case_only)!!.performClick()
        assertTrue(text.text.toString(), Regex("[a-z0-9]{32}").matches(text.text))

        dialog.findViewById<CheckBox>(R.id.lower_case_only)!!.performClick()
        dialog.findViewById<View>(R.id.radio_letters_numbers_symbols)!!.performClick()
        // Five passwords together make it very likely that every expected character class appears
        // at least once.
        val passwords = (1..5).map { again.performClick(); text.text.toString() }
        passwords.forEach { assertEquals(32, it.length) }
        val chars = passwords.joinToString("").toSet()
        // Symbols are counted as characters that are neither letters nor digits.
        assertTrue(chars.any { it.isUpperCase() } && chars.any { it.isDigit() } && chars.any { !it.isLetterOrDigit() })
    }
}

/*
 * Tests the settings screen under Robolectric, reached from the list's options menu after login.
 * openSetting sets the activity field that every view helper reads, so after a restart it must be
 * called again with the new controller. Switch and spinner values are checked both on the widgets
 * and in the stored LoginDataManager values, and their effects are checked on the list and
 * reference screens. The tests also cover biometric gating, the master password dialog and the
 * colour choice. Browser, store and picker intents are checked as well, and CSV and database
 * export go through a create-document picker that pick answers. insertEntries writes fixture rows
 * straight into the Room database, and parseCsv reads the exported CSV back for comparison.
 */
package com.eltetor.passwordmemo

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.di.PasswordMemoModule
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Read once and queried after each change; asserting on it checks what was stored, not only
     * what the widgets show.
     */
    private val manager = loginDataManager()
    /**
     * Reassigned by openSetting and by the fresh login activity in the master password test.
     */
    private lateinit var activity: PasswordMemoDrawerActivity

    /**
     * The second entry's password and memo hold commas and quotes, and the third has an empty
     * account and a line break in its memo, so the CSV export must quote them. groupId 2 is the
     * group insertEntries adds, and the other entries fall back to the default group.
     */
    private val entries = listOf(
        PasswordEntity(title = "mail", account = "me", password = "pw1", url = "https://mail.example", memo = "note", inputDate = "2024/01/02"),
        PasswordEntity(title = "bank", account = "acc", password = "p,w\"2", groupId = 2, memo = "he said \"hi\", bye", inputDate = "2024/02/03"),
        PasswordEntity(title = "shop", account = "", password = "pw3", memo = "line1\nline2", inputDate = "2024/03/04"))

    /** Left open, so that the rows stay in the WAL file until something checkpoints it. */
    private fun insertEntries() = PasswordMemoModule.provideDatabase(ApplicationProvider.getApplicationContext()).also { db ->
        runBlocking {
            // Inserted before the entries so that groupId 2 resolves to a group named work, the
            // name the CSV check expects.
            db.groupDao().insert(GroupEntity(2, 2, "work"))
            // The backup check compares rows in id order against this list's order.
            entries.forEach { db.passwordDao().insert(it) }
        }
    }

    /** Logs in and opens the settings from the list's options menu. */
    private fun openSetting(controller: ActivityController<PasswordMemoDrawerActivity> = bootAndLogin()) {
        activity = controller.get()
        shadowOf(activity).clickMenuItem(R.id.action_setting)
        // Checking setting_view as well means the fragment's layout is in the window, not only
        // that the destination id changed.
        waitUntil { destination() == R.id.settingFragment && activity.findViewById<View>(R.id.setting_view) != null }
    }

    private fun destination() = activity.findNavController(R.id.passwordmemo_fragment_container).currentDestination?.id
    /**
     * Unlike a !! lookup, a missing view fails only where it is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun checked(id: Int) = view<Switch>(id).isChecked
    private fun click(id: Int) {
        view<View>(id).performClick()
        // The always-true condition is used only to let the work queued by the click run before
        // the next assertion.
        waitUntil { true }
    }
    /**
     * Infix and binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0.
     */
    private fun secure() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    /**
     * Assumes a ColorDrawable background; any other drawable throws ClassCastException.
     */
    private fun backgroundOf(id: Int) = (view<View>(id).background as ColorDrawable).color
    /**
     * The most recently shown dialog, whether or not it is still open.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun switchesAndSpinnersKeepTheirValuesAndChangeListAndReferenceScreens() {
        insertEntries()
        openSetting()
        // 初期値の表示
        assertTrue(checked(R.id.memo_visible_switch))
        assertFalse(checked(R.id.delete_switch) || checked(R.id.display_background_switch) || checked(R.id.password_visible_switch))
        assertEquals(2, view<Spinner>(R.id.text_size_spinner).selectedItemPosition)
        assertEquals(LoginDataManager.COPY_CLIPBOARD_LONG_TAP, view<Spinner>(R.id.copy_clipboard_spinner).selectedItemPosition)
        assertFalse(secure())

        // One click each flips them: the first three turn on and memo turns off.
        listOf(R.id.delete_switch, R.id.display_background_switch, R.id.password_visible_switch, R.id.memo_visible_switch).forEach { click(it) }
        view<Spinner>(R.id.text_size_spinner).setSelection(4)
        view<Spinner>(R.id.copy_clipboard_spinner).setSelection(LoginDataManager.COPY_CLIPBOARD_TAP)
        // Spinner changes reach the stored settings only after the looper runs, hence the wait;
        // text size position 4 is expected to store 20f.
        waitUntil { manager.textSize == 20f && manager.copyClipboard == LoginDataManager.COPY_CLIPBOARD_TAP }
        assertTrue(manager.deleteSwitchEnable && manager.displayBackgroundSwitchEnable && manager.passwordVisibleSwitchEnable)
        assertFalse(manager.memoVisibleSwitchEnable)
        // Turning on the display background switch sets FLAG_SECURE on the current window at once.
        assertTrue(secure())

        // 戻る矢印で一覧へ（二度押ししても一度だけ）：メモを隠し、文字サイズは 20sp
        upArrow(activity).let { it.performClick(); it.performClick() }
        waitUntil { destination() == R.id.passwordListFragment && activity.findViewById<View>(R.id.memo_view) != null }
        assertEquals(View.GONE, view<View>(R.id.memo_view).visibility)
        // TextView.textSize is in pixels, so 20sp is converted with the display metrics; for
        // example, a scaled density of 2 gives 40 px, within 0.01.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, activity.resources.displayMetrics)
        assertEquals(px, view<TextView>(R.id.title_view).textSize, 0.01f)

        // 参照画面：パスワードを表示し、タップでコピーする
        click(R.id.row_linear_layout)
        waitUntil { destination() == R.id.referencePasswordFragment && activity.findViewById<View>(R.id.edit_ref_password) != null }
        // The password visible setting shows the password without a tap on the eye icon.
        assertNull(view<EditText>(R.id.edit_ref_password).transformationMethod)
        click(R.id.edit_ref_account)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("me", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // 再起動しても設定画面は保存した値を表示する
        val controller = bootAndLogin()
        assertTrue(controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        openSetting(controller)
        assertTrue(checked(R.id.delete_switch) && checked(R.id.display_background_switch) && checked(R.id.password_visible_switch))
        assertFalse(checked(R.id.memo_visible_switch))
        assertEquals(4, view<Spinner>(R.id.text_size_spinner).selectedItemPosition)
        assertEquals(LoginDataManager.COPY_CLIPBOARD_TAP, view<Spinner>(R.id.copy_clipboard_spinner).selectedItemPosition)
        // オフにすると FLAG_SECURE はすぐ外れる
        click(R.id.display_background_switch)
        assertFalse(secure() || manager.displayBackgroundSwitchEnable)
    }

    @Test
    fun biometricSwitchTurnsOnOnlyWhenTheDeviceCanAuthenticate() {
        openSetting()
        // The shadow controls what canAuthenticate reports to the app.
        val biometric = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
        biometric.setCanAuthenticate(false)
        click(R.id.biometric_login_switch)
        // When the device can't authenticate, the switch is reverted and nothing is stored.
        assertFalse(checked(R.id.biometric_login_switch) || manager.biometricLoginSwitchEnable)
        assertEquals(activity.getString(R.string.setting_biometric_unavailable), ShadowToast.getTextOfLatestToast())
        biometric.setCanAuthenticate(true)
        click(R.id.biometric_login_switch)
        assertTrue(checked(R.id.biometric_login_switch) && manager.biometricLoginSwitchEnable)
    }

    @Test
    fun masterPasswordChangeRefusesEmptyAndMismatchThenLogsInWithTheNewOne() {
        // "old" is the stored master password that the rejected submissions must leave unchanged.
        openSetting(bootAndLogin("old"))
        click(R.id.master_password_set_button)
        val dialog = latestDialog()
        // Fills both fields, presses OK and returns the dialog's message text; on an error the
        // dialog stays open, so the same dialog is reused.
        fun submit(first: String, second: String): String {
            dialog.findViewById<EditText>(R.id.edit_new_master_password)!!.setText(first)
            dialog.findViewById<EditText>(R.id.edit_new_master_password2)!!.setText(second)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            return dialog.findViewById<TextView>(R.id.input_navigate_text)!!.text.toString()
        }
        assertEquals(activity.getString(R.string.setting_master_password_empty), submit("", ""))
        assertEquals(activity.getString(R.string.setting_master_password_mismatch), submit("new1", "new2"))
        assertTrue(dialog.isShowing)
        assertEquals("old", manager.masterPassword)
        submit("new1", "new1")
        // Matching input is accepted and closes the dialog.
        assertFalse(dialog.isShowing)

        // A plain activity without bootAndLogin shows the login screen; reaching the list with
        // new1 proves the new password was stored.
        activity = Robolectric.buildActivity(PasswordMemoDrawerActivity::class.java).setup().get()
        view<EditText>(R.id.edit_master_password).setText("new1")
        click(R.id.login_button)
        waitUntil { destination() == R.id.passwordListFragment }
    }

    @Test
    fun colourChoiceColoursTheSettingAndTheLicenseScreen() {
        openSetting()
        click(R.id.color_select_button)
        val list = latestDialog().findViewById<ListView>(R.id.background_color_list_view)!!
        // Position 1 and id 1, with no item view.
        list.performItemClick(null, 1, 1)
        waitUntil { true }
        // The hex literal exceeds Int, so Kotlin types it as Long; toInt keeps the ARGB bits for
        // the comparison with Int colours.
        val blue = 0xFFE3F2FD.toInt()
        assertEquals(blue, manager.backgroundColor)
        assertEquals(blue, backgroundOf(R.id.setting_view))

        view<View>(R.id.license_button).performClick()
        // Two taps in a row, like the up arrow below, must still open the license screen only
        // once.
        click(R.id.license_button)
        waitUntil { destination() == R.id.licenseFragment && activity.findViewById<View>(R.id.License) != null }
        assertEquals(blue, backgroundOf(R.id.license_view))
        assertTrue(view<EditText>(R.id.License).text.contains("Apache License, Version 2.0"))

        // 戻る矢印は二度押ししても設定画面へ一度だけ戻る
        upArrow(activity).let { it.performClick(); it.performClick() }
        waitUntil { destination() == R.id.settingFragment && activity.findViewById<View>(R.id.setting_view) != null }
    }

    @Test
    fun instructionsPolicyAndRateOpenTheirTargets() {
        openSetting()
        click(R.id.operation_instruction_button)
        assertEquals(activity.getString(R.string.operating_instructions_message),
            latestDialog().findViewById<TextView>(R.id.operation_instruction_message)!!.text.toString())
        click(R.id.privacy_policy_button)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.dataString)
        click(R.id.rate_button)
        // The rate button targets the store page for the app's package.
        assertEquals("market://details?id=com.eltetor.passwordmemo", shadowOf(activity).nextStartedActivity.dataString)
        // ストアもブラウザもファイルの保存先を選ぶ画面も無い端末では落ちずに、その旨を表示する
        shadowOf(activity.application).checkActivities(true)
        click(R.id.rate_button)
        assertEquals(activity.getString(R.string.reference_no_browser), ShadowToast.getTextOfLatestToast())
        click(R.id.csv_output_button)
        // With no picker available, CSV output reports a write failure instead of crashing.
        assertEquals(activity.getString(R.string.setting_write_failed), ShadowToast.getTextOfLatestToast())
    }

    /** Clicks the button, checks the picker's request, answers it with [file] (null: cancelled). */
    private fun pick(buttonId: Int, mimeType: String, name: String, file: File?) {
        click(buttonId)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals(mimeType, request.intent.type)
        assertEquals(name, request.intent.getStringExtra(Intent.EXTRA_TITLE))
        // Robolectric can't close a file:// ParcelFileDescriptor: hand the resolver a stream instead
        val result = file?.let { Intent().setData(Uri.fromFile(it)) }
        result?.let { shadowOf(activity.contentResolver).registerOutputStream(it.data, FileOutputStream(file)) }
        shadowOf(activity).receiveResult(request.intent, if (file == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    @Test
    fun csvAndBackupWriteEveryEntryAndCancelWritesNothing() {
        // Kept open until the end, so the backup must also contain rows that are still in the WAL
        // file.
        val appDb = insertEntries()
        openSetting()
        val dir = activity.cacheDir
        val csv = File(dir, "out.csv")
        pick(R.id.csv_output_button, "text/csv", "passwordmemo.csv", csv)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.setting_csv_output_done) }
        val rows = parseCsv(csv.readText())
        assertEquals(listOf("title", "account", "password", "url", "group", "memo", "input date"), rows[0])
        // Each entry becomes one row in header order; groupId 2 maps to work and the others to
        // Default, and the quoted fields must round-trip.
        assertEquals(entries.map { listOf(it.title, it.account, it.password, it.url, if (it.groupId == 2L) "work" else "Default", it.memo, it.inputDate) },
            rows.drop(1))

        val backup = File(dir, "out.db")
        pick(R.id.db_backup_button, "application/octet-stream", "passwordmemo.db", backup)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.setting_db_backup_done) }
        // The backup file is opened as an SQLite database, and its passworddata table is read in
        // id order.
        SQLiteDatabase.openDatabase(backup.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.rawQuery("SELECT title, memo FROM passworddata ORDER BY id", null).use { c ->
                val saved = generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
                assertEquals(entries.map { it.title to it.memo }, saved)
            }
        }

        // キャンセルしたピッカーは何も書かず、何も表示しない
        val toasts = ShadowToast.shownToastCount()
        pick(R.id.csv_output_button, "text/csv", "passwordmemo.csv", null)
        waitUntil { true }
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        // Closed only after the backup check, as the comment on insertEntries requires.
        appDb.close()
    }

    /** RFC 4180 reader: quoted fields may hold commas, doubled quotes and line breaks. */
    private fun parseCsv(text: String): List<List<String>> {
        // Rows are added only at a line break, so every record, the last one included, must end
        // with one.
        val rows = mutableListOf<List<String>>()
        var row = mutableListOf<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                // Inside quotes, "" stands for one literal quote; i++ skips its second character.
                // For example, "p,w""2" yields p,w"2, and the comma stays because quoted is true.
                quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
                // Any other quote toggles quoted mode and is not itself kept.
                c == '"' -> quoted = !quoted
                // While quoted, commas and line breaks are field text, which keeps "line1\nline2"
                // in one field.
                quoted -> field.append(c)
                c == ',' -> { row.add(field.toString()); field.clear() }
                // Carriage returns are dropped, so CRLF and LF line endings read the same.
                c == '\r' -> {}
                // An unquoted line break closes the field and the row.
                c == '\n' -> { row.add(field.toString()); field.clear(); rows.add(row); row = mutableListOf() }
                else -> field.append(c)
            }
            i++
        }
        return rows
    }
}

/*
 * Tests the login screen of PasswordMemoDrawerActivity against the settings held by
 * loginDataManager(). The cases are setting the master password on first entry, a correct login,
 * empty and wrong entries, wiping data on the fifth wrong entry when deletion is on, and biometric
 * login. Each test writes the settings it needs before boot() builds the activity. enter types
 * into the field, presses login and drains the main looper, so messages and counters can be read
 * right after it. listOpenedWithFirstTime waits for the list screen and reports whether it was
 * opened as the first time.
 */
package com.eltetor.passwordmemo

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.databinding.FragmentLoginBinding
import com.eltetor.passwordmemo.di.PasswordMemoModule
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var activity: PasswordMemoDrawerActivity
    /**
     * Created with the test instance. It is read after each action to check what the login flow
     * stored.
     */
    private val manager = loginDataManager()

    private lateinit var controller: ActivityController<PasswordMemoDrawerActivity>

    private fun boot() {
        controller = Robolectric.buildActivity(PasswordMemoDrawerActivity::class.java).setup()
        activity = controller.get()
    }

    private fun enter(text: String) {
        activity.findViewById<EditText>(R.id.edit_master_password).setText(text)
        activity.findViewById<View>(R.id.login_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message() = activity.findViewById<TextView>(R.id.navigate_text).text.toString()
    private fun str(id: Int, vararg args: Any) = activity.getString(id, *args)
    private fun navController() = activity.findNavController(R.id.passwordmemo_fragment_container)

    /** Waits for the password list and returns its firstTime argument. */
    private fun listOpenedWithFirstTime(): Boolean {
        waitUntil { navController().currentDestination?.id == R.id.passwordListFragment }
        // firstTime is read from the list destination's arguments. The !! fails the test if the
        // entry has no arguments.
        return navController().currentBackStackEntry!!.arguments!!.getBoolean("firstTime")
    }

    @Test
    fun firstEntrySetsMasterPasswordAndOpensListFirstTime() {
        boot()
        assertEquals(str(R.string.login_message_set_master_password), message())
        // 二度押ししても一度だけ遷移する（遷移の失敗はコルーチンからスレッドへ投げられる）
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var crash: Throwable? = null
        // Any exception that reaches the thread is recorded in crash instead of ending the test,
        // then asserted null after the try.
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            activity.findViewById<EditText>(R.id.edit_master_password).setText("secret")
            // This press does not idle the looper. Together with the press and idle in enter, it
            // gives two presses handled in one pass.
            activity.findViewById<View>(R.id.login_button).performClick()
            enter("secret")
            assertTrue(listOpenedWithFirstTime())
        } finally {
            // Restores the original handler even when an assertion in the try fails.
            thread.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
        // The first entry becomes the stored master password.
        assertEquals("secret", manager.masterPassword)
    }

    @Test
    fun rightPasswordResetsCountClearsFieldAndOpensList() {
        manager.masterPassword = "secret"
        // A non-zero count, so the correct entry can be seen resetting it to 0.
        manager.loginErrorCount = 3
        boot()
        assertEquals(str(R.string.login_message_enter_master_password), message())
        assertEquals("Version 4.2.1", activity.findViewById<TextView>(R.id.version_text).text.toString())
        // 生体認証が無効ならボタンは出ない
        assertEquals(View.GONE, activity.findViewById<View>(R.id.biometric_login_button).visibility)
        // Reaches the view model through the fragment's data binding, to check that the field's
        // bound value is cleared after login.
        val binding = DataBindingUtil.getBinding<FragmentLoginBinding>(activity.findViewById(R.id.login_fragment_view))!!
        val viewModel = binding.loginViewModel!!
        enter("secret")
        // An existing master password means the list is not opened as the first time.
        assertFalse(listOpenedWithFirstTime())
        assertEquals(0, manager.loginErrorCount)
        assertEquals("", viewModel.editMasterPassword.value)
    }

    @Test
    fun emptyAndWrongEntriesShowMessagesAndKeepDataWithDeleteOff() {
        manager.masterPassword = "secret"
        boot()
        enter("")
        assertEquals(str(R.string.login_message_empty), message())
        // An empty entry shows its own message and is not counted as wrong.
        assertEquals(0, manager.loginErrorCount)
        enter("wrong")
        // The wrong-entry message takes the current count as its argument.
        assertEquals(str(R.string.login_message_wrong, 1), message())
        repeat(4) { enter("wrong") }
        // 削除設定が無効なら5回目でもカウントが増えるだけ
        assertEquals(str(R.string.login_message_wrong, 5), message())
        assertEquals(5, manager.loginErrorCount)
        assertEquals("secret", manager.masterPassword)
        assertEquals(R.id.loginFragment, navController().currentDestination?.id)
    }

    @Test
    fun fifthWrongEntryWipesDataWhenDeleteIsOn() {
        manager.masterPassword = "secret"
        manager.deleteSwitchEnable = true
        manager.biometricLoginSwitchEnable = true
        // Seeds a second group and a password in it, so the wipe has rows to remove and group 2 to
        // drop.
        val db = PasswordMemoModule.provideDatabase(ApplicationProvider.getApplicationContext())
        runBlocking {
            db.groupDao().insert(GroupEntity(2, 2, "work"))
            db.passwordDao().insert(PasswordEntity(title = "mail", password = "pw", groupId = 2))
        }
        boot()
        repeat(4) { enter("wrong") }
        assertEquals(str(R.string.login_message_wrong, 4), message())
        // After four wrong entries, the data is still there.
        assertEquals(1, runBlocking { db.passwordDao().getAllPasswords().size })
        // The button shows while a master password exists and the biometric switch is on.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.biometric_login_button).visibility)
        enter("wrong")
        assertEquals(str(R.string.login_message_data_deleted), message())
        // The wipe clears the master password, the field and the error count.
        assertEquals("", manager.masterPassword)
        assertEquals("", activity.findViewById<EditText>(R.id.edit_master_password).text.toString())
        assertEquals(0, manager.loginErrorCount)
        // マスターパスワードが消えたので生体認証ログインも隠れる
        assertEquals(View.GONE, activity.findViewById<View>(R.id.biometric_login_button).visibility)
        // The database wipe may finish after the message appears, so this polls until only group 1
        // with the default name remains.
        waitUntil {
            runBlocking {
                db.passwordDao().getAllPasswords().isEmpty() &&
                    db.groupDao().getGroupList().first() == listOf(GroupEntity(1, 1, str(R.string.default_group_name)))
            }
        }
        // This test opened its own handle, so it closes it.
        db.close()
    }

    @Test
    fun biometricLoginShowsButtonAndOpensListOnSuccess() {
        manager.masterPassword = "secret"
        manager.biometricLoginSwitchEnable = true
        // A non-zero count, so biometric success can be seen resetting it.
        manager.loginErrorCount = 2
        boot()
        val button = activity.findViewById<View>(R.id.biometric_login_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 表示中に画面を作り直しても、成功はログインになる
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Completes the prompt session now showing as successful.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The list opens, and not as the first time, because a master password was already set.
        assertFalse(listOpenedWithFirstTime())
        assertEquals(0, manager.loginErrorCount)
    }
}

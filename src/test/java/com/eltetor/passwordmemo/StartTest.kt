/*
 * Boots the app under Robolectric from the manifest's launch intent rather than a named class,
 * then checks the first screen offers the master-password field and login button.
 */
package com.eltetor.passwordmemo

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The launcher activity of the manifest boots with the real Application and shows the login screen. */
    @Test
    fun launcherShowsLoginScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is PasswordMemoApplication)
        // The !! fails the test at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is only known at runtime, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        settle()
        val shown = screen(activity)
        // Entries are matched by a type-and-id prefix, and the full list becomes the failure
        // message.
        assertTrue(shown.toString(), shown.any { it.startsWith("[edit#edit_master_password]") })
        assertTrue(shown.toString(), shown.any { it.startsWith("[button#login_button]") })
        assertTrue(shown.toString(), shown.any { "4.2.1" in it })
    }
}

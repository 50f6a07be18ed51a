package com.eltetor.passwordmemo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until the condition holds (Room works on its own threads). */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

fun loginDataManager() = LoginDataManager(ApplicationProvider.getApplicationContext())

/** Boots the launcher activity and logs in with the master password through the login screen. */
fun bootAndLogin(password: String = "master"): ActivityController<PasswordMemoDrawerActivity> {
    loginDataManager().masterPassword = password
    val controller = Robolectric.buildActivity(PasswordMemoDrawerActivity::class.java).setup()
    val activity = controller.get()
    activity.findViewById<EditText>(R.id.edit_master_password).setText(password)
    activity.findViewById<View>(R.id.login_button).performClick()
    waitUntil { activity.findNavController(R.id.passwordmemo_fragment_container).currentDestination?.id == R.id.passwordListFragment }
    return controller
}

/** Lays a list out (Robolectric draws nothing) and returns its row views from top to bottom. */
fun rowsOf(list: RecyclerView): List<View> {
    val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
    list.measure(spec(1080), spec(1920))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The toolbar's navigation button (the back arrow where the drawer is locked). */
fun upArrow(activity: Activity): View {
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
}

/** The password list's rows, without its footer. */
fun passwordRows(activity: Activity) =
    rowsOf(activity.findViewById(R.id.password_list_view)).filter { it.findViewById<View>(R.id.title_view) != null }

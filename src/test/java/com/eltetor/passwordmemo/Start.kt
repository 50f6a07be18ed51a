package com.eltetor.passwordmemo

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command: boots the manifest's launcher activity with the real Application and prints the screen,
 * then runs the steps of -Dsteps (or $STEPS), separated by ';', printing the screen after each:
 * type <id> <text> | click <id> | longclick <id> | clicktext <text> | menu <item id> | drawer open|close | back | restart
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        settle()
        println("== start\n" + screen(controller.get()).joinToString("\n"))
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() } ?: System.getenv("STEPS").orEmpty()
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (step.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            val activity = controller.get()
            val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
            val root = dialog?.window?.decorView ?: activity.window.decorView
            fun view(name: String): View = listOf(activity.packageName, "android").map { activity.resources.getIdentifier(name, "id", it) }
                .filter { it != 0 }.firstNotNullOfOrNull { root.findViewById<View>(it) } ?: error("no view $name on the screen")
            try {
                when (verb) {
                    "type" -> (view(arg.substringBefore(' ')) as EditText).setText(arg.substringAfter(' ', ""))
                    "click" -> view(arg).performClick()
                    "longclick" -> view(arg).performLongClick()
                    "clicktext" -> views(root).firstOrNull { (it as? TextView)?.text?.toString() == arg }
                        ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick() } ?: error("no text $arg")
                    "menu" -> {
                        val id = activity.resources.getIdentifier(arg, "id", activity.packageName).also { require(it != 0) { "no menu item $arg" } }
                        val toolbar = views(activity.window.decorView).filterIsInstance<Toolbar>().firstOrNull()
                        if (toolbar?.menu?.performIdentifierAction(id, 0) != true) shadowOf(activity).clickMenuItem(id)
                    }
                    "drawer" -> views(activity.window.decorView).filterIsInstance<DrawerLayout>().first()
                        .let { if (arg == "open") it.openDrawer(GravityCompat.START, false) else it.closeDrawer(GravityCompat.START, false) }
                    "back" -> @Suppress("DEPRECATION") if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
                    "restart" -> controller = controller.recreate()
                    else -> error("unknown step")
                }
            } catch (e: Exception) {
                println("!! $step: $e")
            }
            settle()
            println("== $step\n" + screen(controller.get()).joinToString("\n"))
        }
    }
}

/** Runs the main looper a while, so that work on Room's threads can post back. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

private fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup && root !is Toolbar) for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        val drawer = root is DrawerLayout && (child.layoutParams as DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY
        if (child.visibility == View.VISIBLE && !(drawer && !(root as DrawerLayout).isDrawerOpen(child))) yieldAll(views(child))
    }
}

/** What the screen shows: the toolbar title, texts, hints, buttons, menu items, dialogs and the last toast. */
fun screen(activity: Activity): List<String> {
    val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
    val lines = roots.flatMap { views(it) }.mapNotNull { v ->
        val id = if (v.id > 0) runCatching { "#" + activity.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        when (v) {
            is Toolbar -> "[toolbar] ${v.title ?: ""}" + v.menu.let { m ->
                (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }
                    .joinToString("") { "  [menu #${activity.resources.getResourceEntryName(it.itemId)}] ${it.title}" }
            }
            is EditText -> "[edit$id] ${v.text}  (hint: ${v.hint ?: generateSequence(v.parent) { it.parent }
                .filterIsInstance<TextInputLayout>().firstOrNull()?.hint ?: ""})"
            is CompoundButton -> "[${if (v.isChecked) "x" else " "}$id] ${v.text}"
            is Button -> "[button$id] ${v.text}"
            is TextView -> v.text.takeIf { it.isNotEmpty() }?.let { "$it${if (id.isEmpty()) "" else "  ($id)"}" }
            is ImageView -> if (v.isClickable) "[image button$id] ${v.contentDescription ?: ""}" else null
            else -> null
        }
    }
    return lines + listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "[toast] $it" })
}

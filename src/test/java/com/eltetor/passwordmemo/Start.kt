package com.eltetor.passwordmemo

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The start command: boots the manifest's launcher activity with the real Application and prints the screen,
 * then runs the steps of -Dsteps (or $STEPS), separated by ';', printing the screen after each:
 * type <id> <text> | click <id> | longclick <id> | clicktext <text> | select <id> <text> | menu <item id> | drawer open|close
 * | drag <row text> <target row text> | swipe <row text> | pick <file path> | biometric ok|fail|cancel | back | restart;
 * <id>#<n> is the n-th view with that id. After each step it prints the activities that the app started and the clipboard's
 * text when it changed; when the activity finishes, it prints [closed] and ends.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        settle(controller.get())
        println("== start\n" + screen(controller.get()).joinToString("\n"))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        fun clip() = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        var clipped = clip()
        var request: Intent? = null // the create-document request that no picker has answered yet
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() } ?: System.getenv("STEPS").orEmpty()
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (step.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            val toasts = ShadowToast.shownToastCount()
            val activity = controller.get()
            val dialog = dialogs(activity).lastOrNull()
            val root = dialog?.window?.decorView ?: activity.window.decorView
            // <id> or <id>#<n>: the (n-th) view with that id on the screen
            fun view(name: String): View {
                val ids = listOf(activity.packageName, "android").map { activity.resources.getIdentifier(name.substringBefore('#'), "id", it) }
                return views(root).filter { it.id != 0 && it.id in ids }.elementAtOrNull(name.substringAfter('#', "1").toInt() - 1)
                    ?: error("no view $name on the screen")
            }
            try {
                when (verb) {
                    "type" -> (view(arg.substringBefore(' ')) as EditText).run {
                        requestFocus()
                        setText(arg.substringAfter(' ', ""))
                        onEditorAction(EditorInfo.IME_ACTION_DONE)
                    }
                    "click" -> view(arg).performClick()
                    "longclick" -> view(arg).performLongClick()
                    "clicktext" -> views(root).firstOrNull { (it as? TextView)?.text?.toString() == arg }?.let { v ->
                        val row = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
                        val list = row?.parent as? AdapterView<*>
                        if (list != null) list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
                        else generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
                    } ?: error("no text $arg")
                    "select" -> (view(arg.substringBefore(' ')) as Spinner).run {
                        val text = arg.substringAfter(' ', "")
                        setSelection((0 until adapter.count).first { i -> views(adapter.getDropDownView(i, null, this))
                            .any { (it as? TextView)?.text?.toString() == text } })
                    }
                    "menu" -> {
                        val id = activity.resources.getIdentifier(arg, "id", activity.packageName).also { require(it != 0) { "no menu item $arg" } }
                        val toolbar = views(activity.window.decorView).filterIsInstance<Toolbar>().firstOrNull()
                        require(toolbar?.menu?.findItem(id)?.isVisible == true) { "no menu item $arg is shown" }
                        if (toolbar?.menu?.performIdentifierAction(id, 0) != true) shadowOf(activity).clickMenuItem(id)
                    }
                    "drawer" -> views(activity.window.decorView).filterIsInstance<DrawerLayout>().first().let {
                        if (arg != "open") it.closeDrawer(GravityCompat.START, false)
                        else if (it.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) error("the drawer is locked closed here")
                        else it.openDrawer(GravityCompat.START, false)
                    }
                    "drag" -> {
                        val (from, to) = arg.indices.filter { arg[it] == ' ' }.firstNotNullOfOrNull { i ->
                            runCatching { row(root, arg.take(i)) to row(root, arg.drop(i + 1)) }.getOrNull() } ?: error("no rows $arg")
                        val list = from.parent as RecyclerView
                        val handles = listOf(R.id.rearrange_button, R.id.groupRearrangeButton)
                        val start = center(list, views(from).first { it.id in handles })
                        touch(list, start, PointF(start.x, if (to.top > from.top) to.bottom + 1f else to.top - 1f))
                    }
                    "swipe" -> {
                        val row = row(root, arg)
                        val list = row.parent as RecyclerView
                        val start = center(list, row)
                        touch(list, start, PointF(start.x + list.width * 0.6f, start.y))
                    }
                    "pick" -> {
                        val file = File(arg).absoluteFile
                        val result = Intent().setData(Uri.fromFile(file))
                        // Robolectric can't close a file:// ParcelFileDescriptor: hand the resolver a stream instead
                        shadowOf(activity.contentResolver).registerOutputStream(result.data, FileOutputStream(file))
                        shadowOf(activity).receiveResult(request ?: error("no file is asked for"), Activity.RESULT_OK, result)
                        request = null
                    }
                    "biometric" -> {
                        val prompt = ShadowBiometricPrompt.getCurrentPrompt() ?: error("no biometric prompt is open")
                        when (arg) {
                            "ok" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                            "fail" -> ShadowBiometricPrompt.failCurrentSessionOnce()
                            // the prompt's negative button, as the system calls it
                            "cancel" -> ReflectionHelpers.getField<Any>(prompt, "mNegativeButtonInfo").let { button ->
                                ReflectionHelpers.getField<Executor>(button, "executor").execute {
                                    ReflectionHelpers.getField<DialogInterface.OnClickListener>(button, "listener").onClick(null, DialogInterface.BUTTON_NEGATIVE)
                                }
                            }
                            else -> error("biometric ok|fail|cancel")
                        }
                    }
                    "back" -> @Suppress("DEPRECATION") if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
                    "restart" -> controller = controller.recreate()
                    else -> error("unknown step")
                }
            } catch (e: Exception) {
                println("!! $step: $e")
            }
            settle(controller.get())
            if (controller.get().isFinishing) {
                println("== $step\n[closed]")
                break
            }
            println("== $step\n" + screen(controller.get(), toasts).joinToString("\n"))
            // what the app handed to other apps
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (it.action == Intent.ACTION_CREATE_DOCUMENT) request = it
                println("[opens] ${it.action} ${it.dataString ?: listOfNotNull(it.type, it.getStringExtra(Intent.EXTRA_TITLE)).joinToString(" ")}")
            }
            clip().takeIf { it != clipped }?.let { clipped = it; println("[clipboard] $it") }
        }
    }
}

/** The row of a list (a RecyclerView's child) that shows the text. */
private fun row(root: View, text: String): View = views(root).filter { (it as? TextView)?.text?.toString() == text }
    .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } } ?: error("no row $text")

/** The middle of the view, in the list's coordinates. */
private fun center(list: ViewGroup, view: View) =
    Rect().also { view.getDrawingRect(it); list.offsetDescendantRectToMyCoords(view, it) }.let { PointF(it.exactCenterX(), it.exactCenterY()) }

/** A finger on the list, as MotionEvents: down at [from], ten moves to [to], up there. */
private fun touch(list: ViewGroup, from: PointF, to: PointF) {
    // frames come only as the clock moves, as on a screen: a drag at the list's edge scrolls it on every frame
    ShadowChoreographer.setPaused(true)
    val down = SystemClock.uptimeMillis()
    for (i in 0..11) {
        val f = i.coerceAtMost(10) / 10f
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f, 0)
            .also { list.dispatchTouchEvent(it) }.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    ShadowChoreographer.setPaused(false)
}

/**
 * Runs the main looper and its clock a while, so that work on Room's threads can post back and animations end;
 * draws the activity's window each time, as the screen would (a drawer's slide moves on only when it is drawn).
 */
fun settle(activity: Activity? = null) = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    activity?.window?.decorView?.draw(Canvas())
    Thread.sleep(20)
}

/** The dialogs shown over this activity (those of a destroyed one stay in Robolectric's list). */
private fun dialogs(activity: Activity) = ShadowDialog.getShownDialogs()
    .filter { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }

private fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup && root !is Toolbar) for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        val drawer = root is DrawerLayout && (child.layoutParams as DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY
        if (child.visibility == View.VISIBLE && !(drawer && !(root as DrawerLayout).isDrawerOpen(child))) yieldAll(views(child))
    }
}

/**
 * What the screen shows: the toolbar title, the screen's background colour and [secure] while screenshots are blocked,
 * texts and fields (as shown, with their size), hints, buttons, menu items, dialogs, the biometric prompt
 * and the last toast if it was shown after [toasts] toasts.
 */
fun screen(activity: Activity, toasts: Int = 0): List<String> {
    val roots = listOf(activity.window.decorView) + dialogs(activity).map { it.window!!.decorView }
    val lines = roots.flatMap { views(it) }.mapNotNull { v ->
        val id = if (v.id > 0) runCatching { "#" + activity.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        when (v) {
            is Toolbar -> "[toolbar] ${v.title ?: ""}" + v.menu.let { m ->
                (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }
                    .joinToString("") { "  [menu #${activity.resources.getResourceEntryName(it.itemId)}] ${it.title}" }
            }
            is EditText -> "[edit$id] ${v.transformationMethod?.getTransformation(v.text, v) ?: v.text}  (hint: ${v.hint
                ?: generateSequence(v.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint ?: ""})" + size(v)
            is CompoundButton -> "[${if (v.isChecked) "x" else " "}$id] ${v.text}"
            is Button -> "[button$id] ${v.text}"
            is TextView -> v.text.takeIf { it.isNotEmpty() }?.let { "$it${if (id.isEmpty()) "" else "  ($id)"}" + size(v) }
            is ImageView -> if (v.isClickable) "[image button$id] ${v.contentDescription ?: ""}" else null
            else -> null
        }
    }
    val top = listOfNotNull(
        views(activity.window.decorView).filter { it.parent is FragmentContainerView }.firstNotNullOfOrNull { it.background as? ColorDrawable }
            ?.let { "[background] #%06x".format(it.color and 0xffffff) },
        "[secure]".takeIf { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 })
    return lines.toMutableList().apply { addAll(indexOfFirst { it.startsWith("[toolbar]") } + 1, top) } + listOfNotNull(
        ShadowBiometricPrompt.getCurrentPrompt()?.let { "[biometric] ${it.title}  [cancel] ${it.negativeButtonText}" },
        ShadowToast.getTextOfLatestToast()?.takeIf { ShadowToast.shownToastCount() > toasts }?.let { "[toast] $it" })
}

/** A text's size as the screen shows it, in sp. */
private fun size(v: TextView) = "  ${Math.round(TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, v.textSize, v.resources.displayMetrics))}sp"

/*
 * Drives the app from the command line in a single JUnit run. main hands the server address, API
 * key, user and steps to LaunchSession through system properties, because JUnitCore builds the
 * test class itself and passes it no arguments. LaunchSession keeps its own stack of activity
 * controllers, top last, because Robolectric only records the activities that the app asks to
 * start. Each step acts on what items() finds in the visible windows. show() then lets the main
 * looper run, brings the stack up to date through followStarted(), and prints and draws the
 * result. The process exits with 0 only when the test passed.
 */
package com.syrimex.watchdone.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.tmdbserver.TmdbStandInServer

/**
 * Starts the app under Robolectric as a user would and takes the steps given as arguments:
 * click:TEXT, type:TEXT, scroll, back, deeplink:URI. It starts the manifest's launcher activity, as a device does. After the start and after each step it prints "--- screen N" and the texts on screen, Compose and
 * View-based ones, dialogs included (a selected or checked one marked so), and saves target/launch/screen-N.png. An
 * activity that the app starts is followed (its screen is shown); a link that it opens is printed as "(opens URI)". A first argument
 * user:NAME starts signed in as a stand-in user of that name; without it the app starts signed out, on the sign-in
 * stand-in, whose empty fields show by their hints (click one, then type:TEXT).
 * Run: mvn -B -ntp -q test-compile exec:exec -Dsteps="user:Ann click:Search 'type:lantern' back"
 */
fun main(args: Array<String>) {
    val server = TmdbStandInServer.start()
    System.setProperty("tmdb.baseUrl", server.baseUrl)
    System.setProperty("tmdb.apiKey", TmdbStandInServer.API_KEY)
    System.setProperty("doh.url", server.baseUrl + "/dns-query")
    // Only the first user: argument counts, and every user: argument is dropped from the steps
    // below, wherever it stands.
    args.firstOrNull { it.startsWith("user:") }?.let { System.setProperty("launch.user", it.removePrefix("user:")) }
    // Newlines join the steps, so an argument that contains spaces comes back as one step.
    System.setProperty("launch.steps", args.filterNot { it.startsWith("user:") }.joinToString("\n"))
    val result = JUnitCore.runClasses(LaunchSession::class.java)
    // Step failures, error() calls included, end up here as printed traces rather than thrown
    // exceptions, so the server is still stopped.
    result.failures.forEach { println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * Native graphics make draw() produce real pixels. The qualifiers give a 411 by 891 dp screen at
 * xhdpi (density 2), so a full-screen decor view is 822 by 1782 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchSession {
    /**
     * Live activities, bottom first. The last one is the screen shown and the one that steps act
     * on. The list becomes empty when the app finishes its last activity.
     */
    private val activities = ArrayList<ActivityController<Activity>>()
    /**
     * Membership decides whether a closed activity's result is handed to the activity below it.
     */
    private val forResult = HashSet<ActivityController<Activity>>() // started for a result

    @Test
    fun run() {
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.syrimex.watchdone.ui.MainActivity") as Class<Activity>
        System.getProperty("launch.user")?.let { FirebaseAuth.getInstance().signIn(FirebaseUser("uid-$it", it, "$it@example.com")) }
        val app = RuntimeEnvironment.getApplication()
        // The run fails here if the manifest declares no launcher activity.
        val start = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        activities += Robolectric.buildActivity(Class.forName(start.component!!.className) as Class<Activity>, start).setup()
        // Screen 0 is the state before any step, so step i is followed by screen i + 1.
        show(0)
        // Blank entries are dropped, so running with no steps gives an empty list rather than one
        // empty step.
        val steps = System.getProperty("launch.steps").orEmpty().split("\n").filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("click:") -> click(step.removePrefix("click:"))
                step.startsWith("type:") -> type(step.removePrefix("type:"))
                step == "scroll" -> scroll()
                step == "back" -> back()
                step.startsWith("deeplink:") -> {
                    // The current top is paused and stopped but stays on the stack, so leaving the
                    // linked screen returns to it.
                    activities.last().pause().stop()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(step.removePrefix("deeplink:")))
                    // MainActivity is built directly with the link intent; nothing resolves the
                    // intent against the manifest.
                    activities += Robolectric.buildActivity(main, intent).setup()
                }
                else -> error("unknown step: $step (steps: click:TEXT type:TEXT scroll back deeplink:URI)")
            }
            show(i + 1)
        }
    }

    /**
     * Each call advances the main looper's clock by 3 s in 100 ms slices and waits about 1.5 s of
     * real time.
     */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50) // lets background work (network, database) finish
    }

    private fun show(n: Int) {
        // Settling comes first so that activities started or finished by the step are recorded
        // before followStarted() reads them.
        settle()
        val links = followStarted()
        println("--- screen $n")
        links.forEach { println("(opens $it)") }
        // Returns before the screenshot, because there is no decor view left to size the bitmap
        // from.
        if (activities.isEmpty()) return println("(the app has closed)")
        for (item in items()) {
            // A View counts as selected when it is a checked Checkable, and its own text is
            // printed. Otherwise itemTexts gives its text, or the hint of an empty EditText.
            when (item) {
                is SemanticsNode -> {
                    // A text counts as selected when its node or any ancestor has Selected set, so
                    // a label inside a selected tab is marked too.
                    val selected = generateSequence(item) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
                    texts(item).filter { it.isNotBlank() }.forEach { println(if (selected) "$it (selected)" else it) }
                }
                is TextView -> println(if ((item as? Checkable)?.isChecked == true) "${item.text} (selected)" else itemTexts(item).single())
            }
        }
        // The bitmap takes the top decor view's size, and createBitmap throws if that view has
        // zero width or height.
        val view = activities.last().get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            // Each window is drawn at its own screen position, so a dialog lands where it appears
            // over the activity.
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            // Save and restore keep one window's translation from adding to the next one's.
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File("target/launch").mkdirs()
        // The path is relative to the working directory, and an earlier file of the same name is
        // overwritten. PNG is lossless, so the quality argument has no effect.
        File("target/launch/screen-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // Starts each activity that the app asked to start (pausing the one below), closes each finished one (handing its
    // result to the one below) and returns the links that the app opened.
    private fun followStarted(): List<String> {
        val links = ArrayList<String>()
        // Loops because a newly built activity may at once start another one or finish.
        while (activities.isNotEmpty()) {
            val top = activities.last().get()
            // Each call takes the next recorded start request. A plain startActivity is recorded
            // with request code -1.
            val started = shadowOf(top).nextStartedActivityForResult
            if (started == null) {
                if (!top.isFinishing) break
                // The finished top is removed and driven all the way to destroyed.
                val closed = activities.removeAt(activities.size - 1).pause().stop().destroy()
                // Closing the last activity empties the stack, and show() then prints that the app
                // has closed.
                val below = activities.lastOrNull() ?: break
                // The activity below is restarted before it gets the result, and resumed after it,
                // so onActivityResult runs before onResume.
                below.restart()
                // top still refers to the closed activity, so its start intent, result code and
                // result data can be read after it is destroyed.
                if (forResult.remove(closed)) shadowOf(below.get()).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
                below.resume()
                settle()
                continue
            }
            val intent = started.intent
            val component = intent.component
            // Implicit intents never start an activity. An ACTION_VIEW with data is reported as a
            // link, and any other implicit intent is dropped.
            if (component == null) {
                if (intent.action == Intent.ACTION_VIEW && intent.data != null) links += intent.dataString!!
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            activities.last().pause().stop()
            activities += Robolectric.buildActivity(type, intent).setup()
            // A request code of 0 or more means the app started this activity for a result.
            if (started.requestCode >= 0) forResult += activities.last()
            // Activities below that finished while starting this one are destroyed and removed, so
            // back does not return to them.
            activities.dropLast(1).filter { it.get().isFinishing }.forEach { activities.remove(it.destroy()) }
            settle()
        }
        return links
    }

    // The windows on screen: the current activity's, then its dialogs and popups.
    private fun windows(): List<View> {
        // Decor views of the activities below the top are excluded, so the texts of a stopped
        // screen do not mix with those of the top one.
        val otherActivities = activities.dropLast(1).map { it.get().window.decorView }
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow && it !in otherActivities }
    }

    // What is on screen, in tree order: Compose semantics nodes and the shown TextViews of View-based screens.
    private fun items(): List<Any> = windows().flatMap { viewItems(it) }

    private fun viewItems(view: View): List<Any> = when {
        !view.isShown -> emptyList()
        // The unmerged tree keeps each text in its own node, and click() walks up from it to find
        // the handler. Nodes of zero width or height are left out.
        view is ViewRootForTest -> tree(view.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }
        // A TextView whose text (or, for an empty EditText, whose hint) is blank is skipped.
        view is TextView -> if (itemTexts(view).single().isBlank()) emptyList() else listOf(view)
        // The Compose case is tested first because the Compose host is itself a ViewGroup, and its
        // child views would otherwise be walked instead of its semantics.
        view is ViewGroup -> (0 until view.childCount).flatMap { viewItems(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> = items().filterIsInstance<SemanticsNode>()

    /**
     * Pre-order, parent before children, so printed texts follow the tree from top to bottom.
     */
    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun texts(node: SemanticsNode): List<String> = with(node.config) {
        getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun itemTexts(item: Any) = when {
        item is EditText && item.text.isEmpty() -> listOf(item.hint?.toString().orEmpty())
        item is TextView -> listOf(item.text.toString())
        else -> texts(item as SemanticsNode)
    }

    private fun click(text: String) {
        // An exact match wins over an earlier partial one. Given "Search history" above "Search",
        // click:Search picks "Search". Only if nothing matches exactly is a case-insensitive
        // substring accepted.
        val items = items()
        val item = items.firstOrNull { text in itemTexts(it) }
            ?: items.firstOrNull { item -> itemTexts(item).any { it.contains(text, ignoreCase = true) } }
            ?: error("nothing on screen shows \"$text\"")
        if (item is TextView) return clickView(item, text)
        val node = item as SemanticsNode
        // The text's own node is often not clickable, so the nearest ancestor with OnClick
        // receives the click.
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: error("\"$text\" is not clickable")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    // A list row is picked through its list (as a tap does); any other view through its nearest clickable ancestor.
    private fun clickView(view: TextView, text: String) {
        // Clicking a View-based field only focuses it, so that type() can find it.
        if (view is EditText) return run { view.requestFocus() }
        for (v in generateSequence<View>(view) { it.parent as? View }) {
            val list = v.parent as? AdapterView<*>
            if (list != null) {
                // The position comes from the list's direct child, not from the TextView inside
                // it.
                val position = list.getPositionForView(v)
                list.performItemClick(v, position, list.getItemIdAtPosition(position))
                return
            }
            if (v.isClickable) {
                v.performClick()
                return
            }
        }
        error("\"$text\" is not clickable")
    }

    private fun type(text: String) {
        // A focused View-based EditText wins over Compose fields, and setText replaces its content
        // rather than appending.
        windows().firstNotNullOfOrNull { it.findFocus() as? EditText }?.let { return it.setText(text) }
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        // The focused Compose field is used first. A single field is used even when it is not
        // focused.
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?: fields.singleOrNull()
            ?: error(if (fields.isEmpty()) "no text field on screen" else "several text fields: click one first")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun scroll() {
        // Of the vertical scroll containers, the one covering the largest area is scrolled, so an
        // outer page list wins over a smaller nested one.
        val list = nodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .maxByOrNull { it.boundsInRoot.width * it.boundsInRoot.height }
            ?: error("nothing on screen scrolls")
        // Scrolls down by 80% of the container's height (1000 px gives 800 px), so some rows stay
        // in view across consecutive screenshots.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.boundsInRoot.height * 0.8f)
    }

    private fun back() {
        // A dialog on top takes the back key; else the activity does.
        val dialog = windows().lastOrNull { it != activities.last().get().window.decorView }
        if (dialog != null) {
            // Both the down and the up event are sent, because a dialog acts on back only when the
            // key is released.
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            return settle()
        }
        (activities.last().get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }
}

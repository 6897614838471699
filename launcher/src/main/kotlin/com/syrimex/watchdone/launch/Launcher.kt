package com.syrimex.watchdone.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.tmdbserver.TmdbStandInServer

/**
 * Starts the app under Robolectric as a user would and takes the steps given as arguments:
 * click:TEXT, type:TEXT, scroll, back, deeplink:URI. After the start and after each step it prints
 * "--- screen N" and the texts on screen (a selected one marked so), and saves target/launch/screen-N.png. A first argument
 * user:NAME starts signed in as a stand-in user of that name; without it the app starts signed out.
 * Run: mvn -B -ntp -q test-compile exec:exec -Dsteps="click:Search 'type:the matrix' back"
 */
fun main(args: Array<String>) {
    val server = TmdbStandInServer.start()
    System.setProperty("tmdb.baseUrl", server.baseUrl)
    System.setProperty("tmdb.apiKey", TmdbStandInServer.API_KEY)
    System.setProperty("doh.url", server.baseUrl + "/dns-query")
    args.firstOrNull { it.startsWith("user:") }?.let { System.setProperty("launch.user", it.removePrefix("user:")) }
    System.setProperty("launch.steps", args.filterNot { it.startsWith("user:") }.joinToString("\n"))
    val result = JUnitCore.runClasses(LaunchSession::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchSession {
    private val activities = ArrayList<ActivityController<Activity>>()

    @Test
    fun run() {
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.syrimex.watchdone.ui.MainActivity") as Class<Activity>
        System.getProperty("launch.user")?.let { FirebaseAuth.getInstance().signIn(FirebaseUser("uid-$it", it, "$it@example.com")) }
        activities += Robolectric.buildActivity(main).setup()
        show(0)
        val steps = System.getProperty("launch.steps").orEmpty().split("\n").filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("click:") -> click(step.removePrefix("click:"))
                step.startsWith("type:") -> type(step.removePrefix("type:"))
                step == "scroll" -> scroll()
                step == "back" -> back()
                step.startsWith("deeplink:") -> {
                    activities.last().pause().stop()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(step.removePrefix("deeplink:")))
                    activities += Robolectric.buildActivity(main, intent).setup()
                }
                else -> error("unknown step: $step (steps: click:TEXT type:TEXT scroll back deeplink:URI)")
            }
            show(i + 1)
        }
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50) // lets background work (network, database) finish
    }

    private fun show(n: Int) {
        settle()
        println("--- screen $n")
        if (activities.isEmpty()) return println("(the app has closed)")
        for (node in nodes()) {
            val selected = generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
            texts(node).filter { it.isNotBlank() }.forEach { println(if (selected) "$it (selected)" else it) }
        }
        val view = activities.last().get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/launch").mkdirs()
        File("target/launch/screen-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // The semantics nodes on screen, in tree order: the current activity's window, then its dialogs and popups.
    private fun nodes(): List<SemanticsNode> {
        val otherActivities = activities.dropLast(1).map { it.get().window.decorView }
        return WindowManagerGlobal.getInstance().windowViews
            .filter { it.isAttachedToWindow && it !in otherActivities }
            .flatMap { composeRoots(it) }
            .flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun texts(node: SemanticsNode): List<String> = with(node.config) {
        getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun click(text: String) {
        val nodes = nodes()
        val node = nodes.firstOrNull { text in texts(it) }
            ?: nodes.firstOrNull { node -> texts(node).any { it.contains(text, ignoreCase = true) } }
            ?: error("nothing on screen shows \"$text\"")
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: error("\"$text\" is not clickable")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(text: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?: fields.singleOrNull()
            ?: error(if (fields.isEmpty()) "no text field on screen" else "several text fields: click one first")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun scroll() {
        val list = nodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .maxByOrNull { it.boundsInRoot.width * it.boundsInRoot.height }
            ?: error("nothing on screen scrolls")
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.boundsInRoot.height * 0.8f)
    }

    private fun back() {
        (activities.last().get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        if (activities.last().get().isFinishing) {
            activities.removeAt(activities.size - 1).pause().stop().destroy()
            activities.lastOrNull()?.restart()?.resume()
        }
    }
}

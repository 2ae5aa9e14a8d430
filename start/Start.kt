// The start command (README; mvn -B -Pstart test): starts the weather service's stand-in
// (stubs/weather-service), points weather.api.url and remoteconfig.url at it, and runs the app on
// Robolectric as Android starts it: WeatherApplication, the manifest's App Startup provider, a
// network that is online, a phone-sized screen, then MainActivity from its launcher intent. It
// prints the texts on the screen once it settles, then walks the steps of the system property
// walk, printing the screen after each: "tap:TEXT" taps what shows TEXT, "type:TEXT" puts TEXT in
// the focused field in place of what it holds, "scroll:TEXT" scrolls down until TEXT shows ("scroll"
// alone: one page), "back" presses back; steps are separated by ";". It asserts nothing: JUnit is only
// the host that Robolectric runs in, with the tests' settings (src/test/resources).
package start

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import weatherservice.WeatherService

/**
 * Runs Start through JUnitCore and turns the result into the exit code: 0 on success, 1 otherwise.
 */
fun main() {
    // The service is started and both URLs are set before JUnit runs, so the app finds them when
    // it starts.
    val service = WeatherService(File("stubs/weather-service/weather-data.json")).start()
    System.setProperty("weather.api.url", service.url)
    // Remote config is served by the same service under remote-config.json.
    System.setProperty("remoteconfig.url", service.url + "remote-config.json")
    println("weather service stand-in at ${service.url}")
    val result = JUnitCore().run(Start::class.java)
    // Failures are printed with their traces before the service stops.
    result.failures.forEach { println("! " + it.trace) }
    service.stop()
    // exitProcess ends the JVM even if threads the app left behind are still running.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * The qualifiers give a portrait screen 411 dp wide and 891 dp high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port")
class Start {
    /**
     * Filled by the callback set in start() with every Compose root created, those of dialogs and
     * pop-ups included; these roots are laid out and read for the screen.
     */
    private val composeRoots = mutableListOf<ViewRootForTest>()
    /**
     * Does nothing until start() has the network; settle() calls it every round.
     */
    private var tellNetwork = {}

    @Test
    fun start() {
        // The callback is set before launch, so the first Compose root is recorded too.
        ViewRootForTest.onViewCreatedCallback = { composeRoots += it }
        // What would end the app on a device is printed, and the walk goes on with what is left.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> println("! the app failed: " + e.brief()) }
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        // The capabilities are set on the active network, which must exist.
        val network = connectivity.activeNetwork!!
        val online = ShadowNetworkCapabilities.newInstance()
        // These five capabilities make the network look validated, trusted, unrestricted and free
        // of VPN, not only connected to the internet.
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(online).addCapability(it) }
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        // As Android tells a network callback of the current network when it registers (settle() asks).
        val told = mutableSetOf<ConnectivityManager.NetworkCallback>()
        // Each registered callback is told only once: the set remembers who has heard onAvailable
        // and onCapabilitiesChanged, so later rounds reach only callbacks registered since.
        tellNetwork = { (shadowOf(connectivity).networkCallbacks - told).forEach { told += it; it.onAvailable(network); it.onCapabilitiesChanged(network, online) } }
        // Setting up the App Startup provider under its authority runs the initializers the
        // manifest lists before the first activity starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${application.packageName}.androidx-startup")
        // The launcher intent opens the main activity as tapping the app's icon would.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // use closes the scenario when the walk ends, an early return included.
        ActivityScenario.launch<Activity>(launch).use {
            // From here frames come only as the clock is moved on, so a running animation (a
            // spinner) cannot keep the looper busy.
            ShadowChoreographer.setPaused(true)
            // The list is empty when walk is unset; blank steps from trailing or doubled
            // separators are dropped.
            val steps = System.getProperty("walk").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            // A start step comes first, so the screen is printed once before any step runs.
            for (step in listOf("start") + steps) {
                // The step is split only at its first colon, so tap:a:b taps a:b; a step without a
                // colon gets empty text.
                val (kind, text) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
                try {
                    // Each step reports whether it found something to act on; an unknown kind
                    // counts as not found.
                    val done = when (kind) {
                        "start" -> true
                        "tap" -> tap(text)
                        "type" -> type(text)
                        "scroll" -> scroll(text)
                        "back" -> { resumed().lastOrNull()?.let { (it as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: it.onBackPressed() }; true }
                        else -> false
                    }
                    if (!done) {
                        println("== $step: nothing on the screen to do that with; the walk stops here")
                        return
                    }
                    // show settles the app before printing, so the printed screen includes the
                    // step's effects.
                    show(step)
                } catch (e: Throwable) {
                    println("== $step: the app failed, the walk stops here: " + e.brief())
                    return
                }
            }
        }
    }

    /** Runs the main looper, its clock included (debounces, frames), until the screen stays the same and the app's background work (WorkManager's: its setup data, an upload) has ended. */
    private fun settle() {
        var last = ""
        var same = 0
        // At most 300 rounds of 100 ms looper time and 20 ms real time each.
        for (round in 0 until 300) {
            tellNetwork()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric draws no window, and Compose lays out as it draws: lay out as a test does.
            composeRoots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
            // Network answers and database reads arrive on other threads.
            Thread.sleep(20)
            val now = screen()
            // Counts rounds in a row that print the same text; any change starts the count again
            // from zero.
            same = if (now == last) same + 1 else 0
            last = now
            // Returns after 25 unchanged rounds, about 2.5 s of looper time, once WorkManager has
            // no running work; after 300 rounds it returns anyway.
            if (same >= 25 && WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty()) return
        }
    }

    /**
     * Settling first means the printed screen is the one that stays.
     */
    private fun show(title: String) {
        settle()
        println("== $title")
        println(screen())
    }

    /**
     * The back step acts on the last activity in this list.
     */
    private fun resumed(): List<Activity> =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toList()

    /** The activity's window first, then its dialogs and pop-ups. */
    private fun windows(): List<View> {
        // Compose views inside an activity have its decor as their root view, so distinct keeps
        // that window once; only attached, shown windows remain.
        val decor = resumed().map { it.window.decorView }
        return (decor + composeRoots.map { it.view.rootView }).distinct().filter { it.isAttachedToWindow && it.isShown }
    }

    /**
     * Each window's entries go one per line, indented, and every window after the first is marked
     * as lying over the one before.
     */
    private fun screen(): String = buildString {
        windows().forEachIndexed { index, window ->
            if (index > 0) appendLine("  -- over it:")
            // Controls without text go on one line together: "[tab 1]  [tab 2]  [tab 3]".
            val lines = mutableListOf<String>()
            var unnamed = false
            for (entry in entries(window)) {
                // An unnamed entry right after another unnamed one joins that entry's line, so a
                // row of icons prints as a single line.
                if (entry.unnamed && unnamed) lines[lines.lastIndex] += "  " + entry.line else lines += entry.line
                unnamed = entry.unnamed
            }
            lines.forEach { appendLine("  $it") }
        }
    }

    /** One line of the screen: what it shows, the names a tap can use, and the tap. */
    private class Entry(val line: String, val names: List<String>, val tap: (() -> Unit)?, val unnamed: Boolean = false)

    /**
     * Compose roots are read through their semantics, plain TextViews by their text, and other
     * view groups by walking their children.
     */
    private fun entries(view: View): List<Entry> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> {
            // Counts per role within this root, so the second unnamed tab is tab 2; the count
            // restarts for each root.
            val unnamed = mutableMapOf<String, Int>()
            nodes(view.semanticsOwner.rootSemanticsNode, view.view).mapNotNull { node ->
                val config = node.config
                // What shows the text, or the nearest thing around it that takes a tap (none while disabled).
                val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                // A disabled clickable gives no tap, but its entry is still printed.
                val onClick = clickable?.takeIf { SemanticsProperties.Disabled !in it.config }?.config?.get(SemanticsActions.OnClick)?.action
                // Wraps the click action, which returns a Boolean, into a function returning Unit
                // to fit Entry.tap.
                val tap = onClick?.let { { it(); Unit } }
                // Blank texts are dropped, so a node whose text is only whitespace falls through
                // to the other cases.
                val shown = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it.isNotBlank() }
                val described = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                val typed = config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[field: ${it.text}]") }.orEmpty()
                when {
                    // Content descriptions print in parentheses and, like texts, can be used as
                    // tap names; a field's contents are printed but cannot be used as a name.
                    shown.isNotEmpty() || described.isNotEmpty() || typed.isNotEmpty() ->
                        Entry((shown + typed + described.map { "($it)" }).joinToString("  "), shown + described, tap)
                    // A control that shows no text (an icon) is named by its role and place: "tab 2".
                    config.getOrNull(SemanticsActions.OnClick) != null -> {
                        // The role's toString gives its name, so Tab becomes tab; a node with no
                        // role counts as a button.
                        val role = (config.getOrNull(SemanticsProperties.Role)?.toString() ?: "Button").lowercase()
                        // merge starts each role at 1 and adds 1 for every later node, giving
                        // button 1, button 2 and so on.
                        val name = "$role ${unnamed.merge(role, 1, Int::plus)}"
                        Entry("[$name]", listOf(name), tap, unnamed = true)
                    }
                    else -> null
                }
            }
        }
        /**
         * A TextView can be tapped only when it is clickable; a blank one prints nothing.
         */
        view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }
            ?.let { listOf(Entry(it, listOf(it), if (view.isClickable) { { view.performClick(); Unit } } else null)) }.orEmpty()
        view is ViewGroup -> (0 until view.childCount).flatMap { entries(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The merged semantics nodes that lie on the screen, in drawing order, leaving out what a later
     * sibling with text covers whole (the action behind a swipeable card).
     */
    private fun nodes(node: SemanticsNode, root: View): List<SemanticsNode> {
        // Bounds are in the root's coordinates; a node wholly outside the root view is left out
        // together with everything below it.
        val bounds = node.boundsInRoot
        if (bounds.right <= 0 || bounds.bottom <= 0 || bounds.left >= root.width || bounds.top >= root.height) return emptyList()
        val children = node.children
        // A child is kept unless a later sibling with text wholly contains its bounds, since later
        // siblings are drawn over earlier ones.
        return listOf(node) + children.filterIndexed { index, child ->
            val inner = child.boundsInRoot
            children.drop(index + 1).none {
                val outer = it.boundsInRoot
                outer.left <= inner.left && outer.top <= inner.top && outer.right >= inner.right && outer.bottom >= inner.bottom && hasText(it)
            }
        }.flatMap { nodes(it, root) }
    }

    /**
     * Text anywhere in the subtree counts.
     */
    private fun hasText(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() || node.children.any { hasText(it) }

    /** Taps the topmost thing named by the text (or, failing that, whose name contains it). */
    private fun tap(text: String): Boolean {
        // The topmost window is tried first; within a window, the first match in screen order
        // wins.
        for (window in windows().reversed()) {
            val tappable = entries(window).filter { it.tap != null }
            // An exact name match, ignoring case, comes before a partial one, so tap:Map picks Map
            // before Map settings.
            val target = tappable.firstOrNull { entry -> entry.names.any { it.equals(text, ignoreCase = true) } }
                ?: tappable.firstOrNull { entry -> entry.names.any { it.contains(text, ignoreCase = true) } }
            if (target != null) {
                // The filter kept only entries with a tap, so the assertion holds.
                target.tap!!()
                return true
            }
        }
        return false
    }

    /** Scrolls the largest scrolling part of the topmost window down until the text shows (or one page). */
    private fun scroll(text: String): Boolean {
        // Up to 12 scrolls when looking for text, and one page when the text is empty.
        repeat(if (text.isEmpty()) 1 else 12) {
            // The check comes before scrolling, so text already on the screen needs no scroll.
            if (text.isNotEmpty() && screen().contains(text, ignoreCase = true)) return true
            // Only the first Compose root of the topmost window is scrolled; without one the step
            // fails.
            val root = windows().lastOrNull()?.let { composeViews(it) }?.firstOrNull() ?: return false
            val scrollable = nodes(root.semanticsOwner.rootSemanticsNode, root.view)
                .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .maxByOrNull { it.size.width.toLong() * it.size.height } ?: return false
            // Scrolls down by 60% of the scroller's height, so each page overlaps the last: a 1000
            // px list moves 600 px.
            scrollable.config[SemanticsActions.ScrollBy].action?.invoke(0f, scrollable.size.height * 0.6f)
            // The scroll lands over two frames; a new one before then would cancel it.
            repeat(2) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                root.measureAndLayoutForTest()
            }
        }
        // The screen is checked once more after the last scroll; empty text counts as done.
        return text.isEmpty() || screen().contains(text, ignoreCase = true)
    }

    /** Puts the text in the focused field (or the only one there is) in place of what it holds. */
    private fun type(text: String): Boolean {
        // Unmerged nodes are used so that each field is found as its own node.
        val fields = windows().filterIsInstance<ViewGroup>().flatMap { composeViews(it) }
            .flatMap { root -> allNodes(root.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The focused field wins; otherwise only a single field can be chosen, so no field, or
        // several with none focused, fails the step.
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.singleOrNull() ?: return false
        // Focus is requested first, as tapping into the field would do.
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        // SetText replaces the whole contents, and the step succeeds only if the action reports
        // success.
        return field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
    }

    private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every node of the subtree, each parent before its children, without the bounds filter of
     * nodes().
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * The exception and its first six stack frames, enough to place a failure without printing the
     * full trace.
     */
    private fun Throwable.brief() = toString() + stackTrace.take(6).joinToString("") { "\n    at $it" }
}

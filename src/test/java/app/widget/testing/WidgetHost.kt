/*
 * Helpers for Robolectric widget tests. place binds a widget id to the app's widget provider in
 * the shadow AppWidgetManager. startWorkManager installs a WorkManager built for the test
 * application. awaitTexts polls the view the shadow manager holds for a widget, gathering its
 * visible texts with texts. A test places a widget and starts WorkManager before asking the app to
 * draw, then waits for the expected texts.
 */
package app.widget.testing

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.brinefen.mobile.weather.WeatherApplication
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's part: it places the app's widgets and shows what they draw.
 */
object WidgetHost {
    fun place(context: Context, appWidgetId: Int) {
        val provider = ComponentName(context, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(context)
        // The shadow manager must know the provider and allow binding, or bindAppWidgetIdIfAllowed
        // leaves the id unbound.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(appWidgetId, provider)
    }

    /** The texts that a view and the views in it show, in order. */
    fun texts(view: View?): List<String> = when {
        // An invisible or gone view adds nothing, and neither do its children, so text in a hidden
        // branch never counts.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth first in child order. For example, a row holding TextViews "Today" and "20°/15°"
        // yields ["Today", "20°/15°"].
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * WorkManager for this test's application, as work-testing's init helper sets it up: the
     * process keeps the instance of the first application that asked for one, and Glance draws
     * each widget in a session that runs as its work.
     */
    fun startWorkManager(app: WeatherApplication) =
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))

    /**
     * The widget's texts once they hold all of [expected] (or after 20 seconds): the main thread
     * runs, and its time passes, while the app draws the widget.
     */
    fun awaitTexts(context: Context, appWidgetId: Int, expected: List<String>): List<String> {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // A deadline of 20 s of wall-clock time. Once it passes, the current texts are returned
        // even if incomplete, so the caller's assertion shows what was drawn.
        val end = System.currentTimeMillis() + 20_000
        while (!texts(manager.getViewFor(appWidgetId)).containsAll(expected) && System.currentTimeMillis() < end) {
            // Each round runs the main looper and advances its clock 100 ms, then sleeps 10 ms of
            // real time so work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return texts(manager.getViewFor(appWidgetId))
    }
}

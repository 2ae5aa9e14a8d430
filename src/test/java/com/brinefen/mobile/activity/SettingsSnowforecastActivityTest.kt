/*
 * Checks that SettingsSnowforecastActivity lists the stored snow-forecast regions by position, and
 * that a drag-and-drop in its DragSortListView rewrites the stored positions. storedOrder() reads
 * the table back sorted by position. The final assertion therefore sees what the drop saved, not
 * what the list shows.
 */
package com.brinefen.mobile.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.brinefen.mobile.db.Region2
import com.brinefen.mobile.db.SnowforecastBaseDao
import com.brinefen.mobile.db.dao.DatabaseProvider
import com.brinefen.mobile.weather.R
import com.mobeta.android.dslv.DragSortListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class SettingsSnowforecastActivityTest {

    private fun storedOrder(): List<String> =
        DatabaseProvider.getSession().snowforecastBaseDao.queryBuilder()
            .orderAsc(SnowforecastBaseDao.Properties.position).list().map { it.regionName }

    @Test
    fun showsTheRegionsInTheirOrderAndStoresTheDraggedOrder() {
        val dao = DatabaseProvider.getSession().snowforecastBaseDao
        dao.deleteAll()
        // Going by the fifth argument and the order asserted below, the stored positions are
        // Zillertal 0, Dachstein 1 and Arlberg 2.
        dao.insert(Region2(null, 1, "Arlberg", 1, 2, null, null))
        dao.insert(Region2(null, 2, "Zillertal", 1, 0, null, null))
        dao.insert(Region2(null, 3, "Dachstein", 1, 1, null, null))

        // visible() attaches the activity's views to a window, so the list can be laid out and
        // receive touches.
        val activity = Robolectric.buildActivity(SettingsSnowforecastActivity::class.java).setup().visible().get()

        assertEquals("Snow forecast", activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        val list = activity.findViewById<DragSortListView>(R.id.draggableList)!!
        assertEquals(listOf("Zillertal", "Dachstein", "Arlberg"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as Region2).regionName })

        // drag the first row and let it go on the last
        list.measure(0, 0)
        // Measuring the list and laying it out at 480 by 800 gives its rows real bounds, so
        // getChildAt(2) returns the laid-out third row with a top and a bottom.
        list.layout(0, 0, 480, 800)
        val last = list.getChildAt(2)
        // Starts dragging the row at position 0, which is Zillertal.
        list.startDrag(0)
        val now = SystemClock.uptimeMillis()
        // An ACTION_UP at the vertical middle of the last row, y = (top + bottom) / 2, drops the
        // dragged row there.
        list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, (last.top + last.bottom) / 2f, 0))

        // Zillertal has moved from first to last, and the other two each move up one place.
        assertEquals(listOf("Dachstein", "Arlberg", "Zillertal"), storedOrder())
    }
}

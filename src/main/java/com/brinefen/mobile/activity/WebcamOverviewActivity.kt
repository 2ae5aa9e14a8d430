/*
 * Lists the webcams linked to one weather location, given by the "ID_MAIN_OBJECT" extra. Two
 * independent background jobs run after the adapter is attached. One loads webcams from the
 * database and maps them into list items. The other looks up the favorite with the same id and
 * puts its name in the toolbar, so either job may finish first. Tapping a row resolves the adapter
 * item and opens it through Navigator.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import b4.WeatherLocationMapper
import b5.Navigator
import bf.doAsync
import bf.uiThread
import c5.AnalyticsTracker
import com.brinefen.mobile.weather.R
import j2.StringUtils
import j4.WebcamListAdapter
import k4.AppComponent
import r5.OnRowItemClickListener
import t5.ToolbarOptions
import v5.LanguageListBinding
import z1.Tracker

class WebcamOverviewActivity : BaseActivity() {
    var adapter: WebcamListAdapter? = null
        private set
    private var listView: ListView? = null
    var webcamId: String? = null
        private set

    public override fun shouldShowBottomBar(): Boolean {
        return false
    }

    public override fun hasHomeButton(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = ApplicationBrinefen.getInstance()
        app.registerPush(null)

        Tracker.trackActivity(this)

        val binding = DataBindingUtil.setContentView<LanguageListBinding>(this, R.layout.activity_listview)

        webcamId = intent.extras!!.getString("ID_MAIN_OBJECT")
        val itemName = StringUtils.truncate(intent.extras!!.getString("item_name"), 30, "...")

        listView = findViewById<ListView>(R.id.listView)
        // Setting the divider to null removes the separator lines between rows.
        listView?.divider = null

        adapter = WebcamListAdapter(this)

        listView?.adapter = adapter
        adapter?.setOnRowItemClickListener(object : OnRowItemClickListener {
            override fun onItemSelected(itemName: String, sourceId: String) {
                throw NotImplementedError("An operation is not implemented: Not yet implemented")
            }

            // Here webcamId is the callback parameter, not the activity field, and it is used as
            // the adapter position; a null position falls back to the first row.
            override fun onRowItemClick(webcamId: Int?, listItemId: Long?, listItemHeader: String?) {
                val item = adapter?.getItem(webcamId ?: 0)
                val id = item?.id

                Navigator.openWebcam(this@WebcamOverviewActivity, webcamId, listItemId, id)
            }
        })

        doAsync {
            // An absent webcamId is queried as an empty string.
            val webcams = AppComponent.getInstance().database().webcamDao().findByReference(
                "weather_location",
                webcamId ?: "",
                1000)
            // When the query returns null, items is null and setItems receives null.
            val items = webcams?.map { it -> WeatherLocationMapper.toWeatherLocation(it, AppComponent.getInstance().weatherLocationLabelRepository()) }

            uiThread {
                adapter?.setItems(items)
            }
        }

        this.initViews()

        doAsync {
            val selectedItem = AppComponent.getInstance().favoritesRepository().favoritesDao().findById(webcamId)


            uiThread {
                binding
                    ?.toolbar
                    ?.setOptions(ToolbarOptions(selectedItem?.name, true))            }
        }

        AnalyticsTracker.trackScreen("WebcamsListPage", this)
    }
}

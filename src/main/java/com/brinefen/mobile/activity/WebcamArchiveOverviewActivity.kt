/*
 * Lists archived snapshots of one webcam. onCreate attaches an empty WebcamArchiveAdapter to the
 * list, then builds the entries on a background thread and hands them to the adapter on the UI
 * thread, so the list fills in after the screen is shown. The extras must be present, since each
 * one is read through !!.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import b4.WeatherLocation
import b4.WeatherLocationMapper
import bf.doAsync
import bf.uiThread
import c5.AnalyticsTracker
import com.brinefen.mobile.weather.R
import j2.StringUtils
import j4.WebcamArchiveAdapter
import t5.ToolbarOptions
import v5.LanguageListBinding

class WebcamArchiveOverviewActivity : BaseActivity() {
    var archiveUrl: String? = null
        private set
    var webcamId: String? = null
        private set
    var adapter: WebcamArchiveAdapter? = null
        private set
    private var binding: LanguageListBinding? = null

    public override fun shouldShowBottomBar(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView<LanguageListBinding>(this, R.layout.activity_listview)
        this.webcamId = intent.extras!!.getString("ID_MAIN_OBJECT")
        this.archiveUrl = intent.extras!!.getString("url")

        val eventProviderUrl = intent.extras!!.getString("archive_base_link")
        val itemName = intent.extras!!.getString("item_name")

        adapter = WebcamArchiveAdapter(this, webcamId, this.archiveUrl, eventProviderUrl)

        binding?.listView?.adapter = adapter

        doAsync {
            // one archive entry for each of the 15 dates
            val elements = (0 until 15).map {
                // The index 0 to 14 is turned into a date string, and each entry's stream address
                // is archiveUrl with "&date=" and that string appended; the same string serves as
                // both location and source.
                val d = WeatherLocationMapper.formatArchiveDate(it)
                val itemUrl = archiveUrl + "&date=" + d

                WeatherLocation(
                    name = webcamId,
                    location = d,
                    source = d,
                    streamUrl = itemUrl,
                    eventUrl = eventProviderUrl
                )
            }

            uiThread {
                adapter?.setItems(elements)
            }
        }

        // Item names longer than 30 characters are cut and end with "...".
        this.binding?.toolbar?.setOptions(ToolbarOptions(StringUtils.truncate(itemName, 30, "..."), true))
        this.initViews()

        AnalyticsTracker.trackScreen("WebcamsArchiveOverviewPage", this)
    }

    override fun onResume() {
        super.onResume()
    }

    public override fun hasHomeButton(): Boolean {
        return true
    }
}

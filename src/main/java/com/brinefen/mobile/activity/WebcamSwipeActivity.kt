/*
 * Shows webcam pages full screen for one reference id, opening at the position passed in the
 * launching intent. onCreate reads both extras before initPager, which force-unwraps them.
 * initPager attaches the adapter at once, loads the webcam list on a background thread, and then
 * fills the adapter and jumps to the saved page on the UI thread. The adapter's paging listener
 * can lock swiping and hand over a sliding panel. While swiping is locked, onBackPressed animates
 * that panel instead of leaving.
 */
package com.brinefen.mobile.activity

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.brinefen.mobile.view.ViewPagerAdvanced
import com.brinefen.mobile.weather.R
import panel.SlidingPanel
import adapter.WebcamPagerAdapter
import di.AppComponent
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import log.AppLog
import analytics.Analytics
import mapper.WeatherLocationMapper
import toolbar.ToolbarOptions
import databinding.ActivityPagerBinding

class WebcamSwipeActivity : Activity() {

    var pageAdapter: WebcamPagerAdapter? = null
        private set
    var referenceId: String? = null
        private set
    var pager: ViewPagerAdvanced? = null
        private set
    private var slidingPanel: SlidingPanel? = null
    var position: Int? = null
        private set

    protected fun initPager () {
        // Without a pager view the method returns before an adapter exists, so pager and
        // pageAdapter stay null.
        pager = findViewById<ViewPagerAdvanced>(R.id.pager) ?: return
        pageAdapter = WebcamPagerAdapter(this, this.referenceId!!)
        // A locked page stops swiping and keeps its panel for the back button
        pageAdapter!!.setPagingListener { locked, panel ->
            pager!!.setPagingEnabled(!locked)
            // Kept so onBackPressed can animate this panel while paging is disabled.
            slidingPanel = panel
        }

        doAsync {
            // Runs off the main thread and reads at most 1000 rows; a null referenceId queries
            // with an empty string.
            val entities = AppComponent.getInstance().getDatabase().webcamDao()
                    .findByReference("weather_location", referenceId ?: "", 1000)
            val list = entities?.map { WeatherLocationMapper.toModel(it, AppComponent.getInstance().getSettings()) }
            uiThread {
                pageAdapter?.setItems(list)
                // Runs only after setItems, so the saved page exists; false jumps there without a
                // smooth scroll.
                pager!!.setCurrentItem(position!!, false)
            }
        }
        // The adapter is attached before the items arrive, so the pager starts empty.
        pager?.adapter = pageAdapter
        // Keeps three pages on each side of the current one alive.
        pager?.offscreenPageLimit = 3
    }

    override fun onBackPressed() {
        // A locked pager means a page holds an open panel, so back moves the panel to 1f and the
        // activity stays.
        if (pager != null && !pager!!.isPagingEnabled) {
            slidingPanel!!.animatePanel(1f)
            return
        }
        ApplicationBrinefen.getInstance().setCacheFilePrefix("")
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val binding: ActivityPagerBinding? = DataBindingUtil.setContentView(this, R.layout.activity_pager_fullscreen)

        // Bundle.getInt yields 0 when the key is missing, while a missing extras bundle throws
        // here.
        position = intent.extras!!.getInt("POSITION")
        referenceId = intent.extras!!.getString("ID_REFERENCE")

        // Must come after both extras are read.
        initPager()

        binding?.layoutToolbar?.setToolbarOptions(ToolbarOptions("", true))
        binding?.layoutToolbar?.backButton?.setOnClickListener { onBackPressed() }
        Analytics.logScreenView("WebcamsDetailPage", this)
    }

    override fun onDestroy() {
        AppLog.log("WelcomeActivity", "On destroy")
        super.onDestroy()
    }

    override fun onResume() {
        AppLog.log("On resume", "WebcamDetailActivity onResume()")
        super.onResume()
    }
}

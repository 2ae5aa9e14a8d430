/*
 * Lets the user swipe between favorites in a ViewPager2, one WeatherDetailFragment page per
 * favorite id. FavoriteWeatherViewModel holds the favorite list and the current id. The current id
 * is set from the intent, from each page swipe and from new intents. Whenever the favorites list
 * changes, the pager is jumped back to the page of that id. The toolbar follows the page shown,
 * and on resume a geo fetch refreshes the fragment of the current page.
 */
package com.brinefen.mobile.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.mobile.weather.R
import screens.WeatherBaseActivity
import core.AppComponent
import stats.StatsTracker
import detail.WeatherDetailFragment
import adapters.FavoritePagerAdapter
import model.FavoriteItem
import viewmodel.AppViewModelFactory
import viewmodel.FavoriteWeatherViewModel
import databinding.FavoriteWeatherBinding
import databinding.ToolbarBinding
import tracking.Tracker
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import core.AppStartupHelper

class ActivityFavoriteWeather : WeatherBaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AppViewModelFactory(AppComponent.repository())
        ).get(FavoriteWeatherViewModel::class.java)
    }
    private var toolbarView: ToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_detail)
        ApplicationBrinefen.getInstance().registerPush(null)
        // Optional color passed by the caller; nothing changes when it is absent.
        val backgroundColor = intent?.extras?.getString("ARG_BACKGROUND_COLOR")
        applyBackgroundColor(backgroundColor)
        val binding = DataBindingUtil.setContentView<FavoriteWeatherBinding>(this, R.layout.activity_weather_detail)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );

        toolbarView = binding.toolbar
        Tracker.track(binding.toolbar.root)
        setupViewPager()
        trackAppStart()
    }

    /**
     * Does nothing for a null id or an id the view model cannot place. The jump happens without a
     * scroll animation.
     */
    private fun selectPageById(id: String?) {
        if (id == null) {
            return
        }
        viewModel.getIndex(id)?.let { index ->
            pager.setCurrentItem(index, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    /**
     * Shared by all bindView lookups, so each id is searched in the view tree once and then served
     * from here.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * The lazy uses no locking, so it must be read from one thread only, the main thread here. The
     * unchecked cast fails with ClassCastException on first access if the view is of another type.
     */
    fun <T : View> Activity.bindView(id: Int): Lazy<T> {
        @Suppress("UNCHECKED_CAST")
        return lazy(LazyThreadSafetyMode.NONE) { viewCache.getOrPut(id) { findViewById(id) } as T }
    }

    private fun setupViewPager() {
        // The current id is stored before the observer is attached, so the first favorites
        // emission can select the matching page.
        viewModel.setCurrentId(intent?.extras?.getString("ID_MAIN_OBJECT"))
        pager.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive.
        pager.offscreenPageLimit = 1
        viewModel.favorites.observe(this, { onFavoritesChanged(it) })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The toolbar updates first. Then the id of the page now shown is stored, so a
                // later list change keeps this favorite selected even if its index moves.
                this@ActivityFavoriteWeather.onPageSelected(position)
                val favorite = viewModel.getItem(position)
                viewModel.setCurrentId(favorite?.id)
            }
        })

        findViewById<View>(R.id.HeaderBackIcon).setOnClickListener { v -> onBackClicked(v) }
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onPageSelected(position: Int) {
        updateToolbarForPage(position)
    }

    private val pagerAdapter by lazy { FavoritePagerAdapter(this) }

    interface ToolbarClickListener {
        fun onToolbarClick(v: View)
    }

    private fun onFavoritesChanged(it: List<FavoriteItem>) {
        updateFavoritePages(it)
    }

    private fun updateToolbarForPage(position: Int) {
        // No change to the toolbar when the view model has no options for that position.
        val options = viewModel.getOptions(position) ?: return
        toolbarView?.setOptions(options)
    }

    /**
     * Resolved on first access in setupViewPager, after setContentView, through the cached
     * bindView lookup.
     */
    private val pager: ViewPager2 by bindView(R.id.Pager)

    private fun updateFavoritePages(it: List<FavoriteItem>) {
        // The adapter gets ids only. Reselecting afterwards counters index shifts, for example a
        // favorite at index 2 lands at index 1 when one before it is removed.
        pagerAdapter.setItems(it.map { it.id })
        selectPageById(viewModel.currentId)
    }

    /**
     * When this instance is reused for a new intent, the new id is stored and its page shown
     * without recreating the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.setCurrentId(intent?.extras?.getString("ID_MAIN_OBJECT"))
        selectPageById(intent?.extras?.getString("ID_MAIN_OBJECT"))
    }

    fun trackAppStart() {
        // The stats call runs off the main thread. The startup helper then runs back on the UI
        // thread with this activity.
        doAsync {
            StatsTracker.track("stats_app_start", applicationContext)
            uiThread {
                AppStartupHelper.trackStartup(this@ActivityFavoriteWeather)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCurrentPage()
    }

    private fun applyBackgroundColor(backgroundColor: String?) {
        backgroundColor?.let {
            window.decorView.setBackgroundColor(Color.parseColor("#$it"))
        }
    }

    fun refreshCurrentPage() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, so this lookup finds the
        // page only while the item id equals the position. A missing fragment leaves the cast null
        // and skips the refresh.
        ApplicationBrinefen.getInstance().geoService.fetch(0, null) {
            (supportFragmentManager.findFragmentByTag("f" + pager.currentItem) as WeatherDetailFragment?)?.refresh()
        }
    }

    override fun onBackPressed() {
        // When this is the last activity in its task, the overview is started in a new task with a
        // slide animation, so that back leads to the overview. super then finishes this activity
        // in every case.
        if (isTaskRoot) {
            startActivity(Intent(this, ActivityFavoriteOverview::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        super.onBackPressed()
    }
}

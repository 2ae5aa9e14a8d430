/*
 * Main screen that lists favorites in an OverviewFragment and restyles itself from
 * FavoriteOverviewViewModel. A fixed blue background is set first. The view model's
 * backgroundColor and gradientColors then recolor the window and the gradient view, and
 * updateRequired can raise an update notice. Pull-to-refresh starts a geo fetch. The spinner stops
 * either when that fetch calls back or when the app-wide geo listener registered here reports;
 * onDestroy clears that listener again.
 */
package com.brinefen.mobile.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinefen.mobile.weather.R
import favorites.FavoriteOverviewViewModel
import favorites.FavoriteOverviewViewModelFactory
import core.AppComponent
import overview.OverviewFragment
import helpers.Navigator
import helpers.Utils
import logging.ErrorLogger
import toolbar.ToolbarOptions
import databinding.FavoriteOverviewBinding
import tracking.Tracker

class ActivityFavoriteOverview : BaseActivity() {
    /**
     * Built lazily with a factory over the shared repository. The first access happens in
     * onCreate, once observers are attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            FavoriteOverviewViewModelFactory(AppComponent.repository())
        ).get(FavoriteOverviewViewModel::class.java)
    }

    private lateinit var binding: FavoriteOverviewBinding

    /**
     * Only called from showOverviewFragment, and that call passes false, so the update flag is not
     * posted from here. Passing true would post it and, through the updateRequired observer, show
     * the update notice.
     */
    private fun setupRefresh(updateRequired: Boolean) {
        binding.refresh.setOnRefreshListener { onRefreshRequested() }
        // Registers one listener on the application. onDestroy passes null to drop it, so the
        // application no longer calls back into this finished activity.
        ApplicationBrinefen.getInstance().addGeoListener { onRefreshResult(it) }
        if (updateRequired) {
            viewModel.mutableUpdateRequired.postValue(true)
        }
    }

    override fun isMainScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before the layout is inflated.
        trackHit(0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite)

        // Placeholder color shown until backgroundColor emits.
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.overview_background_blue))

        viewModel.backgroundColor.observe(this, { onBackgroundColorChanged(it) })
        viewModel.gradientColors.observe(this, { onGradientColorsChanged(it) })
        viewModel.updateRequired.observe(this, { onUpdateRequired(it) })
        // Called after all three observers are in place so that no early value is missed.
        viewModel.load()
        initBaseViews()
        showOverviewFragment(OverviewFragment())
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );

        Tracker.track(binding.toolbar?.root)
    }

    override fun onDestroy() {
        ApplicationBrinefen.getInstance().addGeoListener(null)
        super.onDestroy()
    }

    override fun hasBackNavigation(): Boolean = false

    private fun onBackgroundColorChanged(backgroundColor: String?) {
        applyBackgroundColor(backgroundColor)
    }

    private fun onGradientColorsChanged(gradient: Triple<String, String, String>) {
        applyGradientBackground(gradient)
    }

    private fun onUpdateRequired(updatedRequired: Boolean?) {
        showUpdateDialog(updatedRequired)
    }

    private fun onRefreshRequested() {
        refreshOverview()
    }

    private fun refreshOverview() {
        // Passes 0 and no id. The callback ends the spinner even when the geo listener is not
        // triggered.
        ApplicationBrinefen.getInstance().geoService.fetch(0, null) {
            binding.refresh.isRefreshing = false
        }
    }

    /**
     * The error text is not shown. The spinner is stopped whether or not an error came back.
     */
    private fun onRefreshResult(errorLocalized: String?) {
        stopRefreshing()
    }

    private fun stopRefreshing() {
        binding.refresh.isRefreshing = false
    }

    private fun applyBackgroundColor(backgroundColor: String?) {
        // Prefixes '#', so the view model value must be bare hex digits.
        window.decorView.setBackgroundColor(Color.parseColor("#$backgroundColor"))
    }

    private fun applyGradientBackground(gradient: Triple<String, String, String>) {
        // Unlike the single background color, these three strings are parsed as given and so must
        // already carry their '#'. If any one fails to parse, the previous gradient stays and only
        // a log entry is written.
        try {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(gradient.first),
                    Color.parseColor(gradient.second),
                    Color.parseColor(gradient.third)
                )
            )
            binding.gradient.background = drawable
        } catch (e: Exception) {
            ErrorLogger.logError("Color from first item unknown color ${e.message}")
        }
    }

    private fun showUpdateDialog(updatedRequired: Boolean?) {
        // Only an explicit true shows the notice; false and null do nothing.
        if (updatedRequired == true) {
            Utils.showUpdateNotice(this, "2.16")
        }
    }

    private fun showOverviewFragment(overviewFragment: OverviewFragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, overviewFragment).commit()
        setupRefresh(false)
        binding.toolbar?.setOptions(ToolbarOptions(getString(R.string.title_overview), false, true, true))
        // This screen has no back navigation, so the toolbar's back-click slot opens settings
        // instead.
        binding.toolbar?.setOnBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) = openSettings(v)
        })
    }

    private fun openSettings(v: View?) {
        Navigator.openSettings(this@ActivityFavoriteOverview)
    }
}

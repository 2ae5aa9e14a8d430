/*
 * Shows the weather detail for the one favorite whose id arrives in the launching intent. onCreate
 * hosts a WeatherDetailFragment for that id and wires the toolbar to BrowseWeatherViewModel.
 * toolbarState sets the toolbar options, each selectedFavorite change is passed back into
 * selectFavorite, and title clicks go to onTitleClick. On each resume the geo service fetches
 * again, and every hosted detail fragment is refreshed when the fetch calls back.
 */
package com.brinefen.mobile.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brinefen.mobile.weather.R
import screens.WeatherBaseActivity
import core.AppComponent
import favorites.ColorResolver
import detail.WeatherDetailFragment
import toolbar.ToolbarOptions
import model.FavoriteItem
import viewmodel.AppViewModelFactory
import viewmodel.BrowseWeatherViewModel
import databinding.ToolbarBinding
import databinding.WeatherBrowseBinding
import tracking.Tracker

class ActivityBrowseWeather : WeatherBaseActivity() {

    /**
     * Created on first use with a factory backed by the shared repository, so the same instance
     * survives configuration changes for this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AppViewModelFactory(AppComponent.repository())
        ).get(BrowseWeatherViewModel::class.java)
    }
    private var toolbarView: ToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the intent carries no id. The null is still passed to the fragment, the
        // observers and loadData.
        val favoriteId = getMainObjectId()
        setContentView(R.layout.activity_weather_detail)
        ApplicationBrinefen.getInstance().registerPush(null)
        applyBackgroundColor(ColorResolver.resolve("clear"))
        // This replaces the layout set above, so the views bound here are the ones on screen.
        val bdn = DataBindingUtil.setContentView<WeatherBrowseBinding>(this, R.layout.activity_weather_browse)
        toolbarView = bdn.toolbar
        bdn.toolbar.backButton.setOnClickListener { v -> onBackButtonClick(v) }

        showFragment(WeatherDetailFragment.newInstance(favoriteId))

        // Observers are attached before loadData so the first emissions are not missed.
        viewModel.toolbarState.observe(this, { onToolbarStateChanged(it) })
        viewModel.selectedFavorite.observe(this, { onFavoriteSelected(favoriteId, it) })
        viewModel.loadData(favoriteId)
        bdn.toolbar?.setOnToolbarClickListener(object : ActivityFavoriteWeather.ToolbarClickListener {
            override fun onToolbarClick(v: View) {
                viewModel.onTitleClick(favoriteId)
            }

        })
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        Tracker.track(bdn.toolbar?.root)
    }

    private fun onBackButtonClick(v: View) {
        navigateBack(v)
    }

    private fun onToolbarStateChanged(options: ToolbarOptions) {
        setToolbarState(options)
    }

    private fun onFavoriteSelected(favoriteId: String?, favorite: FavoriteItem?) {
        applyFavoriteSelection(favoriteId, favorite)
    }

    /**
     * Reads the "ID_MAIN_OBJECT" extra and returns null when there are no extras or no such key.
     */
    private fun getMainObjectId(): String? = intent.extras?.getString("ID_MAIN_OBJECT")

    private fun navigateBack(v: View) {
        onBackPressed()
    }

    private fun setToolbarState(options: ToolbarOptions) {
        toolbarView?.setOptions(options)
    }

    private fun applyFavoriteSelection(favoriteId: String?, favorite: FavoriteItem?) {
        viewModel.selectFavorite(favoriteId)
    }

    private fun applyBackgroundColor(backgroundColor: String?) {
        backgroundColor?.let {
            // The value is expected without a leading '#', for example "FFFFFF" becomes "#FFFFFF".
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            window.decorView.setBackgroundColor(Color.parseColor("#$it"))
        }
    }

    private fun showFragment(fragment: Fragment?) {
        // A null fragment is skipped. Otherwise replace removes whatever already sits in
        // fragment_container.
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment
                )
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun onResume() {
        super.onResume()
        // The fetch callback walks all attached fragments and refreshes only the
        // WeatherDetailFragment ones.
        ApplicationBrinefen.getInstance().geoService.fetch(2, getMainObjectId()) {
            supportFragmentManager.fragments.forEach {
                if (it is WeatherDetailFragment) {
                    it.refresh()
                }
            }
        }
    }
}

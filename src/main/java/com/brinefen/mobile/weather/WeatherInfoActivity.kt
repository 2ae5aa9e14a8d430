/*
 * Hosts WeatherForecastFragment in a single-container activity. onCreate tracks the screen, sets
 * the data-bound layout and gives the toolbar a title option before setupToolbar runs. It then
 * places a new forecast fragment into fragment_container with slide animations.
 */
package com.brinefen.mobile.weather

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.OneFragmentBinding
import com.brinefen.mobile.activity.BaseActivity
import fragments.WeatherForecastFragment
import toolbar.ToolbarOptions
import tracking.Tracker

open class WeatherInfoActivity : BaseActivity() {
    private var binding: OneFragmentBinding? = null
    private fun replaceFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left
            )
        transaction.q(R.id.fragment_container, targetFragment).i()
    }

    private fun showWeatherFragment() {
        val bundle = Bundle()
        // The timestamp records when this fragment was built and reaches it through the bundle
        // under CURRENT_TIMESTAMP_MILLIS.
        bundle.putLong("CURRENT_TIMESTAMP_MILLIS", System.currentTimeMillis())
        val weatherFragment: Fragment = WeatherForecastFragment()
        weatherFragment.E1(bundle)
        replaceFragment(weatherFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.track(this)
        binding = DataBindingUtil.setContentView<OneFragmentBinding>(
            this,
            R.layout.activity_one_fragment,
            null
        )
        // If the binding is null, the toolbar title is skipped, but setupToolbar still runs.
        val toolbarBinding = if (binding == null) null else binding!!.toolbar
        toolbarBinding?.setOptions(
            ToolbarOptions(
                getString(R.string.title_weather_forecast)
            )
        )
        setupToolbar()
        // Runs on every onCreate, including recreation with a saved state, so each creation builds
        // a new fragment with a fresh timestamp.
        showWeatherFragment()
    }
}

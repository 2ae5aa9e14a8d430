/*
 * Hosts an IncaFragment under a toolbar headed with the weather map title. On create it clears the
 * app component's cache, reads the main object id and places the fragment with all intent extras
 * as its arguments. Each resume, the first one included, calls refreshPage, which asks the geo
 * service to refresh.
 */
package com.brinefen.mobile.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brinefen.mobile.weather.R

import analytics.Analytics

import inca.IncaFragment

import component.AppComponent

import databinding.OneFragmentBinding

import toolbar.ToolbarOptions

import util.Tracker

class IncaDetailActivity : BaseActivity() {


    override val isHeaderVisible: Boolean
        get() = false

    override val isFullScreen: Boolean
        get() = true



    private var binding: OneFragmentBinding? = null
    private var objectId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache is cleared before the fragment is created, so the fragment starts with an
        // emptied cache.
        clearCache()

        objectId = intent.getStringExtra("ID_MAIN_OBJECT")

        Tracker.register(this)






        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_fragment, null)
        showFragment()
        binding?.toolbar?.setOptions(ToolbarOptions(headline = getString(R.string.title_weather_map)))

        initHeaderDefaults()
        Analytics.trackPage("ValviToView", this)
    }

    private fun clearCache() {
        AppComponent.instance.get().clearCache()
    }

    /**
     * Creates a new IncaFragment with the extras of the intent
     * and shows it in the fragment container view
     */
    private fun showFragment() {
        val fragIncaBundle = Bundle()

        val extras = intent.extras
        // With no extras an empty bundle is used, so the fragment always gets non-null arguments.
        fragIncaBundle.putAll(extras ?: Bundle())

        val fragInca = IncaFragment()
        fragInca.arguments = fragIncaBundle

        // The four animations are, in order, for enter, exit, and enter and exit when the back
        // stack is popped; replace swaps out any fragment already in the container.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_left)
                .replace(R.id.fragment_container, fragInca)
                .commit()
    }


    override fun onResume() {
        super.onResume()

        refreshPage()
    }

    /**
     * This is public and also runs on every onResume.
     */
    fun refreshPage() {
        ApplicationBrinefen.getInstance().geoService.refresh(0, null)
    }

}

/*
 * Hosts the weather forecast fragment for one region, kept as a string of the form name_id such as
 * "Staat_1". onCreate reads the region from the intent; if it is absent, it opens region selection
 * and stops before setting up the toolbar or layout. onActivityResult accepts a result code of 300
 * by storing and saving the chosen region and loading the fragment, and it closes the screen for
 * any other code. The companion's back handler opens region selection rather than finishing.
 */
package com.brinefen.mobile.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinefen.mobile.weather.R
import h5.ForecastFragmentListener
import i4.RegionSelectListener2
import i5.WeatherForecastFragment
import k4.AppComponent
import t5.ToolbarOptions
import v5.OneFragmentBinding
import z1.Tracker
import b5.Navigator

open class WeatherForecastActivity : BaseActivity() {
    private var selectedRegion: String? = null
    private var binding: OneFragmentBinding? = null

    /**
     * Parses the second underscore-separated part as a number, so "Staat_1" gives 1; a value
     * without an underscore throws on split[1], and a non-numeric second part throws
     * NumberFormatException.
     */
    private val regionId: Int?
        get() {
            if (selectedRegion != null) {
                val split = selectedRegion!!.split("_".toRegex()).toTypedArray()

                return split[1].toInt()
            } else {
                return null
            }
        }

    /**
     * Returns the first underscore-separated part. For "Staat_1" that is "Staat", and with no
     * underscore it is the whole string.
     */
    private val regionName: String?
        get() {
            if (selectedRegion != null) {
                val split = selectedRegion!!.split("_".toRegex()).toTypedArray()

                return split[0]
            } else {
                return null
            }
        }

    override fun hasHomeButton(): Boolean {
        return true
    }

    private fun showFragment(fragment: Fragment) {
        // Replaces whatever fragment is in the container, with slide animations for enter, exit,
        // pop enter and pop exit; no back stack entry is added.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, fragment).commit()
    }

    private fun loadForecastFragment() {
        val arguments = Bundle()

        // Falls back to id 1 and reference "Staat" when no region is set; for "Bern_7" the
        // fragment gets 7 and "Bern".
        arguments.putInt("ID_MAIN_OBJECT", regionId ?: 1)
        arguments.putString("reference", regionName ?: "Staat")

        val fragment = WeatherForecastFragment()
        fragment.setForecastListener(ForecastFragmentListener())
        fragment.setRegionSelectListener(RegionSelectListener2(this))

        fragment.setArguments(arguments)
        showFragment(fragment)
    }

    override fun shouldShowBottomBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 300) {
            // A missing extra defaults to "Staat_1", and the value is persisted before the
            // fragment reads it through regionId and regionName.
            selectedRegion = (data?.getStringExtra("COUNTRY_REGION_RESULT") ?: "Staat_1") as String?

            AppComponent.getInstance().regionSettings().setSelectedRegion(selectedRegion)
            AppComponent.getInstance().regionSettings().save()

            loadForecastFragment()
        } else {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.selectedRegion = intent.getStringExtra("ID_MAIN_OBJECT")

        Tracker.trackActivity(this)
        this.binding = DataBindingUtil.setContentView<OneFragmentBinding>(this, R.layout.activity_one_fragment, null)

        // without a region the user has to pick one first
        if (this.selectedRegion == null) {
            Navigator.showRegionSelection(this)
            return
        }

        binding?.toolbar?.setOptions(ToolbarOptions(getString(R.string.title_weather_forecast)))

        initLayout()

        loadForecastFragment()
    }

    companion object {

        @JvmStatic
        fun onBackClicked(activity: WeatherForecastActivity, v: View) {
            navigateBack(activity, v)
        }

        private fun navigateBack(activity: WeatherForecastActivity, v: View) {
            Navigator.showRegionSelection(activity)
        }
    }
}

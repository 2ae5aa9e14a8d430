/*
 * Hosts a ShareFragment full screen, giving it all of the activity's intent extras plus a sharing
 * footer text. The fragment is created only when there is no saved state, since the fragment
 * manager restores it after recreation. Back first pops any fragment back stack entry and only
 * then leaves the activity.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brinefen.mobile.weather.R
import e3.ShareFragment
import k4.AppComponent
import v5.FullscreenFragmentBinding

open class SnowForecastDetailActivity : BaseActivity() {
    private var binding: FullscreenFragmentBinding? = null


    override fun showsUpButton(): Boolean {
        return false
    }

    private fun logScreenView() {
        AppComponent.get().trackScreenView()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_fragment_fullscreen, null)

        if (savedInstanceState == null) showShareFragment()
    }

    override fun isActionBarVisible(): Boolean {
        return true
    }

    private fun showShareFragment() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val shareFragment = ShareFragment()
        val args = Bundle()
        // Copies every intent extra, so the fragment sees the same keys the caller sent.
        // SHARING_FOOTER is written afterwards, so it overrides any extra with that name.
        args.putAll(intent.extras)
        args.putString("SHARING_FOOTER", getString(R.string.weather_sharing_footer))
        shareFragment.arguments = args
        // add, not replace: the container is empty on first creation; after recreation the
        // restored fragment is kept and this is not called.
        ft.add(R.id.fragment_container, shareFragment)
        ft.commit()
    }
}

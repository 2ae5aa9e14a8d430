/*
 * Hosts a ConfiguratorFragment under a toolbar titled for customizing the look, and passes the
 * fragment every extra of the launching intent.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brinefen.mobile.weather.R
import configurator.ConfiguratorFragment
import databinding.OneFragmentBinding
import tracking.Tracker
import toolbar.ToolbarOptions

class ConfiguratorActivity() : BaseActivity() {
    override fun isMainScreen(): Boolean = false
    override fun hasBackNavigation(): Boolean = true

    private var binding: OneFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.trackActivity(this)
        binding = DataBindingUtil.setContentView<OneFragmentBinding>(this, R.layout.activity_one_fragment, null)
        showConfiguratorFragment()
        binding?.toolbar?.setOptions(
            ToolbarOptions(
                getString(R.string.title_customize_look)
            )
        )
        // Called last, once the fragment transaction and the toolbar title are set.
        onContentReady()
    }

    private fun showConfiguratorFragment() {
        // A missing extras bundle becomes an empty one, so the fragment always receives a non-null
        // arguments bundle.
        val bundle = Bundle().apply { putAll(intent.extras ?: Bundle()) }
        val fragment = ConfiguratorFragment().apply { arguments = bundle }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

}

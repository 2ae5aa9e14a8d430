/*
 * Shows a precipitation forecast for the main object id passed as "ID_MAIN_OBJECT"; without that
 * id the screen navigates back at once. A region overview fragment sits at the root of the
 * container, and detail fragments are pushed onto the back stack, so back pops a detail and
 * restores the toolbar title before leaving the screen. Both fragment kinds report clicks to one
 * shared ForecastListener, which sends premium non-free selections to the in-screen detail (or to
 * login) and everything else to Navigator. A result from another screen can switch the country,
 * reload the repository and rebuild the overview.
 */
package com.brinefen.mobile.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import b5.Navigator
import com.brinefen.mobile.weather.R
import e3.ForecastDetailFragment
import e3.RegionOverviewFragment
import i4.RegionSelectListener
import k4.AppComponent
import l3.ForecastListener
import m3.ContentCategory
import t5.ToolbarOptions
import v5.OneFragmentBinding
import z1.Tracker

open class SnowForecastActivity  : BaseActivity() {
    private var mainObjectId: Int? = null
    private var binding: OneFragmentBinding? = null

    private fun logScreenView() {
        AppComponent.get().trackScreenView()
    }

    override fun showsUpButton(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 300 is treated as a country choice; any other result, including a
        // cancel, closes this screen. Null data or a missing ID_COUNTRY falls back to country 1.
        if (resultCode == 300) {
            mainObjectId = data?.getIntExtra("ID_COUNTRY", 1) ?: 1
            AppComponent.get().repository().setCountryId(mainObjectId)
            AppComponent.get().repository().reload()
            // Rebuilt without clearing the back stack, replacing whatever fragment is currently
            // shown.
            showRegionList(false)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // After the pop, the title reverts to the overview title that showDetailFragment had
            // replaced.
            binding?.toolbar?.titleView?.text = getString(R.string.title_precipitation)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView()
        // -1 is the default for a missing extra and sends the user back below instead of building
        // the screen.
        mainObjectId = intent.getIntExtra("ID_MAIN_OBJECT", -1)

        Tracker.attach(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_fragment, null)

        if (mainObjectId == -1) {
            Navigator.goBack(this)
        } else {
            binding?.toolbar?.setOptions(ToolbarOptions(getString(R.string.title_precipitation)))
            setupToolbar()

            showRegionList(false)
        }
    }

    override fun isActionBarVisible(): Boolean {
        return true
    }

    companion object {

        fun onHeaderClicked(activity: SnowForecastActivity, v: View) {
            onNavigationClicked(activity, v)
        }

        private fun onNavigationClicked(activity: SnowForecastActivity, view: View) {
            Navigator.goBack(activity)
        }

        fun openDetail(activity: SnowForecastActivity, type: Int?, secondaryObjectId: Long?, title: String?, isPremium: Boolean?) {
            activity.showDetailFragment(type, secondaryObjectId, title, isPremium)
        }

        fun dispatchObjectClick(activity: SnowForecastActivity, mainObjectType: Int?, mainObjectId: Int?, secondaryObjectId: Long?, startTime: Long?, isPremium: Boolean?) {
            activity.openObjectDetail(mainObjectType, mainObjectId, secondaryObjectId, startTime, isPremium)
        }
    }

    /**
     * One instance is shared by every fragment passed through attachListener.
     */
    private val forecastListener = object : ForecastListener {
        override fun onObjectClick(view: View, index: Int, mainObjectType: Int?, startTime: Long?, mainObjectId: Int?, isPremium: Boolean?) {
            SnowForecastActivity.dispatchObjectClick(this@SnowForecastActivity, mainObjectId, mainObjectType, null, startTime, isPremium)
        }

        override fun onObjectSelected(view: View, startTime: Long?, secondaryObjectId: Long?, title: String?, type: Int?, mainObjectId: Int?, isPremium: Boolean?, openInNewScreen: Boolean) {
            // If isPremium is true and type is null or not the Free id, the detail opens in this
            // screen. If isPremium is true with the Free id, or isPremium is false or null, the
            // click goes through dispatchObjectClick to Navigator.openObject.
            if (isPremium == true) {
                val freeType = ContentCategory.Type.Free.id
                if (type == null || type != freeType) {
                    SnowForecastActivity.openDetail(this@SnowForecastActivity, type, secondaryObjectId, title, openInNewScreen)
                    return
                }
            }

            SnowForecastActivity.dispatchObjectClick(this@SnowForecastActivity, type, mainObjectId, secondaryObjectId, startTime, openInNewScreen)
        }
    }

    private fun attachListener(fragment: Fragment) {
        if (fragment is RegionOverviewFragment) {
            fragment.setListener(forecastListener)
        } else if (fragment is ForecastDetailFragment) {
            fragment.setListener(forecastListener)
        }
    }

    /**
     * When isPremium is true, the login screen opens and no fragment is shown. Otherwise missing
     * values take defaults: the Detail id for type, 1 for the main object and 0 for the secondary
     * object. The fragment is added to the back stack, so back returns to the overview.
     */
    private fun showDetailFragment(type: Int?, secondaryObjectId: Long?, title: String?, isPremium: Boolean?) {
        if (isPremium == true) {
            Navigator.openLogin(this)
            return
        }

        binding?.toolbar?.titleView?.text = title

        val arguments = Bundle()
        arguments.putInt("TYPE", type ?: ContentCategory.Type.Detail.id)
        arguments.putInt("ID_MAIN_OBJECT", mainObjectId ?: 1)
        arguments.putLong("ID_SECONDARY_OBJECT", secondaryObjectId ?: 0L)

        val f = ForecastDetailFragment()
        attachListener(f)
        f.arguments = arguments
        replaceFragment(f, true, false)
    }

    private fun openObjectDetail(type: Int?, mainObjectType: Int?, secondaryObjectId: Long?, startTime: Long?, isPremium: Boolean?) {
        // The activity's own mainObjectId, defaulting to 1, is passed here rather than an id taken
        // from the click.
        Navigator.openObject(this, type, mainObjectId ?: 1, mainObjectType, secondaryObjectId, startTime, isPremium)
    }

    /**
     * With clearBackStack, every back stack entry is popped and each remaining fragment is removed
     * in its own transaction before the new one is placed. The four animations are enter, exit,
     * pop-enter and pop-exit. addToStack lets back undo the replacement.
     */
    private fun replaceFragment(fragment: Fragment, addToStack: Boolean, clearBackStack: Boolean) {

        if (clearBackStack) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            for (f in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(f).commit()
            }
        }

        val ft = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right,
                        R.anim.slide_in_left)
                .replace(R.id.fragment_container, fragment)

        if (addToStack) {
            ft.addToBackStack(null)
        }

        ft.commit()
    }

    /**
     * The overview is never added to the back stack, so it is the bottom screen and back from it
     * leaves the activity.
     */
    private fun showRegionList(clearBackStack: Boolean) {
        val arguments = Bundle()
        arguments.putInt("TYPE", ContentCategory.Type.Overview.id)
        arguments.putInt("ID_MAIN_OBJECT", mainObjectId ?: 1)

        val f = RegionOverviewFragment()
        attachListener(f)
        f.setSelectListener(RegionSelectListener(this))
        f.arguments = arguments
        replaceFragment(f, false, clearBackStack)
    }
}

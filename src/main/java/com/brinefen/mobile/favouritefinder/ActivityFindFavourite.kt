/*
 * Hosts a SearchFragment in which the user browses regions and favourites, swapping in a new
 * SearchFragment for each drill-down level. Item clicks are routed by type and region id: a
 * favourite opens directly, some ids open search or need location permission, and other regions
 * reload the list scoped to that region or country. Drill-down levels go on the fragment back
 * stack, and onBackPressed pops them one at a time before closing. For the location path, the
 * region is kept in lastRegion while permission is requested with code 300, and
 * onRequestPermissionsResult continues from it.
 */
package com.brinefen.mobile.favouritefinder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brinefen.mobile.activity.BaseActivity
import com.brinefen.mobile.weather.R
import b5.Navigator
import g5.ToolbarClickListener
import k4.AppComponent
import r1.SearchFragment
import s1.ItemAdapter
import t5.ToolbarOptions
import v5.OneFragmentBinding
import x1.Favourite
import x1.Region
import z1.PermissionUtils
import z1.Toaster
import z1.Tracker

open class ActivityFindFavourite : BaseActivity() {
    private var binding: OneFragmentBinding? = null
    /**
     * Holds the region across the permission dialog; it is read only by
     * onRequestPermissionsResult.
     */
    private var lastRegion: Region? = null

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    private fun showFavourite(favourite: Favourite?) {
        // A null favourite passes a null region id to the navigator.
        Navigator.openFavourite(this, favourite?.getRegionId())
    }

    override fun onBackPressed() {
        // Unwinds drill-down levels first, so back leaves the activity only from the first level.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Called only for its side effects
        AppComponent.get().favourites()
        Tracker.start(this)

        // The layout supplies the toolbar and the fragment container that showFragment replaces
        // into.
        binding = DataBindingUtil.setContentView<OneFragmentBinding>(
            this,
            R.layout.activity_one_fragment, null
        )

        // With hasHeader false, the first level is not added to the back stack, so pressing back
        // here closes the activity.
        showSearchFragment(false, null, null, getString(R.string.title_search), false)

        binding?.toolbar?.setOptions(
            ToolbarOptions(
                getString(R.string.title_search),
                true,
                false,
                false,
                null,
                false,
                true
            )
        )

        binding?.toolbar?.setToolbarListener(ToolbarClickListener(this))
        initUi()
    }

    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        clearBackStack: Boolean
    ) {
        // Pops every back stack entry, including the first, and then removes each remaining
        // fragment in its own transaction.
        if (clearBackStack) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.fragments?.forEach {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        // The four animations are enter, exit, pop-enter and pop-exit, so popping plays them in
        // the reverse direction.
        val transaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left
            )
            .replace(R.id.fragment_container, fragment)

        if (addToBackStack)
            transaction.addToBackStack(null)

        transaction
            .commit()
    }

    private fun showSearchFragment(
        showRegionsOnly: Boolean,
        type: String?,
        id: String?,
        region: String?,
        hasHeader: Boolean
    ) {
        // Starts from the activity's intent extras; the keys put below override any extras with
        // the same name.
        val args = Bundle()

        val bundleExtra: Bundle? = intent.getExtras()
        if (bundleExtra != null) {
            args.putAll(bundleExtra)
        }

        args.putString("reference"    , type)
        args.putString("ID_REFERENCE" , id)
        args.putString("title"        , region)
        args.putString("title"        , region)
        args.putBoolean("SHOW_NEARBY" , true)
        args.putBoolean("SHOW_MAP_ITEM", false)
        args.putBoolean("focusSearch" , true)

        val fragment = SearchFragment()
        fragment.setArguments(args)

        fragment.setItemClickListener(object : ItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?, item: Any?) {
                when (item) {
                    is Favourite -> {
                        showFavourite(item)
                        return
                    }
                    is Region -> {
                        // Ids are compared against these exact values; a null id takes the region
                        // path and any other id takes the country path.
                        when (item.getId()) {
                            999999999 -> {
                                Navigator.openSearch(this@ActivityFindFavourite, null, "", null, null)
                                return
                            }
                            999999998 -> {
                                setLastRegion(item)
                                // Without permission, the request has already been started and the
                                // stored lastRegion is resumed in onRequestPermissionsResult.
                                if (checkLocationPermission()) {
                                    searchRegion(item)
                                    return
                                }
                                return
                            }
                            null -> {
                                showSearchFragment(false, "Region", item.getReferenceId().toString(), item.getName(), true)
                            }
                            else -> {
                                showSearchFragment(false, "Country", item.getReferenceId().toString(), item.getName(), true)
                                return
                            }
                        }
                    }
                }
            }
        })

        // hasHeader doubles as addToBackStack and showRegionsOnly as clearBackStack; every call
        // shown passes false for the latter.
        showFragment(fragment, hasHeader, showRegionsOnly)
    }

    /**
     * Returns true only if fine location is already granted; otherwise it starts the request and
     * returns false, and the answer arrives asynchronously.
     */
    protected open fun checkLocationPermission(): Boolean {
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)) {
            return true
        }
        PermissionUtils.request(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 300)
        return false
    }

    fun setLastRegion(region: Region?) {
        this.lastRegion = region
    }

    fun searchRegion(region: Region?) {
        showSearchFragment(false, "Region", region?.getReferenceId().toString(), region?.getName(), true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 300 must match the request code used in checkLocationPermission.
        if (requestCode == 300) {
            // An empty result array, as when the request is interrupted, counts as denied and
            // shows the toast.
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                searchRegion(this.lastRegion)
                return
            }
            Toaster.show(this, getString(R.string.title_permission_needed))
        }
    }
}

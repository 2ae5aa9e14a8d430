/*
 * Hosts a generic list screen that is set up entirely by intent extras. The main fragment, and an
 * optional bottom fragment, are created by class name through reflection. A title is required, and
 * flags control soft-keyboard panning, a search field and a renamable done menu item. The main
 * fragment and its class name are kept, so a back press can call a public no-argument method named
 * "reflectionOnBackPressed" on it when that method exists. Close, cancel and the home button all
 * simply finish the activity.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinefen.mobile.weather.R
import i4.CloseClickListener
import i4.ToolbarDoneClickListener
import t5.ToolbarOptions
import v5.SimpleListBinding
import z1.Tracker
import java.lang.reflect.InvocationTargetException

open class SimpleBaseListFragmentActivity : BaseActivity() {
    private var searchView: SearchView? = null
    /**
     * Read in onCreateOptionsMenu, together with showMenuItem, to decide whether the menu is
     * inflated and whether the search item is shown.
     */
    private var searchEnabled: Boolean? = false
    private var searchHint: String? = null
    private var fragmentClassName: String? = null
    private var mainFragment: Fragment? = null
    private var optionsMenu: Menu? = null
    private var showMenuItem: Boolean? = null
    private var menuItemName: String? = null
    private var doneClickListener: View.OnClickListener? = null
    private lateinit var binding: SimpleListBinding


    private fun hideSecondaryView() {
        binding.toolbar.secondaryView.visibility = View.GONE
    }

    private fun setupCloseListener() {

        binding.toolbar.closeButton?.setOnClickListener(CloseClickListener(this))
    }

    /**
     * Creates fragmentClass through its public no-argument constructor, gives it all intent extras
     * as arguments and commits it into container fragment_id. A null name is looked up as "",
     * which fails like an unknown class. Any lookup or construction failure is printed and then
     * ends in RuntimeException "No fragment defined". A class that is not a Fragment fails the
     * cast with a ClassCastException, which is not caught here.
     */
    private fun loadFragment(fragmentClass: String?, fragment_id: Int): Fragment {
        var fragment: Fragment? = null

        try {
            fragment = Class.forName(fragmentClass ?: "").newInstance() as Fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        if (fragment == null) {
            throw RuntimeException("No fragment defined")
        } else {
            val fm = this.supportFragmentManager
            fragment.arguments = intent.extras
            // commit() is asynchronous, so the fragment is attached after the current onCreate
            // work rather than immediately.
            fm.beginTransaction().replace(fragment_id, fragment).commit()
        }
        return fragment
    }

    override fun onBackPressed() {
        // Runs before super.onBackPressed, so the fragment is told about the back press before the
        // activity pops or finishes.
        invokeFragmentMethod("reflectionOnBackPressed")
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Looks up a public method with no parameters named methodName on the main fragment's class
     * and calls it on mainFragment. Every failure is swallowed, so fragments need not define the
     * method. This covers a missing method, a null fragment or class name, and an exception thrown
     * inside the method (wrapped as InvocationTargetException).
     */
    private fun invokeFragmentMethod(methodName: String) {
        try {
            Class.forName(fragmentClassName ?: "").getMethod(methodName).invoke(mainFragment)
        } catch (e: NullPointerException) {
            //ignore
        } catch (e: NoSuchMethodException) {
            //ignore
        } catch (e: IllegalAccessException) {
            //ignore
        } catch (e: IllegalArgumentException) {
            //ignore
        } catch (e: InvocationTargetException) {
            //ignore
        } catch (e: ClassNotFoundException) {
            //ignore
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_list)

        Tracker.attach(this)
        // Without extras, no fragment, title or toolbar options are set and the layout stays
        // empty.
        if (intent == null || intent.extras == null) {
            return
        }

        val extras = intent.extras!!
        val fragmentClass = extras.getString("fragment_class")
        val bottomFragmentClass = extras.getString("fragment_bottom_class")
        val title = extras.getString("title")
        val softKbdMode = extras.getBoolean("softkeyboard_pan", false)
        showMenuItem = extras.getBoolean("menu_item_show", false)
        menuItemName = extras.getString("menu_item_name", "")

        // The title is checked before any fragment is loaded, so a missing title fails without
        // creating fragments.
        if (title == null) {
            throw RuntimeException("No title defined")
        }
        if (softKbdMode) {
            // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing
            // the layout.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        searchEnabled = extras.getBoolean("search_enabled", false)
        searchHint = extras.getString("search_hint", "")
        mainFragment = loadFragment(fragmentClass, R.id.fragment_main)
        // The name is kept so invokeFragmentMethod looks up the same class that mainFragment was
        // built from.
        fragmentClassName = fragmentClass
        if (bottomFragmentClass != null) {
            // The bottom fragment is optional and no reference to it is kept, so back presses
            // notify only the main fragment.
            loadFragment(bottomFragmentClass, R.id.fragment_bottom)
        }
        hideSecondaryView()
        binding.toolbar.setOptions(ToolbarOptions(title, true))

        setupCloseListener()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // If the done item is wanted, the menu is inflated whatever the search setting. Search
        // alone also inflates it. With neither, optionsMenu stays null and the menu stays empty.
        if (!showMenuItem!!) {
            if (searchEnabled!!) {
                optionsMenu = menu
                menuInflater.inflate(R.menu.menu_simple_list, menu)
            }
        } else {
            optionsMenu = menu
            menuInflater.inflate(R.menu.menu_simple_list, menu)
        }

        if (optionsMenu != null) {
            // When shown, the done item takes menuItemName as its title, and the done listener is
            // created once and reused when the menu is rebuilt. Otherwise the inflated done item
            // is hidden, so only search can appear.
            if (showMenuItem!!) {
                optionsMenu!!.findItem(R.id.action_menu_done).title = menuItemName

                if (doneClickListener == null) {
                    doneClickListener = ToolbarDoneClickListener(this)
                }

            } else {
                optionsMenu!!.findItem(R.id.action_menu_done).isVisible = false
            }
        }



        // optionsMenu!! holds here because searchEnabled being true always leads to inflation
        // above.
        if (searchEnabled!!) {
            val item = optionsMenu!!.findItem(R.id.action_search)
            item.isVisible = true
            val searchView = item.actionView as SearchView
            this.searchView = searchView
            this.searchView!!.queryHint = searchHint
            // With iconified mode off, the query field appears expanded at once rather than as a
            // search icon.
            this.searchView?.isIconified = false
            this.searchView?.isIconifiedByDefault = false

        }

        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar home button closes this screen instead of navigating to a parent activity.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(menuItem)
    }

    companion object {

        /**
         * The close and cancel handlers both end in activity.finish().
         */
        fun onCloseClicked(activity: SimpleBaseListFragmentActivity, view: View) {
            finishFromView(activity, view)
        }

        private fun finishFromView(activity: SimpleBaseListFragmentActivity, view: View) {
            activity.finish()
        }

        fun onCancelClicked(activity: SimpleBaseListFragmentActivity, view: View) {
            finishFromClick(activity, view)
        }

        private fun finishFromClick(activity: SimpleBaseListFragmentActivity, view: View) {
            activity.finish()
        }
    }
}

/*
 * Lets the user reorder and deactivate saved favorites and switch geolocated weather on or off.
 * Favorites load from the database on a background thread in onResume and are shown through
 * FavoritesAdapter in a DragSortListView. A drop rewrites every favorite's position and a removal
 * marks one favorite inactive; both then call onResume to reload the list. The geo checkbox drives
 * updateGeoLocation, which saves the preference and, when geolocation is on, asks for
 * fine-location permission or opens the location settings prompt. The permission answer comes back
 * through onRequestPermissionsResult under request code 2 and runs the same check again.
 */
package com.brinefen.mobile.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brinefen.mobile.weather.R

import com.mobeta.android.dslv.DragSortListView

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import navigation.Navigator

import analytics.Analytics

import favorites.FavoritesAdapter

import component.AppComponent

import api.ErrorHandler

import mapper.FavoriteMapper

import logging.AppLog

import toolbar.ToolbarOptions

import databinding.SettingsDragsortBinding

import util.BitmapLoader
import util.Preferences
import util.Tracker

class EditFavoritesActivity : BaseActivity(), ErrorHandler {

    companion object {

        /**
         * Checks if location services are enabled on this device.
         * Returns true if at least one provider is available
         * @param context - The activity's context
         * @return True if location services are available
         */
        fun isLocationEnabled(context: Context): Boolean {
            // If the setting is missing, locationMode stays at 0, which equals LOCATION_MODE_OFF,
            // so the method returns false.
            var locationMode = 0
            try {
                locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    private var binding: SettingsDragsortBinding? = null

    public override val isHeaderVisible: Boolean
        get() = false

    public override val isFullScreen: Boolean
        get() = true

    private var context: Context? = null
    private var adapter: FavoritesAdapter? = null
    /**
     * DragSortListView reports the list positions before and after a drag, and moveFavorite stores
     * the new order.
     */
    private val dropListener = DragSortListView.DropListener { from, to -> moveFavorite(from, to) }
    private val removeListener = DragSortListView.RemoveListener { onFavoriteSelected(it) }

    override fun onSyncFinished(errorCode: String) {
        AppLog.debug("Sync finished", "Sync finished")
    }


    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context is kept rather than the activity, and it is used to read the
        // preference below.
        context = applicationContext

        ApplicationBrinefen.getInstance().registerPush(null)
        Tracker.register(this)



        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_dragsort)
        binding?.toolbar?.actionIcon?.setImageResource(R.drawable.ic_favorite_add_black)
        binding?.toolbar?.setOptions(ToolbarOptions(
                headline = getString(R.string.button_edit_favorites),
                showHeaderBackButton = true,
                showHeaderMenuButton = false,
                showHeaderHomeButton = true))
        binding?.toolbar?.setBackListener(View.OnClickListener { onBackClicked(it) })

        binding?.favoritesList?.setDropListener(dropListener)
        binding?.favoritesList?.setRemoveListener(removeListener)

        adapter = FavoritesAdapter(this)
        adapter?.setRemoveListener(object : FavoritesAdapter.Listener {
            // A removal only marks the favorite inactive in the database; onResume then reloads
            // the list from storage so the adapter shows the change.
            override fun onRemoved(id: String) {
                doAsync {
                    val favorite = AppComponent.instance.get().database().favorites().getFavoriteById(id)
                    favorite?.active = false
                    AppComponent.instance.get().database().favorites().updateFavorite(favorite)

                    uiThread {
                        onResume()
                    }
                }
            }
        })


        // The stored flag sets the checkbox before its change listener is attached below, so this
        // initial state does not run updateGeoLocation.
        val isGeoLocationActive = Preferences.getBoolean("pref_geo_service_active", context)
        binding?.geoCheckBox?.isChecked = isGeoLocationActive
        binding?.geoIcon?.setImageBitmap(BitmapLoader.get().load(this, R.drawable.icon_geo_located_flat_dark))
        // When geolocation is already on but the device's location mode is off, the user is
        // prompted at once.
        if (isGeoLocationActive) {
            if (!isLocationEnabled(this)) {
                showGpsDisabledDialog()
            }
        }


        binding?.geoCheckBox?.setOnCheckedChangeListener { buttonView, isChecked -> onGeoCheckedChanged(buttonView, isChecked) }

        binding?.favoritesList?.adapter = adapter

        Analytics.trackPage("SettingsEditFavoritesPage", this)


        initHeader()
        initNavigation()
    }

    override fun onDestroy() {
        ApplicationBrinefen.getInstance().addGeoListener(null)
        context = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 2 is the request code that requestLocationPermission passes.
        if (requestCode == 2) {
            // Permission counts as granted only when exactly one result comes back and it is
            // PERMISSION_GRANTED; an empty array, as with an interrupted request, counts as
            // denied.
            val isGranted = grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (binding?.geoCheckBox != null) {
                // If the checked state changes, the checkbox listener also calls
                // updateGeoLocation; the explicit call after it covers the case where the state
                // stays the same.
                binding?.geoCheckBox!!.isChecked = isGranted
                updateGeoLocation()
            }
        }
    }

    private fun updateGeoLocation() {
        // The checkbox state, not the stored preference, decides the outcome, and it is written to
        // preferences before any permission or settings check.
        val isGeoServiceActive = binding?.geoCheckBox!!.isChecked
        AppComponent.instance.get().preferences().setGeoEnabled(isGeoServiceActive)

        if (isGeoServiceActive) {
            // The method returns right after the request so the location-mode check waits for the
            // permission result, which calls this method again.
            if (!hasLocationPermission()) {
                requestLocationPermission()
                return
            }

            if (!isLocationEnabled(this)) {
                showGpsDisabledDialog()
                return
            }
        } else {
            // When geolocation is turned off, clear() runs on the favorites store on a background
            // thread.
            doAsync {
                AppComponent.instance.get().database().favorites().clear()
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2)
        }
    }

    /**
     * Show this if gps is disabled and also provide a button to open the location settings page
     */
    private fun showGpsDisabledDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(this.getString(R.string.gpsNotAvailableLabel))
        builder.setMessage(this.getString(R.string.gpsNotAvailableText))
        builder.setPositiveButton(this.getString(R.string.gpsNotAvailableButtonOk)) { dialog, which -> onGpsDialogSettingsClicked(dialog, which) }
        builder.setNegativeButton(this.getString(R.string.gpsNotAvailableButtonCancel)) { dialog, which -> onGpsDialogCancelClicked(dialog, which) }
        val dialog = builder.create()
        // A touch outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()

        // Nothing loads until onCreate has built the adapter; removal and reordering call this
        // method directly to reload the list.
        if (adapter != null) {
            doAsync {
                // Favorites are read and mapped to view items with the current units off the UI
                // thread, then handed to the adapter on the UI thread.
                val favorites = AppComponent.instance.get().database().favorites().getFavorites()
                    ?.map { FavoriteMapper.favoriteToViewItem(it, AppComponent.instance.get().units()) }

                uiThread {
                    adapter!!.setItems(favorites)
                }
            }
        }
    }

    private fun onGeoCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateGeoLocation()
    }

    private fun onBackClicked(view: View) {
        Navigator.toMainActivity(this)
    }

    private fun onGpsDialogSettingsClicked(dialog: DialogInterface, which: Int) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onGpsDialogCancelClicked(dialog: DialogInterface, which: Int) {

    }

    private fun moveFavorite(startPosition: Int, endPosition: Int) {

        val msg = String.format("From: %d to: %d", startPosition, endPosition)
        AppLog.debug("Drop", msg)

        doAsync {
            // The adapter is emptied on the UI thread while the reorder is saved; onResume
            // refills it afterwards.
            val listAdapter = adapter
            uiThread { listAdapter?.clear() }
            val items = AppComponent.instance.get().database().favorites().getFavorites(false)?.toMutableList()

            // Example: for favorites A, B, C and a drag from 0 to 2, removing index 0 leaves B, C,
            // and inserting at 2 gives B, C, A.
            val markedItem = items?.removeAt(startPosition)
            if (markedItem != null) {
                items?.add(endPosition, markedItem)
            }

            // Positions are rewritten from the list indices, so in the example B is stored at 0, C
            // at 1 and A at 2, and saveFavorites then stores the whole list.
            items?.forEachIndexed { counter, favorite ->
                favorite?.position = counter
            }
            AppComponent.instance.get().database().favorites().saveFavorites(items)

            uiThread {
                // Refills the adapter that was cleared when the save started.
                onResume()
            }
        }
    }

    private fun onFavoriteSelected(position: Int) {

    }

}

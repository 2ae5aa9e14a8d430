/*
 * Lets the user configure one home-screen widget instance. It reads the widget id from the
 * launching intent, marks the result cancelled, and shows a preview built from the wallpaper,
 * sample labels and the chosen background. Favourites load on a background thread into a
 * FavouritesAdapter, and picking one stores per-widget keys suffixed with appWidgetId and switches
 * the result to OK. updateWidget reads those keys from the "prefs" shared preferences, builds
 * RemoteViews and hands them to WidgetUpdateCallback. The cancelled flag is set only by
 * setResultCancelled and setResultOk, and it gates every updateWidget call, so nothing reaches the
 * real widget before a favourite is chosen.
 */
package com.brinefen.mobile.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinefen.mobile.favouritefinder.ActivityFindFavourite
import com.brinefen.mobile.weather.R

import adapters.AdapterWidgetBackgrounds
import adapters.FavouritesAdapter
import analytics.Analytics
import di.AppComponent
import logging.ErrorLogger
import model.FavouriteMapper
import navigation.Navigator
import util.AppLog
import util.DeviceUtils
import widget.WidgetHelper
import widget.WidgetUtils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The class is open, and layoutResId, widgetType and logTag are protected vars read during
 * onCreate, so a subclass can assign other values in its initializer and reuse the same flow for
 * another widget size.
 */
open class WidgetConfigActivity : Activity() {

    /**
     * Assigned once in onCreate before the async load starts; the load callback and
     * onFavouriteSelected dereference it with !!, so both rely on onCreate having run first.
     */
    var adapter: FavouritesAdapter? = null
        private set
    private var favouriteList: ListView? = null
    private var selectionRoot: LinearLayout? = null
    private var dailyRadio: RadioButton? = null
    private var hourlyRadio: RadioButton? = null
    private var typeRadioGroup: RadioGroup? = null

    /**
     * Passed to setContentView; widgetType is stored as widget_type_<id>, and updateWidget maps
     * "1x4" to the 1x4 RemoteViews layout and any other value to the 1x5 layout.
     */
    protected var layoutResId = R.layout.widget_config_1x4
    protected var widgetType = "1x4"
    protected var logTag = "WidgetConfigActivity1x4"
    /**
     * Comes from the launching intent, falling back to INVALID_APPWIDGET_ID when the extra is
     * absent; WidgetUpdateCallback reads it through the public getter to target the right widget.
     */
    var appWidgetId: Int = 0
        private set
    /**
     * Becomes true only in onFavouriteSelected; onFinishClick refuses to close the screen while it
     * is false.
     */
    private var favouriteSelected: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationBrinefen.getInstance().registerPush(null)

        val bundle = intent.extras
        // The intent must carry extras, because the !! throws on a null bundle before any view
        // exists.
        appWidgetId = bundle!!.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // the result stays "cancelled" until a favourite has been selected
        setResultCancelled()

        setContentView(layoutResId)

        var drawable: Drawable? = null
        try {
            // Reading the wallpaper can throw. Both catch blocks only log, leaving drawable null,
            // and a null drawable skips the preview background further down.
            drawable = WallpaperManager.getInstance(this).drawable
        } catch (se: SecurityException) {
            ErrorLogger.logException(se)
            // No permission
            // Just Continue
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            e.printStackTrace()
            // Just Continue
        }

        favouriteList = findViewById(R.id.List)
        val searchBox = findViewById<View>(R.id.search_box) as EditText
        val searchBoxClear = findViewById<View>(R.id.SearchBoxCancel) as ImageView
        val selectedFavourite = findViewById<View>(R.id.SelectedFavouriteValue) as TextView
        val widgetRoot = findViewById<View>(R.id.root) as RelativeLayout


        val bgRoot = findViewById<View>(R.id.bgRoot) as ImageView
        val selectionOk = findViewById<View>(R.id.selectionOk) as View
        val finishButton = findViewById<View>(R.id.finishButton) as Button
        val cancelButton = findViewById<View>(R.id.cancelButton) as Button
        val noFavoutiteAvailableButton = findViewById<View>(R.id.goToAppFavouritesButton) as Button


        val locationName = findViewById<View>(R.id.locationName) as TextView //save the location name in this View

        val chooseFavouriteTitle = findViewById<View>(R.id.chooseFavouriteText) as TextView
        val selectFavouriteTitle = chooseFavouriteTitle
        val chooseFavouriteContainer = findViewById<View>(R.id.chooseFavourite) as View
        val showTitleCheckbox = findViewById<View>(R.id.TitleCheckbox) as CheckBox
        val showTitleCheckboxLabel = findViewById<View>(R.id.titleCheckboxLabel) as View
        dailyRadio = findViewById(R.id.radioTypeDaily)
        hourlyRadio = findViewById(R.id.radioTypeHourly)
        // The radio group is found as the daily radio's parent, so the cast throws if the layout
        // does not nest that radio directly in a RadioGroup.
        typeRadioGroup = dailyRadio?.parent as RadioGroup
        val titleRadioTypeDaily = findViewById<View>(R.id.titleRadioTypeDaily) as TextView
        val titleRadioTypeHourly = findViewById<View>(R.id.titleRadioTypeHourly) as TextView
        val seekBar = findViewById<View>(R.id.TitleSeekbar) as SeekBar
        selectionRoot = findViewById(R.id.SelectionRoot)
        // These containers are later dereferenced with !! in showNoFavourites, so the layout must
        // provide every one of them.
        favouriteContainer = findViewById(R.id.chooseFavouriteContainer)
        searchBoxContainer = findViewById(R.id.searchBoxContainer)

        noFavouriteAvailableContainer = findViewById(R.id.noFavouriteAvailableContainer)

        contentStep2UntilEnd = findViewById(R.id.contentStep2UntilEnd)
        buttonContainer = findViewById(R.id.buttonContainer)


        //<editor-fold desc="cache temperature views">
        temperatureHigh0 = findViewById(R.id.temperature0)
        temperatureHigh1 = findViewById(R.id.temperature1)
        temperatureHigh2 = findViewById(R.id.temperature2)
        temperatureHigh3 = findViewById(R.id.temperature3)
        temperatureHigh4 = findViewById(R.id.temperature4)
        temperatureHigh5 = findViewById(R.id.temperature5)
        temperatureLow0 = findViewById(R.id.temperatureLow0)
        temperatureLow1 = findViewById(R.id.temperatureLow1)
        temperatureLow2 = findViewById(R.id.temperatureLow2)
        temperatureLow3 = findViewById(R.id.temperatureLow3)
        temperatureLow4 = findViewById(R.id.temperatureLow4)
        temperatureLow5 = findViewById(R.id.temperatureLow5)

        // Only a layout with a sixth low-temperature column sets this flag; onFavouriteSelected
        // stores it as widget_isExtended_<id>.
        if (temperatureLow5 != null) {
            hasTemperatureLow5 = true
        }

        weatherDay0 = findViewById(R.id.weather_day0)
        weatherDay1 = findViewById(R.id.weather_day1)
        weatherDay2 = findViewById(R.id.weather_day2)
        weatherDay3 = findViewById(R.id.weather_day3)
        weatherDay4 = findViewById(R.id.weather_day4)
        weatherDay5 = findViewById(R.id.weather_day5)

        // Fills the preview with sample daily values. The low labels 0 to 4 are dereferenced with
        // !!, so every config layout must contain them.
        updateTemperatureLabels(false)
        //</editor-fold>

        // initial title alpha
        saveSetting("widget_titleAlpha_" + appWidgetId, "3")

        // the title is hidden by default
        saveSetting("widget_showTitle_" + appWidgetId, "hide")

        // Written here so that updateWidget can choose the RemoteViews layout from this key
        // instead of from the field.
        saveSetting("widget_type_" + appWidgetId, widgetType)

        // The title preview starts hidden to match the "hide" default saved just above.
        locationName.visibility = View.INVISIBLE

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the background thumbnails scroll
        // sideways and are not reversed.
        val bgLayoutManager = LinearLayoutManager(this, 0, false)

        val wba = AdapterWidgetBackgrounds(this, R.layout.widget_background_item)

        wba.setSelectionEnabled(true)

        val bgList = findViewById<View>(R.id.backgroundChooserRecycler) as RecyclerView
        bgList.layoutManager = bgLayoutManager
        bgList.adapter = wba
        // A thumbnail tap swaps the preview image and saves the background name, both globally and
        // for this widget id.
        wba.setOnBackgroundClickListener(View.OnClickListener { view -> onBackgroundClick(bgRoot, view) })


        // use the legacy background setter below API 16
        if (drawable != null) {
            if (DeviceUtils.getSdkVersion(this@WidgetConfigActivity) >= 16) {
                onCreateBackground(widgetRoot, drawable)
            } else {
                setLegacyBackground(widgetRoot, drawable)
            }
        }

        // this hides the keyboard till the user clicks on the search field
        this@WidgetConfigActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        // add listener to clear the search box when the cancel button is clicked
        searchBoxClear.setOnClickListener { v -> clearSearch(searchBox, v) }


        // add listener to set flag for show/hide title

        showTitleCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onTitleCheckedChanged(locationName, button, isChecked)
        }


        // show title togglers

        showTitleCheckboxLabel.setOnClickListener { v -> toggleCheckBox(showTitleCheckbox, v) }


        // When this returns false, the label taps and both radios drive updateWidgetType directly;
        // otherwise the hourly label and the step-2 title open the pro screen instead.
        if (!ApplicationBrinefen.isProUser()) {


            titleRadioTypeDaily.setOnClickListener { v -> onDailyClick(v) }
            titleRadioTypeHourly.setOnClickListener { v -> onHourlyClick(v) }


            // A check change in the group fires for both radios, so a single switch can call
            // updateWidgetType twice; the method only rewrites the same setting and labels, so the
            // result is the same.
            dailyRadio?.setOnCheckedChangeListener { button, isChecked -> onDailyChecked(button, isChecked) }

            hourlyRadio?.setOnCheckedChangeListener { button, isChecked -> onHourlyChecked(button, isChecked) }

            // The empty format argument leaves the suffix slot in the string resource blank.
            titleRadioTypeHourly.text = getString(
                R.string.widgetTitleHourly,
                ""
            )

            (findViewById<View>(R.id.titleStep2) as TextView).text = getString(
                R.string.widgetConfigStep2,
                ""
            )

        } else {
            val titleStep2 = findViewById<View>(R.id.titleStep2) as TextView

            titleRadioTypeHourly.text = getString(
                R.string.widgetTitleHourly,
                " (PRO)"
            )

            // both labels open the same screen
            val helpClickListener = View.OnClickListener { v -> onHelpClick(v) }
            titleStep2.setOnClickListener(helpClickListener)
            titleRadioTypeHourly.setOnClickListener(helpClickListener)

            titleStep2.text = getString(
                R.string.widgetConfigStep2,
                " (PRO)"
            )

            // In this branch, checking hourly immediately re-checks daily and opens the pro
            // screen, so hourly never stays selected and widget_hourly_<id> is not changed by it.
            hourlyRadio?.isEnabled = true
            hourlyRadio?.setOnCheckedChangeListener { button, isChecked -> onHelpCheckedChanged(button, isChecked) }
        }

        // update transparency on widget
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every progress step saves the value as text, recolours the preview title through
            // WidgetUtils.getTitleColor and calls updateWidget, which returns at once until a
            // favourite has been chosen.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                saveSetting("widget_titleAlpha_" + appWidgetId, progress.toString() + "")
                locationName.setTextColor(
                    resources.getColor(
                        WidgetUtils.getTitleColor(
                            progress.toString() + "",
                            this@WidgetConfigActivity
                        )
                    )
                )
                updateWidget()
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}

            override fun onStopTrackingTouch(seek: SeekBar) {
                // Tracked on release, so one drag produces one event no matter how many progress
                // steps it passed through.
                Analytics.trackEvent("Button press Widget Config - Title change opacity", null)
            }
        })

        finishButton.setOnClickListener { v -> onFinishClick(v) }
        cancelButton.setOnClickListener { v -> onCancelClick(v) }
        noFavoutiteAvailableButton.setOnClickListener { v -> onNoFavouritesClick(v) }

        // Tapping the chooser header shows or hides the favourites list through
        // onChooseFavouriteClick.
        val expandFavouriteCallback = View.OnClickListener { v -> onChooseFavouriteClick(selectFavouriteTitle, v) }

        chooseFavouriteContainer.setOnClickListener(expandFavouriteCallback)
        // The adapter starts with no items and is filled by the background load below.
        val adapter = FavouritesAdapter(this, null, false)
        this.adapter = adapter
        favouriteList?.adapter = adapter


        // fill favouriteList adapter, show the "no favourite found" text if list is empty
        doAsync {
            // get data to list
            val resultList = AppComponent.getInstance().getDatabase().favouriteDao().getFavourites(false)?.map {
                FavouriteMapper.toListItem(it, AppComponent.getInstance().getSettings())
            }

            uiThread {
                // Runs on the main thread, and the adapter was assigned before the doAsync call,
                // so the !! holds.
                this@WidgetConfigActivity.adapter!!.setItems(resultList)

                if (resultList != null && resultList.size == 0) {
                    showNoFavourites()
                }
            }
        }

        // The handler is attached to the list itself, so the list can scroll inside a scrolling
        // parent (see onSearchBoxTouch).
        favouriteList?.setOnTouchListener { v, event -> onSearchBoxTouch(v, event) }


        // A tap on a row commits that favourite and passes along the preview views that need the
        // new name.
        favouriteList?.setOnItemClickListener { parent, view, position, id ->
            onFavouriteSelected(
                selectedFavourite, locationName, selectFavouriteTitle, selectionOk, finishButton,
                parent, view, position, id
            )
        }

        Analytics.trackScreen("WidgetConfigPage", this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // updateWidget is also called from onPause; both calls are skipped while the result is
        // still cancelled.
        updateWidget()
    }

    override fun onPause() {
        super.onPause()

        updateWidget()
    }


    /**
     * When isProUser() is true, coming back to this activity forces the daily radio on; in that
     * setup the hourly listener only reacts to being checked, so this opens no screen.
     */
    override fun onRestart() {
        if (ApplicationBrinefen.isProUser()) {
            if (dailyRadio != null) {
                dailyRadio!!.isChecked = true
            }
        }

        super.onRestart()
    }


    private fun onCancelClick(view: View) {
        // Resets cancelled to true as well, so the updateWidget calls from the following onPause
        // and onDestroy do nothing.
        setResultCancelled()
        Analytics.trackEvent("Button press Widget Config - Button cancel widget", null)
        finish()
    }

    private fun onNoFavouritesClick(view: View) {
        Analytics.trackEvent("Button press Widget Config - Button No favourites available - goto app!", null)
        // Leaves for the favourite finder and closes this screen. The result is whatever was last
        // set, which is cancelled unless a favourite was already picked.
        startActivity(Intent(this, ActivityFindFavourite::class.java))
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    /**
     * Toggles the list. Opening it also puts the step-1 prompt back into the header, which may be
     * showing the name of a previous choice.
     */
    private fun onChooseFavouriteClick(selectFavouriteTitle: TextView, view: View) {
        if (favouriteList != null && favouriteList!!.visibility == View.VISIBLE) {
            favouriteList?.visibility = View.GONE
        } else {
            selectFavouriteTitle.setText(R.string.widgetConfigStep1Text)
            favouriteList?.visibility = View.VISIBLE
        }
    }

    /**
     * On DOWN the parent is told not to intercept touches, so the list scrolls by itself, and on
     * UP interception is allowed again. Returning true after forwarding the event means the list
     * consumes every touch.
     */
    private fun onSearchBoxTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                // Disallow scrollview to intercept touch events.
                view.parent.requestDisallowInterceptTouchEvent(true)

            MotionEvent.ACTION_UP ->
                // Allow ScrollView to intercept touch events.
                view.parent.requestDisallowInterceptTouchEvent(false)
        }

        // Handle ListView touch events.
        view.onTouchEvent(event)
        return true
    }

    /**
     * position indexes the adapter rows. The new name goes into three views: the selected-value
     * label, the preview title and the chooser header.
     */
    private fun onFavouriteSelected(
        selectedFavourite: TextView, locationName: TextView, selectFavouriteTitle: TextView,
        selectionOk: View, finishButton: Button, adapterView: AdapterView<*>, view: View,
        position: Int, id: Long
    ) {
        favouriteSelected = true

        val adapter = adapter!!


        val newLocationId = adapter.getLocationId(position)
        val newLocationName = adapter.getLocationName(position)

        selectedFavourite.text = newLocationName
        locationName.text = newLocationName
        selectFavouriteTitle.text = newLocationName


        ErrorLogger.log("Widget: save widget_locationId_ to shared prefs mapping $appWidgetId ")
        // A null location id is stored as an empty string. The keys without a suffix hold the most
        // recent choice for any widget, and the suffixed keys hold the choice for this widget.
        saveSetting("widget_locationId", newLocationId ?: "")
        saveSetting("widget_locationName", newLocationId ?: "")
        saveSetting("widget_locationId_$appWidgetId", newLocationId ?: "")
        saveSetting("widget_locationName_$appWidgetId", newLocationId ?: "")
        saveSetting("widget_isExtended_$appWidgetId", if (hasTemperatureLow5) "true" else "false")

        updateWidget()
        // From here on cancelled is false, so later updateWidget calls, from the seek bar, onPause
        // or onDestroy, reach the widget.
        setResultOk()

        // The list collapses and the confirmation and finish button appear; onFinishClick now
        // passes its favouriteSelected check.
        favouriteList?.visibility = View.GONE
        selectionOk.visibility = View.VISIBLE
        finishButton.visibility = View.VISIBLE

        WidgetHelper.updateWidgets(view.context, null)
    }

    /**
     * The stored values are exactly "show" and "hide", which updateWidget passes on as showTitle.
     */
    private fun onTitleCheckedChanged(locationName: TextView, checkbox: CompoundButton, show: Boolean) {
        if (show) {
            Analytics.trackEvent("Button press Widget Config - Title show", null)
            saveSetting("widget_showTitle_$appWidgetId", "show")
            locationName.visibility = View.VISIBLE
        } else {
            Analytics.trackEvent("Button press Widget Config - Title hide", null)
            saveSetting("widget_showTitle_$appWidgetId", "hide")
            locationName.visibility = View.INVISIBLE
        }
    }

    private fun toggleCheckBox(showTitleCheckbox: CheckBox, view: View) {
        // Toggling the checkbox fires its change listener, so a tap on the label takes the same
        // path as a tap on the box.
        showTitleCheckbox.toggle()
    }

    private fun onDailyClick(view: View) {
        // Checking one radio in the group unchecks the other, and updateWidgetType then reads only
        // the state of dailyRadio.
        dailyRadio?.isChecked = true
        updateWidgetType()
    }

    private fun onHourlyClick(view: View) {
        hourlyRadio?.isChecked = true
        updateWidgetType()
    }

    private fun onDailyChecked(buttonView: CompoundButton, isChecked: Boolean) {
        updateWidgetType()
    }

    private fun onHourlyChecked(buttonView: CompoundButton, isChecked: Boolean) {
        updateWidgetType()
    }


    private fun onHelpClick(view: View) {
        Navigator.openProScreen(this@WidgetConfigActivity)
    }

    /**
     * Reacts only to becoming checked. Switching back to daily unchecks hourly, so the call back
     * into this listener with false does nothing.
     */
    private fun onHelpCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            dailyRadio?.isChecked = true
            Navigator.openProScreen(this@WidgetConfigActivity)
        }
    }

    // Save Settings

    private fun saveSetting(key: String, value: String?) {
        // The value may be null and is passed on to WidgetHelper unchanged, with this activity as
        // the context.
        WidgetHelper.saveSetting(key, value, this)
    }

    /**
     * Fills the preview headers with fixed sample text, hours for hourly and day names for daily.
     * The method returns early when the layout has no weatherDay0, and the fifth and sixth columns
     * are optional (?.).
     */
    private fun updateTimeLabels(hourly: Boolean) {
        if (weatherDay0 == null) {
            return
        } else if (hourly) {
            weatherDay0!!.text = "11:00"
            weatherDay1!!.text = "12:00"
            weatherDay2!!.text = "13:00"
            weatherDay3!!.text = "14:00"
            weatherDay4!!.text = "15:00"
            weatherDay5?.text = "16:00"
            weatherDay6?.text = "17:00"
        } else {
            weatherDay0!!.text = getString(R.string.dayOfWeekShortToday)
            weatherDay1!!.text = getString(R.string.dayOfWeekShortTomorrow)
            weatherDay2!!.text = "Fri. 16.08."
            weatherDay3!!.text = "Sat. 17.08."
            weatherDay4!!.text = "Sun. 18.08."
            weatherDay5?.text = "Mon. 19.08."
            weatherDay6?.text = "Tue. 20.08."
        }
    }

    /**
     * Sets fixed sample temperatures in each column the layout provides. The hourly argument only
     * controls whether the low labels are shown.
     */
    private fun updateTemperatureLabels(hourly: Boolean) {
        if (temperatureHigh0 != null) {
            temperatureHigh0!!.text = "9°C"
            temperatureLow0!!.text = " 4°C"
        }
        if (temperatureHigh1 != null) {
            temperatureHigh1!!.text = "9°C"
            temperatureLow1!!.text = " 4°C"
        }
        if (temperatureHigh2 != null) {
            temperatureHigh2!!.text = "9°C"
            temperatureLow2!!.text = " 4°C"
        }
        if (temperatureHigh3 != null) {
            temperatureHigh3!!.text = "9°C"
            temperatureLow3!!.text = " 4°C"
        }
        if (temperatureHigh4 != null) {
            temperatureHigh4!!.text = "9°C"
            temperatureLow4!!.text = " 4°C"
        }
        if (temperatureHigh5 != null) {
            temperatureHigh5!!.text = "9°C"
            temperatureLow5!!.text = " 4°C"
        }
        if (temperatureHigh6 != null) {
            temperatureHigh6!!.text = "9°C"
            temperatureLow6!!.text = " 4°C"
        }

        // For example, hourly = true gives GONE, which hides every low label, and false gives
        // VISIBLE.
        val display = if (hourly) View.GONE else View.VISIBLE
        temperatureLow0!!.visibility = display
        temperatureLow1!!.visibility = display
        temperatureLow2!!.visibility = display
        temperatureLow3!!.visibility = display
        temperatureLow4!!.visibility = display
        temperatureLow5?.visibility = display
        temperatureLow6?.visibility = display
    }

    /**
     * Replaces the whole configuration UI with the no-favourites panel, leaving only its button
     * for moving on. Every container must be non-null here because of the !! dereferences.
     */
    private fun showNoFavourites() {
        favouriteContainer!!.visibility = View.GONE
        selectionRoot!!.visibility = View.GONE
        searchBoxContainer!!.visibility = View.GONE
        noFavouriteAvailableContainer!!.visibility = View.VISIBLE
        contentStep2UntilEnd!!.visibility = View.GONE
        buttonContainer!!.visibility = View.GONE
    }

    /**
     * If daily is checked, "hide" is stored under widget_hourly_<id> and the preview shows daily
     * labels; otherwise "show" is stored and the preview shows hourly labels. The read-back is
     * only logged.
     */
    private fun updateWidgetType() {
        if (this.dailyRadio!!.isChecked) {
            saveSetting("widget_hourly_" + appWidgetId, "hide")
            updateTimeLabels(false)
            updateTemperatureLabels(false)
        } else {
            saveSetting("widget_hourly_" + appWidgetId, "show")
            updateTimeLabels(true)
            updateTemperatureLabels(true)
        }
        AppLog.log("Widghet", "Widget Type : hourly: " + ApplicationBrinefen.getInstance().getPreferenceString("widget_hourly_" + appWidgetId))
    }

    /**
     * Returns at once while cancelled is true. Otherwise it builds RemoteViews from the stored
     * settings and lets WidgetUtils fill them; the callback pushes them to the AppWidgetManager
     * when onUpdated is called.
     */
    private fun updateWidget() {
        if (cancelled) {
            return
        } else {

            // Get an appwidget manager instance
            val manager = AppWidgetManager.getInstance(this)

            val utils = WidgetUtils

            // Building a new remoteview
            val view: RemoteViews


            //This is to update the widget view
            val widgetType = utils.getPreference(this, "widget_type_$appWidgetId")
            // For example, "1x4" gives the 1x4 layout, while "1x5" or a missing key gives the 1x5
            // layout.
            if (widgetType != null) {
                view = if (widgetType == "1x4") {
                    RemoteViews(packageName, R.layout.widget_1x4_layout)
                } else {
                    RemoteViews(packageName, R.layout.widget_1x5_layout)
                }
            } else {
                view = RemoteViews(packageName, R.layout.widget_1x5_layout)
            }


            // Getting preference values

            val prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE)

            // Missing keys fall back to defaults: an empty location, a dark background, the title
            // shown, alpha "0", hourly hidden and isExtended "hide".
            val locationId: String? = prefs.getString("widget_locationId_$appWidgetId", "")
            val backgroundName: String? =
                prefs.getString("widget_background_$appWidgetId", "appwidget_dark_transp_bg_big")
            val showTitle: String? = prefs.getString("widget_showTitle_$appWidgetId", "show")
            val titleAlpha: String? = prefs.getString("widget_titleAlpha_" + appWidgetId, "0")
            val hourlyShow: String? = prefs.getString("widget_hourly_$appWidgetId", "hide")
            // checks if the widget is extended, if yes shows
            val isExtended: String? = prefs.getString("widget_isExtended_$appWidgetId", "hide")

            // Holds the same RemoteViews instance that updateViews fills, so the views pushed by
            // onUpdated carry the applied settings.
            val updateCallback: WidgetUtils.UpdateListener = WidgetUpdateCallback(manager, this, view)
            utils.updateViews(
                view,
                locationId,
                backgroundName,
                showTitle,
                titleAlpha,
                hourlyShow,
                isExtended,
                this,
                updateCallback
            )
        }
    }

    // while the result is "cancelled", widget updates are skipped
    private var cancelled = true

    private fun setResultCancelled() {
        val resultValue = Intent()
        // Both result setters put the widget id in the result intent, and the widget host reads it
        // from there along with the result code.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(Activity.RESULT_CANCELED, resultValue)
        cancelled = true
    }

    private fun setResultOk() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(Activity.RESULT_OK, resultValue)
        cancelled = false
    }

    private fun onBackgroundClick(backgroundChooserBg: ImageView, view: View) {
        // Each thumbnail carries its BackgroundObject under TAG_PAYLOAD; the cast fails for a
        // clicked view without that tag.
        val payload = view.getTag(R.id.TAG_PAYLOAD) as AdapterWidgetBackgrounds.BackgroundObject

        backgroundChooserBg.setImageResource(payload.getPreviewResource())
        saveSetting("widget_background", payload.getBackgroundName())
        // Like the location keys, the key without a suffix holds the last choice for any widget,
        // and the suffixed key belongs to this widget.
        saveSetting("widget_background_$appWidgetId", payload.getBackgroundName())
        Analytics.trackEvent("Button press Widget Config - Background changed change opacity", null)
    }

    private fun clearSearch(searchBox: EditText, v: View) {
        // Clearing the search text also collapses the favourites list.
        searchBox.setText("")
        favouriteList?.visibility = View.GONE
    }

    private fun onFinishClick(view: View) {
        // Without a selection the user gets a toast and stays on the screen. With one, the result
        // is already OK from onFavouriteSelected, so finishing commits the widget.
        if (!favouriteSelected) {
            Toast.makeText(
                this,
                getString(R.string.widgetConfigToastNoFavouriteSelected),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // This is an app-wide flag and is not suffixed with the widget id.
        ApplicationBrinefen.getInstance().putStringPreference(
            "widget_at_least_one_time_installed",
            "true"
        )

        Analytics.trackEvent("Button press Widget Config - Button finish widget", null)
        ErrorLogger.log("Widget finish configuration")
        finish()
    }

    @SuppressLint("NewApi")
    protected fun onCreateBackground(view: RelativeLayout, drawable: Drawable?) {
        view.background = drawable
    }

    @SuppressWarnings("deprecation")
    private fun setLegacyBackground(widgetRoot: RelativeLayout, drawable: Drawable?) {
        widgetRoot.setBackgroundDrawable(drawable)
    }

    /**
     * These setters replace the containers that showNoFavourites toggles. onCreate assigns the
     * same fields with findViewById, so a value set before that is overwritten, and a null value
     * breaks showNoFavourites.
     */
    fun setMSearchBoxContainer(v: View?) {
        searchBoxContainer = v

    }

    fun setMNoFavouriteAvailableContainer(v: View?) {
        noFavouriteAvailableContainer = v
    }

    fun setMContentStep2UntilEnd(v: View?) {
        contentStep2UntilEnd = v
    }

    fun setMButtonContainer(v: View?) {
        buttonContainer = v
    }


    private var searchBoxContainer: View? = null

    private var noFavouriteAvailableContainer: View? = null

    private var contentStep2UntilEnd: View? = null
    private var favouriteContainer: LinearLayout? = null //container for favourite selection


    private var buttonContainer: View? = null


    /**
     * Preview labels cached in onCreate. A field stays null where the layout lacks the view, which
     * is why the update methods use null checks or ?. on the optional columns.
     */
    private var temperatureHigh0: TextView? = null
    private var temperatureHigh1: TextView? = null
    private var temperatureHigh2: TextView? = null
    private var temperatureHigh3: TextView? = null
    private var temperatureHigh4: TextView? = null
    private var temperatureHigh5: TextView? = null
    private var temperatureHigh6: TextView? = null
    private var temperatureLow0: TextView? = null
    private var temperatureLow1: TextView? = null
    private var temperatureLow2: TextView? = null
    private var temperatureLow3: TextView? = null
    private var temperatureLow4: TextView? = null
    private var temperatureLow5: TextView? = null
    private var temperatureLow6: TextView? = null
    /**
     * Header labels above each preview column, rewritten by updateTimeLabels for the daily or
     * hourly mode.
     */
    private var weatherDay0: TextView? = null
    private var weatherDay1: TextView? = null
    private var weatherDay2: TextView? = null
    private var weatherDay3: TextView? = null
    private var weatherDay4: TextView? = null
    private var weatherDay5: TextView? = null
    private var weatherDay6: TextView? = null
    /**
     * Stays false for layouts without a sixth low-temperature column, and is written as
     * widget_isExtended_<id>.
     */
    private var hasTemperatureLow5: Boolean = false

    companion object {

    }
}

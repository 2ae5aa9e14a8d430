/*
 * Shows a list of languages from one string array and, when an entry is tapped, maps its position
 * to the same position in a parallel values array and applies that value. A changed language is
 * saved as a preference and passed to push registration and the geo service, and then the app
 * restarts itself: an alarm relaunches the welcome screen shortly after the process is killed.
 * Picking the language already in use changes nothing. Item clicks reach the activity through the
 * companion, which reads appContext and languageAdapter, so clicks are handled only between
 * onCreate and onDestroy.
 */
package com.brinefen.mobile.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.brinefen.mobile.weather.R
import i4.LanguageItemClickListener
import m5.ErrorHandler
import q5.AppLog
import t5.ToolbarOptions
import v5.LanguageListBinding
import z1.Tracker

class SettingsLanguageActivity : BaseActivity(), ErrorHandler {
    private var appContext: Context? = null
    private var errorListener: ErrorHandler? = null
    private var languageAdapter: ArrayAdapter<String>? = null
    private var binding: LanguageListBinding? = null

    override fun showsUpButton(): Boolean {
        return false
    }

    protected fun restartApp() {
        Toast.makeText(
            this,
            getString(R.string.prompt_restarting_app),
            Toast.LENGTH_LONG

        ).show()

        val intent = Intent(application.applicationContext, WelcomeActivityNew::class.java)
        // Android 12 (API 31) and later require a pending intent to declare its mutability, so
        // FLAG_IMMUTABLE is added only there, and older versions get no extra flag.
        val flags: Int = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code and
        // intent, so repeated restarts leave one fresh launch scheduled.
        val pendingIntent = PendingIntent.getActivity(application.applicationContext, 113399, intent, PendingIntent.FLAG_CANCEL_CURRENT or flags)
        val mgr: AlarmManager? = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires 1510 ms from now, 10 ms after the process exit scheduled below. The
        // system holds the alarm, so the welcome screen starts in a new process.
        mgr?.set(AlarmManager.RTC, System.currentTimeMillis() + 1510, pendingIntent)
        // exit() ends the process with status 0 through the companion, so nothing runs in this
        // process after 1500 ms.
        Handler().postDelayed({ exit() }, 1500L)

    }

    override fun isActionBarVisible(): Boolean {
        return true
    }

    /**
     * Errors reported to this handler are ignored.
     */
    override fun onError(errorCode: String) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.attach(this)

        appContext = applicationContext

        val app = ApplicationBrinefen.getInstance()
        app.registerPush(null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_listview)
        binding?.toolbar?.setOptions(ToolbarOptions(getString(R.string.lblLanguage)))
        setupToolbar()

        val listView = findViewById<View>(R.id.listView) as ListView
        // These are the display names. The tapped position is used unchanged as an index into
        // languages_values, so both arrays must have the same length and order.
        val languages = appContext!!.resources.getStringArray(R.array.languages)

        languageAdapter = ArrayAdapter(this,
            R.layout.li_settings_text_and_icon_lang, R.id.text_view, languages!!)

        listView.setAdapter(languageAdapter)
        listView.setOnItemClickListener(LanguageItemClickListener(this))


        setupContent()
    }


    override fun onDestroy() {
        // brinefenApp is dereferenced with !! and then nulled, so this assumes onDestroy runs once
        // per instance.
        brinefenApp!!.setListener(null)
        errorListener = null
        appContext = null
        brinefenApp = null
        AppLog.log("WelcomeActivity", "On destroy")
        super.onDestroy()
    }


    companion object {
        fun onLanguageItemClick(
            activity: SettingsLanguageActivity,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            onLanguageSelected(activity, parent, view, position, id)
        }

        private fun onLanguageSelected(
            activity: SettingsLanguageActivity,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // appContext!! throws if a click arrives after onDestroy has nulled it. For example,
            // position 2 picks the third entry of languages_values, and a values array shorter
            // than the display list throws ArrayIndexOutOfBoundsException.
            val languages =
                activity.appContext!!.resources.getStringArray(R.array.languages_values)
            val language = languages[position]
            AppLog.log(
                "Language",
                "Chosen language: " + activity.languageAdapter!!.getItem(position) + " > " + language
            )
            activity.applyLanguage(language)
        }

        fun exit() {
            exitProcess()
        }

        private fun exitProcess() {
            kotlin.system.exitProcess(0)
        }
    }

    private fun applyLanguage(language: String) {
        // Compares against the current language, so choosing it again saves nothing, registers
        // nothing and does not restart.
        val oldLanguage = brinefenApp!!.language
        if (oldLanguage != language) {
            brinefenApp!!.putStringPreference("settings_language", language)
            brinefenApp!!.registerPush(language)
            // These writes and the geo refresh all start before restartApp, and they have about
            // 1500 ms before the process exits.
            brinefenApp!!.putStringPreference("lastSyncTimestamp", "0")
            brinefenApp!!.geoService.refresh(0, null)
            restartApp()
        }
    }

}

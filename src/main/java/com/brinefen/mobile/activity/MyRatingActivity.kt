/*
 * Gives the shared RatingActivity this app's name, package name and a comments URL, and leaves
 * locale and mail comments unset. The base context is wrapped in the language saved in
 * LanguagePreferences, so strings resolve in that language. On create, push registration runs only
 * when the application instance exists.
 */
package com.brinefen.mobile.activity

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle

import com.brinefen.mobile.weather.R

import localization.LanguagePreferences
import localization.LocaleWrapper

import api.ApiUrlBuilder

import rating.RatingActivity
import rating.RatingInfo

import java.util.Locale

open class MyRatingActivity : RatingActivity() {

    override fun createRatingInfo(): RatingInfo {
        val appName = getString(R.string.app_name_brinefen_weather)
        // The comments URL is the rating endpoint with ApiUrlBuilder's default query parameters
        // appended.
        val url = ApiUrlBuilder().appendQuery("https://www.mountain-weather.example/api/apps/weather/rating", ApiUrlBuilder.defaultParams(null))

        return RatingInfo(appName = appName, packageName = "com.brinefen.mobile.weather", locale = null, commentsToMail = null, commentsUrl = url)

    }

    protected override fun attachBaseContext(newBase: Context) {
        val language = LanguagePreferences.getLanguage(newBase)
        // The saved language code becomes a Locale, and LocaleWrapper applies it to the context
        // before the base class attaches it.
        val locale = Locale(language)
        super.attachBaseContext(LocaleWrapper.wrap(newBase, locale))
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        if (ApplicationBrinefen.getInstance() != null) {
            ApplicationBrinefen.getInstance().registerPush(null)
        }
    }
}

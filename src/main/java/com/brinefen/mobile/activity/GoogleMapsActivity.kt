/*
 * Shows a map screen. The header title is set from the intent's title extra, the menu icon is
 * hidden, and a back icon finishes the activity. A MapFragment is added with a copy of all intent
 * extras as its arguments and is also given the main object id.
 */
package com.brinefen.mobile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.brinefen.mobile.weather.R

import analytics.Analytics

import map.MapFragment

@SuppressLint("SetJavaScriptEnabled")
class GoogleMapsActivity : BaseActivity() {

    override val isHeaderVisible: Boolean
        get() = false

    override val isFullScreen: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackPage("MapPage", this)

        val url = intent.getStringExtra("url")
        val objectId = intent.getStringExtra("ID_MAIN_OBJECT")
        val title = intent.getStringExtra("title")
        val lat = intent.getDoubleExtra("LAT", 0.0)
        val lng = intent.getDoubleExtra("LNG", 0.0)

        setContentView(R.layout.activity_google_map)
        // A missing title extra gives an empty header.
        setupHeader(title ?: "")

        val mapFragment = MapFragment()
        // Every intent extra is copied, so the fragment receives the same keys this activity reads
        // above.
        val fragmentArgs = Bundle(intent.extras)
        mapFragment.arguments = fragmentArgs
        supportFragmentManager.beginTransaction().add(R.id.map_container, mapFragment).commit()
        // A missing ID_MAIN_OBJECT extra is passed on as an empty string.
        mapFragment.setObjectId(objectId ?: "")
    }


    private fun setupHeader(title: String) {
        val headerTitle = findViewById<TextView>(R.id.HeaderText)
        val headerBack = findViewById<View>(R.id.HeaderBackIcon)
        val headerMenu = findViewById<View>(R.id.HeaderMenuIcon)
        headerMenu.visibility = View.GONE
        headerBack.visibility = View.VISIBLE
        headerTitle.text = title
        headerBack.setOnClickListener { onHeaderBackClicked(it) }
    }

    private fun onHeaderBackClicked(view: View) {
        finish()
    }
}

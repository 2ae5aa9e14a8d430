/*
 * Shows a web page in a WebView, taking the address from the "url" extra and an optional heading
 * from the "title" extra. Without a title the header view is hidden. With one, the header text is
 * set and its menu icon is hidden, and the same title goes to the toolbar. The back key first
 * walks back through the WebView's own history and only falls through to the activity once there
 * is nothing left to go back to.
 */
package com.brinefen.mobile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.brinefen.mobile.weather.R
import i4.ToolbarBackListener
import utils.AppLog
import t5.ToolbarOptions
import v5.WebViewBinding
import z1.Tracker

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : FragmentActivity() {
    /**
     * Assigned in onCreate and read by onKeyDown, so it must not be touched before onCreate runs.
     */
    lateinit var binding: WebViewBinding

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.log("WebViewActivity", "WebViewActivity")
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        Tracker.attach(this)
        // The generic binding is cast to WebViewBinding; a layout that produces another binding
        // class would throw ClassCastException here.
        this.binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_webview) as WebViewBinding
        val header = findViewById<View>(R.id.header)!!
        val webView = this.binding.WebView

        if (title == null) {
            header.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.HeaderText)!!.text = title

            findViewById<View>(R.id.HeaderMenuIcon)!!.visibility = View.GONE
        }

        webView.settings?.javaScriptEnabled = true
        webView.settings?.javaScriptCanOpenWindowsAutomatically = false
        webView.webChromeClient = WebChromeClient()
        webView.settings?.builtInZoomControls = true
        webView.settings?.useWideViewPort = true
        webView.settings?.loadWithOverviewMode = true
        webView.webViewClient = DefaultWebViewClient()

        // A null or empty url leaves the WebView blank instead of loading anything.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }

        this.binding.toolbar.setOptions(ToolbarOptions(title, true))
        this.binding.toolbar.backButton.setOnClickListener(ToolbarBackListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so the activity is not closed while the page still has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.WebView.canGoBack()) {
            binding.WebView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private inner class DefaultWebViewClient : WebViewClient() {

        // keep every link inside this WebView
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: WebViewActivity, v: View) {
            onCloseClicked(activity, v)
        }

        private fun onCloseClicked(activity: WebViewActivity, v: View) {
            activity.finish()
        }
    }
}

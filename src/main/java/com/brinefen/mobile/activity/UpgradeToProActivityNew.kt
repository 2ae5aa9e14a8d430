/*
 * Shows the upgrade-to-pro screen. onCreate inflates the layout through data binding, makes its
 * root the content view, then fills the header and toolbar, binds a PurchaseInfo built from two
 * string resources, and wires the buy button. setupHeader must run after setContentView, because
 * its findViewById calls use !! and would throw on a missing view. The companion functions take
 * the activity and the clicked view as arguments. Back finishes the activity, and buy reports an
 * analytics event only when productId is non-empty and proUnlocked is false.
 */
package com.brinefen.mobile.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import b5.DebugHelper
import c5.AnalyticsTracker
import com.brinefen.mobile.weather.R
import i4.BuyButtonListener
import i4.CloseButtonListener
import utils.AppLog
import s5.PurchaseInfo
import t5.ToolbarOptions
import v5.UpgradeProNewBinding
import z1.Tracker

class UpgradeToProActivityNew : Activity() {
    private var activity: Activity? = null
    private var appContext: Context? = null
    private val logTag: String = "UpgradeToProActivityNew"
    private var productId: String = ""
    private var proUnlocked: Boolean? = false
    private val requestCode = 10212
    private var upgradeInfo: PurchaseInfo? = null
    private var binding: UpgradeProNewBinding? = null

    /**
     * Prefixes the content with the tag, so "initViewActionButtons()" becomes "Purchase
     * [UpgradeToProActivityNew] initViewActionButtons()"; the text goes to DebugHelper only when
     * it is enabled, but always to AppLog.
     */
    private fun logPurchaseEvent(content: String) {
        val message = "Purchase [" + logTag + "] " + content

        if (DebugHelper.isEnabled()) {
            DebugHelper.log(message)
        }
        AppLog.log(logTag, message)
    }

    fun setupHeader() {
        val headerText = findViewById<TextView>(R.id.HeaderText)!!
        val menuButton = findViewById<View>(R.id.HeaderMenuIcon)!!

        headerText.text = getString(R.string.lblUpgradeToProLongerCallToAction)
        menuButton.visibility = View.GONE

        // Reads binding, so onCreate has to assign it before calling this; with a null binding the
        // toolbar steps are skipped without error.
        binding?.toolbar?.setOptions(ToolbarOptions(getString(R.string.lblUpgradeToProLongerCallToAction), true))
        binding?.toolbar?.backButton?.setOnClickListener(CloseButtonListener(this))
    }

    protected fun initActionButtons() {
        logPurchaseEvent("initViewActionButtons()")

        // the Amazon store build gets no buy button handler
        if ("play" == "amazon") {
            return
        } else {
            binding?.buyButton?.setOnClickListener(BuyButtonListener(this))
        }
    }

    override fun onBackPressed() {
        // Called after super so the slide animation applies to the activity that is being closed.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.attach(this)

        activity = this
        appContext = applicationContext
        ApplicationBrinefen.getInstance().registerPush(null)

        // Inflates without a parent and binds the result; the binding is kept so setupHeader and
        // setPurchaseInfo can reach its views.
        this.binding = DataBindingUtil.bind<UpgradeProNewBinding>(this.layoutInflater.inflate(R.layout.activity_popup_upgrade_pro_new, null, false))
        val view = this.binding?.root
        setContentView(view)

        setupHeader()

        var callToAction = getString(R.string.upgrade_pro_short_call_to_action)
        val items = getString(R.string.upgrade_pro_items)
        this.upgradeInfo = PurchaseInfo(callToAction, items, true)
        binding?.setPurchaseInfo(upgradeInfo)
        initActionButtons()

        return
    }

    override fun onDestroy() {
        appContext = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        return
    }

    fun onBuyButtonClick(view: View) {
    }

    companion object {
        @JvmStatic
        fun onBuyProClicked(activity: UpgradeToProActivityNew, v: View) {
            trackBuyProClick(activity, v)
        }

        @JvmStatic
        fun onBackClicked(activity: UpgradeToProActivityNew, v: View) {
            onCloseClicked(activity, v)
        }

        private fun onCloseClicked(activity: UpgradeToProActivityNew, v: View) {
            activity.finish()
        }

        private fun trackBuyProClick(activity: UpgradeToProActivityNew, v: View) {
            if (activity.productId == "") {
                return
            }

            // proUnlocked is nullable, so a null value here throws instead of being treated as
            // false.
            if (activity.proUnlocked!!) {
                return
            }

            AnalyticsTracker.trackEvent("Lite - Buy pro button pressed", null)
        }
    }

}

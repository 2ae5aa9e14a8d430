/*
 * Start-up activity built on BaseActivity. onCreate stores the real display size in preferences,
 * registers for push, tracks an app-start stat on a background thread and starts billing. When the
 * billing client is set up, BillingListener fills the SKU lists from ProApp. It then queries
 * subscription and in-app purchases off the main thread and hands them to PurchaseChecker only
 * when shouldCheck allows. Account loading gets the location provider in the background and then
 * calls continueStartup on the UI thread. Sync requests go to the application's geoService.
 */
package com.brinefen.mobile.activity

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.vending.billing.items.ProApp
import callback.ErrorHandler
import listener.PurchasesListener
import billing.BillingManager
import stats.StatsTracker
import purchase.PurchaseChecker
import sync.SyncManager
import logging.ErrorLogger
import log.AppLog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class WelcomeActivityNew : BaseActivity(), ErrorHandler {
    /**
     * Inner class, so it writes the activity's SKU fields directly.
     */
    inner class BillingListener(private val billing: BillingManager?) : PurchasesListener {
        override fun onBillingClientSetupFinished () {
            // The arrays are copied into lists before the async block starts, so checkPurchases
            // receives filled lists.
            permanentSkus = listOf(*ProApp.SKU_PERMANENTS)
            subscriptionSkus = listOf(*ProApp.SKU_SUBSCRIPTIONS)

            doAsync {
                val subs = billing?.queryPurchases(BillingClient.SkuType.SUBS)
                val inapp = billing?.queryPurchases(BillingClient.SkuType.INAPP)

                val checker = PurchaseChecker(billing)

                // When the check is skipped, nothing is queried further and the skip is only
                // logged.
                if (checker.shouldCheck()) {
                    checker.checkPurchases(permanentSkus, subscriptionSkus, inapp, subs, null)
                } else {
                    ErrorLogger.log("Purchase check ignored. Today already checked")
                }
            }
        }
        /**
         * The purchases are joined into the log text; a null list appears as "null".
         */
        override fun onPurchasesUpdated (resultCode: Int, purchases: List<Purchase>?)
                : Unit = ErrorLogger.log("onPurchasesUpdated $resultCode with ${purchases?.joinToString { it.toString() }}")
    }

    /**
     * If getRealSize throws a NullPointerException, width and height stay 0 and 0 is what gets
     * stored.
     */
    private fun logDisplaySize () {
        var width: Int = 0
        var height: Int = 0
        try {
            val size = Point()
            this.windowManager.defaultDisplay.getRealSize(size)
            width = size.x
            height = size.y
        } catch (e: NullPointerException) {
        }

        try {
            ApplicationBrinefen.getInstance().putIntPreference("pref_key_display_width", width)
            ApplicationBrinefen.getInstance().putIntPreference("pref_key_display_height", height)
        } catch (e: NullPointerException) {
            // A failed preference write is only logged, and the size is still logged below.
            ErrorLogger.logException(e)
        }
        AppLog.log("Display size", "Display size Width / Height: ${width}px / ${height}px")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDisplaySize()
        // This null check guards only the push registration; later calls use getInstance without
        // one.
        if (ApplicationBrinefen.getInstance() != null) {
            ApplicationBrinefen.getInstance().registerPush(null)
        }
        // The stat is tracked off the main thread, so onCreate does not wait for it.
        doAsync{
            onActivityHandled(this@WelcomeActivityNew)
            StatsTracker.track("stats_app_start", applicationContext)
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        startBilling()
    }

    /**
     * The same manager goes into the listener, so the purchase queries use the client it set up.
     */
    fun startBilling (): Unit = BillingManager(this).let { billing ->
        billing.initialize(BillingListener(billing))
    }

    override fun getNextActivityClass(): Class<*> {
        return ActivityFavoriteOverview::class.java
    }

    override fun onDestroy() {
        AppLog.log(TAG, "OnDestroy")
        super.onDestroy()
    }

    override fun onRestart() {
        AppLog.log(TAG, TAG + " onRestart")
        // handleRestart runs before super.onRestart.
        handleRestart()
        super.onRestart()
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun loadAccountData() {
        fetchUserData()
    }

    override fun fetchUserData() {
        doAsync {
            // Fetched on a background thread; continueStartup runs on the UI thread only after
            // this assignment.
            locationProvider = ApplicationBrinefen.getInstance().getLocationProvider(false)
            uiThread {
                continueStartup()
            }
        }
    }

    public override fun onStop() {
        super.onStop()

    }

    override fun onSyncRequested() {
        startSync()
    }

    override fun startSync() {
        val syncManager: SyncManager = ApplicationBrinefen.getInstance().geoService
        // prepareSync is called before sync(0, null) starts.
        syncManager.prepareSync()
        AppLog.log(TAG, "$TAG syncStatus -> ApplicationBrinefen.getInstance().execSyncInBackground")
        syncManager.sync(0, null)
    }

    override fun onSyncFinished(errorCode: String) {
        AppLog.log("Sync finished", "Sync finished")
    }

    override fun isFreeUserCheck(): Boolean {
        return isFreeUser()
    }

    private fun onActivityHandled(activity: Activity) {

    }

    override fun isFreeUser() : Boolean {
        // A user counts as free exactly when isProUser is false.
        return !ApplicationBrinefen.isProUser()
    }

    companion object {
        private val TAG = WelcomeActivityNew::class.java.simpleName

    }

    /**
     * Both lists stay null until the billing client finishes its setup.
     */
    private var subscriptionSkus: List<String>? = null
    private var permanentSkus: List<String>? = null
}

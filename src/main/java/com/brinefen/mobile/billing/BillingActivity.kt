/*
 * Shows the pro-version teaser screen and turns the teaser's purchase buttons into billing flows
 * on the shared purchases object from AppComponent. On the first onCreate, setUpLayout inflates
 * the binding, configures the toolbar and adds the TeaserFragment. A lifecycle observer attaches
 * PurchaseListener on every resume and detaches it on destroy. When purchases update, the listener
 * waits for the view model's validated result, tells the fragment the purchase completed, and
 * shows a thank-you snackbar only if ProStatus reports pro.
 */
package com.brinefen.mobile.billing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.brinefen.mobile.activity.ApplicationBrinefen
import com.brinefen.mobile.weather.R
import com.google.android.material.snackbar.Snackbar
import i4.BillingBaseActivity
import k4.AppComponent
import l5.PurchaseValidated
import n2.PurchasesListener
import n2.TeaserFragment
import w4.BillingViewModel
import w4.BillingViewModelFactory
import w4.ProStatus
import x4.BillingBinding
import y4.TeaserListener
import b5.Navigator
import c5.Analytics
import cf.ErrorLogger

class BillingActivity : BillingBaseActivity() {
    /**
     * Created on first access through a provider scoped to this activity, so repeated calls within
     * the activity return the same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BillingViewModelFactory()
        ).get(BillingViewModel::class.java)
    }
    /**
     * Public so PurchaseListener can reach the same instance that setUpTeaserFragment added to the
     * container.
     */
    val teaserFragment by lazy { TeaserFragment() }
    /**
     * Lazy, so the one instance added on resume is the same one removed on destroy.
     */
    private val purchaseListener by lazy { PurchaseListener(this) }

    /**
     * Null until setUpLayout runs; PurchaseListener dereferences it with !!, so the snackbar path
     * depends on the layout already being set up.
     */
    var binding: BillingBinding? = null
        private set
    private var appContext: Context? = null
    private var applicationBrinefen: ApplicationBrinefen? = null
    /**
     * An instance field, so a recreated activity starts at false and runs the one-time setup
     * again.
     */
    private var initialized: Boolean = false

    private fun setUpLayout() {
        // Must run before setUpToolbar and setUpTeaserFragment, because both read views from this
        // binding, including the fragment container.
        binding = DataBindingUtil.setContentView<BillingBinding>(
            this, R.layout.billing_activity
        )
        setUpToolbar()
        setUpTeaserFragment()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = ""
        }
        binding?.toolbar?.setNavigationOnClickListener { view: View -> onToolbarNavigationClick(view) }
    }

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    private fun startBillingFlow(skuDetails: SkuDetails) {
        // Uses the same purchases object the listener is registered on, so the result of this flow
        // arrives in onPurchasesUpdated.
        AppComponent.get().billing().purchases().launchBillingFlow(this, skuDetails)
    }

    private fun logPurchaseValidated(purchaseValidated: PurchaseValidated) {
        ErrorLogger.log("Done validating active purchases")
    }

    private fun initApplication() {
        ApplicationBrinefen.getInstance().registerPush(null)
        appContext = applicationContext
        applicationBrinefen = application as ApplicationBrinefen
        applicationBrinefen?.registerPush(null)
    }

    private fun setUpTeaserFragment() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.fragment_container, teaserFragment)
            commit()
        }
        // All three purchase tiers take the same path; only the SkuDetails passed through differs.
        teaserFragment.setTeaserListener(object : TeaserListener {
            override fun onTermsClick() {
                Navigator.openUrl(this@BillingActivity, "https://www.weather-app.example/agb/")
            }

            override fun onPrivacyClick() {
                Navigator.openUrl(this@BillingActivity, "https://www.weather-app.example/datenschutz/")
            }

            override fun onRestoreClick() {
                // Not implemented
            }

            override fun onPurchaseMonthly(skuDetails: SkuDetails) {
                startBillingFlow(skuDetails)
            }

            override fun onPurchaseYearly(skuDetails: SkuDetails) {
                startBillingFlow(skuDetails)
            }

            override fun onPurchaseLifetime(skuDetails: SkuDetails) {
                startBillingFlow(skuDetails)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called only for its side effects
        AppComponent.get().billing()

        ApplicationBrinefen.getInstance().registerPush(null)

        // Layout and screen tracking run at most once per instance, but the purchase observer
        // below is registered on every onCreate.
        if (!initialized) {
            initApplication()
            initialized = true

            setUpLayout()
            Analytics.trackScreen("ProVersionTeaserPage", this)
        }

        viewModel.observeActivePurchases {
            logPurchaseValidated(it)
        }

        // The listener is attached on each resume but removed only on destroy, so it stays
        // attached while the screen is paused or stopped.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun connectBillingListener() {
                AppComponent
                    .get()
                    .billing()
                    .purchases()
                    .addListener(purchaseListener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun disconnectBillingListener() {
                AppComponent
                    .get()
                    .billing()
                    .purchases()
                    .removeListener(purchaseListener)
            }
        })
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity, including its private
     * viewModel, through the explicit reference.
     */
    class PurchaseListener(private val activity: BillingActivity) : PurchasesListener {

        override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
            // The response code and purchase list are not read; the result comes from the view
            // model's validated-purchase callback.
            activity.viewModel.observeValidated {
                showThanksSnackbar(it)
            }
        }

        override fun onBillingServiceDisconnected() {
        }

        private fun showThanksSnackbar(purchase: PurchaseValidated) {
            // The fragment is notified for every validated purchase; the snackbar below appears
            // only when the pro status check passes.
            activity.teaserFragment.onPurchaseCompleted()

            if (ProStatus.isPro()) {
                Snackbar.make(
                    activity.binding!!.getRoot(),
                    activity.getString(R.string.title_thanks_for_upgrading),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
}

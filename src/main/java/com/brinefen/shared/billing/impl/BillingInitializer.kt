/*
 * Starts billing at app startup: billingRepository and ioScope are filled through a Hilt entry
 * point, then billingRepository.initialize() runs in a coroutine on ioScope.
 */
package com.brinefen.shared.billing.impl

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import fd.BillingRepository
import billing2.BillingInitializerCallback
import kotlinx.coroutines.launch
import weather.model.MapScope
import javax.inject.Inject

public class BillingInitializer : Initializer<Unit> {
    @Inject
    public lateinit var billingRepository: BillingRepository

    @Inject
    public lateinit var ioScope: MapScope

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication<BillingInitializerCallback>(context).initialize(this)
        // Launching the work instead of waiting on it lets create return before billing setup
        // finishes.
        ioScope.launch { billingRepository.initialize() }
    }

    override fun dependencies(): List<Class<Initializer<*>>> {
        return emptyList()
    }
}

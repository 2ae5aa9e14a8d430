/*
 * When run, reports a fixed billing result to the connection under the execute-async-timeout tag
 * with code 7. It then completes the listener's deferred with that same result and a fixed item
 * list.
 */
package app.billing

import com.android.billingclient.api.b_2

import com.google.android.gms.internal.play_billing.a0_2
import com.google.android.gms.internal.play_billing.c0_2
import com.google.android.gms.internal.play_billing.j0_2
import com.google.android.gms.internal.play_billing.w5_2

class BillingRunnable(
    val connection: BillingChannel,
    val listener: ResultListener,
) : Runnable {
    override fun run() {
        val timeoutResult = b_2.k
        connection.logBillingResult(
            w5_2.EXECUTE_ASYNC_TIMEOUT,
            7,
            timeoutResult
        )
        @Suppress("UNUSED_VARIABLE")
        val unused: a0_2 = c0_2.e
        val items = j0_2.r

        // Whoever awaits the deferred gets the result object that was just logged.
        listener.deferred.complete(
            BillingResult(
                timeoutResult,
                items,
            )
        )
    }
}

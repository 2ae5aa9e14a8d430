package com.brinefen.shared.weather.impl.common.extensions

import android.content.BroadcastReceiver
import android.os.Build
import com.brinefen.shared.weather.domain.common.enums.Manufacturer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Pending result of [BroadcastReceiver.goAsync], or null on vivo devices, where goAsync is not called.
 */
private val BroadcastReceiver.goAsyncPendingResult: BroadcastReceiver.PendingResult?
    get() = if (Build.MANUFACTURER == Manufacturer.VIVO.value) {
        null
    } else {
        goAsync()
    }

/**
 * Calls [BroadcastReceiver.goAsync] and runs [block] in a GlobalScope coroutine,
 * finishing the pending result once the block completes or fails.
 *
 * @param block the suspending task to perform.
 */
fun BroadcastReceiver.goAsync(
    coroutineContext: CoroutineContext = Dispatchers.IO,
    block: suspend () -> Unit,
) {
    // Taken before launching so goAsync runs while onReceive is still on the stack.
    val pendingResult = goAsyncPendingResult

    // GlobalScope keeps the work alive after onReceive returns, as no receiver-bound scope exists.
    GlobalScope.launch(coroutineContext) {
        try {
            block()
        } finally {
            // Runs even when block throws; on vivo there is nothing to finish because goAsync was
            // skipped.
            pendingResult?.finish()
        }
    }
}

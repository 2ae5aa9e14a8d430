/*
 * Returns a value chosen by selector: 0 gives the compact view preference item, and any other
 * value combines the main thread's Choreographer with an asynchronous main-looper Handler through
 * va.a_2, then adds the result's y.
 */
package com.brinefen.shared.weather.impl.common.datastore

import android.os.Looper
import android.view.Choreographer
import androidx.core.os.HandlerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class IndexedFunction0(val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> PreferenceItems.createIsShowingCompactViewItem()
            else -> {
                // The Choreographer is taken from the main thread when called from another thread.
                val choreographer = if (Looper.myLooper() == Looper.getMainLooper()) {
                    Choreographer.getInstance()
                } else {
                    // Choreographer.getInstance is per-thread, so off the main thread this blocks
                    // until the main thread returns its instance.
                    runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
                }
                val dispatcher = va.a_2(
                    choreographer,
                    HandlerCompat.createAsync(
                        Looper.getMainLooper()
                    )
                )
                dispatcher + dispatcher.y
            }
        }
    }
}

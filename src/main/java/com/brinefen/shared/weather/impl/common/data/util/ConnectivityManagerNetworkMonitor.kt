/*
 * Reports whether the device can reach the internet as a Flow of Booleans. Each collection of
 * isOnline registers its own ConnectivityManager callback for networks with internet capability,
 * then sends the active network's state. A network becoming available always sends true, and a
 * lost network sends false only when no tracked network is left. Cancelling the collector
 * unregisters the callback, and conflation keeps a slow collector from working through stale
 * states.
 */
package com.brinefen.shared.weather.impl.common.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import com.brinefen.shared.weather.domain.common.util.NetworkMonitor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class ConnectivityManagerNetworkMonitor(private val context: Context) : NetworkMonitor {

    @OptIn(ExperimentalCoroutinesApi::class)
    override val isOnline: Flow<Boolean> = callbackFlow {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        if (cm == null) {
            // Emit a false when there is no connectivity manager
            // on this device
            channel.trySend(false)
            // Closing the channel ends the flow, so a collector gets this single false and then
            // completes.
            channel.close(null)
            return@callbackFlow
        }

        // Follow the updates from the network callback and
        // map them to booleans of if the network is available
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Holds every network reported available, so losing one of several still reads as
            // online: with A and B up, losing A leaves {B} and sends true.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks.add(network)
                channel.trySend(true)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                channel.trySend(networks.isNotEmpty())
            }
        }

        cm.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )

        // This is sent after registration, so a change that happens after this check still arrives
        // through the callback.
        channel.trySend(cm.isCurrentlyConnected())

        // Keeps the flow open until the collector cancels, then unregisters the callback so it
        // does not outlive the collector.
        awaitClose {
            cm.unregisterNetworkCallback(callback)
        }
    }
        // Only the latest connectivity state matters
        .conflate()

    /**
     * Checks only the active network; it returns false when there is none or when its capabilities
     * cannot be read.
     */
    private fun ConnectivityManager.isCurrentlyConnected(): Boolean {
        val activeNetwork = activeNetwork ?: return false
        val networkCapabilities = getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)
    }
}

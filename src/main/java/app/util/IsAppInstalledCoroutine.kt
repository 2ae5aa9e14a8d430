/*
 * Feeds a callbackFlow with whether a package is installed: first the current state, then a fresh
 * check on each add or remove broadcast for that package.
 */
package app.util

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.isAppInstalledCoroutine(provider: IsAppInstalledProvider, packageName: String) {
    trySend(provider.isPackageInstalled(packageName))

    val receiver = PackageChangeReceiver(
        packageName,
        this,
        provider
    )

    val intentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addDataScheme("package")
    }
    ContextCompat.registerReceiver(provider.context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

    // Suspends until the collector cancels or the channel closes, then unregisters the receiver;
    // callbackFlow fails if its block returns without this.
    awaitClose { provider.context.unregisterReceiver(receiver) }
}

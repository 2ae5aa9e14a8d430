/*
 * For broadcasts naming the watched package, re-queries whether it is installed and pushes the
 * answer into the producer's channel without suspending.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

class PackageChangeReceiver(private val packageName: String, private val producer: ProducerScope<Boolean>, private val provider: IsAppInstalledProvider) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.data?.schemeSpecificPart == packageName) {
            producer.trySend(provider.isPackageInstalled(packageName))
        }
    }
}

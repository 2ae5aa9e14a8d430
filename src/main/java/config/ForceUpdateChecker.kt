/*
 * Returns the Play Core update type the app should request, or null, from two remote configs
 * checked in order of severity. The call suspends until the remote config reports ready, then
 * reads the installed version name from the package manager. A version counts as outdated on an
 * exact match in a config's list or on a numeric comparison against its minimum.
 */
package config

import android.content.Context
import app.remoteconfig.RemoteConfigProvider
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.first

/**
 * Decides from the remote config whether the installed version must be updated (the hard config:
 * an immediate update) or should be (the soft config: a flexible one). A version is outdated when
 * the config lists it, or when it is below the config's minimum version.
 */
class ForceUpdateChecker(
    private val context: Context,
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    /**
     * Waits until the remote config has been fetched; null when the installed version is current
     * or unknown.
     */
    suspend fun requiredUpdateType(): Int? {
        // Suspends until readyFlow emits true; if it never does, this call never returns.
        remoteConfigProvider.readyFlow().first { it }
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return null
        return when {
            // Hard is tested first, so a version that both configs flag gets IMMEDIATE.
            isOutdated(versionName, remoteConfigProvider.getForceUpdateHardConfig()) -> AppUpdateType.IMMEDIATE
            isOutdated(versionName, remoteConfigProvider.getForceUpdateSoftConfig()) -> AppUpdateType.FLEXIBLE
            else -> null
        }
    }

    internal fun isOutdated(versionName: String, config: RemoteConfigProvider.ForceUpdateConfig?): Boolean {
        if (config == null) return false
        if (config.versions?.contains(versionName) == true) return true
        val minVersion = config.minVersion ?: return false
        // Example: "2.0" against minimum "2.0.1" compares [2,0,0] with [2,0,1], so it is outdated,
        // while "1.10" counts as newer than "1.9".
        return compareVersions(versionName, minVersion) < 0
    }

    /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            // A part such as "3-beta" is not a number, so it counts as 0.
            val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}

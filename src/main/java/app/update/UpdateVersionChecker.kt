/*
 * Decides whether the installed app version requires an update, using either the remote or the
 * default version config. It reads the package's versionName as a STRICT Version and then asks
 * VersionRuleMatcher.matchesConfig. An update is required exactly when matching fails, that is,
 * when the version is listed or falls below the range. A missing package or a VersionException
 * never requires an update.
 */
package app.update

import android.content.pm.PackageManager
import app.di.BaseWeatherApplication
import app.remoteconfig.RemoteConfigRepository
import app.weather.config.UpdateCheck
import timber.log.Timber
import versioning.Version
import versioning.VersionException

class UpdateVersionChecker(
    private val context: BaseWeatherApplication,
    private val remoteConfigRepository: RemoteConfigRepository,
) : UpdateCheck {

    override fun isRemoteUpdateRequired(): Boolean {
        // With no remote config available, the check reports that no update is needed.
        val remoteConfig = remoteConfigRepository.remoteConfig() ?: return false
        return isVersionOutdated(remoteConfig)
    }

    override fun isDefaultUpdateRequired(): Boolean {
        val defaultConfig = remoteConfigRepository.defaultConfig() ?: return false
        return isVersionOutdated(defaultConfig)
    }

    fun isVersionOutdated(versionConfig: RemoteConfigRepository.VersionConfig): Boolean {
        val currentVersion = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            Version(packageInfo.versionName, Version.Type.STRICT)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        val isUpdate = try {
            with(VersionRuleMatcher) { currentVersion.matchesConfig(versionConfig) }
        } catch (exe: VersionException) {
            Timber.w(exe, "Unable to check versions")
            // A VersionException is treated as a match, so failed checks never force an update.
            true
        }

        return !isUpdate
    }

    @Suppress("RedundantIf")
    object VersionRuleMatcher {

        /**
         * Each listed entry is parsed with the caller's version type. From isVersionOutdated that
         * type is always STRICT, so full equality applies. For NPM, an entry like "2" without
         * minor or patch matches any 2.x.y.
         */
        fun Version.matchesConfig(config: RemoteConfigRepository.VersionConfig): Boolean {
            val versioningSystem = type
            config.versions?.forEach { requested ->
                val test = Version(requested, versioningSystem)

                val isEqual = when (versioningSystem) {
                    Version.Type.NPM -> {
                        when {
                            major != test.major -> {
                                false
                            }

                            test.minor != null && test.patch != null -> {
                                this == test
                            }

                            else -> {
                                true
                            }
                        }
                    }

                    else -> this == test
                }

                if (isEqual) {
                    return false
                }
            }

            val range = config.range
            // A current version below the range's minimum also counts as failing the config.
            if (range != null && isLowerThan(Version(range, versioningSystem))) {
                return false
            }

            return true
        }
    }
}

/*
 * Describes the build: isDebug, plus enums naming the flavors and build types.
 */
package weather.model

/**
 * How this build of the app was made: its flavor and build type.
 */
interface AppConfig {
    fun isDebug(): Boolean

    enum class Flavor { Staging, Release }

    enum class BuildType { Debug, Release }
}

/*
 * Checks ForceUpdateChecker's version rule on its own, with a RemoteConfigProvider proxy that
 * throws on any call, so the test fails if the rule reaches for remote config.
 */
package config

import app.remoteconfig.RemoteConfigProvider
import app.remoteconfig.RemoteConfigProvider.ForceUpdateConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForceUpdateCheckerTest {
    // The version rule reads no remote config.
    private val unusedConfig = Proxy.newProxyInstance(
        RemoteConfigProvider::class.java.classLoader,
        arrayOf(RemoteConfigProvider::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as RemoteConfigProvider

    /**
     * The checker gets the Robolectric application and the throwing proxy; isOutdated is called
     * with configs built by hand.
     */
    private val checker = ForceUpdateChecker(RuntimeEnvironment.getApplication(), unusedConfig)

    @Test
    fun listedOrOlderThanTheMinimumVersionsAreOutdated() {
        // A version in the listed set is outdated even with no minimum.
        assertTrue(checker.isOutdated("3.1.0", ForceUpdateConfig(listOf("3.1.0"), null)))
        // Versions compare part by part as numbers: 9 is below 10, so 3.9.2 is older than 3.10
        // although it sorts higher as a string.
        assertTrue(checker.isOutdated("3.9.2", ForceUpdateConfig(emptyList(), "3.10")))
        // 3.10.0 is neither listed nor below 3.10, so it is current.
        assertFalse(checker.isOutdated("3.10.0", ForceUpdateConfig(listOf("3.1.0"), "3.10")))
        // With no config nothing is outdated.
        assertFalse(checker.isOutdated("1.0", null))
    }
}

/*
 * Round-trips an advertisement through a file-backed preferences DataStore, reading it back
 * through AdvertisementFlow. It also checks that an unreadable stored value reads as null.
 */
package app.advertisement

import advertisement.Advertisement
import advertisement.AdvertisementImage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class AdvertisementPreferencesTest {
    /**
     * A fresh folder for each test keeps each test's DataStore file apart.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each call creates a new DataStore over ads.preferences_pb in the test's folder; each test
     * calls it once.
     */
    private fun preferences() = AdvertisementPreferences(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "ads.preferences_pb") }),
    )

    /**
     * The flow also gets the preferences, which lets it write back, as the second test shows.
     */
    private fun stored(preferences: AdvertisementPreferences) =
        AdvertisementFlow(preferences.getPreferenceFlow(AdvertisementKeys.advertisement.key), preferences)

    @Test
    fun storedAdvertisementReadsBack() = runBlocking {
        val preferences = preferences()
        // Zero interval and zero timeout, to check the defaults that reading applies.
        val advertisement = Advertisement(
            id = "a1",
            adInterval = 0,
            startScreenTimeout = 0,
            interstitial = AdvertisementImage.Interstitial("https://localhost/ad.png", "https://localhost/target", null),
        )

        preferences.setAdvertisement(advertisement)

        val readBack = stored(preferences).first()
        // The whole advertisement must compare equal after the round trip.
        assertEquals(advertisement, readBack)
        // Non-positive timings fall back to their defaults.
        assertEquals(30.seconds, readBack!!.intervalDuration)
        assertEquals(5.seconds, readBack.interstitialDisplayDuration)
    }

    @Test
    fun unreadableAdvertisementIsDropped() = runBlocking {
        val preferences = preferences()
        // Writes raw text that is not JSON, bypassing setAdvertisement.
        preferences.setPreference(AdvertisementKeys.advertisement.key, "{not json")

        assertNull(stored(preferences).first())
        // The broken entry was replaced by an encoded null.
        assertEquals("null", preferences.getPreferenceFlow(AdvertisementKeys.advertisement.key).first())
    }
}

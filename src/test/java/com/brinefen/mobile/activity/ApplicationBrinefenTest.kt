/*
 * Checks ApplicationBrinefen's start-up defaults and its preference helpers, using Robolectric's
 * application instance. The tests read and write through the app's own getters and setters. One
 * test writes the default SharedPreferences directly to give lastActivityTimestamp a value it
 * cannot read.
 */
package com.brinefen.mobile.activity

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class ApplicationBrinefenTest {

    /**
     * Declared as a getter, so each access fetches the current Robolectric application.
     */
    private val app: ApplicationBrinefen get() = RuntimeEnvironment.getApplication() as ApplicationBrinefen

    @Test
    fun startSetsPreferenceDefaultsOnce() {
        assertTrue(ApplicationBrinefen.getInstance() === app)
        // With a default of false this assertion can only pass if start-up wrote true.
        assertTrue(app.getPreferenceBoolean("pref_geo_service_active", false))
        assertTrue(app.hasPreference("user_initial_app_version"))
        val uuid = app.getOrCreateUuid()
        // 36 characters is the length of a UUID in its standard hyphenated text form.
        assertEquals(36, uuid.length)
        // A second call returns the stored value instead of creating a new one.
        assertEquals(uuid, app.getOrCreateUuid())
    }

    @Test
    fun purchasePreferencesDoNotMakeAProUser() {
        app.putBooleanPreference("pref_key_pro_app_bought", true)
        app.putBooleanPreference("pref_key_pro_app_subscription_bought", true)
        // The expiry is one day (86 400 000 ms) ahead, yet even with all three purchase
        // preferences set, isProUser stays false.
        app.putLongPreference("pref_key_pro_app_subscription_expiration", System.currentTimeMillis() + 86_400_000L)
        assertFalse(ApplicationBrinefen.isProUser())
        assertNull(app.getLocationProvider(true))
    }

    @Test
    fun lastActivityTimestampRoundTrips() {
        assertNull(app.lastActivityTimestamp)
        val written = app.updateLastActivityTimestamp()
        assertEquals(written, app.lastActivityTimestamp)
        // commit writes synchronously, so the next read sees the bad value; a timestamp that
        // cannot be parsed yields null, not an exception.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("last_app_activity_timestamp", "not a time").commit()
        assertNull(app.lastActivityTimestamp)
    }

    @Test
    fun cacheFileNamesAreThePrefixAndTheUriHash() {
        app.setCacheFilePrefix("w_")
        val name = app.fileNameGenerator.generate("https://example.org/a.jpg")
        assertTrue(name.startsWith("w_"))
        // The name is two prefix characters plus a 32-character hash part.
        assertEquals(2 + 32, name.length)
        assertEquals(name, app.fileNameGenerator.generate("https://example.org/a.jpg"))
    }
}

/*
 * Checks that LicenseRepositoryImpl keeps licences in a Preferences DataStore and reads them back,
 * and that LicenseProStatusProvider turns the stored licences into a pro flag. Each test builds a
 * repository over a fresh file in the temporary folder through store(). It then saves a list with
 * saveLicenses and either reads the first value of licenses() or waits on the flow returned by
 * observeEnabled().
 */
package billing2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.di.LicenseProStatusProvider
import app.license.LicenseDataStore
import app.purchase.License
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class LicenseRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Wraps a file-backed preference DataStore in an anonymous LicenseDataStore that forwards all
     * its DataStore members to delegate, so the repository works against a real store on disk.
     */
    private fun store(file: File): LicenseDataStore {
        val delegate: DataStore<Preferences> = PreferenceDataStoreFactory.create(produceFile = { file })
        return object : LicenseDataStore, DataStore<Preferences> by delegate {}
    }

    @Test
    fun savedLicencesReadBack() = runBlocking {
        val repository = LicenseRepositoryImpl(store(File(folder.root, "licenses.preferences_pb")))
        // The helper at the end of the class rebuilds now from its epoch milliseconds and drops
        // anything finer, so the expected licences hold only whole-millisecond instants.
        val now = Clock.System.fromEpochMilliseconds()
        val subscription = License.SubscriptionLicense("pro_yearly", now, now + 365.days, isAcknowledged = true, isAutoRenewing = true)
        val lifetime = License.LifetimeLicense("pro_lifetime", now, isAcknowledged = true)

        repository.saveLicenses(listOf(subscription, lifetime))

        // The lifetime licence is stored with a far-future end and comes back as a lifetime licence.
        assertEquals(listOf(subscription, lifetime), repository.licenses().first())

        // Saving an empty list replaces the earlier licences rather than adding to them, so the
        // read-back is empty.
        repository.saveLicenses(emptyList())
        assertEquals(emptyList<License>(), repository.licenses().first())
    }

    @Test
    fun aSubscriptionPastItsEndNoLongerMakesTheUserPro() = runBlocking {
        val repository = LicenseRepositoryImpl(store(File(folder.root, "licenses.preferences_pb")))
        // The provider runs on an unconfined scope, so its work starts in the caller's thread;
        // isPro is the flow of pro and not-pro values.
        val isPro = LicenseProStatusProvider(repository, CoroutineScope(Dispatchers.Unconfined)).observeEnabled()
        val now = Clock.System.now()

        // An active subscription: it started 20 days ago and ends in 10.
        repository.saveLicenses(listOf(License.SubscriptionLicense("pro_monthly", now - 20.days, now + 10.days, true, true)))
        // first { it } suspends until the flow emits true; withTimeout fails the test if that
        // takes more than 20 000 ms.
        withTimeout(20_000) { isPro.first { it } }

        // Saving again replaces the active licence with one that ended 10 days ago and does not
        // renew, so the flag must turn false.
        repository.saveLicenses(listOf(License.SubscriptionLicense("pro_monthly", now - 40.days, now - 10.days, true, false)))
        withTimeout(20_000) { isPro.first { !it } }
        // runBlocking returns its last expression; ending with Unit keeps the test method's return
        // type Unit, as JUnit requires void test methods.
        Unit
    }

    private fun Clock.System.fromEpochMilliseconds() = kotlin.time.Instant.fromEpochMilliseconds(now().toEpochMilliseconds())
}

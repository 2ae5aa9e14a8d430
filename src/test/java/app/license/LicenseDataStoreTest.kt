/*
 * Checks that the license repository, reading through the data store holder and store, gives an
 * empty licence list when its preferences file holds garbage. A plain application stands in for
 * the app, so no startup work runs.
 */
package app.license

import app.purchase.License
import billing2.LicenseRepositoryImpl
import app.di.BaseWeatherApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = LicenseDataStoreTest.PlainApplication::class)
class LicenseDataStoreTest {
    /** The application base without the app's injection, which this store does not need. */
    class PlainApplication : BaseWeatherApplication() {
        override fun onCreate() = Unit
    }

    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    @Test
    fun aFreshOrCorruptLicenceStoreHoldsNoLicence() = runBlocking {
        // The file must sit where the holder's data store looks for it. Otherwise the test would
        // pass against an empty store without ever reading corrupt data.
        val file = File(app.filesDir, "datastore/license_manager_datastore.preferences_pb")
        file.parentFile!!.mkdirs()
        file.writeText("not a preferences file")

        // The corrupt file is replaced with empty preferences: unpaid, nothing thrown.
        val repository = LicenseRepositoryImpl(LicenseDataStoreImpl(LicenseDataStoreHolder(app)))
        // first() takes the first emission, which must be an empty list rather than an exception.
        assertEquals(emptyList<License>(), repository.licenses().first())
    }
}

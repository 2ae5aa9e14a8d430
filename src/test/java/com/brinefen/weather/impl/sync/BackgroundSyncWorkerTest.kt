/*
 * Runs the background sync worker directly with fake dependencies and checks the order of its work
 * and its result. A shared calls list records each step: the fake repository appends weather and
 * may throw, and the setup use case appends setup. The worker is built by hand with minimal
 * WorkerParameters, so doWork can be called without WorkManager.
 */
package com.brinefen.weather.impl.sync

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.usecase.UpdateSetupDataIfRequiredUseCase
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class BackgroundSyncWorkerTest {
    /**
     * JUnit creates a new test instance for each test, so this list starts empty in each one.
     */
    private val calls = mutableListOf<String>()

    /**
     * The class is inner so it can write to the test's calls list. Only updateLegacyWeather is
     * exercised: the other members return empty flows or Unit, and updateWeatherForLocation throws
     * if it is reached.
     */
    private inner class FakeRepository(private val failure: Exception?) : WeatherRepository {
        override suspend fun updateLegacyWeather(updatedAt: Instant?) {
            calls += "weather"
            // The call is recorded before the throw, so a failing run still appears in calls.
            failure?.let { throw it }
        }
        override suspend fun updateWeatherForLocation(latitude: Double, longitude: Double, weatherStationIds: Int?): Result2<String?> = throw UnsupportedOperationException()
        override suspend fun searchWeatherLocations(query: String?, latitude: Double?, longitude: Double?): Flow<Result2<List<WeatherLocation>>> = emptyFlow()
        override fun get(id: String): Flow<Result2<Weather?>> = emptyFlow()
        override fun getWeather(ids: List<String>): Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateWeather(ids: List<String>, force: Boolean) = Unit
        override suspend fun updateSetupData() = Unit
        override val currentLocationWeather: Flow<Result2<Weather?>> = emptyFlow()
        override val favoritesWeather: Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateWeatherForSelectedRegion() = Unit
    }

    private val setupData = object : UpdateSetupDataIfRequiredUseCase {
        override suspend fun invoke() {
            calls += "setup"
        }
    }

    private fun worker(repository: WeatherRepository): BackgroundSyncWorker {
        val executor = Executors.newSingleThreadExecutor()
        // Both updaters return this already-completed future, so any progress or foreground update
        // finishes at once.
        val done: ListenableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> done },
            ForegroundUpdater { _, _, _: ForegroundInfo -> done },
        )
        return BackgroundSyncWorker(RuntimeEnvironment.getApplication(), params, repository, setupData)
    }

    @Test
    fun refreshesSetupDataThenWeather() = runBlocking {
        val result = worker(FakeRepository(null)).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // Setup data is refreshed before the weather, so the two entries always appear in this
        // order.
        assertEquals(listOf("setup", "weather"), calls)
    }

    @Test
    fun aFailedUpdateEndsTheRunAsFailure() = runBlocking {
        // The repository's exception reaches the worker, which returns failure instead of
        // propagating the exception.
        val result = worker(FakeRepository(IllegalStateException("offline"))).doWork()

        assertEquals(ListenableWorker.Result.failure(), result)
    }
}

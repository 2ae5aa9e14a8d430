/*
 * Enqueues feedback with FeedbackUploader, finds the queued request through WorkManager's tag and
 * its stored work spec, then runs the worker by hand instead of through WorkManager's scheduler.
 * The worker is built by the factory from the application's WorkManager configuration, so it gets
 * the app's injected dependencies. Its request goes to a MockWebServer whose address is set before
 * the application starts. The test checks the result of doWork and the method, path and JSON
 * fields of the posted request.
 */
package app.feedback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.FeedbackUploader
import com.brinefen.mobile.weather.WeatherApplication
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * The rating screen's feedback goes to WorkManager; the worker that the app's factory builds for
 * the stored request posts it to the weather service.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackUploadTest {
    companion object {
        /**
         * One server serves the whole class; it starts before all tests and shuts down after them.
         */
        private val server = MockWebServer()

        // The app reads the weather service's address when it starts.
        @JvmStatic
        @BeforeClass
        fun start() {
            server.start()
            // Must be set before the application is created, which happens for each test after
            // this runs.
            System.setProperty("weather.api.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Cleared so the property does not outlive this class.
            System.clearProperty("weather.api.url")
            server.shutdown()
        }
    }

    @Test
    fun enqueuedFeedbackIsPostedByTheWorker() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        // The arguments match what the checks below expect: rating 2, the text and the email.
        FeedbackUploader(app)(2, "The legend is hard to read", "me@example.com")

        // WorkManager outlives the test's application, so other tests' feedback may be queued too.
        val (info, spec) = WorkManager.getInstance(app).getWorkInfosByTag("upload_feedback_worker").get()
            .map { it to withContext(Dispatchers.IO) { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString())!! } }
            .single { (_, spec) -> "The legend is hard to read" in spec.input.keyValueMap.values }
        val executor = Executors.newSingleThreadExecutor()
        // An already completed future, returned by the progress and foreground updaters so the
        // worker never waits on them.
        val done: ListenableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }
        // Run attempt 0 and generation 0; the worker's executor is the single thread above, and
        // its coroutines use Dispatchers.Unconfined.
        val params = WorkerParameters(
            info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                // This factory is never asked for a worker here, so it returns null.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> done },
            ForegroundUpdater { _, _, _: ForegroundInfo -> done },
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker
        // Enqueued before doWork, because the worker's request takes the next queued response.
        server.enqueue(MockResponse().setBody("""{"ID":1,"Success":true}"""))

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/apps/weather/rating", request.path)
        val body = request.body.readUtf8()
        // body is the assertion message, so a failing check shows what was sent.
        assertTrue(body, body.contains("\"Rating\":2") && body.contains("\"Text\":\"The legend is hard to read\"") && body.contains("\"Email\":\"me@example.com\""))
    }
}

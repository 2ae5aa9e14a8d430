/*
 * Robolectric tests of LogScreenViewModel on the real SendLogUseCase and log repositories, with
 * only the network data source replaced by Server. viewModel builds the saved-state arguments with
 * the app value and a fresh log file, and send starts collecting the next event before calling
 * sendLogCoroutine and returns that event. The tests check the status for a successful upload with
 * the request that was sent and the cleared form, and for a server that rejects the email.
 */
package diagnostics.ui

import androidx.lifecycle.SavedStateHandle
import app.diagnostics.ActivityCategory
import app.diagnostics.FormState
import app.diagnostics.SendLogStatus
import app.diagnostics.log.LogNetworkDataSource
import app.diagnostics.log.LogRemoteRepository
import app.diagnostics.log.LogRepositoryImpl
import app.di.BaseWeatherApplication
import app.widget3.WidgetTestApplication
import diagnostics.SendLogUseCase
import diagnostics.request.SendLogRequest
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import network.response.ApiResult
import network.response.ValidationError
import network.response.ValidationResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApplication::class)
class LogScreenViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Records each request it receives and always answers with the fixed result it was built with.
     */
    private class Server(val answer: ApiResult<Unit>) : LogNetworkDataSource {
        val sent = mutableListOf<SendLogRequest>()
        override suspend fun sendLog(request: SendLogRequest, logFile: File): ApiResult<Unit> {
            sent += request
            return answer
        }
    }

    private fun viewModel(server: Server): LogScreenViewModel {
        val log = folder.newFile("logs.zip")
        val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication
        // The file path goes into the arguments URL-encoded as UTF-8.
        val args = SavedStateHandle(mapOf("log_app_value_arg" to "ski", "log_filename_arg" to URLEncoder.encode(log.path, "UTF-8")))
        // The use case and repositories are the real ones, so the request the fake server records
        // is the one the app would send.
        return LogScreenViewModel(args, SendLogUseCase(LogRepositoryImpl(app, LogRemoteRepository(server))))
    }

    private fun send(vm: LogScreenViewModel): SendLogStatus = runBlocking {
        // Runs pending main-looper work before sending, so the view model is settled first.
        shadowOf(Looper.getMainLooper()).idle()
        // Collection starts first and yield lets it subscribe, so the event emitted during
        // sendLogCoroutine is not missed.
        val event = async { vm.eventsFlow.first() }
        yield()
        vm.sendLogCoroutine()
        event.await()
    }

    @Test
    fun sendsTheFormAndClearsItOnSuccess() {
        val server = Server(ApiResult.Success(Unit))
        val vm = viewModel(server)
        vm.emailState.value = "me@example.com"
        vm.description.value = "crash on start"

        assertEquals(SendLogStatus.SUCCESS, send(vm))

        // The "ski" argument arrives as ActivityCategory.SKI's value; no user id is sent.
        assertEquals(listOf(SendLogRequest(appValue = ActivityCategory.SKI.value, userId = null, comment = "crash on start", email = "me@example.com")), server.sent)
        // State updates posted to the main looper run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.uiState.value as FormState.Success
        // After success the form's email and comment are both emptied.
        assertEquals("" to "", state.email to state.comment)
        assertEquals(false, state.isUploading)
    }

    @Test
    fun serverRejectingTheEmailInAnyCaseReportsAnInvalidEmail() {
        // The server names the field "Email", capitalised, and still counts as rejecting the
        // email.
        val rejected = ValidationResponse(linkedMapOf("Email" to listOf(ValidationError("invalid", "not an address"))))
        // A 422 error carrying the validation body in place of a success.
        val vm = viewModel(Server(ApiResult.Error(422, rejected, IllegalStateException("422"))))
        vm.emailState.value = "me@example.com"

        assertEquals(SendLogStatus.ERROR_INVALID_EMAIL, send(vm))
    }
}

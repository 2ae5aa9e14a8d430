/*
 * Drives two authentication view models directly through their result handlers, with a repository
 * fake whose user info and event flows each emit a single null. The registration test feeds a
 * server validation error and then a success, and reads back the per-field error state and the
 * screen events. The login test feeds a failure and then a success, and checks both the listener's
 * recorded calls and the emitted event. Results are handed in as ready-built ApiResult and
 * Resource values, so no network or UI is involved.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.SavedStateHandle
import ae.LoginError
import ae.LoginResponse
import ee.AuthenticationRepository
import je.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.RegistrationErrors
import model.RegistrationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ve.Resource
import xd.LoginEventListener

@RunWith(RobolectricTestRunner::class)
class RegisterAccountViewModelTest {
    private val repository = object : AuthenticationRepository {
        override val userInfo = flowOf<AuthenticationRepository.UserInfo?>(null)
        override fun eventFlow() = flowOf<AuthenticationRepository.AuthenticationEvent?>(null)
    }

    @Test
    fun serverValidationErrorsGoToTheirFields() = runBlocking {
        val viewModel = RegisterAccountViewModel(repository)
        // Each field's messages are expected joined with one space in list order, so the two email
        // messages become "Taken. Try another."; a field with no entry, such as firstname, stays
        // null.
        viewModel.handleResult(
            ApiResult.Error(
                RegistrationErrors(
                    email = listOf(RegistrationErrors.FieldError("Taken."), RegistrationErrors.FieldError("Try another.")),
                    password = listOf(RegistrationErrors.FieldError("Too short.")),
                ),
            ),
        )
        assertEquals("Taken. Try another.", viewModel.emailErrorState.value)
        assertEquals("Too short.", viewModel.passwordErrorState.value)
        assertNull(viewModel.firstnameErrorState.value)

        // A success is expected to emit HideKeyboard before Success, and two successive first()
        // calls must yield those two events in that order rather than the same one twice.
        viewModel.handleResult(ApiResult.Success(RegistrationResponse("u1")))
        assertEquals(RegisterAccountViewModel.ScreenEvent.HideKeyboard, viewModel.events.first())
        assertEquals(RegisterAccountViewModel.ScreenEvent.Success, viewModel.events.first())
    }

    @Test
    fun failedLoginIsReportedToListenerAndScreen() = runBlocking {
        val calls = mutableListOf<String>()
        // Records only the closed, success and failure callbacks as strings, so the assertions can
        // check both which callback ran and with which service.
        val listener = object : LoginEventListener {
            override fun onCreated() = Unit
            override fun onSkipped() = Unit
            override fun onCanceled() = Unit
            override fun onClosed() { calls += "closed" }
            override fun onLoginSuccess(service: LoginEventListener.LoginService) { calls += "success $service" }
            override fun onLoginFailure(service: LoginEventListener.LoginService) { calls += "failure $service" }
        }
        val viewModel = LoginViewModel(SavedStateHandle(), listener, repository)
        val failure = IllegalStateException("refused")

        viewModel.handleResponse(LoginEventListener.LoginService.Email, Resource.Failure(failure))
        // Idling the main looper runs any work queued on it before calls is read, so a listener
        // call posted there still counts.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("failure Email"), calls)
        val event = viewModel.events.first()
        // Identity comparison: the event must carry the very throwable passed in, not a copy or a
        // wrapper.
        assertTrue(event is LoginViewModel.LoginEvent.LoginFailed && event.throwable === failure)

        // A Resource.Success wrapping an ApiResult.Success counts as a login success; calls.last()
        // is read here without idling the looper again.
        viewModel.handleResponse(LoginEventListener.LoginService.Google, Resource.Success(ApiResult.Success(LoginResponse("u1", "t"))))
        assertEquals("success Google", calls.last())
    }
}

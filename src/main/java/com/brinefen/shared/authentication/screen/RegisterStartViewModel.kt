/*
 * Turns a login response from a given service into a LoginResult sent on a channel, and tells
 * LoginEventListener whether the login succeeded or failed. resultFlow exposes that channel. Each
 * result reaches only one collector, and results sent while nothing is collecting stay buffered
 * until a collector arrives.
 */
package com.brinefen.shared.authentication.screen

import ae.LoginError
import ae.LoginResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import je.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import ve.Resource
import xd.LoginEventListener

@HiltViewModel
class RegisterStartViewModel @Inject constructor(
    val eventListener: LoginEventListener,
) : ViewModel() {

    /**
     * An UNLIMITED capacity means send never suspends for lack of space, so no result is dropped.
     */
    val channel = Channel<LoginResult>(Channel.UNLIMITED)
    val resultFlow = channel.receiveAsFlow()

    fun handleResponse(
        service: LoginEventListener.LoginService,
        response: Resource<ApiResult<LoginResponse, LoginError>>,
    ) = when (response) {
        is Resource.Success -> {
            // Because send is a suspending call, it runs in a coroutine, while the listener call
            // below runs directly.
            viewModelScope.launch {
                channel.send(LoginResult.Empty)
            }
            eventListener.onLoginSuccess(service)
        }

        is Resource.Failure -> {
            // The failure is logged with its throwable and the service before being forwarded.
            Timber.e(response.throwable, "Unable to login with %s", service)
            viewModelScope.launch {
                channel.send(LoginResult.Error(response.throwable))
            }
            eventListener.onLoginFailure(service)
        }
    }

    /**
     * Of these results, this class itself sends only Empty on success and Error on failure.
     */
    sealed class LoginResult {

        object Idle : LoginResult()
        object Success : LoginResult()
        object Loading : LoginResult()
        object Empty : LoginResult()
        object Cancelled : LoginResult()

        class Error(val throwable: Throwable) : LoginResult()
    }
}

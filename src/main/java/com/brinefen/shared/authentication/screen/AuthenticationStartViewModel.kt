/*
 * Holds the start screen's state and turns user actions into one-shot UI events or listener
 * callbacks. Register and login requests are queued on an unlimited Channel exposed as a flow, so
 * events sent before the fragment collects are kept and each one reaches a single collector. Skip
 * and close go straight to the LoginEventListener, which is also notified once on creation.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import xd.LoginEventListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AuthenticationStartViewModel(
    private val eventListener: LoginEventListener,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    init {
        eventListener.onCreated()
    }

    private val events = Channel<UiEvent>(Channel.UNLIMITED)
    val uiEvents = events.receiveAsFlow()

    /**
     * Skip is hidden and close is shown unless the saved state provides these keys.
     */
    val showSkipButton: Boolean = savedStateHandle["KEY_SHOW_SKIP_BUTTON"] ?: false
    val showCloseButton: Boolean = savedStateHandle["KEY_SHOW_CLOSE_BUTTON"] ?: true

    // Set once the login for a handed over mail address has been started
    private var mailLoginHandled = false


    fun onRegister(){
        events.trySend(UiEvent.StartRegister)
    }

    fun startLogin(mail: String? = null){
        events.trySend(UiEvent.StartLogin)
    }

    fun skip(){
        eventListener.onSkipped()
    }

    fun close(){
        eventListener.onCanceled()
    }

    fun handleMailLogin(hasMailLabel: Boolean){
        if(!mailLoginHandled && hasMailLabel){
            mailLoginHandled = true
            viewModelScope.launch {
                events.send(UiEvent.StartLogin)
            }
        }
    }

    sealed class UiEvent {
        data object StartLogin : UiEvent()
        data object StartRegister : UiEvent()
        data object Close : UiEvent()
    }
}

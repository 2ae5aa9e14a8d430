/*
 * Single-argument callback whose behaviour depends on index. Index 0 stores one of two fields of
 * the argument into a MutableState. Any other index treats the argument as a String, resets
 * playback on the WebcamDetailViewModel and swaps that string into its UI state.
 */
package app.ui.adapters;

import ft.FavoriteStore;

import h1.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.webcam.WebcamImageControlState;

import app.webcam.playback.WebcamDetailViewModel;

public final class StateUpdateFunction1 implements Function1 {

    public final int index;
    public final Object target;

    public StateUpdateFunction1(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                androidx.compose.foundation.text.modifiers.b_2.a_2 substitution =
                        (androidx.compose.foundation.text.modifiers.b_2.a_2) obj;
                // Picks field b when c is true and field a otherwise.
                mutableState.setValue(substitution.c ? substitution.b : substitution.a);
                return Unit.INSTANCE;
            default:
                WebcamDetailViewModel webcamDetailViewModel = (WebcamDetailViewModel) this.target;
                String str = (String) obj;
                // Playback is reset before the UI state changes.
                webcamDetailViewModel.resetPlayback();
                FavoriteStore favoriteStore = webcamDetailViewModel.uiStateFlow;
                Object value;
                WebcamImageControlState state;
                // Retry until the new state is stored atomically
                do {
                    // Each pass reads the current state and builds a copy holding false, false,
                    // the new string and the current selectedImageUrl. compareAndSet stores the
                    // copy only if the value is still the one read, so a concurrent change forces
                    // a reread.
                    value = favoriteStore.getValue();
                    state = (WebcamImageControlState) value;
                } while (!favoriteStore.compareAndSet(value, WebcamImageControlState.copy$default(state, false, false, str, state.selectedImageUrl, 3)));
                return Unit.INSTANCE;
        }
    }
}

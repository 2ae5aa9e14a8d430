/*
 * Adds the view model as an observer of the owner's lifecycle when the effect starts, then returns
 * a ViewModelObserverDisposable built from that same owner and view model as the effect's result.
 */
package app.webcam.playback

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class DisposableEffectLambda(
	private val owner: LifecycleOwner,
	private val observer: WebcamDetailViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		owner.lifecycle.addObserver(observer)

		return ViewModelObserverDisposable(
			lifecycle = owner,
			viewModel = observer,
		)
	}
}

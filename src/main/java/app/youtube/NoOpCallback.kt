package app.youtube

import h1.Disposable

/**
 * Disposable for cases where nothing needs undoing on dispose.
 */
class NoOpCallback : Disposable {
    override fun dispose() {}
}

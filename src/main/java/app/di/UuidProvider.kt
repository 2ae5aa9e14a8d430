/*
 * Reads the device id once at construction and blocks the constructing thread until getDeviceId
 * returns.
 */
package app.di

import app.defaults.GeneralPreferences
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class UuidProvider(generalPreferences: GeneralPreferences) {
    val uuid: String = runBlocking(EmptyCoroutineContext) { generalPreferences.getDeviceId() }
}

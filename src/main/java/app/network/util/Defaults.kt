/*
 * Singleton object that declares no members or state.
 */
package app.network.util

object Defaults

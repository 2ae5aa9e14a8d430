/*
 * Contract for objects that expose a string identifier through getIdentifier.
 */
package weather.model

interface Identifiable {
	fun getIdentifier(): String
}

/*
 * Each call returns a new string id made of the fixed prefix "100" and 40 characters drawn from 62
 * letters and digits.
 */
package app.maplibre

import kotlin.random.Random

class RandomIdSupplier : () -> Any {
    private val alphabet = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    private val idLength = 40
    override fun invoke(): Any {
        val chars = List(idLength) { _ ->
            alphabet.random()
        }.joinToString("")
        return "100${chars}"
    }
}

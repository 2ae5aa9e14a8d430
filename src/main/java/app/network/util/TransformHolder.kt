/*
 * Mutable holder for an optional value and an optional transform from P to T, both initially null;
 * nothing here applies one to the other.
 */
package app.network.util

class TransformHolder<P, T> {
    var value: P? = null
    var transform: ((P) -> T)? = null
}

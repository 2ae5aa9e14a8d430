/*
 * Empty generic interface whose type parameter T is bounded recursively by a_2<T>.
 */
package cq;

public interface a_2<T extends a_2<T>> {
}

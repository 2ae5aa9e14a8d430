/*
 * Generic marker interface with no methods, so implementing it requires nothing.
 */
package app.holder;

public interface Container<T> {}

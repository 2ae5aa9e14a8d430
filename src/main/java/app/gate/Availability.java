/*
 * Single-method contract that answers through isAvailable whether something can be used.
 */
package app.gate;

public interface Availability {
    boolean isAvailable();
}

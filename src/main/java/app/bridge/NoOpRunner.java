/*
 * Holds a static method whose body is empty.
 */
package app.bridge;

public final class NoOpRunner {
    public static void dummyFun() {
    }
}

/*
 * Unchecked exception for startup failures, built from a message or a wrapped cause.
 */
package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException(String str) {
        super(str);
    }

    public StartupException(Throwable th) {
        super(th);
    }
}

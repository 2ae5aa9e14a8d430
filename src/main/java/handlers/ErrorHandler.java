/*
 * One callback per failure, given a string code such as SyncManager's.
 */
package handlers;

/**
 * Listener for errors of a background job (such as the location sync), told by an error code.
 */
public interface ErrorHandler {
    void onError(String errorCode);
}

/*
 * The interface has a single abstract method, so a Java 8 lambda can implement it.
 */
package com.brinefen.mobile.listener;

/**
 * Told when a sync of the legacy data has finished, with its result message.
 */
public interface SyncListener {

    void onSyncFinished(String message);
}

/*
 * Adapts a cache path change result for the callback c. On error and on success alike, it
 * deactivates the file source when a is false. Only on success does it store the path in
 * FileSource.c before notifying c.
 */
package org.maplibre.android.storage;

import androidx.annotation.NonNull;

import app.maplibre.ResourcesCachePathCallback;

import java.util.concurrent.locks.ReentrantLock;

public final class b_2 implements FileSource.ResourcesCachePathChangeCallback {

  public final boolean a;
  public final FileSource b;
  public final ResourcesCachePathCallback c;

  public b_2(
          boolean wasActive,
          FileSource fileSource,
          ResourcesCachePathCallback callback
  ) {
    this.a = wasActive;
    this.b = fileSource;
    this.c = callback;
  }

  @Override
  public final void onError(@NonNull String message) {
    if (!a) {
      b.deactivate();
    }
    c.onError(message);
  }

  @Override
  public final void onSuccess(@NonNull String path) {
    if (!a) {
      b.deactivate();
    }
    // The path is written under the lock held in FileSource.a, and before c.onSuccess runs.
    ReentrantLock lock = FileSource.a;
    lock.lock();
    FileSource.c = path;
    lock.unlock();
    c.onSuccess(path);
  }
}

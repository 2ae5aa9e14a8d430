/*
 * Immutable holder that stores a Context, a path and a ResourcesCachePathCallback, as given, in
 * fields a, b and c.
 */
package org.maplibre.android.storage;

import android.content.Context;

import app.maplibre.ResourcesCachePathCallback;

public final class a_2 {

  public final Context a;
  public final String b;
  public final ResourcesCachePathCallback c;

  public a_2(
          Context context,
          String path,
          ResourcesCachePathCallback callback
  ) {
    this.a = context;
    this.b = path;
    this.c = callback;
  }
}

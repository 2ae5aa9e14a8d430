package app.maplibre;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Returns a new HTTP client on every call; nothing is cached.
 */
public final class ObjectFactory implements Function0 {

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OkHttpClient();
    }
}

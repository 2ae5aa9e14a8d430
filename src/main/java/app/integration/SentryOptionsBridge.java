package app.integration;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Wraps either Sentry Android options, exposing their cache directory, or a value that is
 * handed on to the Remote Config registrar together with the given container.
 */
public final class SentryOptionsBridge implements SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath, ComponentFactory {

    public final Object delegate;

    public SentryOptionsBridge(Object delegate) {
        this.delegate = delegate;
    }

    @Override // delegates to SentryAndroidOptions.getCacheDirPath()
    public String getDirPath() {
        // Throws ClassCastException if the delegate is not a SentryAndroidOptions, so build this
        // bridge with a SentryAndroidOptions when it serves as the cache dir path.
        return ((SentryAndroidOptions) delegate).getCacheDirPath();
    }

    @Override
    public Object create(ComponentContainer context) {
        // Needs the delegate to be a Qualified, so a bridge built around Sentry options cannot serve
        // this call.
        return RemoteConfigRegistrar.a((Qualified) delegate, context);
    }
}

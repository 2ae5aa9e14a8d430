/*
 * Holds a public lock object and a static createSession entry point, typed to return a
 * DrmSessionUtil built from a media configuration.
 */
package app.drm;

import app.media.MediaSpec;
import app.session.SessionBuilder;

import java.util.HashMap;

public final class DrmSessionFactory {
    public final Object lock = new Object();

    public static DrmSessionUtil createSession(MediaSpec.Config config) {
        new SessionBuilder();
        config.getClass();
        new HashMap<>();
        throw null;
    }
}

// Stands in for Firebase Remote Config's component registrar (com.google.firebase:firebase-config,
// which is not served): the stand-in remote config has no component of its own, so the factory
// that the registrar's component hands out gives the one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

class RemoteConfigRegistrar {
    companion object {
        /** The remote config component, built from the container and the blocking executor. */
        @JvmStatic
        fun a(blockingExecutor: Qualified<*>, container: ComponentContainer): Any = FirebaseRemoteConfig.getInstance()
    }
}

/*
 * Exposes a serializable object whose serializer SingletonSerializerFactory builds once, then
 * casts on access.
 */
package app.weather.station

import ut.KSerializer
import ut.Serializable

@Serializable
public object SerializableSingleton {
    /**
     * PUBLICATION mode may run the factory on several threads at once but keeps the first result
     * stored.
     */
    public val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SingletonSerializerFactory())

    public fun serializer(): KSerializer<SerializableSingleton> {
        return SerializableSingleton.serializerLazy.value as KSerializer<app.weather.station.SerializableSingleton>
    }
}

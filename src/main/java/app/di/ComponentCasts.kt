package app.di

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

object ComponentCasts {
    /**
     * Unwraps GeneratedComponentManager holders recursively until a GeneratedComponent is reached; a null
     * holder or class throws NullPointerException.
     */
    fun castComponent(c: Class<*>?, o: Any?): Any? {
        if (o is GeneratedComponent) {
            return c!!.cast(o)
        }
        if (o is GeneratedComponentManager<*>) {
            return castComponent(c, o.generatedComponent())
        }
        val oName = o!!.javaClass.toString()
        val gcString = GeneratedComponent::class.java.toString()
        val gcmString = GeneratedComponentManager::class.java.toString()
        throw IllegalStateException("Given component holder $oName does not implement $gcString or $gcmString")
    }
}

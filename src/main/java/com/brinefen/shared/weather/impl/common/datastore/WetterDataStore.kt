/*
 * Parameterless marker annotation, stored in class files but invisible to reflection.
 */
package com.brinefen.shared.weather.impl.common.datastore

@Retention(AnnotationRetention.BINARY)
public annotation class WetterDataStore()

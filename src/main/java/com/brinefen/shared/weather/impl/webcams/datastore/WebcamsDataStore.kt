/*
 * Marker annotation on the webcam DataStore's provider and on the parameter that receives it.
 */
package com.brinefen.shared.weather.impl.webcams.datastore

@Retention(AnnotationRetention.BINARY)
annotation class WebcamsDataStore

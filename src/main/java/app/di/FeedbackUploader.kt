/*
 * Only stores the application instance it is built with.
 */
package app.di

class FeedbackUploader(val context: BaseWeatherApplication)

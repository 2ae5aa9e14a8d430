package app.di

/**
 * The crash reporter that the logging initializer is given. Crashes reach Sentry through the
 * options that `app.integration.SentryOptionsConfigurator` sets; no caller uses a member of it.
 */
class CrashReporter

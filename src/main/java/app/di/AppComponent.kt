package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import app.defaults.DataStoreHolder.datastore
import app.defaults.GeneralPreferences
import app.network.UserAgentHolder
import app.work2.ContextCarrier
import app.work2.ContextHolder
import com.brinefen.mobile.weather.WeatherApplication
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's singleton component. BaseWeatherApplication creates one per process through
 * Hilt's ApplicationComponentManager; every singleton below is built once, on first use, through
 * a DoubleCheck around its SwitchingProvider, while the create...() members build a fresh
 * instance on every call.
 */
class AppComponent(application: BaseWeatherApplication) : MainInjectionBase() {
    val module: ApplicationModule = ApplicationModule(application)

    val self: AppComponent = this

    val ioScope: Provider<CoroutineScope> = DoubleCheck.provider<CoroutineScope>(SwitchingProvider(this, 0))

    val networkClientUserAgent: Provider<UserAgentHolder> = DoubleCheck.provider<UserAgentHolder>(SwitchingProvider(this, 1))

    val generalDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider<DataStore<Preferences>>(SwitchingProvider(this, 2))

    fun createGeneralPreferences(): GeneralPreferences = GeneralPreferences(generalDataStore.get())

    /**
     * Maps each worker class name to the factory that builds it; HiltWorkerFactory looks workers
     * up by the class name WorkManager stored with the request.
     */
    fun workerFactories(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> {
        return emptyMap()
    }

    override fun inject(application: WeatherApplication) {
        application.ioScope = ioScope.get()
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories())
        application.scheduleBackgroundSyncWorkerUseCase = ContextHolder(module.application)
        application.scheduleUpdateWidgetsWorkerUseCase = ContextCarrier(module.application)
        application.networkClientUserAgent = networkClientUserAgent.get()
        application.generalPreferences = createGeneralPreferences()
    }

    /**
     * Each activity gets its own retained component through this builder; the component lives
     * across configuration changes of that activity.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = AppComponentHolder(self)

    /**
     * Holds the application instance the component was created for.
     */
    class ApplicationModule(val application: BaseWeatherApplication) {
        val context: Context
            get() = application
    }

    // Creates the singleton registered under the given id; each id is wrapped once in a
    // DoubleCheck above, so get() here runs at most once per id.
    class SwitchingProvider<T>(val appComponent: AppComponent, val id: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                0 -> {
                    // The application-wide IO scope: one failing child does not cancel the others.
                    return CoroutineScope(SupervisorJob() + Dispatchers.IO) as T
                }

                1 -> {
                    return UserAgentProvider.provideUserAgent() as T
                }

                2 -> {
                    return appComponent.module.application.datastore as T
                }

                else -> throw AssertionError(id)
            }
        }
    }
}

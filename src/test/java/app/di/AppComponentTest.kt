package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.brinefen.mobile.weather.WeatherApplication
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val application = WeatherApplication()

    @Test
    fun singletonIsBuiltOncePerComponent() {
        val component = application.generatedComponent() as AppComponent
        assertSame(component, application.generatedComponent())
        assertSame(component.ioScope.get(), component.ioScope.get())
        // Another component (another process) gets its own instance.
        assertNotSame(component.ioScope.get(), AppComponent(application).ioScope.get())
        // Hilt's entry points reach the component through the application.
        assertSame(component, EntryPoints.get(application, WeatherInjector::class.java))
    }

    @Test
    fun retainedComponentKeepsOneLifecyclePerActivity() {
        val component = application.generatedComponent() as AppComponent
        val holder = SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build() as ActivityComponentImpl
        val lifecycle = retained.getActivityRetainedLifecycle()
        assertTrue(lifecycle is RetainedLifecycleImpl)
        assertSame(lifecycle, retained.getActivityRetainedLifecycle())
        assertNotSame(lifecycle, (component.retainedComponentBuilder().savedStateHandleHolder(holder).build() as ActivityComponentImpl).getActivityRetainedLifecycle())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        val viewModelComponent = activityComponent.getViewModelComponentBuilder()
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        assertSame(component, (viewModelComponent as ViewModelFactoryMap).component)
    }
}

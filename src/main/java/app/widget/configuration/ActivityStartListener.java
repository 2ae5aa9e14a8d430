package app.widget.configuration;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

/**
 * Runs the one-time injection before the activity's content is created.
 */
public final class ActivityStartListener implements d.b_2 {
    public final InjectableActivity activity;

    public ActivityStartListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void a(b.k_2 componentActivity) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag keeps this from running twice if the listener fires again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            HeaderContent injector = (HeaderContent) injectableActivity.d();
            ConfigurationActivity configurationActivity = (ConfigurationActivity) injectableActivity;
            injector.getClass();
        }
    }
}

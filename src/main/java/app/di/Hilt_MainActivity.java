package app.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.weather.main.MainActivityComponent;

import com.brinefen.weather.ui.main.InAppUpdateActivity;
import com.brinefen.weather.ui.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The injecting base of MainActivity, as Hilt writes it for an @AndroidEntryPoint activity: the
 * fields are injected from the activity's component as soon as a context is available, and view
 * models are created through the component's view-model map.
 */
public abstract class Hilt_MainActivity extends InAppUpdateActivity implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public Hilt_MainActivity() {
		super();
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		componentManager().initSavedStateHandleHolders();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		componentManager().clearSavedStateHandleHolders();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((MainActivityComponent) generatedComponent()).inject((MainActivity) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}

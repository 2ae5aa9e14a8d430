/*
 * Creates a Loader for a context by storing Unit under LoaderExtras.marker in the builder's extras
 * map before building, so each loader made here carries that marker.
 */
package app.state;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

public final class ComponentInitializer implements LoaderProvider.Factory {
	@Override
	public final Loader create(Context context) {
		LoaderSpec.Builder builder = new LoaderSpec.Builder(context);
		Extras.Key<Unit> key = LoaderExtras.marker;
		Unit value = Unit.INSTANCE;
		Map extras = builder.extras.map;
		if (value != null) {
			extras.put(key, value);
		} else {
			extras.remove(key);
		}
		return builder.build();
	}
}

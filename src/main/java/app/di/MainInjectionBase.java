package app.di;

import com.brinefen.shared.weather.impl.common.data.initializer.HiltWrapper_SetupDataLicenseInitializerEntryPoint;

/**
 * Combines the injection entry points that the main component must expose.
 */
public abstract class MainInjectionBase implements WeatherInjector, kc.c_2, yc.c_2, bd.b_2, kd.i_2, tf.k_2, wg.a_2, bh.j_2,
		HiltWrapper_SetupDataLicenseInitializerEntryPoint, mk.g_2, mk.l_2, vr.c_2.a_2, yr.a_2 {
}

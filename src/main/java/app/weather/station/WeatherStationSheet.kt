/*
 * Draws the weather-station sheet, using either caller-supplied content or a default body built
 * from WeatherForecastViewModel. When the converterAdapter flag is false and composableLambda is
 * non-null, that lambda draws the sheet and the function returns early after registering
 * CustomSheetRestartLambda. Otherwise the view model comes from LocalViewModelStoreOwner, and its
 * weatherElements and selectedRegion plus analytics from LocalAnalytics feed StationSheetBody.
 * Each path stores a restart lambda holding the current arguments.
 */
package app.weather.station

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.adapters.ConverterAdapterHolder
import app.analytics.LocalAnalytics
import app.navigation.NavStringPairReference
import app.weather.forecast3.WeatherForecastViewModel
import events.EventListener
import f9.EmptyLambda
import h1.Composer
import ps.ComposableFunction3
import ps.ComposableLambda
import r6.CreationExtras
import s6.LocalViewModelStoreOwner

fun `WeatherStationSheet`(openLink: NavStringPairReference?, content: ComposableFunction3<Function0<Unit>?, Composer?, Int, Unit>?, function0: Function0<Unit>?, composableLambda: ComposableLambda?, composer: Composer, `i`: Int) {
    val restartComposer = composer.p(-399314027)
    // Each argument adds one of two bits depending on l: openLink 4 or 2, content 32 or 16,
    // composableLambda 16384 or 8192, while function0 always adds 3072; with i 0 and every l
    // false, changed is 11282.
    val changed = `i` or (if (restartComposer.l(openLink)) 4 else 2) or (if (restartComposer.l(content)) 32 else 16) or 3072 or (if (restartComposer.l(composableLambda)) 16384 else 8192)
    val resolvedFunction: Function0<Unit>?
    if (restartComposer.D(changed and 1, (changed and 9363) != 9362)) {
        var nextSlot = restartComposer.g()
        // In this branch the function0 parameter is ignored; the EmptyLambda(1) stored on first
        // composition is reused as resolvedFunction.
        if (nextSlot === Composer.Empty) {
            nextSlot = EmptyLambda(1)
            restartComposer.F(nextSlot)
        }
        resolvedFunction = nextSlot as Function0<Unit>
        // While the local flag is off, supplied content replaces the default sheet.
        if (!(restartComposer.v(ConverterAdapterHolder.converterAdapter) as Boolean) && composableLambda != null) {
            restartComposer.M(1095654467)
            // The shift moves composableLambda's bits into 896: 16384 becomes 256 and 8192 becomes
            // 128.
            composableLambda.c(resolvedFunction, content, restartComposer, (changed and 112) or 6 or ((changed shr 6) and 896))
            restartComposer.V(false)
            val scope = restartComposer.X()
            if (scope != null) {
                // This return skips the registration at the end, so CustomSheetRestartLambda, with
                // its extra 0 argument, replaces WeatherStationSheetRestartLambda here.
                scope.d = CustomSheetRestartLambda(openLink, content, resolvedFunction, composableLambda, `i`, 0)
            }
            return
        }
        restartComposer.M(1095725581)
        restartComposer.V(false)
        // Without a store owner the sheet cannot build its view model, so composition fails with
        // this message.
        val owner = LocalViewModelStoreOwner.a(restartComposer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factoryProvider = l6.a_2.a(owner, restartComposer)
        // Only owners implementing HasDefaultViewModelProviderFactory supply extras; all others
        // get CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.k() else CreationExtras.Empty
        val vm = s6.c_2.a(WeatherForecastViewModel::class, owner, null, factoryProvider, extras, restartComposer) as WeatherForecastViewModel
        val weatherElements = p6.b_2.a(vm.weatherElements, restartComposer)
        val selectedRegion = p6.b_2.a(vm.selectedRegion, restartComposer)
        val analytics = restartComposer.v(LocalAnalytics.analyticsProvider) as EventListener
        c1.ic_2.a(null, null, 0L, 0L, 0.0f, 0.0f, p1.j_2.c(-1885416294, true, StationSheetBody(weatherElements, selectedRegion, vm, resolvedFunction, openLink, analytics), restartComposer), restartComposer, 12582912, 127)
    } else {
        // When D returns false, the supplied function0 is kept so the restart lambda below carries
        // it forward.
        restartComposer.y()
        resolvedFunction = function0
    }
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = WeatherStationSheetRestartLambda(openLink, content, resolvedFunction, composableLambda, `i`)
    }
}

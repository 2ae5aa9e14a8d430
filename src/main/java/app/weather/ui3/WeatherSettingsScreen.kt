/*
 * Builds the weather settings card and the labels for text position. SettingsContent opens a
 * restart group and records, for each of its thirteen value and callback parameters, whether it
 * differs from the last composition. It then either renders or skips the card. The card body is a
 * remembered SettingsSectionContent lambda that receives every setting, its callback and a boolean
 * read from BooleanFlagLocal. After the group closes, SettingsContentRestart is registered so the
 * same call can be replayed. textPositionLabel turns a WeatherTextPosition into a string resource
 * inside a replace group.
 */
package app.weather.ui3

import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import components.SettingsCard
import dimens.Dimensions
import graphics.ComposeErrors
import lambdas.ComposableLambdas
import layout.Paddings
import locals.BooleanFlagLocal
import locals.HorizontalPaddingLocal
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2
import resources.StringResources
import runtime.GroupComposer
import valvito.UiModifier
import unit.ContentPadding

fun SettingsContent(
    windSystem: WindSystem2,
    onNavigateToPaywall: (WeatherProFeature) -> Unit,
    onSelectWindSystem: (WindSystem2) -> Unit,
    temperatureSystem: TemperatureSystem2,
    onSelectTemperatureSystem: (TemperatureSystem2) -> Unit,
    measurementSystem: MeasurementSystem,
    onSelectMeasurementSystem: (MeasurementSystem) -> Unit,
    webcamLines: WebcamLines,
    onSelectWebcamLines: (WebcamLines) -> Unit,
    weatherTextPosition: WeatherTextPosition,
    onSelectWeatherTextPosition: (WeatherTextPosition) -> Unit,
    showSnowLine: Boolean,
    onSwitchShowSnowLine: (Boolean) -> Unit,
    composer: GroupComposer,
    changed: Int,
    changed1: Int,
) {
    val impl = composer.startRestartGroup(1597040962)
    // Mark which parameters differ from the previous composition.
    var dirty: Int
    // Parameter slots sit three bits apart: windSystem uses bits 1–2, the next uses bits 4–5, and
    // so on, while bit 0 stands alone. A slot the caller left at zero is filled here with its
    // higher bit when the value differs and its lower bit when it is the same. For example, an
    // unchanged windSystem with changed 0 gives dirty 2. Enums are compared by ordinal.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInt(windSystem.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Callbacks are compared with changedInstance; in this slot, 32 marks changed and 16 marks
        // unchanged.
        dirty = dirty or (if (impl.changedInstance(onNavigateToPaywall)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectWindSystem)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInt(temperatureSystem.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectTemperatureSystem)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInt(measurementSystem.ordinal)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectMeasurementSystem)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInt(webcamLines.ordinal)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectWebcamLines)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        // weatherTextPosition fills the tenth slot, bits 28–29, which is the last slot in changed.
        // The remaining three parameters start again at bits 1–2 of changed1.
        dirty = dirty or (if (impl.changedInt(weatherTextPosition.ordinal)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        // The condition is negated, but the result matches the other slots: 4 when the callback
        // differs and 2 when it is the same.
        dirty1 = changed1 or (if (!impl.changedInstance(onSelectWeatherTextPosition)) 2 else 4)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.changedBoolean(showSnowLine)) 32 else 16)
    }
    val dirty2 = if ((changed1 and 0x180) == 0) {
        dirty1 or (if (impl.changedInstance(onSwitchShowSnowLine)) 256 else 128)
    } else {
        dirty1
    }
    // The second argument is false only when bit 0 is clear in both words and every one of the
    // thirteen slots has only its lower, unchanged bit among the masked bits. 306783378 is the
    // mask 0x12492493 without bit 0, and 146 is 0x93 without bit 0. If any single callback
    // changed, its slot holds the higher bit, the masked value no longer matches, and the card is
    // composed.
    if (impl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty2 and 0x93) != 146)) {
        // Both locals are read only on the rendering path. The flag is handed to the section
        // content, and the horizontal value pads the card symmetrically, with 0 for the other
        // value.
        val flag = impl.consume(BooleanFlagLocal.key) as Boolean
        val horizontal = (impl.consume(HorizontalPaddingLocal.key) as ContentPadding).horizontal
        // Only the second spacing argument is nonzero; it is the section spacing from the current
        // Dimensions.
        val modifier = Paddings.paddingSides(
            Paddings.paddingSymmetric(UiModifier.Base.instance, horizontal, 0.0f, 2),
            0.0f,
            Dimensions.current(impl).sectionSpacing,
            0.0f,
            0.0f,
            13
        )
        // The content lambda is remembered under a fixed key and captures this composition's
        // values, including flag. Its constructor order differs from SettingsContent's order; for
        // example, onSwitchShowSnowLine comes before showSnowLine. Any edit must therefore follow
        // SettingsSectionContent's own order.
        val content = ComposableLambdas.remember(
            341098673,
            true,
            SettingsSectionContent(
                windSystem,
                onSelectWindSystem,
                temperatureSystem,
                onSelectTemperatureSystem,
                measurementSystem,
                onSelectMeasurementSystem,
                onSwitchShowSnowLine,
                showSnowLine,
                webcamLines,
                flag,
                onSelectWebcamLines,
                onNavigateToPaywall,
                weatherTextPosition,
                onSelectWeatherTextPosition
            ),
            impl
        )
        // The card takes the modifier built above, the shared section title from
        // SettingsComposables and the remembered content.
        SettingsCard.render(modifier, SettingsComposables.sectionTitle, content, impl, 432, 0)
    } else {
        impl.skipToGroupEnd()
    }
    // When endRestartGroup yields a scope, its update block replays the call with all thirteen
    // arguments. It passes the caller's original changed and changed1, not the computed dirty
    // words.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SettingsContentRestart(
            windSystem,
            onNavigateToPaywall,
            onSelectWindSystem,
            temperatureSystem,
            onSelectTemperatureSystem,
            measurementSystem,
            onSelectMeasurementSystem,
            webcamLines,
            onSelectWebcamLines,
            weatherTextPosition,
            onSelectWeatherTextPosition,
            showSnowLine,
            onSwitchShowSnowLine,
            changed,
            changed1
        )
    }
}

/**
 * Each branch wraps its string lookup in its own replace group with a distinct key. Any position
 * other than ABOVE_TABLE or BELOW_TABLE reaches else and throws the error built by
 * ComposeErrors.noMatchingBranch.
 */
fun textPositionLabel(position: WeatherTextPosition, composer: GroupComposer): String = when (position) {
    WeatherTextPosition.ABOVE_TABLE -> {
        composer.startReplaceGroup(-203297488)
        val label = StringResources.stringResource(R.string.title_sort_order_above, composer)
        composer.endReplaceGroup()
        label
    }
    WeatherTextPosition.BELOW_TABLE -> {
        composer.startReplaceGroup(-203293616)
        val label = StringResources.stringResource(R.string.title_sort_order_below, composer)
        composer.endReplaceGroup()
        label
    }
    else -> throw ComposeErrors.noMatchingBranch(-203298979, composer)
}

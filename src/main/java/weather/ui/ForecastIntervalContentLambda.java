/*
 * Draws one forecast interval as a single row layout node holding time, a tick sample,
 * temperature, weather symbol, wind, precipitation and sun row, in that order, all fed from the
 * captured interval. The change bits decide whether the body runs or the group is skipped. After
 * the row closes, daytime intervals get a spacer of section spacing below them and others an empty
 * group. The expanded state reaches only the temperature cell, while isDay reaches the symbol,
 * wind, precipitation and sun cells.
 */
package weather.ui;

import a0.g2_2;
import a0.i2_2;

import androidx.compose.ui.node.e_2$a;

import app.map.constants.MapConstants;
import app.theme2.SpacingLocals;
import app.weather.ui.IntervalPrecipitationKt;
import app.weather.ui.IntervalTemperatureKt;
import app.weather.ui.IntervalTimeKt;
import app.weather.ui.SymbolCellKt;
import app.weather.ui.TimeOfDayRowKt;
import app.weather.ui.WindValueRowKt;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastIntervalContentLambda implements Function2 {
    public final boolean $isDay;
    public final WeatherForecastLongInterval $interval;
    public final boolean $expandedState;
    public final TimeOfDay $timeOfDay;

    public ForecastIntervalContentLambda(boolean isDay, WeatherForecastLongInterval interval, boolean expandedState, TimeOfDay timeOfDay) {
        this.$isDay = isDay;
        this.$interval = interval;
        this.$expandedState = expandedState;
        this.$timeOfDay = timeOfDay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean nothing changed: changed = 2 or 6 gives false and the
        // composer may skip, while 0, 1, 3 or 5 run the body; bit 0 is handed to shouldExecute as
        // well.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float rowHeight = MapConstants.DEFAULT_TILT;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.d(modifierCompanion, rowHeight), 1.0F);
            i2_2 rowMeasurePolicy = g2_2.a(a0.d_2.a, v1.d_2.a_2.j, composer, 0);
            // Key hash, locals and materialized modifier are read before the node is emitted so
            // the Updater calls below can write them into it.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            h1.d_2 applier = composer.getApplier();
            String missingSnowText = null;
            // Without an applier, invalidApplier is called and throw null keeps the method from
            // going on to start a node.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the row layout node and sets its policy, locals and modifier.
            composer.startReusableNode();
            // A new node comes from nodeFactory only while the composer is inserting; on
            // recomposition useNode takes the node already in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, rowMeasurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            WeatherForecastLongInterval interval = $interval;
            IntervalTimeKt.showIntervalTime(interval, null, composer, 6);
            LongIntervalKt.TickSizeSample(null, composer, 6);
            IntervalTemperatureKt.intervalTemperature(interval, $expandedState, null, composer, 6);
            String symbol = interval.getSymbol();
            boolean isDay = $isDay;
            SymbolCellKt.showSymbolCell(6, composer, symbol, null, isDay);
            String windText = interval.getWindText();
            String windTextBft = interval.getWindTextBft();
            String windTextMs = interval.getWindTextMs();
            String windTextKn = interval.getWindTextKn();
            String windSymbol = interval.getWindSymbol();
            String windDirectionText = interval.getWindDirectionText();
            Integer windIndex = interval.getWindIndex();
            Integer windDirection = interval.getWindDirection();
            // Wind direction is widened from Integer to Float, e.g. 270 becomes 270.0f; a null
            // direction stays null rather than turning into 0.
            WindValueRowKt.drawWindValueCell(windText, windTextBft, windTextMs, windTextKn, windSymbol, windDirectionText, windIndex,
                    windDirection != null ? Float.valueOf(windDirection.intValue()) : null, isDay, null, composer, 6);
            Float precipitation = interval.getPrecipitation();
            Integer precipitationIndex = interval.getPrecipitationIndex();
            // Precipitation index goes from Integer to Long the same way, e.g. 3 becomes 3L, with
            // null kept as null.
            Long precipitationIndexValue = precipitationIndex != null ? Long.valueOf(precipitationIndex.intValue()) : null;
            Float precipitationProbability = interval.getPrecipitationProbability();
            Float snow = interval.getSnow();
            // String.valueOf turns snow 2.5f into "2.5" and 0f into "0.0"; a null snow value
            // passes null through missingSnowText, and getShowSnow travels as a separate argument.
            IntervalPrecipitationKt.intervalPrecipitation(precipitation, precipitationIndexValue, precipitationProbability, snow != null ? String.valueOf(snow.floatValue()) : missingSnowText,
                    interval.getShowSnow(), isDay, null, composer, 6);
            TimeOfDayRowKt.drawSunRow(interval, $timeOfDay, isDay, null, composer, 6);
            // endNode closes the row here, so the spacer below becomes its sibling rather than a
            // child.
            composer.endNode();
            // Distinct replace-group keys let the composer tell the spacer branch from the empty
            // one when isDay changes between passes.
            if (isDay) {
                composer.startReplaceGroup(157645612);
                a0.m_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, SpacingLocals.LocalSpacing(composer).sectionSpacing), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(157716726);
                composer.endReplaceGroup();
            }
        } else {
            // Reached when the change bits allow skipping; the previous output of this group stays
            // in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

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

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a single forecast interval as a full-width row of cells, followed by a spacer only in day
 * mode.
 */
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
        h1.q_2 composer = (h1.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body when the flags say nothing changed and the composer allows
        // skipping.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float rowHeight = MapConstants.DEFAULT_TILT;
            v1.j_2.a_2 modifierCompanion = v1.j_2.a_2.b;
            v1.j_2 rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.d(modifierCompanion, rowHeight), 1.0F);
            i2_2 rowMeasurePolicy = g2_2.a(a0.d_2.a, v1.d_2.a_2.j, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 materializedModifier = v1.i_2.c(composer, rowModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            h1.d_2 applier = composer.u();
            String missingSnowText = null;
            // A null applier means the composer cannot emit layout nodes, so this fails at once.
            if (applier == null) {
                h1.l_2.b();
                throw null;
            }
            // Emits the row layout node and sets its policy, locals and modifier.
            composer.r();
            // Creates the node on first composition and reuses the existing node on later passes.
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            e5_2.c(composer, rowMeasurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            WeatherForecastLongInterval interval = $interval;
            // The cells are emitted in this fixed order, which is their left-to-right order in the
            // row.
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
            WindValueRowKt.drawWindValueCell(windText, windTextBft, windTextMs, windTextKn, windSymbol, windDirectionText, windIndex,
                    windDirection != null ? Float.valueOf(windDirection.intValue()) : null, isDay, null, composer, 6);
            Float precipitation = interval.getPrecipitation();
            Integer precipitationIndex = interval.getPrecipitationIndex();
            // The precipitation index is widened to a Long, and a null stays null.
            Long precipitationIndexValue = precipitationIndex != null ? Long.valueOf(precipitationIndex.intValue()) : null;
            Float precipitationProbability = interval.getPrecipitationProbability();
            Float snow = interval.getSnow();
            // A missing snow value is passed on as null, not as an empty string.
            IntervalPrecipitationKt.intervalPrecipitation(precipitation, precipitationIndexValue, precipitationProbability, snow != null ? String.valueOf(snow.floatValue()) : missingSnowText,
                    interval.getShowSnow(), isDay, null, composer, 6);
            TimeOfDayRowKt.drawSunRow(interval, $timeOfDay, isDay, null, composer, 6);
            // Closes the row node; this must balance the start call made above.
            composer.K();
            if (isDay) {
                // Each branch opens and closes its own group key, so both paths keep the slot
                // table consistent.
                composer.M(157645612);
                a0.m_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, SpacingLocals.LocalSpacing(composer).sectionSpacing), composer, 0);
                composer.E();
            } else {
                composer.M(157716726);
                composer.E();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lays out the forecast table as one column node with a background tint and a horizontal value
 * from LocalHorizontalPadding. Inside it, the optional weather text card goes above or below the
 * interval items according to the WeatherTextPosition local, and a spacer of section spacing
 * follows. The body is skipped when the change bits say nothing changed. Each interval is drawn
 * through LongIntervalKt.LongIntervalItem with the shared time of day and expanded flag, and only
 * the final one is marked last.
 */
package weather.ui;

import a0.b0_2;
import a0.u1_2;
import a0.z_2;

import androidx.compose.ui.node.e_2$a;

import app.layout.ContentPaddingLocals;
import app.theme2.DarkThemeLocals;
import app.theme2.SpacingLocals;
import app.weather.text.WeatherTextLocals;

import c2.i2_2;
import c2.j1_2;
import c2.m2_2;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.WeatherText;
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastListContentLambda implements Function2 {
    public final WeatherText $header;
    public final Function0 $headerContent;
    public final List $intervals;
    public final TimeOfDay $timeOfDay;
    public final boolean $isExpanded;

    public ForecastListContentLambda(WeatherText header, Function0 headerContent, List intervals, TimeOfDay timeOfDay, boolean isExpanded) {
        this.$header = header;
        this.$headerContent = headerContent;
        this.$intervals = intervals;
        this.$timeOfDay = timeOfDay;
        this.$isExpanded = isExpanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) == 2 lets the composer skip, e.g. changed = 2; values such as 0 or 3 run
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Position is read once, before the column is emitted, and drives both card branches
            // below.
            WeatherTextPosition position = (WeatherTextPosition) composer.consume(WeatherTextLocals.LocalWeatherTextPosition);
            // Background tint depends on whether the dark theme is active.
            long backgroundColor = ((Boolean) composer.consume(DarkThemeLocals.LocalDarkTheme)).booleanValue() ? j1_2.c(3427025988L) : j1_2.c(3438210798L);
            m2_2 backgroundShape = i2_2.a;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = u1_2.h(u.n_2.b(modifierCompanion, backgroundColor, backgroundShape), ((u3.g_2) composer.consume(ContentPaddingLocals.LocalHorizontalPadding)).d, 0.0F, 2);
            b0_2 columnMeasurePolicy = z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // Without an applier, invalidApplier is called and throw null stops the method before
            // any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new column node is created only while inserting; otherwise the existing node is
            // reused and re-configured by the Updater calls.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, columnMeasurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            WeatherText header = $header;
            Function0 headerContent = $headerContent;
            // The card is drawn here only when a header exists and the position is ABOVE_TABLE; a
            // null header hides it in both places, as does any other position value.
            if (header != null && position == WeatherTextPosition.ABOVE_TABLE) {
                composer.startReplaceGroup(-425425925);
                WeatherCardKt.WeatherCard(header, headerContent, u1_2.h(modifierCompanion, 0.0F, SpacingLocals.LocalSpacing(composer).sectionSpacing, 1), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-425182792);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-13713821);
            List intervals = $intervals;
            Iterator iterator = intervals.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only if it wraps past Integer.MAX_VALUE, in which case
                // throwIndexOverflow reports it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WeatherForecastLongInterval interval = (WeatherForecastLongInterval) item;
                // getLastIndex is size minus one, so with three intervals only index 2 gives
                // isLast true; an empty list runs no iterations and emits no items.
                boolean isLast = index == CollectionsKt.getLastIndex(intervals);
                // Flags 0 and a default mask of 16 (bit 4, the modifier slot) let the null
                // modifier fall back to the item's default.
                LongIntervalKt.LongIntervalItem(interval, $timeOfDay, $isExpanded, isLast, null, composer, 0, 16);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Same test with BELOW_TABLE; since position holds one value, the card appears at most
            // once.
            if (header != null && position == WeatherTextPosition.BELOW_TABLE) {
                composer.startReplaceGroup(-424682080);
                WeatherCardKt.WeatherCard(header, headerContent, u1_2.j(modifierCompanion, 0.0F, SpacingLocals.LocalSpacing(composer).sectionSpacing, 0.0F, 0.0F, 13), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-424443752);
                composer.endReplaceGroup();
            }
            // A spacer of section spacing ends the column's content after the list and any lower
            // card, then endNode closes the node started above.
            a0.m_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, SpacingLocals.LocalSpacing(composer).sectionSpacing), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

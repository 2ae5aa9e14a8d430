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

import h1.e5_2;
import h1.w2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws a tinted, padded column holding an optional header card, one item per interval, and a
 * trailing spacer.
 */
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
        h1.q_2 composer = (h1.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The header card goes either above or below the table depending on this value; with
            // any other position it is not shown.
            WeatherTextPosition position = (WeatherTextPosition) composer.v(WeatherTextLocals.LocalWeatherTextPosition);
            // Background tint depends on whether the dark theme is active.
            long backgroundColor = ((Boolean) composer.v(DarkThemeLocals.LocalDarkTheme)).booleanValue() ? j1_2.c(3427025988L) : j1_2.c(3438210798L);
            m2_2 backgroundShape = i2_2.a;
            v1.j_2.a_2 modifierCompanion = v1.j_2.a_2.b;
            v1.j_2 columnModifier = u1_2.h(u.n_2.b(modifierCompanion, backgroundColor, backgroundShape), ((u3.g_2) composer.v(ContentPaddingLocals.LocalHorizontalPadding)).d, 0.0F, 2);
            b0_2 columnMeasurePolicy = z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 materializedModifier = v1.i_2.c(composer, columnModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // Composition fails right away when no applier is present.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            e5_2.c(composer, columnMeasurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            WeatherText header = $header;
            Function0 headerContent = $headerContent;
            // The header appears only when it is not null and the position is ABOVE_TABLE; the
            // else branch keeps the group structure balanced.
            if (header != null && position == WeatherTextPosition.ABOVE_TABLE) {
                composer.M(-425425925);
                WeatherCardKt.WeatherCard(header, headerContent, u1_2.h(modifierCompanion, 0.0F, SpacingLocals.LocalSpacing(composer).sectionSpacing, 1), composer, 0);
                composer.E();
            } else {
                composer.M(-425182792);
                composer.E();
            }
            composer.M(-13713821);
            List intervals = $intervals;
            // The index check throws only if the counter overflows past Integer.MAX_VALUE.
            Iterator iterator = intervals.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WeatherForecastLongInterval interval = (WeatherForecastLongInterval) item;
                // Only the final element is marked as last; with an empty list the loop never runs
                // and nothing is marked.
                boolean isLast = index == CollectionsKt.getLastIndex(intervals);
                LongIntervalKt.LongIntervalItem(interval, $timeOfDay, $isExpanded, isLast, null, composer, 0);
                index = nextIndex;
            }
            composer.E();
            // Below-table placement needs the header to be set and the position to be BELOW_TABLE.
            if (header != null && position == WeatherTextPosition.BELOW_TABLE) {
                composer.M(-424682080);
                WeatherCardKt.WeatherCard(header, headerContent, u1_2.j(modifierCompanion, 0.0F, SpacingLocals.LocalSpacing(composer).sectionSpacing, 0.0F, 0.0F, 13), composer, 0);
                composer.E();
            } else {
                composer.M(-424443752);
                composer.E();
            }
            a0.m_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, SpacingLocals.LocalSpacing(composer).sectionSpacing), composer, 0);
            // Closes the column node opened above.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the radar play-speed settings section inside a Compose lambda. Every
 * WeatherRadarPlaySpeed entry is paired with a localized title, and pro-limited speeds are mapped
 * to a shared badge unless showProOverlay is set. A selection handler is remembered across
 * recompositions and rebuilt only when showProOverlay, onSpeedSelected or onProClick change. The
 * section ends with one of two buttons: when showProOverlay is true, a restore button whose click
 * passes the negated restoreEnabled to onRestoreClick; otherwise a dropdown button whose click
 * reports WeatherProFeature.WEATHER_MAPS to onProClick.
 */
package app.weather.ui3;

import app.choice.ChoiceViewsKt;
import com.brinefen.mobile.weather.R;
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarPlaySpeedSection2 implements Function2 {
    public final WeatherRadarPlaySpeed speed;
    /**
     * When true, pro-limited speeds get no badge map and the section ends with the restore button;
     * when false, the badge map is passed and the pro dropdown button is shown.
     */
    public final boolean showProOverlay;
    public final Function1 onSpeedSelected;
    public final Function1 onProClick;
    public final Function1 onRestoreClick;
    /**
     * Passed as the restore button's enabled state and negated by ToggleInvoker before reaching
     * onRestoreClick.
     */
    public final boolean restoreEnabled;

    public RadarPlaySpeedSection2(WeatherRadarPlaySpeed speed, boolean showProOverlay, Function1 onSpeedSelected, Function1 onProClick, Function1 onRestoreClick, boolean restoreEnabled) {
        this.speed = speed;
        this.showProOverlay = showProOverlay;
        this.onSpeedSelected = onSpeedSelected;
        this.onProClick = onProClick;
        this.onRestoreClick = onRestoreClick;
        this.restoreEnabled = restoreEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int changed = (Integer) changedParam;
        int titleRes;
        androidx.compose.runtime.internal.ComposableLambda proBadge;
        // Skips the body only when bit 0 of changed is clear and the low two bits equal 2;
        // composer.D decides, and the else branch calls composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The replace group brackets the loop, whose stringResource calls are composable and
            // take composer slots.
            composer.startReplaceGroup(-1539563066);
            // Pair every play speed with its localized title
            Iterable entries = WeatherRadarPlaySpeed.getEntries();
            // collectionSizeOrDefault gives the entry count for a Collection and 10 otherwise,
            // used only as the starting capacity.
            ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator speedIterator = entries.iterator();
            while (speedIterator.hasNext()) {
                WeatherRadarPlaySpeed option = (WeatherRadarPlaySpeed) speedIterator.next();
                switch (option) {
                    case VERY_SLOW:
                        titleRes = R.string.title_play_speed_very_slow;
                        break;
                    case SLOW:
                        titleRes = R.string.title_play_speed_slow;
                        break;
                    case MEDIUM:
                        titleRes = R.string.title_play_speed_medium;
                        break;
                    case FAST:
                        titleRes = R.string.title_play_speed_fast;
                        break;
                    // Reached only by an entry outside the four listed speeds; it throws bs.n_2
                    // with argument 0.
                    default:
                        throw new bs.n_2(0);
                }
                options.add(new Pair(option, androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0)));
            }
            composer.endReplaceGroup();
            Iterable<WeatherRadarPlaySpeed> allSpeeds = WeatherRadarPlaySpeed.getEntries();
            ArrayList proLimited = new ArrayList();
            for (Object entry : allSpeeds) {
                if (((WeatherRadarPlaySpeed) entry).isProLimited()) {
                    proLimited.add(entry);
                }
            }
            // Each pro-limited speed is shown with the pro badge
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(proLimited, 10));
            // mapCapacity sizes for a 0.75 load factor; e.g. 2 pro-limited speeds give 3, which is
            // raised here to 16.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap proBadges = new LinkedHashMap(capacity);
            Iterator proLimitedIterator = proLimited.iterator();
            while (true) {
                boolean hasNext = proLimitedIterator.hasNext();
                // Read before the hasNext test so proBadge is assigned even when no speed is
                // pro-limited; the dropdown button below reuses it.
                proBadge = ConfigPanel.proBadge;
                if (!hasNext) {
                    break;
                }
                Object next = proLimitedIterator.next();
                proBadges.put(next, proBadge);
            }
            boolean showProOverlay = this.showProOverlay;
            // When showProOverlay is true a null map is passed instead of the badge map.
            Map map = showProOverlay ? null : proBadges;
            boolean proChanged = composer.changed(showProOverlay);
            Function1 onSpeedSelected = this.onSpeedSelected;
            // Non-short-circuit | makes every changed and changedInstance call run, so each
            // records its value in the composer on every pass.
            boolean selectChanged = proChanged | composer.changedInstance(onSpeedSelected);
            Function1 onProClick = this.onProClick;
            boolean handlerChanged = selectChanged | composer.changedInstance(onProClick);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt on the first composition (empty slot) or when any of the
            // three inputs changed; otherwise the remembered instance is reused.
            if (handlerChanged || handler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                handler = new RadarSpeedSelectionHandler(onSpeedSelected, onProClick, showProOverlay);
                composer.updateRememberedValue(handler);
            }
            Function1 onSelect = (Function1) handler;
            // Passes the shared title, the current speed, the titled options, the badge map or
            // null and the remembered selection handler.
            ChoiceViewsKt.ChoiceOptionList(ConfigPanel.optionsTitle, null, null, this.speed, options, map, onSelect, composer, 6, 14);
            // Each branch has its own replace-group key, so flipping showProOverlay swaps the
            // emitted button rather than reusing the other branch's slots.
            if (showProOverlay) {
                composer.startReplaceGroup(-481605011);
                Function1 onRestoreClick = this.onRestoreClick;
                boolean restoreChanged = composer.changedInstance(onRestoreClick);
                boolean restoreEnabled = this.restoreEnabled;
                boolean toggleChanged = restoreChanged | composer.changed(restoreEnabled);
                Object toggle = composer.rememberedValue();
                // Rebuilt when onRestoreClick or restoreEnabled changed; e.g. restoreEnabled true
                // yields a toggle that reports false.
                if (toggleChanged || toggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    toggle = new ToggleInvoker(onRestoreClick, restoreEnabled);
                    composer.updateRememberedValue(toggle);
                }
                ChoiceViewsKt.ChoiceButton(ConfigPanel.toggleTitle, (Function0) toggle, null, ConfigPanel.toggleDescription, false, restoreEnabled, composer, 3078, 52);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-481241598);
                boolean proClickChanged = composer.changedInstance(onProClick);
                Object proAction = composer.rememberedValue();
                if (proClickChanged || proAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    proAction = new WeatherMapsProInvoker(onProClick);
                    composer.updateRememberedValue(proAction);
                }
                ChoiceViewsKt.ChoiceDropdownButton(ConfigPanel.proButtonTitle, (Function0) proAction, null, ConfigPanel.proButtonDescription, false, null, proBadge, composer, 1575942, 52);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

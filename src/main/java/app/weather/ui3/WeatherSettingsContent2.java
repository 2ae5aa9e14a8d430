/*
 * Builds the weather settings list inside a composition. For wind, temperature and measurement
 * units it turns each enum entry into a (value, label) pair and hands that list, the current value
 * and the change callback to ChoiceOptionList; then it adds a lines toggle button and a webcam
 * lines list. The showWeatherText flag decides the last block: a weather text position list when
 * true, a ChoiceSurface pro entry when false. The same flag decides whether pro-limited webcam
 * entries get badges. Click callbacks are kept in the composer's remembered slots and rebuilt only
 * when their inputs change.
 */
package app.weather.ui3;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;
import com.brinefen.shared.weather.impl.common.database.dao.CapturingLambda;

import app.choice.ChoiceViewsKt;

import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherSettingsContent2 implements Function2 {
    public final WindSystem windUnit;
    public final Function1 onWindUnitChange;
    public final TemperatureSystem temperatureUnit;
    public final Function1 onTemperatureUnitChange;
    public final MeasurementSystem unitSystem;
    public final Function1 onUnitSystemChange;
    public final Function1 onLinesToggle;
    /**
     * Current state of the lines toggle; ChoiceButton shows it, and ToggleInvoker2 sends its
     * inverse to onLinesToggle on click.
     */
    public final boolean linesToggleChecked;
    public final WebcamLines webcamLines;
    /**
     * True shows the weather text position list and passes no webcam badges; false badges the
     * pro-limited webcam entries and shows the pro surface instead.
     */
    public final boolean showWeatherText;
    public final Function1 onWebcamLinesChange;
    /**
     * Shared by the webcam lines click handler and the pro surface action, so a new instance
     * rebuilds both remembered callbacks.
     */
    public final Function1 onProClick;
    public final WeatherTextPosition weatherTextPosition;
    public final Function1 onWeatherTextPositionChange;

    /**
     * Stores the values and callbacks of one settings state; invoke reads them on every run.
     */
    public WeatherSettingsContent2(WindSystem windUnit, Function1 onWindUnitChange, TemperatureSystem temperatureUnit,
            Function1 onTemperatureUnitChange, MeasurementSystem unitSystem, Function1 onUnitSystemChange,
            Function1 onLinesToggle, boolean linesToggleChecked, WebcamLines webcamLines, boolean showWeatherText,
            Function1 onWebcamLinesChange, Function1 onProClick, WeatherTextPosition weatherTextPosition,
            Function1 onWeatherTextPositionChange) {
        this.windUnit = windUnit;
        this.onWindUnitChange = onWindUnitChange;
        this.temperatureUnit = temperatureUnit;
        this.onTemperatureUnitChange = onTemperatureUnitChange;
        this.unitSystem = unitSystem;
        this.onUnitSystemChange = onUnitSystemChange;
        this.onLinesToggle = onLinesToggle;
        this.linesToggleChecked = linesToggleChecked;
        this.webcamLines = webcamLines;
        this.showWeatherText = showWeatherText;
        this.onWebcamLinesChange = onWebcamLinesChange;
        this.onProClick = onProClick;
        this.weatherTextPosition = weatherTextPosition;
        this.onWeatherTextPositionChange = onWeatherTextPositionChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low flag bits equal to 2 mean the inputs are unchanged; only then may the composer skip
        // the whole settings body and keep its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Wraps the wind label loop in its own replaceable group, so the per-entry groups
            // below sit under a fixed key.
            composer.startReplaceGroup(1378318506);
            Iterable windUnits = WindSystem.getEntries();
            // collectionSizeOrDefault uses the entries' size when they form a collection,
            // otherwise 10, to presize the list.
            ArrayList windSystemItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(windUnits, 10));
            for (WindSystem unit : (Iterable<WindSystem>) windUnits) {
                String label;
                switch (unit) {
                    case KilometersPerHour:
                        // Each case opens and closes its own keyed group, even when its label is a
                        // fixed string. This keeps the group layout per branch, and only the
                        // Symbols branch reads a string resource inside its group.
                        composer.startReplaceGroup(-2022745630);
                        composer.endReplaceGroup();
                        // Unit abbreviations are fixed strings; only Symbols gets a localized
                        // label.
                        label = "km/h";
                        break;
                    case Beaufort:
                        composer.startReplaceGroup(-2025908424);
                        composer.endReplaceGroup();
                        label = "bft";
                        break;
                    case MetersPerSecond:
                        composer.startReplaceGroup(-2025859879);
                        composer.endReplaceGroup();
                        label = "m/s";
                        break;
                    case Knots:
                        composer.startReplaceGroup(-2025933044);
                        composer.endReplaceGroup();
                        label = "kn";
                        break;
                    case Symbols:
                        composer.startReplaceGroup(350290251);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.wind_representation_symbol, composer);
                        composer.endReplaceGroup();
                        break;
                    default:
                        // An entry that matches no case ends composition by throwing what c2.j_2.a
                        // returns for this key and composer.
                        throw c2.j_2.a(350284518, composer);
                }
                // Pairs follow getEntries, which is enum declaration order, so the list shows the
                // units in that order.
                windSystemItems.add(new Pair(unit, label));
            }
            composer.endReplaceGroup();
            // The current windUnit picks the selected pair, and onWindUnitChange receives the
            // chosen value; the null sixth argument is the slot the webcam list fills with its
            // badge map.
            ChoiceViewsKt.ChoiceOptionList(ComposableSingletons$WeatherSettingsScreenKt.windUnitTitle, null, null,
                    this.windUnit, windSystemItems, null, onWindUnitChange, composer, 6, 78);
            composer.startReplaceGroup(1378328298);
            Iterable temperatureUnits = TemperatureSystem.getEntries();
            ArrayList temperatureItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatureUnits, 10));
            for (TemperatureSystem unit : (Iterable<TemperatureSystem>) temperatureUnits) {
                String label;
                switch (unit) {
                    // Both temperature labels come from string resources, each read inside its own
                    // keyed group.
                    case Celsius:
                        composer.startReplaceGroup(-28102514);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.title_celsius, composer);
                        composer.endReplaceGroup();
                        break;
                    case Fahrenheit:
                        composer.startReplaceGroup(-28099951);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.title_fahrenheit, composer);
                        composer.endReplaceGroup();
                        break;
                    default:
                        // Unknown temperature entries throw the same way as in the wind loop, with
                        // this loop's own key.
                        throw c2.j_2.a(-28103886, composer);
                }
                temperatureItems.add(new Pair(unit, label));
            }
            composer.endReplaceGroup();
            ChoiceViewsKt.ChoiceOptionList(ComposableSingletons$WeatherSettingsScreenKt.temperatureUnitTitle, null, null,
                    temperatureUnit, temperatureItems, null, onTemperatureUnitChange, composer, 6, 78);
            composer.startReplaceGroup(1378338090);
            // The measurement system list follows the same pattern: one keyed group per branch and
            // a throw for unmatched entries.
            Iterable unitSystems = MeasurementSystem.getEntries();
            ArrayList unitSystemItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitSystems, 10));
            for (MeasurementSystem system : (Iterable<MeasurementSystem>) unitSystems) {
                String label;
                switch (system) {
                    case Metric:
                        composer.startReplaceGroup(1618645285);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.title_metric, composer);
                        composer.endReplaceGroup();
                        break;
                    case Imperial:
                        composer.startReplaceGroup(1618647751);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.title_imperial, composer);
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw c2.j_2.a(1618643940, composer);
                }
                unitSystemItems.add(new Pair(system, label));
            }
            composer.endReplaceGroup();
            // The field onUnitSystemChange receives the chosen MeasurementSystem.
            ChoiceViewsKt.ChoiceOptionList(ComposableSingletons$WeatherSettingsScreenKt.unitSystemTitle, null, null,
                    unitSystem, unitSystemItems, null, this.onUnitSystemChange, composer, 6, 78);
            // The toggle callback is cached in the composer's remembered slot, so ChoiceButton
            // gets the same instance until its inputs change.
            Function1 onLinesToggle = this.onLinesToggle;
            boolean toggleChanged = composer.changedInstance(onLinesToggle);
            boolean linesToggleChecked = this.linesToggleChecked;
            // Non-short-circuit | makes both changed checks run every time; each check reads the
            // composer's next stored slot, so skipping one would shift later comparisons.
            boolean toggleInvalid = toggleChanged | composer.changed(linesToggleChecked);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.a;
            // A new ToggleInvoker2 is built when the callback instance or the checked flag
            // changed, or when the remembered value is the same object as empty.
            if (toggleInvalid || onClick == empty) {
                // With linesToggleChecked true the invoker calls onLinesToggle(false), and with
                // false it calls onLinesToggle(true).
                onClick = new ToggleInvoker2(onLinesToggle, linesToggleChecked);
                composer.updateRememberedValue(onClick);
            }
            // ChoiceButton gets the checked flag for display and the cached invoker as its click
            // action.
            ChoiceViewsKt.ChoiceButton(ComposableSingletons$WeatherSettingsScreenKt.linesToggleTitle, (Function0) onClick,
                    null, null, false, linesToggleChecked, composer, 6, 60);
            // For webcam labels, SCROLLABLE uses a fixed resource and every other entry uses a
            // plural resource based on its line count.
            composer.startReplaceGroup(1378361450);
            Iterable webcamEntries = WebcamLines.getEntries();
            ArrayList webcamLineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(webcamEntries, 10));
            for (WebcamLines lines : (Iterable<WebcamLines>) webcamEntries) {
                String label;
                switch (lines) {
                    case SCROLLABLE:
                        composer.startReplaceGroup(866583066);
                        label = StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.setting_webcams_horizontal, composer);
                        composer.endReplaceGroup();
                        break;
                    default:
                        {
                            composer.startReplaceGroup(866585302);
                            // getLines() is used twice: as the quantity that picks the plural form
                            // and as the single format argument; for an entry with 3 lines, both
                            // are 3.
                            int lineCount = lines.getLines();
                            Object[] formatArgs = {lines.getLines()};
                            // Resources is read from the composition local c_4 through consume, so
                            // the lookup happens inside the composition.
                            label = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_4))
                                    .getQuantityString(com.brinefen.mobile.weather.R.plurals.setting_webcams_x_lines,
                                    lineCount, Arrays.copyOf(formatArgs, 1));
                            composer.endReplaceGroup();
                            break;
                        }
                }
                webcamLineItems.add(new Pair(lines, label));
            }
            composer.endReplaceGroup();
            Iterable allLines = WebcamLines.getEntries();
            // Collects the pro-limited entries, in enum order, for the badge map.
            ArrayList proLimitedLines = new ArrayList<>();
            for (Object entry : allLines) {
                if (((WebcamLines) entry).isProLimited()) {
                    proLimitedLines.add(entry);
                }
            }
            int capacity;
            // mapCapacity turns the expected size into a capacity for that many entries; any
            // result below 16 is raised to 16, so a list of 2 limited entries still gets 16.
            Map proBadges = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(
                    CollectionsKt.collectionSizeOrDefault(proLimitedLines, 10))) < 16 ? 16 : capacity);
            for (Object entry : proLimitedLines) {
                // Each pro-limited entry maps to the same proBadge composable; entries that are
                // not pro-limited have no key.
                proBadges.put(entry, ComposableSingletons$WeatherSettingsScreenKt.proBadge);
            }
            boolean showWeatherText = this.showWeatherText;
            // With showWeatherText true no badge map is passed, so the webcam list shows no pro
            // badges.
            Map proLimitedItems = showWeatherText ? null : proBadges;
            boolean linesChanged = composer.changed(showWeatherText);
            Function1 onWebcamLinesChange = this.onWebcamLinesChange;
            // The three changed checks are joined by | so that each input's slot is read, in
            // order, on every run.
            boolean linesChanged1 = linesChanged | composer.changedInstance(onWebcamLinesChange);
            Function1 onProClick = this.onProClick;
            boolean linesInvalid = linesChanged1 | composer.changedInstance(onProClick);
            Object lineClick = composer.rememberedValue();
            if (linesInvalid || lineClick == empty) {
                // The handler captures both callbacks and the flag, so a change to any of them
                // builds a new one.
                lineClick = new WebcamLinesClickHandler(onWebcamLinesChange, onProClick, showWeatherText);
                composer.updateRememberedValue(lineClick);
            }
            ChoiceViewsKt.ChoiceOptionList(ComposableSingletons$WeatherSettingsScreenKt.webcamLinesTitle, null, null,
                    webcamLines, webcamLineItems, proLimitedItems, (Function1) lineClick, composer, 6, 14);
            // The two branches open groups with different keys, so flipping showWeatherText
            // replaces this block's slots instead of reusing them.
            if (showWeatherText) {
                composer.startReplaceGroup(-220230300);
                composer.startReplaceGroup(1378382026);
                Iterable positions = WeatherTextPosition.getEntries();
                ArrayList weatherTextPositionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
                for (WeatherTextPosition position : (Iterable<WeatherTextPosition>) positions) {
                    // Labels come from WeatherSettingsScreen.textPositionLabel, called inside this
                    // group for each position.
                    String label = WeatherSettingsScreen.textPositionLabel(position, composer);
                    weatherTextPositionItems.add(new Pair(position, label));
                }
                composer.endReplaceGroup();
                Function1 onWeatherTextPositionChange = this.onWeatherTextPositionChange;
                boolean positionChanged = composer.changedInstance(onWeatherTextPositionChange);
                Object positionClick = composer.rememberedValue();
                if (positionChanged || positionClick == empty) {
                    // This CapturingLambda stays remembered until onWeatherTextPositionChange is a
                    // new instance.
                    positionClick = new CapturingLambda(3, onWeatherTextPositionChange);
                    composer.updateRememberedValue(positionClick);
                }
                // This list also passes weatherTextPositionDescription in the third slot, which
                // the other lists leave null.
                ChoiceViewsKt.ChoiceOptionList(ComposableSingletons$WeatherSettingsScreenKt.weatherTextPositionTitle, null,
                        ComposableSingletons$WeatherSettingsScreenKt.weatherTextPositionDescription, this.weatherTextPosition,
                        weatherTextPositionItems, null, (Function1) positionClick, composer, 390, 74);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-219723977);
                // onProClick is wrapped in PreciseWeatherProAction, which is rebuilt only when the
                // callback instance changes.
                boolean proClickChanged = composer.changedInstance(onProClick);
                Object proAction = composer.rememberedValue();
                if (proClickChanged || proAction == empty) {
                    proAction = new PreciseWeatherProAction(onProClick);
                    composer.updateRememberedValue(proAction);
                }
                // rememberComposableLambda keeps one lambda for this key; the new
                // PreciseWeatherProContent passed on each run becomes its body.
                androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1485641970, true, new PreciseWeatherProContent(), composer);
                // ChoiceSurface receives the pro title, the cached proAction, the pro description
                // and the remembered content lambda.
                ChoiceViewsKt.ChoiceSurface(ComposableSingletons$WeatherSettingsScreenKt.weatherTextProTitle,
                        (Function0) proAction, null, ComposableSingletons$WeatherSettingsScreenKt.weatherTextProDescription,
                        false, null, content, composer, 1575942, 52);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps every list emitted by the previous run, and no callbacks are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

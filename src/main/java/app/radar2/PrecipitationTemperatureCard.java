/*
 * Makes two md_2.b calls, one for IncaRadarType.Precipitation and one for
 * IncaRadarType.Temperature, and both follow the same steps. For each type, the first argument is
 * whether the captured metric equals that type. The background colour is field a of the scheme
 * when the types match, or the dark or light AppColors accent colour when they don't. The click
 * object is remembered and built from the select callback and the EventListener. When composer.D
 * rejects the flags, composer.y() runs instead and md_2.b is never called.
 */
package app.radar2;

import app.ui.common.e2_2;
import app.ui.common.h2_2;
import app.ui.common.md_2;

import c2.i2_2;
import c2.m2_2;

import app.weather.detail2.TrackingClickAction;

import events.EventListener;

import h1.b5_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import radar.IncaRadarType;

import theme.AppColors;
import app.theme2.ThemeProvider;

import u.n_2;

import v1.j_2;

public final class PrecipitationTemperatureCard implements Function2 {
    public final IncaRadarType $metric;
    public final Function1 $onSelect;
    public final EventListener $settings;

    public PrecipitationTemperatureCard(IncaRadarType metricType, Function1 function1, EventListener eventListener) {
        this.$metric = metricType;
        this.$onSelect = function1;
        this.$settings = eventListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            long j;
            IncaRadarType metricType = IncaRadarType.Precipitation;
            IncaRadarType metricType2 = this.$metric;
            boolean selected = metricType2 == metricType;
            b5_2 localColorScheme = h2_2.a;
            // Fields b and q of the e2_2 read through h2_2.a are passed to md_2.b as its sixth and
            // seventh arguments. Both are read again before the Temperature call.
            long checkedColor = ((e2_2) composer.v(localColorScheme)).b;
            long uncheckedColor = ((e2_2) composer.v(localColorScheme)).q;
            // Each branch passes its own constant to composer.M, and composer.E follows whichever
            // branch ran, so every M call is paired with one E call.
            if (metricType2 == metricType) {
                composer.M(-374058865);
                j = ((e2_2) composer.v(localColorScheme)).a;
            } else {
                composer.M(-374057805);
                // When the types don't match, the accent colour comes from AppColors.darkColors if
                // ThemeProvider.LocalDarkTheme reads true, and from AppColors.lightColors
                // otherwise.
                j = (((Boolean) composer.v(ThemeProvider.LocalDarkTheme)).booleanValue() ? AppColors.darkColors : AppColors.lightColors).accentColor;
            }
            composer.E();
            j_2.a_2 modifierCompanion = j_2.a_2.b;
            m2_2 shape = i2_2.a;
            j_2 background = n_2.b(modifierCompanion, j, shape);
            Function1 function1 = this.$onSelect;
            EventListener settings = this.$settings;
            // The single | evaluates both composer.L and composer.l on every pass. A new
            // PrecipitationTabAction is built and stored with composer.F only if either returns
            // true or composer.g() yields q_2.a_2.a; otherwise the object from composer.g() is
            // reused.
            boolean changed = composer.L(function1) | composer.l(settings);
            Object rememberedValue = composer.g();
            if (changed || rememberedValue == q_2.a_2.a) {
                rememberedValue = new PrecipitationTabAction(function1, settings);
                composer.F(rememberedValue);
            }
            // Both calls pass false as the fourth argument. This call gets composableLambda3,
            // while the Temperature call gets composableLambda4.
            md_2.b(selected, (Function0) rememberedValue, background, false, IncaRadarComposableSingletons.composableLambda3, checkedColor, uncheckedColor, composer, 24576, 296);
            // The variables metricType, selected, checkedColor, uncheckedColor and j are reused
            // for Temperature, and each one is reassigned before the second md_2.b call.
            metricType = IncaRadarType.Temperature;
            selected = metricType2 == metricType;
            checkedColor = ((e2_2) composer.v(localColorScheme)).b;
            uncheckedColor = ((e2_2) composer.v(localColorScheme)).q;
            if (metricType2 == metricType) {
                composer.M(-374035473);
                j = ((e2_2) composer.v(localColorScheme)).a;
            } else {
                composer.M(-374034413);
                j = (((Boolean) composer.v(ThemeProvider.LocalDarkTheme)).booleanValue() ? AppColors.darkColors : AppColors.lightColors).accentColor;
            }
            composer.E();
            j_2 background2 = n_2.b(modifierCompanion, j, shape);
            boolean changed2 = composer.L(function1) | composer.l(settings);
            Object rememberedValue2 = composer.g();
            if (changed2 || rememberedValue2 == q_2.a_2.a) {
                // The Temperature click object is a TrackingClickAction built from the same
                // callback and listener plus the int 1. It is remembered under the same change
                // check as the first object.
                rememberedValue2 = new TrackingClickAction(function1, settings, 1);
                composer.F(rememberedValue2);
            }
            md_2.b(selected, (Function0) rememberedValue2, background2, false, IncaRadarComposableSingletons.composableLambda4, checkedColor, uncheckedColor, composer, 24576, 296);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

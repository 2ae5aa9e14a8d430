/*
 * Reads a Boolean from the rating view model. It finds the current view model store owner and
 * resolves RatingViewModel against that owner. It then reads the current value of the model's
 * state through the composer and returns that Boolean.
 */
package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.weather.main.RatingViewModel;

import h1.q_2;

import kotlin.jvm.functions.Function2;

public final class ViewModelBooleanState implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        composer.M(-387289195);
        ViewModelStoreOwner owner = s6.b_2.a(composer);
        // With no owner in the composition, the call fails at once and never tries to create a
        // view model.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ur.c_2 qualifier = l6.a_2.a(owner, composer);
        // Owners with a default factory supply their own extras; other owners use a fixed
        // fallback.
        r6.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).k() : r6.a_2.a_3.b;
        Boolean value = (Boolean) p6.b_2.a(((RatingViewModel) s6.c_2.a(qs.k0_2.a(RatingViewModel.class), owner, null, qualifier, extras, composer)).state, composer).getValue();
        value.booleanValue();
        composer.E();
        return value;
    }
}

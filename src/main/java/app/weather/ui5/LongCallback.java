/*
 * On invoke, reads the id of the captured CountryWithStates's country and passes that Long to
 * onValue, returning Unit; the id is read on each call, not at construction.
 */
package app.weather.ui5;

import app.geo2.CountryWithStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongCallback implements Function0 {
    public final Function1 onValue;
    public final CountryWithStates viewModel;

    public LongCallback(Function1 onValue, CountryWithStates countryWithStates) {
        this.onValue = onValue;
        this.viewModel = countryWithStates;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Long id = this.viewModel.getCountry().getId();
        this.onValue.invoke(id);
        return Unit.INSTANCE;
    }
}

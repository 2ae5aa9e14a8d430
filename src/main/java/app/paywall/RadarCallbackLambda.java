/*
 * Zero-argument callback whose action is chosen by kind. Kind 0 sends OnBackPressed to the loaded
 * state's eventSink, kind 1 returns text built from a fixed prefix and parser.a, and any other
 * kind returns the result of MoleculeKt.launchMolecule for a StatePresenter target. The type of
 * target must match kind, or the cast throws ClassCastException.
 */
package app.paywall;

import app.ui.compose3.MoleculeKt;
import app.ui.compose3.StatePresenter;
import app.ui.compose3.StatePresenterBody;

import h1.j2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadarCallbackLambda implements Function0 {
    /**
     * Only 0 and 1 have their own branches, and every other value takes the StatePresenter branch.
     */
    public final int kind;
    public final Object target;

    public RadarCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((WeatherRadarSliderState.Loaded) this.target).eventSink.invoke(WeatherRadarAction.OnBackPressed.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    st.t_2 parser = (st.t_2) this.target;
                    // The StringBuilder, parser.a and a closing quote character go to j2_2.b, and
                    // its result is returned instead of Unit.
                    return j2_2.b(new StringBuilder("Unexpected end of input: yet to parse '"), parser.a, '\'');
                }
            default:
                {
                    StatePresenter statePresenter = (StatePresenter) this.target;
                    // The same presenter is passed both directly and wrapped in a new
                    // StatePresenterBody.
                    return MoleculeKt.launchMolecule(statePresenter, new StatePresenterBody(statePresenter));
                }
        }
    }
}

/*
 * Function2 composable body whose mode is fixed by the constructor used. Kind 0 calls
 * VideoUrlPlayer.showFullscreen with the stored View and OfflineTileDirectory. Kind 1 may skip,
 * and otherwise emits state alone or state with content through q3_2. Any nonzero kind takes that
 * second branch.
 */
package app.youtube;

import android.view.View;

import app.search.ui.OfflineTileDirectory;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.q3_2;

// Holds one of two composable bodies, chosen by kind
public final class SwitchableContentLambda implements Function2{

    public final int kind;
    public final Object content;
    public final bs.g_2 state;

    public SwitchableContentLambda(Function2 content, p1.i_2 state) {
        this.kind = 1;
        this.content = content;
        this.state = state;
    }

    /**
     * The choice argument has no effect; this constructor always sets kind 0.
     */
    public SwitchableContentLambda(View content, OfflineTileDirectory state, int choice) {
        this.kind = 0;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object difference, Object changedSO) {
        switch (this.kind) {
            case 0:
                View view = (View) this.content;
                OfflineTileDirectory localState = (OfflineTileDirectory) this.state;
                h1.q_2 composer = (h1.q_2) difference;
                ((Integer) changedSO).getClass();

                int i = 1;

                Object localState1 = localState;
                Object localView = view;
                // Kind 0 always passes g3_2.d(1), ignoring the Integer argument after its null
                // check.
                int changedForDummy = g3_2.d(i);

                VideoUrlPlayer.showFullscreen((View) localView, (OfflineTileDirectory) localState1, composer, changedForDummy);
                return Unit.INSTANCE;
            default:
                Function2 content = (Function2) this.content;
                p1.i_2 state = (p1.i_2) this.state;

                h1.q_2 currentComposer = (h1.q_2) difference;
                int flags = (Integer) changedSO;

                // D receives bit 0 of flags and whether the low two bits differ from 2. For
                // example, flags 2 give D(0, false) and flags 3 give D(1, true). When D returns
                // false, only y() runs.
                if (!currentComposer.D(flags & 1, (flags & 3) != 2)) {
                    currentComposer.y();
                    return Unit.INSTANCE;
                }

                // switchable content
                if (content == null) {
                    // With no content, only state goes to q3_2.d; this branch opens with M and its
                    // own integer and closes with E.
                    currentComposer.M(1845819398);
                    q3_2.d(state, currentComposer, 0);
                    currentComposer.E();
                } else {
                    // With content, q3_2.a gets state and content, between a different M integer
                    // and E.
                    currentComposer.M(1845823628);
                    q3_2.a(state, content, currentComposer, 0);
                    currentComposer.E();
                }

                return Unit.INSTANCE;
        }
    }
}

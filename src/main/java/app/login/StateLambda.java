/*
 * A no-argument action that changes a shared MutableIntState: variant 0 sets it to 0, variant 1
 * sets it to 1, and any other variant adds one.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class StateLambda implements Function0 {
    public final int variant;
    public final MutableIntState state;

    public StateLambda(MutableIntState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 2: {
                MutableIntState state = this.state;
                // The read and the write are separate calls, so a value of 4 becomes 5; case 3 and
                // the default branch do the same.
                state.setIntValue(state.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableIntState state = this.state;
                state.setIntValue(state.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState state = this.state;
                state.setIntValue(state.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps a Function0, so invoking this object runs the wrapped action once and returns Unit,
 * dropping whatever the action returned. Every kind value takes the same path.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(Function0 action, int n) {
        this.kind = n;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Function0 action = this.action;
        switch (n) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

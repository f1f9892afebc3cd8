package app.ui2;

public final class DispatchAction implements U2.a_2 {

    public final int mode;
    public final int $index;
    // Either an N.f0_2 state (modes 0 and 1) or a U2.c_2 callback (mode 2)
    public final Object $target;

    /**
     * mode must be 0 or 1 here. Any other value sends invoke to the callback branch, which casts
     * the N.f0_2 to U2.c_2.
     */
    public DispatchAction(int index, N.f0_2 state, int mode) {
        this.mode = mode;
        this.$index = index;
        this.$target = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Modes 0 and 1 behave identically.
            case 0:
                ((N.f0_2) $target).h($index);
                return H2.F_2.a;
            case 1:
                ((N.f0_2) $target).h($index);
                return H2.F_2.a;
            // index is boxed before being handed to the callback.
            default:
                ((U2.c_2) $target).invoke(Integer.valueOf($index));
                return H2.F_2.a;
        }
    }

    public DispatchAction(int index, U2.c_2 callback) {
        this.mode = 2;
        this.$target = callback;
        this.$index = index;
    }
}

package app.ui2;

/**
 * Places a button whose click action is a TagSearchAction kept across calls.
 */
public final class CacheManagerContent implements U2.e_2 {

    public final U2.g_2 $actions;
    public final X.u_2 $cacheState;
    public final N.b0_2 $countState;
    public final int $index;
    public final N.b0_2 $isClearing;
    public final N.f0_2 $position;
    public final N.b0_2 $totalState;
    public final N.f0_2 $totalSizeState;

    /**
     * Parameter order differs from field order. TagSearchAction takes the same order as this
     * constructor.
     */
    public CacheManagerContent(int index, N.b0_2 countState, N.b0_2 totalState, N.b0_2 isClearing, N.f0_2 totalSizeState, N.f0_2 position, U2.g_2 actions, X.u_2 cacheState) {
        this.$actions = actions;
        this.$index = index;
        this.$cacheState = cacheState;
        this.$countState = countState;
        this.$totalSizeState = totalSizeState;
        this.$position = position;
        this.$totalState = totalState;
        this.$isClearing = isClearing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 composer2 = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.B()) {
            composer2.U(-1201459441);
            // Non-short-circuit | makes both d(index) and f(actions) run on every call, even when
            // the first is already true.
            boolean flag1 = composer2.d(this.$index) | composer2.f(this.$actions);
            Object object2 = composer2.K();
            // Only a change to index or actions, or K() returning N.l_2.a, builds a new action.
            // The other captured states are passed into the kept action only once.
            if (flag1 || object2 == N.l_2.a) {
                N.b0_2 isClearing = this.$isClearing;
                N.f0_2 totalSizeState = this.$totalSizeState;
                N.f0_2 position = this.$position;
                int index = this.$index;
                X.u_2 cacheState = this.$cacheState;
                U2.g_2 actions = this.$actions;
                N.b0_2 countState = this.$countState;
                N.b0_2 totalState = this.$totalState;
                object2 = new TagSearchAction(index, countState, totalState, isClearing, totalSizeState, position, actions, cacheState);
                composer2.e0(object2);
            }
            U2.a_2 function0 = (U2.a_2) object2;
            // p(false) follows U(-1201459441) on this branch only; keep the two together.
            composer2.p(false);
            J.b1_2.k(function0, null, false, null, null, null, null, null, null, EpisodeStyleKeys.styleKeyO, composer2, 805306368, 510);
        } else {
            composer2.O();
        }
        return H2.F_2.a;
    }
}

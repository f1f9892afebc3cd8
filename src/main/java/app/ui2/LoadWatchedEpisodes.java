package app.ui2;

import H2.Unit;
import L2.Continuation;
import M2.CoroutineSingletons;
import N2.SuspendLambda;
import U2.Function2;
import a3.ProxyConfig;
import com.prireren.ywylite.App;
import f3.CoroutineScope;
import p0.ResultUtil;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Collects ids from whichever lists are switched on, publishes a map of every id to null, then
 * starts one ConnectionChecker per id in scope.
 */
public final class LoadWatchedEpisodes extends SuspendLambda implements Function2 {
    public final List watchedItems;
    public final List unwatchedItems;
    public final N.b0_2 showWatched;
    public final N.b0_2 showUnwatched;
    public final N.b0_2 episodesState;
    public final k3.d_2 scope;
    public final App app;

    public LoadWatchedEpisodes(
            List watchedItems,
            List unwatchedItems,
            N.b0_2 showWatched,
            N.b0_2 showUnwatched,
            N.b0_2 episodesState,
            k3.d_2 scope,
            App app,
            Continuation completion
    ) {
        super(2, completion);
        this.watchedItems = watchedItems;
        this.unwatchedItems = unwatchedItems;
        this.showWatched = showWatched;
        this.showUnwatched = showUnwatched;
        this.episodesState = episodesState;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LoadWatchedEpisodes(
                watchedItems, unwatchedItems, showWatched, showUnwatched, episodesState, scope, app, p2
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWatchedEpisodes) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(p1);

        // Ids from both lists go into one collection. set2 is built from it and walked twice in
        // the same order.
        J2.c_2 set = new J2.c_2(10);
        List items = SettingsScreens.items;
        if ((Boolean) showWatched.getValue()) {
            // Each pair's f must be a String, or ClassCastException is thrown.
            ArrayList list = new ArrayList<>(I2.p_2.X(watchedItems, 10));
            for (H2.k_2 pair : (Iterable<H2.k_2>) watchedItems) {
                list.add((String) pair.f);
            }
            set.addAll(list);
        }

        if ((Boolean) showUnwatched.getValue()) {
            ArrayList list = new ArrayList<>(I2.p_2.X(unwatchedItems, 10));
            for (H2.k_2 pair : (Iterable<H2.k_2>) unwatchedItems) {
                list.add((String) pair.f);
            }
            set.addAll(list);
        }

        J2.c_2 set2 = ProxyConfig.build(set);
        // When both switches are off or the enabled lists are empty, the state is left as it was
        // and no job starts.
        if (set2.isEmpty()) {
            return Unit.a;
        }

        // start with a null entry for every id
        int capacity = I2.E_2.S(I2.p_2.X(set2, 10));
        // The initial capacity is the computed value or 16, whichever is larger.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        ListIterator it = set2.listIterator(0);
        while (it.hasNext()) {
            String id = (String) it.next();
            map.put(id, null);
        }

        N.b0_2 state = episodesState;
        // The map of null entries is published before any job is launched.
        state.setValue(map);

        it = set2.listIterator(0);
        // Jobs are launched in set2 order and are not awaited; the method returns right after the
        // last launch.
        while (it.hasNext()) {
            String id = (String) it.next();

            ConnectionChecker block = new ConnectionChecker(null, state, app, id);
            f3.E_2.w(scope, null, null, block, 3);
        }

        return Unit.a;
    }
}

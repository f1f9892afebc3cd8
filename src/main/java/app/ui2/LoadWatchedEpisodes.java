package app.ui2;

import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Collects ids from whichever lists are switched on, publishes a map of every id to null, then
 * starts one ConnectionChecker per id in scope.
 */
public final class LoadWatchedEpisodes extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List watchedItems;
    public final List unwatchedItems;
    public final MutableState showWatched;
    public final MutableState showUnwatched;
    public final MutableState episodesState;
    public final CoroutineScope scope;
    public final App app;

    public LoadWatchedEpisodes(
            List watchedItems,
            List unwatchedItems,
            MutableState showWatched,
            MutableState showUnwatched,
            MutableState episodesState,
            CoroutineScope scope,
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
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);

        // Ids from both lists go into one collection. set2 is built from it and walked twice in
        // the same order.
        ArrayList set = new ArrayList<>(10);
        if ((Boolean) showWatched.getValue()) {
            // Each pair's f must be a String, or ClassCastException is thrown.
            ArrayList list = new ArrayList<>(watchedItems.size());
            for (Pair pair : (Iterable<Pair>) watchedItems) {
                list.add((String) pair.getFirst());
            }
            set.addAll(list);
        }

        if ((Boolean) showUnwatched.getValue()) {
            ArrayList list = new ArrayList<>(unwatchedItems.size());
            for (Pair pair : (Iterable<Pair>) unwatchedItems) {
                list.add((String) pair.getFirst());
            }
            set.addAll(list);
        }

        List set2 = set;
        // When both switches are off or the enabled lists are empty, the state is left as it was
        // and no job starts.
        if (set2.isEmpty()) {
            return Unit.INSTANCE;
        }

        // start with a null entry for every id
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(set2, 10));
        // The initial capacity is the computed value or 16, whichever is larger.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        ListIterator it = set2.listIterator(0);
        while (it.hasNext()) {
            String id = (String) it.next();
            map.put(id, null);
        }

        MutableState state = episodesState;
        // The map of null entries is published before any job is launched.
        state.setValue(map);

        it = set2.listIterator(0);
        // Jobs are launched in set2 order and are not awaited; the method returns right after the
        // last launch.
        while (it.hasNext()) {
            String id = (String) it.next();

            ConnectionChecker block = new ConnectionChecker(state, app, id);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        return Unit.INSTANCE;
    }
}

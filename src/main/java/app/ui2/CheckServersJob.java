/*
 * Collects the ids of the API servers and web servers whose dialog flags are on. It then resets
 * the shared reachability map so that each id maps to null, and launches one ConnectionChecker per
 * id in the given scope. The class is a coroutine body: create copies the seven captured fields
 * into a new instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend once with Unit. invokeSuspend does all the work without suspending. The map is
 * published before any launch, so every checker starts with its id already present as a key.
 */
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

public final class CheckServersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each element is read as a Pair whose first value is the server id string; the second value
     * is not read here.
     */
    public final List apiServers;
    public final List webServers;
    /**
     * Read once per run; a true value adds that list's ids.
     */
    public final MutableState apiDialogOpen;
    public final MutableState webDialogOpen;
    /**
     * Replaced with a new map on each run that finds at least one id; every launched checker
     * receives this same state.
     */
    public final MutableState reachability;
    public final CoroutineScope scope;
    public final App app;

    public CheckServersJob(
            List apiServers,
            List webServers,
            MutableState apiDialogOpen,
            MutableState webDialogOpen,
            MutableState reachability,
            CoroutineScope scope,
            App app,
            Continuation completion
    ) {
        super(2, completion);
        this.apiServers = apiServers;
        this.webServers = webServers;
        this.apiDialogOpen = apiDialogOpen;
        this.webDialogOpen = webDialogOpen;
        this.reachability = reachability;
        this.scope = scope;
        this.app = app;
    }

    /**
     * The p1 argument is ignored; only the continuation differs between instances.
     */
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new CheckServersJob(
                apiServers, webServers, apiDialogOpen, webDialogOpen, reachability, scope, app, p2
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a CoroutineScope throws here, before any work starts.
        return ((CheckServersJob) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown at once, so nothing is collected or launched.
        ResultKt.throwOnFailure(p1);

        // Ids from both lists go into one collection, which is walked twice in the same order.
        ArrayList addresses = new ArrayList<>(10);
        if ((Boolean) apiDialogOpen.getValue()) {
            ArrayList list = new ArrayList<>(apiServers.size());
            for (Pair pair : (Iterable<Pair>) apiServers) {
                list.add((String) pair.getFirst());
            }
            // API ids come first, so they are mapped and checked before web ids.
            addresses.addAll(list);
        }

        if ((Boolean) webDialogOpen.getValue()) {
            ArrayList list = new ArrayList<>(webServers.size());
            for (Pair pair : (Iterable<Pair>) webServers) {
                list.add((String) pair.getFirst());
            }
            addresses.addAll(list);
        }

        // With both flags off, or both selected lists empty, reachability keeps its old value and
        // nothing is launched.
        if (addresses.isEmpty()) {
            return Unit.INSTANCE;
        }

        // start with a null entry for every id
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(addresses, 10));
        // The capacity is never below 16, and the map keeps insertion order, so keys follow the
        // order of addresses.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        ListIterator it = addresses.listIterator(0);
        while (it.hasNext()) {
            String id = (String) it.next();
            // A duplicate id keeps one key, but the launch loop below still starts one checker per
            // occurrence.
            map.put(id, null);
        }

        // The value is set before the launches, so no checker can run before its key exists.
        reachability.setValue(map);

        it = addresses.listIterator(0);
        // Jobs are launched in addresses order and are not awaited; the method returns right after the
        // last launch.
        while (it.hasNext()) {
            String id = (String) it.next();

            ConnectionChecker block = new ConnectionChecker(reachability, app, id);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        return Unit.INSTANCE;
    }
}

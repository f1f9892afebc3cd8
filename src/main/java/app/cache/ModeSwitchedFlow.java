/*
 * Wraps a source flow so that each collection hands the downstream collector to a
 * PreferenceFlowMapper, which then collects the source. The int chosen at construction selects a
 * mapper variant number through a fixed switch in collect. Each collect call builds a new mapper,
 * so separate collectors never share one. The result reported back is either Unit, when the source
 * finishes without suspending, or the coroutine suspension marker, unchanged.
 */
package app.cache;

import app.datastore.PreferenceFlowMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Cold wrapper: nothing runs until collect is called, and each call invokes source.collect afresh.
 */
public final class ModeSwitchedFlow implements Flow {
    // Selects which mapper variant wraps the downstream collector
    public final int mode;
    /**
     * Upstream flow whose items reach the mapper. It is read on every collect and never replaced.
     */
    public final Flow source;

    /**
     * The argument order is (flow, mode). Any int is accepted; values outside 0 to 20 fall to the
     * default branch.
     */
    public ModeSwitchedFlow(Flow flow, int mode) {
        this.mode = mode;
        this.source = flow;
    }

    /**
     * Mapping from mode to variant: modes 0 to 8 and 10 to 12 use mode + 3, and modes 14 to 20 use
     * mode + 2. The exceptions are mode 9, which uses 2, and mode 13, which uses 12. Editing a
     * case changes which variant that mode gets.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // One result slot per numbered case; the default branch reuses unit21 rather than a slot
        // of its own.
        Object unit;
        Object unit2;
        Object unit3;
        Object unit4;
        Object unit5;
        Object unit6;
        Object unit7;
        Object unit8;
        Object unit9;
        Object unit10;
        Object unit11;
        Object unit12;
        Object unit13;
        Object unit14;
        Object unit15;
        Object unit16;
        Object unit17;
        Object unit18;
        Object unit19;
        Object unit20;
        Object unit21;
        // Every branch has the same shape and differs only in the variant number. A new mode needs
        // its own case before default, or it ends up with variant 23.
        switch (this.mode) {
            case 0:
                // Mode 0 gives the downstream collector to variant 3. For example,
                // ModeSwitchedFlow(f, 0) collects f through a variant-3 mapper.
                PreferenceFlowMapper mapper = new PreferenceFlowMapper(flowCollector, 3);
                // The caller's continuation is passed straight through, so a suspended source
                // resumes the caller of collect directly rather than this method.
                Object objCollect = this.source.collect(mapper, continuation);
                // Normalises the source's return value: anything other than the suspension marker
                // becomes Unit, so no other completion value reaches the caller.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                } else {
                    unit = objCollect;
                }
                // The suspension marker must be returned as is, so the caller knows the call has
                // not finished. A source that completes at once yields Unit and skips this return.
                if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                // Reached only when source.collect finished without suspending.
                return Unit.INSTANCE;
            case 1:
                // Mode 1 uses variant 4.
                PreferenceFlowMapper mapper2 = new PreferenceFlowMapper(flowCollector, 4);
                Object objCollect2 = this.source.collect(mapper2, continuation);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit2 = Unit.INSTANCE;
                } else {
                    unit2 = objCollect2;
                }
                if (unit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit2;
                }
                return Unit.INSTANCE;
            case 2:
                // Mode 2 uses variant 5.
                PreferenceFlowMapper mapper3 = new PreferenceFlowMapper(flowCollector, 5);
                Object objCollect3 = this.source.collect(mapper3, continuation);
                if (objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit3 = Unit.INSTANCE;
                } else {
                    unit3 = objCollect3;
                }
                if (unit3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit3;
                }
                return Unit.INSTANCE;
            case 3:
                // Mode 3 uses variant 6.
                PreferenceFlowMapper mapper4 = new PreferenceFlowMapper(flowCollector, 6);
                Object objCollect4 = this.source.collect(mapper4, continuation);
                if (objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit4 = Unit.INSTANCE;
                } else {
                    unit4 = objCollect4;
                }
                if (unit4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit4;
                }
                return Unit.INSTANCE;
            case 4:
                // Mode 4 uses variant 7.
                PreferenceFlowMapper mapper5 = new PreferenceFlowMapper(flowCollector, 7);
                Object objCollect5 = this.source.collect(mapper5, continuation);
                if (objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit5 = Unit.INSTANCE;
                } else {
                    unit5 = objCollect5;
                }
                if (unit5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit5;
                }
                return Unit.INSTANCE;
            case 5:
                // Mode 5 uses variant 8.
                PreferenceFlowMapper mapper6 = new PreferenceFlowMapper(flowCollector, 8);
                Object objCollect6 = this.source.collect(mapper6, continuation);
                if (objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit6 = Unit.INSTANCE;
                } else {
                    unit6 = objCollect6;
                }
                if (unit6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit6;
                }
                return Unit.INSTANCE;
            case 6:
                // Mode 6 uses variant 9.
                PreferenceFlowMapper mapper7 = new PreferenceFlowMapper(flowCollector, 9);
                Object objCollect7 = this.source.collect(mapper7, continuation);
                if (objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit7 = Unit.INSTANCE;
                } else {
                    unit7 = objCollect7;
                }
                if (unit7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit7;
                }
                return Unit.INSTANCE;
            case 7:
                // Mode 7 uses variant 10.
                PreferenceFlowMapper mapper8 = new PreferenceFlowMapper(flowCollector, 10);
                Object objCollect8 = this.source.collect(mapper8, continuation);
                if (objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit8 = Unit.INSTANCE;
                } else {
                    unit8 = objCollect8;
                }
                if (unit8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit8;
                }
                return Unit.INSTANCE;
            case 8:
                // Mode 8 uses variant 11, the last of the first run of mode + 3.
                PreferenceFlowMapper mapper9 = new PreferenceFlowMapper(flowCollector, 11);
                Object objCollect9 = this.source.collect(mapper9, continuation);
                if (objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit9 = Unit.INSTANCE;
                } else {
                    unit9 = objCollect9;
                }
                if (unit9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit9;
                }
                return Unit.INSTANCE;
            case 9:
                // Mode 9 breaks the pattern and uses variant 2, the lowest number in the table.
                PreferenceFlowMapper mapper10 = new PreferenceFlowMapper(flowCollector, 2);
                Object objCollect10 = this.source.collect(mapper10, continuation);
                if (objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit10 = Unit.INSTANCE;
                } else {
                    unit10 = objCollect10;
                }
                if (unit10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit10;
                }
                return Unit.INSTANCE;
            case 10:
                // Mode 10 resumes the +3 offset with variant 13.
                PreferenceFlowMapper mapper11 = new PreferenceFlowMapper(flowCollector, 13);
                Object objCollect11 = this.source.collect(mapper11, continuation);
                if (objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit11 = Unit.INSTANCE;
                } else {
                    unit11 = objCollect11;
                }
                if (unit11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit11;
                }
                return Unit.INSTANCE;
            case 11:
                // Mode 11 uses variant 14.
                PreferenceFlowMapper mapper12 = new PreferenceFlowMapper(flowCollector, 14);
                Object objCollect12 = this.source.collect(mapper12, continuation);
                if (objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit12 = Unit.INSTANCE;
                } else {
                    unit12 = objCollect12;
                }
                if (unit12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit12;
                }
                return Unit.INSTANCE;
            case 12:
                // Mode 12 uses variant 15.
                PreferenceFlowMapper mapper13 = new PreferenceFlowMapper(flowCollector, 15);
                Object objCollect13 = this.source.collect(mapper13, continuation);
                if (objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit13 = Unit.INSTANCE;
                } else {
                    unit13 = objCollect13;
                }
                if (unit13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit13;
                }
                return Unit.INSTANCE;
            case 13:
                // Mode 13 drops back to variant 12, below its neighbours' 15 and 16.
                PreferenceFlowMapper mapper14 = new PreferenceFlowMapper(flowCollector, 12);
                Object objCollect14 = this.source.collect(mapper14, continuation);
                if (objCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit14 = Unit.INSTANCE;
                } else {
                    unit14 = objCollect14;
                }
                if (unit14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit14;
                }
                return Unit.INSTANCE;
            case 14:
                // From mode 14 on the offset is +2, so mode 14 uses variant 16.
                PreferenceFlowMapper mapper15 = new PreferenceFlowMapper(flowCollector, 16);
                Object objCollect15 = this.source.collect(mapper15, continuation);
                if (objCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit15 = Unit.INSTANCE;
                } else {
                    unit15 = objCollect15;
                }
                if (unit15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit15;
                }
                return Unit.INSTANCE;
            case 15:
                // Mode 15 uses variant 17.
                PreferenceFlowMapper mapper16 = new PreferenceFlowMapper(flowCollector, 17);
                Object objCollect16 = this.source.collect(mapper16, continuation);
                if (objCollect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit16 = Unit.INSTANCE;
                } else {
                    unit16 = objCollect16;
                }
                if (unit16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit16;
                }
                return Unit.INSTANCE;
            case 16:
                // Mode 16 uses variant 18.
                PreferenceFlowMapper mapper17 = new PreferenceFlowMapper(flowCollector, 18);
                Object objCollect17 = this.source.collect(mapper17, continuation);
                if (objCollect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit17 = Unit.INSTANCE;
                } else {
                    unit17 = objCollect17;
                }
                if (unit17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit17;
                }
                return Unit.INSTANCE;
            case 17:
                // Mode 17 uses variant 19.
                PreferenceFlowMapper mapper18 = new PreferenceFlowMapper(flowCollector, 19);
                Object objCollect18 = this.source.collect(mapper18, continuation);
                if (objCollect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit18 = Unit.INSTANCE;
                } else {
                    unit18 = objCollect18;
                }
                if (unit18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit18;
                }
                return Unit.INSTANCE;
            case 18:
                // Mode 18 uses variant 20.
                PreferenceFlowMapper mapper19 = new PreferenceFlowMapper(flowCollector, 20);
                Object objCollect19 = this.source.collect(mapper19, continuation);
                if (objCollect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit19 = Unit.INSTANCE;
                } else {
                    unit19 = objCollect19;
                }
                if (unit19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit19;
                }
                return Unit.INSTANCE;
            case 19:
                // Mode 19 uses variant 21.
                PreferenceFlowMapper mapper20 = new PreferenceFlowMapper(flowCollector, 21);
                Object objCollect20 = this.source.collect(mapper20, continuation);
                if (objCollect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit20 = Unit.INSTANCE;
                } else {
                    unit20 = objCollect20;
                }
                if (unit20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit20;
                }
                return Unit.INSTANCE;
            case 20:
                // Mode 20 uses variant 22, the last explicit case.
                PreferenceFlowMapper mapper21 = new PreferenceFlowMapper(flowCollector, 22);
                Object objCollect21 = this.source.collect(mapper21, continuation);
                if (objCollect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit21 = Unit.INSTANCE;
                } else {
                    unit21 = objCollect21;
                }
                if (unit21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit21;
                }
                return Unit.INSTANCE;
            default:
                // Any mode outside 0 to 20, negative values included, uses variant 23.
                PreferenceFlowMapper mapper22 = new PreferenceFlowMapper(flowCollector, 23);
                Object objCollect22 = this.source.collect(mapper22, continuation);
                if (objCollect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit21 = Unit.INSTANCE;
                } else {
                    unit21 = objCollect22;
                }
                if (unit21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit21;
                }
                return Unit.INSTANCE;
        }
    }
}

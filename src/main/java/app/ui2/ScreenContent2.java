package app.ui2;

import H2.Unit;
import N.MutableState;
import U2.Function0;
import U2.Function1;
import U2.Function2;
import app.ui.ActionBinding;
import app.ui.color.ColorThemeKt;
import com.prireren.ywylite.App;

/**
 * Composable body with three kinds that nest: any other kind wraps kind 1, and kind 1 wraps kind 0
 * in AppTheme. Each level passes every field on unchanged.
 */
public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final k3.d_2 scope;
    public final Function1 onRefresh;
    public final App app;
    public final int pageId;
    public final MutableState state;
    public final MutableState state2;
    public final MutableState state3;
    public final Function1 onLoad;
    public final J.u3_2 callback;
    public final Function2 content;
    public final Function1 onNext;
    public final Function0 onClose;

    public ScreenContent2(k3.d_2 scope, Function1 onRefresh, App app, int n, MutableState state, MutableState state2, MutableState state3, Function1 onLoad, J.u3_2 callback, Function2 content, Function1 onNext, Function0 onClose, int n2) {
        this.kind = n2;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.app = app;
        this.pageId = n;
        this.state = state;
        this.state2 = state2;
        this.state3 = state3;
        this.onLoad = onLoad;
        this.callback = callback;
        this.content = content;
        this.onNext = onNext;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        switch (n) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                // When the low two bits equal 2 and B() is true, only O() runs and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    DetailStateCache cache = SubjectScreens.stateCache;
                    MutableState uiState = this.state;
                    // The state is read once per pass. The objects below keep the state itself, so
                    // they see later values.
                    SubjectDetailUiState subjectDetailUiState = (SubjectDetailUiState) uiState.getValue();
                    // Each group below follows one pattern: the object from K() is reused unless a
                    // listed check returns true or it is the empty marker. In those cases a new
                    // object is built and handed to e0.
                    composer.U(-1910066852);
                    k3.d_2 scope = this.scope;
                    boolean bl = composer.h(scope);
                    Function1 refresh = this.onRefresh;
                    boolean bl2 = bl | composer.h(refresh);
                    Object object = composer.K();
                    N.V_2 empty = N.l_2.a;
                    // Rebuilt only when scope or refresh changes.
                    if (bl2 || object == empty) {
                        object = new ActionBinding(scope, 13, refresh);
                        composer.e0(object);
                    }
                    Function0 action = (Function0) object;
                    composer.p(false);
                    composer.U(-1910062309);
                    boolean bl3 = composer.h(scope);
                    App app = this.app;
                    boolean bl4 = bl3 | composer.h(app);
                    int pageId = this.pageId;
                    // Any input added to LaunchSubjectLoad must also be added to these checks, or
                    // the stored instance keeps the old value.
                    boolean bl5 = bl4 | composer.d(pageId) | composer.f(uiState);
                    MutableState state2 = this.state2;
                    boolean bl6 = bl5 | composer.f(state2);
                    MutableState state3 = this.state3;
                    boolean bl7 = bl6 | composer.f(state3);
                    Object object2 = composer.K();
                    if (bl7 || object2 == empty) {
                        LaunchSubjectLoad launchSubjectLoad = new LaunchSubjectLoad(scope, app, this.pageId, uiState, state2, state3, this.callback);
                        composer.e0(launchSubjectLoad);
                        object2 = launchSubjectLoad;
                    }
                    U2.g_2 loader = (U2.g_2) object2;
                    composer.p(false);
                    composer.U(-1909992307);
                    boolean bl8 = composer.h(scope);
                    Function1 load = this.onLoad;
                    // Same checks as the episode handler below, minus pageId, because
                    // LaunchPageAction does not take the page.
                    boolean bl9 = bl8 | composer.h(load) | composer.f(uiState) | composer.h(app);
                    Object object3 = composer.K();
                    if (bl9 || object3 == empty) {
                        LaunchPageAction launchPageAction = new LaunchPageAction(scope, this.onLoad, app, this.callback, uiState);
                        composer.e0(launchPageAction);
                        object3 = launchPageAction;
                    }
                    Function1 pageAction = (Function1) object3;
                    composer.p(false);
                    composer.U(-1909957403);
                    // pageId is checked here because EpisodeClickHandler captures it.
                    boolean bl10 = composer.h(scope) | composer.h(load) | composer.f(uiState) | composer.h(app) | composer.d(pageId);
                    Object object4 = composer.K();
                    if (bl10 || object4 == empty) {
                        EpisodeClickHandler episodeClickHandler = new EpisodeClickHandler(scope, this.onLoad, this.callback, uiState, app, this.pageId);
                        composer.e0(episodeClickHandler);
                        object4 = episodeClickHandler;
                    }
                    Function1 episodeClick = (Function1) object4;
                    composer.p(false);
                    composer.U(-1909893855);
                    // PageItemCoroutine depends only on app, so only app is checked.
                    boolean bl11 = composer.h(app);
                    Object object5 = composer.K();
                    if (bl11 || object5 == empty) {
                        object5 = new PageItemCoroutine(app, null);
                        composer.e0(object5);
                    }
                    Function2 pageItem = (Function2) object5;
                    composer.p(false);
                    composer.U(-1909887139);
                    // FetchRangeCoroutine depends only on app, so only app is checked.
                    boolean bl12 = composer.h(app);
                    Object object6 = composer.K();
                    if (bl12 || object6 == empty) {
                        object6 = new FetchRangeCoroutine(app, null);
                        composer.e0(object6);
                    }
                    U2.g_2 fetchRange = (U2.g_2) object6;
                    composer.p(false);
                    Function1 next = this.onNext;
                    Function0 close = this.onClose;
                    // Argument order is fixed by showDetail; the two trailing ints are passed as
                    // given.
                    SubjectScreens.showDetail(subjectDetailUiState, action, loader, pageAction, episodeClick, pageItem, fetchRange, this.callback, this.content, next, close, composer, 12582912, 0);
                }
                return unit;
            case 1:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    k3.d_2 scope2 = this.scope;
                    App app2 = this.app;
                    MutableState stateA = this.state;
                    MutableState stateB = this.state2;
                    MutableState stateC = this.state3;
                    Function1 next2 = this.onNext;
                    Function0 close2 = this.onClose;
                    Function1 refresh2 = this.onRefresh;
                    int pageId2 = this.pageId;
                    Function1 load2 = this.onLoad;
                    J.u3_2 callback2 = this.callback;
                    Function2 content2 = this.content;
                    // Kind 0 instance with the same fields, so the detail screen draws inside
                    // AppTheme.
                    ColorThemeKt.AppTheme(V.f_2.b(92510281, new ScreenContent2(scope2, refresh2, app2, pageId2, stateA, stateB, stateC, load2, callback2, content2, next2, close2, 0), composer2), composer2, 6);
                }
                return unit;
            default:
                N.p_2 composer3 = (N.p_2) obj;
                // Same skip condition as kind 0; nothing is provided or drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                    return unit;
                }
                N.z_2 local = J.o0_2.a;
                N.p0_2 provided = B.l0_2.d(g0.v_2.d, local);
                k3.d_2 scope3 = this.scope;
                App app3 = this.app;
                MutableState stateD = this.state;
                MutableState stateE = this.state2;
                MutableState stateF = this.state3;
                Function1 next3 = this.onNext;
                Function0 close3 = this.onClose;
                Function1 refresh3 = this.onRefresh;
                int pageId3 = this.pageId;
                Function1 load3 = this.onLoad;
                J.u3_2 callback3 = this.callback;
                Function2 content3 = this.content;
                // The kind argument 1 selects the themed body that then draws inside the provided
                // value.
                N.d_2.a(provided, V.f_2.b(-1118465969, new ScreenContent2(scope3, refresh3, app3, pageId3, stateD, stateE, stateF, load3, callback3, content3, next3, close3, 1), composer3), composer3, 56);
                return unit;
        }
    }
}

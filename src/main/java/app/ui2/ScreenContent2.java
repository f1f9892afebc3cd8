package app.ui2;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.MultiActionLambda;
import com.prireren.ywylite.App;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body with three kinds that nest: any other kind wraps kind 1, and kind 1 wraps kind 0
 * in AppTheme. Each level passes every field on unchanged.
 */
public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onRefresh;
    public final App app;
    public final int pageId;
    public final MutableState state;
    public final MutableState state2;
    public final MutableState state3;
    public final Function1 onLoad;
    public final SnackbarHostState callback;
    public final Function2 content;
    public final Function1 onNext;
    public final Function0 onClose;

    public ScreenContent2(CoroutineScope scope, Function1 onRefresh, App app, int n, MutableState state, MutableState state2, MutableState state3, Function1 onLoad, SnackbarHostState callback, Function2 content, Function1 onNext, Function0 onClose, int n2) {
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
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and B() is true, only O() runs and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LruMap cache = SubjectScreens.stateCache;
                    MutableState uiState = this.state;
                    // The state is read once per pass. The objects below keep the state itself, so
                    // they see later values.
                    SubjectDetailUiState subjectDetailUiState = (SubjectDetailUiState) uiState.getValue();
                    // Each group below follows one pattern: the object from K() is reused unless a
                    // listed check returns true or it is the empty marker. In those cases a new
                    // object is built and handed to e0.
                    composer.startReplaceGroup(-1910066852);
                    CoroutineScope scope = this.scope;
                    boolean bl = composer.changedInstance(scope);
                    Function1 refresh = this.onRefresh;
                    boolean bl2 = bl | composer.changedInstance(refresh);
                    Object object = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt only when scope or refresh changes.
                    if (bl2 || object == empty) {
                        object = new MultiActionLambda(scope, 13, refresh);
                        composer.updateRememberedValue(object);
                    }
                    Function0 action = (Function0) object;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1910062309);
                    boolean bl3 = composer.changedInstance(scope);
                    App app = this.app;
                    boolean bl4 = bl3 | composer.changedInstance(app);
                    int pageId = this.pageId;
                    // Any input added to LaunchSaveCollection must also be added to these checks, or
                    // the stored instance keeps the old value.
                    boolean bl5 = bl4 | composer.changed(pageId) | composer.changed(uiState);
                    MutableState state2 = this.state2;
                    boolean bl6 = bl5 | composer.changed(state2);
                    MutableState state3 = this.state3;
                    boolean bl7 = bl6 | composer.changed(state3);
                    Object object2 = composer.rememberedValue();
                    if (bl7 || object2 == empty) {
                        LaunchSaveCollection launchSubjectLoad = new LaunchSaveCollection(scope, app, this.pageId, uiState, state2, state3, this.callback);
                        composer.updateRememberedValue(launchSubjectLoad);
                        object2 = launchSubjectLoad;
                    }
                    Function4 loader = (Function4) object2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909992307);
                    boolean bl8 = composer.changedInstance(scope);
                    Function1 load = this.onLoad;
                    // Same checks as the episode handler below, minus pageId, because
                    // LaunchToggleWatched does not take the page.
                    boolean bl9 = bl8 | composer.changedInstance(load) | composer.changed(uiState) | composer.changedInstance(app);
                    Object object3 = composer.rememberedValue();
                    if (bl9 || object3 == empty) {
                        LaunchToggleWatched launchPageAction = new LaunchToggleWatched(scope, this.onLoad, app, this.callback, uiState);
                        composer.updateRememberedValue(launchPageAction);
                        object3 = launchPageAction;
                    }
                    Function1 pageAction = (Function1) object3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909957403);
                    // pageId is checked here because EpisodeClickHandler captures it.
                    boolean bl10 = composer.changedInstance(scope) | composer.changedInstance(load) | composer.changed(uiState) | composer.changedInstance(app) | composer.changed(pageId);
                    Object object4 = composer.rememberedValue();
                    if (bl10 || object4 == empty) {
                        EpisodeClickHandler episodeClickHandler = new EpisodeClickHandler(scope, this.onLoad, this.callback, uiState, app, this.pageId);
                        composer.updateRememberedValue(episodeClickHandler);
                        object4 = episodeClickHandler;
                    }
                    Function1 episodeClick = (Function1) object4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909893855);
                    // EpisodeCommentsFetcher depends only on app, so only app is checked.
                    boolean bl11 = composer.changedInstance(app);
                    Object object5 = composer.rememberedValue();
                    if (bl11 || object5 == empty) {
                        object5 = new EpisodeCommentsFetcher(app);
                        composer.updateRememberedValue(object5);
                    }
                    Function2 pageItem = (Function2) object5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909887139);
                    // FetchRangeCoroutine depends only on app, so only app is checked.
                    boolean bl12 = composer.changedInstance(app);
                    Object object6 = composer.rememberedValue();
                    if (bl12 || object6 == empty) {
                        object6 = new FetchRangeCoroutine(app);
                        composer.updateRememberedValue(object6);
                    }
                    Function4 fetchRange = (Function4) object6;
                    composer.endReplaceGroup();
                    Function1 next = this.onNext;
                    Function0 close = this.onClose;
                    // Argument order is fixed by showDetail; the two trailing ints are passed as
                    // given.
                    SubjectScreens.showDetail(subjectDetailUiState, action, loader, pageAction, episodeClick, pageItem, fetchRange, this.callback, this.content, next, close, composer, 12582912, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CoroutineScope scope2 = this.scope;
                    App app2 = this.app;
                    MutableState stateA = this.state;
                    MutableState stateB = this.state2;
                    MutableState stateC = this.state3;
                    Function1 next2 = this.onNext;
                    Function0 close2 = this.onClose;
                    Function1 refresh2 = this.onRefresh;
                    int pageId2 = this.pageId;
                    Function1 load2 = this.onLoad;
                    SnackbarHostState callback2 = this.callback;
                    Function2 content2 = this.content;
                    // Kind 0 instance with the same fields, so the detail screen draws inside
                    // AppTheme.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(92510281, true, new ScreenContent2(scope2, refresh2, app2, pageId2, stateA, stateB, stateC, load2, callback2, content2, next2, close2, 0), composer2, 54), composer2, 3072, 7);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // Same skip condition as kind 0; nothing is provided or drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                ProvidedValue provided = Colors.provide(ContentColorKt.getLocalContentColor(), Colors.white);
                CoroutineScope scope3 = this.scope;
                App app3 = this.app;
                MutableState stateD = this.state;
                MutableState stateE = this.state2;
                MutableState stateF = this.state3;
                Function1 next3 = this.onNext;
                Function0 close3 = this.onClose;
                Function1 refresh3 = this.onRefresh;
                int pageId3 = this.pageId;
                Function1 load3 = this.onLoad;
                SnackbarHostState callback3 = this.callback;
                Function2 content3 = this.content;
                // The kind argument 1 selects the themed body that then draws inside the provided
                // value.
                CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(-1118465969, true, new ScreenContent2(scope3, refresh3, app3, pageId3, stateD, stateE, stateF, load3, callback3, content3, next3, close3, 1), composer3, 54), composer3, 56);
                return unit;
        }
    }
}

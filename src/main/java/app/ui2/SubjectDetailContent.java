/*
 * Composable content for the subject detail screen, built as three nested layers that share one
 * set of captured values. Kind 2 provides Colors.white as the local content color and wraps a kind
 * 1 instance. Kind 1 applies MaterialTheme around a kind 0 instance. Kind 0 remembers the screen's
 * callbacks and calls SubjectScreens.showDetail. Each layer rebuilds the next from its own fields,
 * so any new constructor value must be threaded through both rebuilding calls. Every layer first
 * checks whether Compose lets it skip.
 */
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

public final class SubjectDetailContent implements Function2 {
    /**
     * Picks the layer in invoke: 0 and 1 have their own case, and any other value runs the outer
     * color-providing layer.
     */
    public final int kind;
    /**
     * Captured by each remembered callback that launches work. It is checked for a new instance in
     * every group except the two comment fetchers.
     */
    public final CoroutineScope scope;
    public final Function1 onRefresh;
    public final App app;
    /**
     * Checked with changed in the save and episode-click groups, whose objects capture it.
     */
    public final int subjectId;
    /**
     * Holds the SubjectDetailUiState read at the start of kind 0. It is also passed to three of
     * the remembered callbacks.
     */
    public final MutableState state;
    public final MutableState comment;
    public final MutableState tagText;
    /**
     * Handed to LaunchToggleWatched and EpisodeClickHandler, and checked for a new instance in
     * both of those groups.
     */
    public final Function1 canMark;
    /**
     * Shared by the save, toggle and episode-click callbacks and by showDetail itself, so all of
     * them use one host.
     */
    public final SnackbarHostState snackbar;
    /**
     * onTag, onSubject and onBack are not remembered; they go to showDetail as given.
     */
    public final Function2 onTag;
    public final Function1 onSubject;
    public final Function0 onBack;

    public SubjectDetailContent(CoroutineScope scope, Function1 onRefresh, App app, int subjectId, MutableState state, MutableState comment, MutableState tagText, Function1 canMark, SnackbarHostState snackbar, Function2 onTag, Function1 onSubject, Function0 onBack, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.app = app;
        this.subjectId = subjectId;
        this.state = state;
        this.comment = comment;
        this.tagText = tagText;
        this.canMark = canMark;
        this.snackbar = snackbar;
        this.onTag = onTag;
        this.onSubject = onSubject;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        switch (n) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and getSkipping() is true, only skipToGroupEnd() runs and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LruMap cache = SubjectScreens.stateCache;
                    MutableState uiState = this.state;
                    // The state is read once here, and this snapshot is what showDetail shows; the
                    // callbacks get the MutableState itself and so see later values. Reading it
                    // during composition also makes this scope recompose when the value changes.
                    SubjectDetailUiState subjectDetailUiState = (SubjectDetailUiState) uiState.getValue();
                    // Each group below follows one pattern: the object from rememberedValue() is reused unless a
                    // listed check returns true or it is the empty marker. In those cases a new
                    // object is built and handed to updateRememberedValue.
                    composer.startReplaceGroup(-1910066852);
                    CoroutineScope scope = this.scope;
                    boolean bl = composer.changedInstance(scope);
                    Function1 refresh = this.onRefresh;
                    // The non-short-circuit | keeps every changed check running on each pass,
                    // since each check also stores its value for the next comparison.
                    boolean bl2 = bl | composer.changedInstance(refresh);
                    Object object = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (bl2 || object == empty) {
                        // Rebuilt whenever scope or onRefresh is a new instance.
                        object = new MultiActionLambda(scope, 13, refresh);
                        composer.updateRememberedValue(object);
                    }
                    Function0 action = (Function0) object;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1910062309);
                    boolean bl3 = composer.changedInstance(scope);
                    App app = this.app;
                    boolean bl4 = bl3 | composer.changedInstance(app);
                    // changed(int) compares by value, so the same subject id on a later pass does
                    // not force a rebuild.
                    int subjectId = this.subjectId;
                    // Any input added to LaunchSaveCollection must also be added to these checks, or
                    // the stored instance keeps the old value.
                    boolean bl5 = bl4 | composer.changed(subjectId) | composer.changed(uiState);
                    MutableState comment = this.comment;
                    boolean bl6 = bl5 | composer.changed(comment);
                    MutableState tagText = this.tagText;
                    boolean bl7 = bl6 | composer.changed(tagText);
                    Object object2 = composer.rememberedValue();
                    if (bl7 || object2 == empty) {
                        LaunchSaveCollection saveCollection = new LaunchSaveCollection(scope, app, this.subjectId, uiState, comment, tagText, this.snackbar);
                        composer.updateRememberedValue(saveCollection);
                        object2 = saveCollection;
                    }
                    Function4 loader = (Function4) object2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909992307);
                    boolean bl8 = composer.changedInstance(scope);
                    Function1 canMark = this.canMark;
                    // Same checks as the episode handler below, minus subjectId, because
                    // LaunchToggleWatched does not take the page.
                    boolean bl9 = bl8 | composer.changedInstance(canMark) | composer.changed(uiState) | composer.changedInstance(app);
                    Object object3 = composer.rememberedValue();
                    if (bl9 || object3 == empty) {
                        LaunchToggleWatched toggleWatched = new LaunchToggleWatched(scope, this.canMark, app, this.snackbar, uiState);
                        composer.updateRememberedValue(toggleWatched);
                        object3 = toggleWatched;
                    }
                    Function1 pageAction = (Function1) object3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909957403);
                    // subjectId is checked here because EpisodeClickHandler captures it.
                    boolean bl10 = composer.changedInstance(scope) | composer.changedInstance(canMark) | composer.changed(uiState) | composer.changedInstance(app) | composer.changed(subjectId);
                    Object object4 = composer.rememberedValue();
                    if (bl10 || object4 == empty) {
                        // Takes the same inputs as LaunchToggleWatched plus subjectId, in a
                        // different constructor order.
                        EpisodeClickHandler episodeClickHandler = new EpisodeClickHandler(scope, this.canMark, this.snackbar, uiState, app, this.subjectId);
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
                    Function2 fetchEpisodeComments = (Function2) object5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1909887139);
                    // SubjectCommentsFetcher depends only on app, so only app is checked.
                    boolean bl12 = composer.changedInstance(app);
                    Object object6 = composer.rememberedValue();
                    if (bl12 || object6 == empty) {
                        object6 = new SubjectCommentsFetcher(app);
                        composer.updateRememberedValue(object6);
                    }
                    Function4 fetchComments = (Function4) object6;
                    composer.endReplaceGroup();
                    Function1 next = this.onSubject;
                    Function0 close = this.onBack;
                    // Arguments follow the order SubjectDetailRestart replays: action as
                    // onRefresh, loader as onCollect, pageAction as onToggleEpisode and
                    // episodeClick as onMarkUpTo, then the two comment fetchers. The last two ints
                    // are passed as constants.
                    SubjectScreens.showDetail(subjectDetailUiState, action, loader, pageAction, episodeClick, fetchEpisodeComments, fetchComments, this.snackbar, this.onTag, next, close, composer, 12582912, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as kind 0, so nothing below runs when Compose may skip this pass.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CoroutineScope scope2 = this.scope;
                    App app2 = this.app;
                    MutableState stateA = this.state;
                    MutableState stateB = this.comment;
                    MutableState stateC = this.tagText;
                    Function1 next2 = this.onSubject;
                    Function0 close2 = this.onBack;
                    Function1 refresh2 = this.onRefresh;
                    int pageId2 = this.subjectId;
                    Function1 canMark2 = this.canMark;
                    SnackbarHostState snackbar2 = this.snackbar;
                    Function2 onTag2 = this.onTag;
                    // The content lambda is remembered under a fixed key, so the wrapper survives
                    // recomposition. Only its block is replaced, by the freshly built kind 0
                    // instance carrying the same values in constructor order.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(92510281, true, new SubjectDetailContent(scope2, refresh2, app2, pageId2, stateA, stateB, stateC, canMark2, snackbar2, onTag2, next2, close2, 0), composer2, 54), composer2, 3072, 7);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // Same skip test again, but this kind returns early instead of using an else
                // branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Everything composed inside the provider below reads Colors.white as
                // LocalContentColor, unless a nested layer provides another value.
                ProvidedValue provided = Colors.provide(ContentColorKt.getLocalContentColor(), Colors.white);
                CoroutineScope scope3 = this.scope;
                App app3 = this.app;
                MutableState stateD = this.state;
                MutableState stateE = this.comment;
                MutableState stateF = this.tagText;
                Function1 next3 = this.onSubject;
                Function0 close3 = this.onBack;
                Function1 refresh3 = this.onRefresh;
                int pageId3 = this.subjectId;
                Function1 canMark3 = this.canMark;
                SnackbarHostState snackbar3 = this.snackbar;
                Function2 onTag3 = this.onTag;
                // Wraps the kind 1 layer, so the order is color provider, then theme, then the
                // remembered callbacks and showDetail.
                CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(-1118465969, true, new SubjectDetailContent(scope3, refresh3, app3, pageId3, stateD, stateE, stateF, canMark3, snackbar3, onTag3, next3, close3, 1), composer3, 54), composer3, 56);
                return unit;
        }
    }
}

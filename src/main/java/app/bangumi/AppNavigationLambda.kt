/*
 * Bundles three unrelated callbacks behind one Function1: the kind picks the branch, and the four
 * untyped fields mean something different in each branch. Kind 0 appends login form fields to a
 * Ktor ParametersBuilder. Kind 1 registers the app's routes on a NavGraphBuilder, and each
 * screen's callbacks navigate or pop through one shared NavHostController. Any other kind starts
 * the episode lookup on a coroutine scope. Routes reach one another only by string, so a route
 * pattern and every navigate call that targets it must change together.
 */
package app.bangumi

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui2.CalendarScreen
import app.ui2.CollectionScreen
import app.ui2.ExploreScreen
import app.ui2.AccountSettingsScreen
import app.ui2.CacheSettingsScreen
import app.ui2.ProxySettingsScreen
import app.ui2.QueryEpisodeEntryJob
import app.ui2.SettingsScreen
import app.ui2.SearchScreen
import app.ui2.TimelineScreen
import app.ui2.TagSubjectsScreen
import app.ui2.TagBrowseScreen
import app.ui.TagClickLambda
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.ui2.SubjectScreens
import app.ui.DispatchLambda
import com.prireren.ywylite.App
import io.ktor.http.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The episode lookup: QueryEpisodeEntryJob, which hands the found subject id to navigateToSubject. */
private suspend fun queryEpisodeEntry(app: App, id: Int, navigateToSubject: Function1<Any?, Any?>, snackbarHostState: SnackbarHostState) =
    QueryEpisodeEntryJob(app, id, navigateToSubject as (Int) -> Unit, snackbarHostState).run()

/**
 * The fields are stored untyped and cast only inside invoke. A field of the wrong type for its
 * kind therefore throws ClassCastException when the lambda is invoked, not when it is constructed.
 */
class AppNavigationLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 fills the login form in order: first is the form hash, second the email,
                // third the password, fourth the captcha answer.
                val fields = arg as ParametersBuilder
                // append adds a value rather than replacing one, so invoking kind 0 twice on the
                // same builder sends every key twice.
                fields.append("formhash", first as String)
                // Both referer fields are sent, but empty.
                fields.append("referer", "")
                fields.append("dreferer", "")
                fields.append("email", second as String)
                fields.append("password", third as String)
                fields.append("captcha_challenge_field", fourth as String)
                fields.append("loginsubmit", "登录")
            }
            1 -> {
                // Kind 1 reads first as the NavHostController, second as a MutableState<Boolean>
                // that the collection screen sets, third as the App and fourth as the Density used
                // by the tag routes.
                val graph = arg as NavGraphBuilder
                val nav = first as NavHostController

                // Subject links across the graph build subject/<id> to match the pattern
                // registered below. typePath goes into the route unencoded, so it has to fit the
                // single segment of tags/{typePath}.
                graph.composable("explore") {
                    ExploreScreen(
                        onNavigateToSubject = { id -> nav.navigate("subject/$id") },
                        onNavigateToCalendar = { nav.navigate("calendar") },
                        onNavigateToSearch = { nav.navigate("search") },
                        onNavigateToTags = { typePath -> nav.navigate("tags/$typePath") },
                    )
                }
                graph.composable("calendar") {
                    CalendarScreen(
                        onNavigateToSearch = { nav.navigate("search") },
                        onSubjectClick = { id -> nav.navigate("subject/$id") }
                    )
                }
                // No part of the search screen shows tags.
                graph.composable("search") {
                    SearchScreen(
                        onSubjectClick = { id -> nav.navigate("subject/$id") },
                        onBack = { nav.popBackStack() },
                    )
                }
                // Read once while the graph is built and captured by the collection route, which
                // only ever sets it to true.
                val loginState = second as MutableState<Boolean>
                graph.composable("collection") {
                    // Signed in means a stored access token.
                    val accessToken by (third as App).cache.accessToken.collectAsState(null)
                    // collectAsState starts from null, so the screen is composed as signed out
                    // until the token flow emits.
                    CollectionScreen(
                        isLoggedIn = accessToken != null,
                        onNavigateToSearch = { nav.navigate("search") },
                        onSubjectClick = { id -> nav.navigate("subject/$id") },
                        onLoginClick = { loginState.value = true }
                    )
                }
                graph.composable("profile") {
                    TimelineScreen(
                        onNavigateToSettings = { nav.navigate("settings") },
                        onSubjectClick = { id -> nav.navigate("subject/$id") },
                    )
                }
                // navigate is called without single-top options, so each subject/<id> push adds a
                // new back stack entry, and onBack pops one subject at a time.
                graph.composable(
                    "subject/{id}",
                    arguments = listOf(navArgument("id") { type = NavType.IntType })
                ) { entry ->
                    // With no arguments bundle nothing is composed; a missing id reads as 0.
                    val id = entry.arguments?.getInt("id") ?: return@composable
                    SubjectScreens.Content(
                        id,
                        onBack = { nav.popBackStack() },
                        // DispatchLambda kind 0 builds the tag_browse route.
                        onTag = { tag, type -> DispatchLambda(0, nav).invoke(tag, type) },
                        onSubject = { subjectId -> nav.navigate("subject/$subjectId") },
                    )
                }
                graph.composable("settings") {
                    SettingsScreen(
                        onBack = { nav.popBackStack() },
                        onAccountClick = { nav.navigate("account_settings") },
                        onCacheClick = { nav.navigate("cache_settings") },
                        onProxyClick = { nav.navigate("proxy_settings") }
                    )
                }
                // Both values are captured once here by the routes registered after this point;
                // the collection route above casts third again on each composition instead.
                val application = third as App
                // The tag routes run with the unscaled density, without the user's font scale.
                val baseDensity = fourth as Density
                graph.composable("account_settings") {
                    AccountSettingsScreen(onBack = { nav.popBackStack() })
                }
                graph.composable("cache_settings") {
                    CacheSettingsScreen(onBack = { nav.popBackStack() })
                }
                graph.composable("proxy_settings") {
                    ProxySettingsScreen(onBack = { nav.popBackStack() })
                }
                graph.composable(
                    "tags/{typePath}",
                    arguments = listOf(navArgument("typePath") { type = NavType.StringType }),
                ) { backStackEntry ->
                    val typePath = backStackEntry.arguments?.getString("typePath") ?: return@composable
                    // The tag cloud (TagBrowseScreen) starts on typePath's category; a tap passes
                    // the tag with its numeric type, as the tag_browse route takes it.
                    CompositionLocalProvider(LocalDensity provides baseDensity) {
                        TagBrowseScreen(
                            typePath,
                            application.api,
                            { nav.popBackStack() },
                            TagClickLambda(nav),
                            currentComposer,
                            0,
                        )
                    }
                }
                // The subject screen's onTag and the tag cloud's tap handler both target this
                // pattern, so its three argument names must stay in step with the routes they
                // build.
                graph.composable(
                    "tag_browse?tagName={tagName}&tagSlug={tagSlug}&type={type}",
                    arguments = listOf(
                        navArgument("tagName") { type = NavType.StringType },
                        navArgument("tagSlug") { type = NavType.StringType },
                        navArgument("type") { type = NavType.IntType },
                    ),
                ) { backStackEntry ->
                    val tagName = backStackEntry.arguments?.getString("tagName") ?: return@composable
                    val tagSlug = backStackEntry.arguments?.getString("tagSlug") ?: return@composable
                    // getInt yields 0 for a missing key rather than null, so only a missing bundle
                    // returns early, and an absent type reads as 0.
                    val type = backStackEntry.arguments?.getInt("type") ?: return@composable
                    // Uses the same unscaled density as the tag cloud, so both tag screens size
                    // text alike.
                    CompositionLocalProvider(LocalDensity provides baseDensity) { TagSubjectsScreen(
                        tagName = tagName,
                        tagSlug = tagSlug,
                        type = type,
                        api = application.api,
                        onSubjectClick = { id -> nav.navigate("subject/$id") },
                        onBack = { nav.popBackStack() },
                    ) }
                }
            }
            else -> {
                // Kind 2: second is the App, third the subject navigator, fourth the snackbar host state. first
                // is the scope that runs the lookup off the caller.
                val id = arg as Int
                // Every kind other than 0 and 1 takes this branch.
                val app = second as App
                val navigateToSubject = third as Function1<Any?, Any?>
                val snackbarHostState = fourth as SnackbarHostState

                (first as CoroutineScope).launch {
                    queryEpisodeEntry(app, id, navigateToSubject, snackbarHostState)
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}

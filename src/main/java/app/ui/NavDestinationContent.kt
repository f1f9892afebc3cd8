/*
 * Builds the composable content for one navigation destination, chosen by kind, when the nav host
 * invokes this four-argument function with scope, back-stack entry, composer and change flags.
 * Each branch casts the composer and then builds the screen's callbacks one at a time. Every
 * callback wraps the shared navigator in NavigationLambda, NavigateAction or DispatchLambda with a
 * fixed integer, and each is remembered in its own replace group so recompositions reuse it. The
 * screen call is then passed to composer.emit(0) with the callbacks in parameter order. Only the
 * subject destination reads the back-stack entry, taking its id from the arguments bundle.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.compose.emit
import app.ui2.SettingsScreen
import app.ui2.SearchScreen
import app.ui2.SubjectScreens
import app.ui2.CalendarScreen
import app.ui2.ExploreScreen
import android.os.BaseBundle
import app.ui2.TimelineScreen
import androidx.navigation.NavHostController

/**
 * Picks one destination's screen content by kind: 0 ExploreScreen, 1 CalendarScreen, 2
 * SearchScreen, 3 TimelineScreen, 4 SubjectScreens, and any other value SettingsScreen.
 */
class NavDestinationContent(val navigator: NavHostController, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. Only kind 4 reads entry; the others ignore scope and entry.
     */
    override fun invoke(scope: Any?, entry: Any?, composerObject: Any?, changedFlags: Any?): Any? = when (kind) {
        // Explore takes four callbacks, each remembered in its own group in the order they are
        // built below.
        0 -> {
            val composer = composerObject as Composer
            // Each callback is built inside its own startReplaceGroup(key) ... endReplaceGroup() pair
            // with a distinct key. Keep every start matched by an end, and keep the keys distinct.
            composer.startReplaceGroup(-630736060)
            // Read once per branch, so every group compares and wraps the same instance.
            val navigator = this.navigator
            // A callback is rebuilt only when changedInstance reports the navigator changed or the
            // slot holds the empty marker. Otherwise the remembered instance is reused, so the screen
            // receives the same callback object each time this runs.
            val firstChanged = composer.changedInstance(navigator)
            var firstCached: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // The first composition always builds, because the slot holds Composer.Empty. A later
            // composition with a different navigator rebuilds every callback in the branch.
            if (firstChanged || firstCached === empty) {
                // Each callback gets its own integer, which is passed to NavigationLambda together
                // with the navigator.
                firstCached = NavigationLambda(navigator, 1)
                composer.updateRememberedValue(firstCached)
            }
            // At runtime this cast checks only for Function1, so a remembered object of the wrong
            // shape would fail only when it is called.
            val onSubject = firstCached as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630731407)
            val secondChanged = composer.changedInstance(navigator)
            var secondCached: Any? = composer.rememberedValue()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigateAction(navigator, 0)
                composer.updateRememberedValue(secondCached)
            }
            val onSearch = secondCached as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630727225)
            val thirdChanged = composer.changedInstance(navigator)
            var thirdCached: Any? = composer.rememberedValue()
            if (thirdChanged || thirdCached === empty) {
                thirdCached = NavigationLambda(navigator, 2)
                composer.updateRememberedValue(thirdCached)
            }
            val onTags = thirdCached as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630722253)
            val fourthChanged = composer.changedInstance(navigator)
            var fourthCached: Any? = composer.rememberedValue()
            if (fourthChanged || fourthCached === empty) {
                fourthCached = NavigateAction(navigator, 1)
                composer.updateRememberedValue(fourthCached)
            }
            val onCalendar = fourthCached as () -> Unit
            composer.endReplaceGroup()
            // Argument order follows ExploreScreen's parameters. Callback types are Function1,
            // Function0, Function0, Function1, so a swap of like-typed neighbours would still compile.
            composer.emit(0) { ExploreScreen(onSubject, onCalendar, onSearch, onTags) }
            Unit
        }
        // Calendar needs only a subject callback and a search action, built in two groups whose
        // keys differ from the Explore branch's keys.
        1 -> {
            val composer = composerObject as Composer
            composer.startReplaceGroup(-630714588)
            val navigator = this.navigator
            val firstChanged = composer.changedInstance(navigator)
            var firstCached: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstCached === empty) {
                // Uses 4 where Explore uses 1 for its subject callback, so the two screens get
                // different callbacks.
                firstCached = NavigationLambda(navigator, 4)
                composer.updateRememberedValue(firstCached)
            }
            val onSubject = firstCached as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630709935)
            val secondChanged = composer.changedInstance(navigator)
            var secondCached: Any? = composer.rememberedValue()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigateAction(navigator, 6)
                composer.updateRememberedValue(secondCached)
            }
            val onSearch = secondCached as () -> Unit
            composer.endReplaceGroup()
            // Arguments follow CalendarScreen's parameter order, with the subject callback first.
            composer.emit(0) { CalendarScreen(onSubject, onSearch) }
            Unit
        }
        // Search gets a subject callback and a back action.
        2 -> {
            val composer = composerObject as Composer
            composer.startReplaceGroup(-630702460)
            val navigator = this.navigator
            val firstChanged = composer.changedInstance(navigator)
            var firstCached: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstCached === empty) {
                firstCached = NavigationLambda(navigator, 5)
                composer.updateRememberedValue(firstCached)
            }
            val onSubject = firstCached as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630698088)
            val secondChanged = composer.changedInstance(navigator)
            var secondCached: Any? = composer.rememberedValue()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigateAction(navigator, 7)
                composer.updateRememberedValue(secondCached)
            }
            // The NavigateAction built with 7 serves as the screen's back callback.
            val onBack = secondCached as () -> Unit
            composer.endReplaceGroup()
            composer.emit(0) { SearchScreen(onSubject, onBack) }
            Unit
        }
        // Timeline builds its action before its subject callback, which is also the order in which
        // TimelineScreen takes them.
        3 -> {
            val composer = composerObject as Composer
            composer.startReplaceGroup(-630678221)
            val navigator = this.navigator
            val firstChanged = composer.changedInstance(navigator)
            var firstCached: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstCached === empty) {
                firstCached = NavigateAction(navigator, 9)
                composer.updateRememberedValue(firstCached)
            }
            val onSettings = firstCached as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630674044)
            val secondChanged = composer.changedInstance(navigator)
            var secondCached: Any? = composer.rememberedValue()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigationLambda(navigator, 7)
                composer.updateRememberedValue(secondCached)
            }
            val onSubject = secondCached as (Any?) -> Unit
            composer.endReplaceGroup()
            composer.emit(0) { TimelineScreen(onSettings, onSubject) }
            Unit
        }
        4 -> {
            // Fails with ClassCastException if the host passes anything other than a
            // NavBackStackEntry here.
            val backStackEntry = entry as NavBackStackEntry
            val composer = composerObject as Composer
            val args: BaseBundle? = backStackEntry.arguments
            // With no arguments bundle nothing is composed, yet the branch still returns Unit.
            if (args != null) {
                // BaseBundle.getInt returns 0 when id is absent or not an int, so a bundle without
                // id still composes the screen, with id 0.
                val id = args.getInt("id")
                // The groups open only inside the null check and close within it, so both paths
                // keep starts and ends balanced.
                composer.startReplaceGroup(-630657576)
                val navigator = this.navigator
                val firstChanged = composer.changedInstance(navigator)
                var firstCached: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                if (firstChanged || firstCached === empty) {
                    firstCached = NavigateAction(navigator, 10)
                    composer.updateRememberedValue(firstCached)
                }
                val onBack = firstCached as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-630655341)
                val secondChanged = composer.changedInstance(navigator)
                var secondCached: Any? = composer.rememberedValue()
                if (secondChanged || secondCached === empty) {
                    // DispatchLambda with kind 0 turns a tag name and type into a tag browse
                    // navigation on this navigator.
                    secondCached = DispatchLambda(0, navigator)
                    composer.updateRememberedValue(secondCached)
                }
                // DispatchLambda is declared as (Any?, Any?) -> Any?. This cast checks only that
                // it is a Function2, and its invoke casts the arguments back to String and Int.
                val onTagClick = secondCached as (String, Int) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-630650170)
                val thirdChanged = composer.changedInstance(navigator)
                var thirdCached: Any? = composer.rememberedValue()
                if (thirdChanged || thirdCached === empty) {
                    thirdCached = NavigationLambda(navigator, 8)
                    composer.updateRememberedValue(thirdCached)
                }
                val onSubject = thirdCached as (Any?) -> Unit
                composer.endReplaceGroup()
                // The screen receives id followed by its back, tag and subject callbacks, in that
                // order.
                composer.emit(0) { SubjectScreens.Content(id, onBack, onTagClick, onSubject) }
            }
            // Reached in both cases, whether or not the screen was composed.
            Unit
        }
        else -> {
            // Settings is the fallback for every kind not matched above, negative values included.
            val composer = composerObject as Composer
            composer.startReplaceGroup(-630642248)
            val navigator = this.navigator
            val firstChanged = composer.changedInstance(navigator)
            var firstCached: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstCached === empty) {
                // The four settings callbacks use consecutive integers from 11 through 14, one per
                // group.
                firstCached = NavigateAction(navigator, 11)
                composer.updateRememberedValue(firstCached)
            }
            val onBack = firstCached as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630639494)
            val secondChanged = composer.changedInstance(navigator)
            var secondCached: Any? = composer.rememberedValue()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigateAction(navigator, 12)
                composer.updateRememberedValue(secondCached)
            }
            val onAccountSettings = secondCached as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630634760)
            val thirdChanged = composer.changedInstance(navigator)
            var thirdCached: Any? = composer.rememberedValue()
            if (thirdChanged || thirdCached === empty) {
                thirdCached = NavigateAction(navigator, 13)
                composer.updateRememberedValue(thirdCached)
            }
            val onCacheSettings = thirdCached as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-630630088)
            val fourthChanged = composer.changedInstance(navigator)
            var fourthCached: Any? = composer.rememberedValue()
            if (fourthChanged || fourthCached === empty) {
                fourthCached = NavigateAction(navigator, 14)
                composer.updateRememberedValue(fourthCached)
            }
            val onProxySettings = fourthCached as () -> Unit
            composer.endReplaceGroup()
            // Argument order matches the integers: back 11, account 12, cache 13, proxy 14. All
            // four are Function0, so a reordering would still compile.
            composer.emit(0) { SettingsScreen(onBack, onAccountSettings, onCacheSettings, onProxySettings) }
            Unit
        }
    }
}

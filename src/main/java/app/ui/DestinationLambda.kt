/*
 * Supplies the content of four navigation destinations through one Function4, with variant picking
 * the screen. The first constructor stores the App and a chosen variant in capture; the second
 * fixes variant 3 and stores a State holding a nullable String. On each invoke, the branch caches
 * a callback bound to navController in a replace group on the composer and then emits its screen
 * with that callback. Variant 3 caches two callbacks in separate groups and builds a third, for
 * the profile, inline.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.prireren.ywylite.App
import androidx.navigation.NavHostController
import app.compose.emit
import app.ui2.AccountSettingsScreen
import app.ui2.CacheSettingsScreen
import app.ui2.CollectionScreen
import app.ui2.ProxySettingsScreen

/** Composable destinations of the navigation graph; [variant] selects the screen. */
class DestinationLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0, 1 or 2 come from the first constructor, and 3 comes from
     * the second.
     */
    val variant: Int
    /**
     * Holds the App from the first constructor or the State from the second; only the collection
     * branch reads it, as a State.
     */
    val capture: Any?
    val navController: NavHostController

    /**
     * Variants 0 to 2 keep the App in capture.
     */
    constructor(app: App, navController: NavHostController, variant: Int) {
        this.variant = variant
        capture = app
        this.navController = navController
    }

    /**
     * Pins variant to 3, so an instance built this way always takes the collection branch.
     */
    constructor(navController: NavHostController, state: State<String?>) {
        variant = 3
        this.navController = navController
        capture = state
    }

    /**
     * Each branch rebuilds its callback when composer.changedInstance(navController) reports a
     * change or nothing is stored yet. Otherwise the stored instance is reused.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val unit = Unit
        val empty = Composer.Empty
        // Every branch casts composerArg to Composer; scope, entry and changed are not read.
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Only the back callback is remembered.
                composer.startReplaceGroup(-630612360)
                val invalid = composer.changedInstance(navController)
                var remembered = composer.rememberedValue()
                // Example: the first invoke finds Composer.Empty and stores
                // NavigateAction(navController, 2); later invokes with the same controller
                // instance get that same object back.
                if (invalid || remembered === empty) {
                    remembered = NavigateAction(navController, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                composer.emit(0) { CacheSettingsScreen(onBack) }
            }
            1 -> {
                val composer = composerArg as Composer
                composer.startReplaceGroup(-630605096)
                val invalid = composer.changedInstance(navController)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    // Same pattern as variant 0, with NavigateAction variant 3 as the callback for
                    // ProxySettingsScreen.
                    remembered = NavigateAction(navController, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                composer.emit(0) { ProxySettingsScreen(onBack) }
            }
            2 -> {
                val composer = composerArg as Composer
                composer.startReplaceGroup(-630620712)
                val invalid = composer.changedInstance(navController)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    // Same pattern again, with NavigateAction variant 15 as the callback for
                    // AccountSettingsScreen.
                    remembered = NavigateAction(navController, 15)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                composer.emit(0) { AccountSettingsScreen(onBack) }
            }
            else -> {
                val composer = composerArg as Composer
                // Only whether the value is non-null reaches CollectionScreen; the value itself is
                // not passed.
                val isLoggedIn = ((capture as State<*>).value as String?) != null
                composer.startReplaceGroup(-630690588)
                val invalid = composer.changedInstance(navController)
                var remembered = composer.rememberedValue()
                // NavigationLambda variant 6 serves as the (Int) callback for a chosen subject,
                // and it is rebuilt only when the controller instance changes.
                if (invalid || remembered === empty) {
                    remembered = NavigationLambda(navController, 6)
                    composer.updateRememberedValue(remembered)
                }
                val onSubject = remembered as (Int) -> Unit
                composer.endReplaceGroup()
                // The search callback uses its own remembered slot, separate from the subject
                // callback above.
                composer.startReplaceGroup(-630685935)
                val invalidAction = composer.changedInstance(navController)
                var rememberedAction = composer.rememberedValue()
                if (invalidAction || rememberedAction === empty) {
                    rememberedAction = NavigateAction(navController, 8)
                    composer.updateRememberedValue(rememberedAction)
                }
                val onSearch = rememberedAction as () -> Unit
                composer.endReplaceGroup()
                // The profile callback is not remembered: each run of this lambda makes a new
                // NavigationLambda variant 0 and passes it as the options block of
                // navigate("profile").
                composer.emit(0) { CollectionScreen(isLoggedIn, onSearch, onSubject) { navController.navigate("profile", NavigationLambda(navController, 0)) } }
            }
        }
        // All four branches fall through to this single Unit return.
        return unit
    }
}

package app.ui

import H2.F_2
import N.V_2
import N.b0_2
import com.prireren.ywylite.App
import data.AppFactory
import data.Repository
import screens.AccountScreen
import w1.D_2

/** Composable destinations of the navigation graph; [variant] selects the screen. */
class DestinationLambda : U2.g_2<Any?, Any?, Any?, Any?, Any?> {
    val variant: Int
    val capture: Any?
    val navController: D_2

    /**
     * Variants 0 to 2 keep the App in capture. Each branch casts it back before use.
     */
    constructor(app: App, navController: D_2, variant: Int) {
        this.variant = variant
        capture = app
        this.navController = navController
    }

    /**
     * This constructor always sets variant 3, so capture is the state holder read in the else
     * branch.
     */
    constructor(navController: D_2, state: b0_2) {
        variant = 3
        this.navController = navController
        capture = state
    }

    /**
     * Each branch rebuilds its callback when composer.h(navController) reports a change or nothing
     * is stored yet. Otherwise the stored instance is reused.
     */
    override fun e(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val unit = F_2.a
        val empty: V_2 = N.l_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as N.p_2
                // A new AppFactory is created on every call. Only the back callback is remembered.
                val factory = AppFactory(capture as App, 0)
                composer.U(-630612360)
                val invalid = composer.h(navController)
                var remembered = composer.K()
                if (invalid || remembered === empty) {
                    remembered = NavActionLambda(navController, 2)
                    composer.e0(remembered)
                }
                val onBack = remembered as U2.a_2<*>
                composer.p(false)
                a3.u_2.c(factory, onBack, composer, 0)
            }
            1 -> {
                val composer = composerArg as N.p_2
                val repository: Repository = (capture as App).repository()
                composer.U(-630605096)
                val invalid = composer.h(navController)
                var remembered = composer.K()
                if (invalid || remembered === empty) {
                    remembered = NavActionLambda(navController, 3)
                    composer.e0(remembered)
                }
                val onBack = remembered as U2.a_2<*>
                composer.p(false)
                x3.RepositoryScreen.show(repository, onBack, composer, 0)
            }
            2 -> {
                val composer = composerArg as N.p_2
                val repository: Repository = (capture as App).repository()
                composer.U(-630620712)
                val invalid = composer.h(navController)
                var remembered = composer.K()
                if (invalid || remembered === empty) {
                    remembered = NavActionLambda(navController, 15)
                    composer.e0(remembered)
                }
                val onBack = remembered as U2.a_2<*>
                composer.p(false)
                pages.RepositoryPage.show(repository, onBack, composer, 0)
            }
            else -> {
                val composer = composerArg as N.p_2
                val navItems = NavItems.items
                // Only whether the value is non-null reaches AccountScreen; the value itself is
                // not passed.
                val hasValue = ((capture as b0_2).value as String?) != null
                composer.U(-630690588)
                val invalid = composer.h(navController)
                var remembered = composer.K()
                if (invalid || remembered === empty) {
                    remembered = NavigateLambda(navController, 6)
                    composer.e0(remembered)
                }
                val onNavigate = remembered as U2.c_2<*, *>
                composer.p(false)
                // The action callback uses its own remembered slot, separate from the navigate
                // callback above.
                composer.U(-630685935)
                val invalidAction = composer.h(navController)
                var rememberedAction = composer.K()
                if (invalidAction || rememberedAction === empty) {
                    rememberedAction = NavActionLambda(navController, 8)
                    composer.e0(rememberedAction)
                }
                val onAction = rememberedAction as U2.a_2<*>
                composer.p(false)
                AccountScreen.show(hasValue, onNavigate, onAction, composer, 0)
            }
        }
        return unit
    }
}

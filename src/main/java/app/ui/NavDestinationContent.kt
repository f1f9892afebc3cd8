package app.ui

import H2.F_2
import N.V_2
import app.ui2.ProgressScreens
import app.ui2.SubjectPage
import app.ui2.SubjectScreens
import app.ui2.TagSectionState
import app.ui2.TimelineItems
import android.os.BaseBundle
import w1.D_2

/**
 * Picks one destination's screen content by kind: 0 TimelineItems, 1 the p0.c_2.d screen, 2
 * TagSectionState, 3 SubjectPage, 4 SubjectScreens, and any other value ProgressScreens.
 */
class NavDestinationContent(val navigator: D_2, val kind: Int) :
    U2.g_2 {
    /**
     * Every branch returns F_2.a. Only kind 4 reads entry; the others ignore scope and entry.
     */
    override fun e(scope: Any?, entry: Any?, composerObject: Any?, changedFlags: Any?): Any? = when (kind) {
        0 -> {
            val composer = composerObject as N.p_2
            // Each callback is built inside its own U(key) ... p(false) pair with a distinct key.
            // Keep every U matched by a p(false), and keep the keys distinct.
            composer.U(-630736060)
            val navigator = this.navigator
            // A callback is rebuilt only when h reports the navigator changed or the slot holds
            // the empty marker. Otherwise the instance read by K() is reused, so the screen
            // receives the same callback object each time this runs.
            val firstChanged = composer.h(navigator)
            var firstCached: Any? = composer.K()
            val empty: V_2 = N.l_2.a
            if (firstChanged || firstCached === empty) {
                // The number chooses which action the callback runs on the navigator. Swapping
                // numbers, or the order of the arguments passed to Content, wires clicks to the
                // wrong action.
                firstCached = NavigatorArgCallback(navigator, 1)
                composer.e0(firstCached)
            }
            val firstArgCallback = firstCached as U2.c_2
            composer.p(false)
            composer.U(-630731407)
            val secondChanged = composer.h(navigator)
            var secondCached: Any? = composer.K()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigatorCallback(navigator, 0)
                composer.e0(secondCached)
            }
            val firstCallback = secondCached as U2.a_2
            composer.p(false)
            composer.U(-630727225)
            val thirdChanged = composer.h(navigator)
            var thirdCached: Any? = composer.K()
            if (thirdChanged || thirdCached === empty) {
                thirdCached = NavigatorArgCallback(navigator, 2)
                composer.e0(thirdCached)
            }
            val secondArgCallback = thirdCached as U2.c_2
            composer.p(false)
            composer.U(-630722253)
            val fourthChanged = composer.h(navigator)
            var fourthCached: Any? = composer.K()
            if (fourthChanged || fourthCached === empty) {
                fourthCached = NavigatorCallback(navigator, 1)
                composer.e0(fourthCached)
            }
            val secondCallback = fourthCached as U2.a_2
            composer.p(false)
            // Argument order follows Content's parameters. Callback types alternate c_2, a_2, c_2,
            // a_2, so a swap of like-typed neighbours would still compile.
            TimelineItems.Content(firstArgCallback, firstCallback, secondArgCallback, secondCallback, composer, 0)
            F_2.a
        }
        1 -> {
            val composer = composerObject as N.p_2
            composer.U(-630714588)
            val navigator = this.navigator
            val firstChanged = composer.h(navigator)
            var firstCached: Any? = composer.K()
            val empty: V_2 = N.l_2.a
            if (firstChanged || firstCached === empty) {
                firstCached = NavigatorArgCallback(navigator, 4)
                composer.e0(firstCached)
            }
            val argCallback = firstCached as U2.c_2
            composer.p(false)
            composer.U(-630709935)
            val secondChanged = composer.h(navigator)
            var secondCached: Any? = composer.K()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigatorCallback(navigator, 6)
                composer.e0(secondCached)
            }
            val callback = secondCached as U2.a_2
            composer.p(false)
            p0.c_2.d(0, composer, callback, argCallback)
            F_2.a
        }
        2 -> {
            val composer = composerObject as N.p_2
            composer.U(-630702460)
            val navigator = this.navigator
            val firstChanged = composer.h(navigator)
            var firstCached: Any? = composer.K()
            val empty: V_2 = N.l_2.a
            if (firstChanged || firstCached === empty) {
                firstCached = NavigatorArgCallback(navigator, 5)
                composer.e0(firstCached)
            }
            val argCallback = firstCached as U2.c_2
            composer.p(false)
            composer.U(-630698088)
            val secondChanged = composer.h(navigator)
            var secondCached: Any? = composer.K()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigatorCallback(navigator, 7)
                composer.e0(secondCached)
            }
            val callback = secondCached as U2.a_2
            composer.p(false)
            TagSectionState.Content(0, composer, callback, argCallback)
            F_2.a
        }
        3 -> {
            val composer = composerObject as N.p_2
            composer.U(-630678221)
            val navigator = this.navigator
            val firstChanged = composer.h(navigator)
            var firstCached: Any? = composer.K()
            val empty: V_2 = N.l_2.a
            if (firstChanged || firstCached === empty) {
                firstCached = NavigatorCallback(navigator, 9)
                composer.e0(firstCached)
            }
            val callback = firstCached as U2.a_2
            composer.p(false)
            composer.U(-630674044)
            val secondChanged = composer.h(navigator)
            var secondCached: Any? = composer.K()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigatorArgCallback(navigator, 7)
                composer.e0(secondCached)
            }
            val argCallback = secondCached as U2.c_2
            composer.p(false)
            SubjectPage.Content(0, composer, callback, argCallback)
            F_2.a
        }
        4 -> {
            val backStackEntry = entry as w1.k_2
            val composer = composerObject as N.p_2
            val args: BaseBundle? = backStackEntry.g()
            // With no arguments bundle nothing is composed, yet the branch still returns F_2.a.
            if (args != null) {
                // getInt returns 0 when "id" is missing, so an entry without an id opens id 0.
                val id = args.getInt("id")
                composer.U(-630657576)
                val navigator = this.navigator
                val firstChanged = composer.h(navigator)
                var firstCached: Any? = composer.K()
                val empty: V_2 = N.l_2.a
                if (firstChanged || firstCached === empty) {
                    firstCached = NavigatorCallback(navigator, 10)
                    composer.e0(firstCached)
                }
                val callback = firstCached as U2.a_2
                composer.p(false)
                composer.U(-630655341)
                val secondChanged = composer.h(navigator)
                var secondCached: Any? = composer.K()
                if (secondChanged || secondCached === empty) {
                    // Kind 0 of DispatchLambda builds the tag_browse route from a tag name and
                    // type.
                    secondCached = DispatchLambda(0, navigator)
                    composer.e0(secondCached)
                }
                val onTagClick = secondCached as U2.e_2
                composer.p(false)
                composer.U(-630650170)
                val thirdChanged = composer.h(navigator)
                var thirdCached: Any? = composer.K()
                if (thirdChanged || thirdCached === empty) {
                    thirdCached = NavigatorArgCallback(navigator, 8)
                    composer.e0(thirdCached)
                }
                val argCallback = thirdCached as U2.c_2
                composer.p(false)
                SubjectScreens.Content(id, callback, onTagClick, argCallback, composer, 0)
            }
            F_2.a
        }
        else -> {
            // Fallback for every kind outside 0..4, not only kind 5.
            val composer = composerObject as N.p_2
            composer.U(-630642248)
            val navigator = this.navigator
            val firstChanged = composer.h(navigator)
            var firstCached: Any? = composer.K()
            val empty: V_2 = N.l_2.a
            if (firstChanged || firstCached === empty) {
                firstCached = NavigatorCallback(navigator, 11)
                composer.e0(firstCached)
            }
            val firstCallback = firstCached as U2.a_2
            composer.p(false)
            composer.U(-630639494)
            val secondChanged = composer.h(navigator)
            var secondCached: Any? = composer.K()
            if (secondChanged || secondCached === empty) {
                secondCached = NavigatorCallback(navigator, 12)
                composer.e0(secondCached)
            }
            val secondCallback = secondCached as U2.a_2
            composer.p(false)
            composer.U(-630634760)
            val thirdChanged = composer.h(navigator)
            var thirdCached: Any? = composer.K()
            if (thirdChanged || thirdCached === empty) {
                thirdCached = NavigatorCallback(navigator, 13)
                composer.e0(thirdCached)
            }
            val thirdCallback = thirdCached as U2.a_2
            composer.p(false)
            composer.U(-630630088)
            val fourthChanged = composer.h(navigator)
            var fourthCached: Any? = composer.K()
            if (fourthChanged || fourthCached === empty) {
                fourthCached = NavigatorCallback(navigator, 14)
                composer.e0(fourthCached)
            }
            val fourthCallback = fourthCached as U2.a_2
            composer.p(false)
            ProgressScreens.Content(firstCallback, secondCallback, thirdCallback, fourthCallback, composer, 0)
            F_2.a
        }
    }
}

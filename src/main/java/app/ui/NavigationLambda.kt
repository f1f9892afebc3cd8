package app.ui

import helpers.ComposeHelpers
import navigation.Destination
import navigation.NavFunctions
import navigation.NavGraphConstants
import navigation.NavOptions
import navigation.PopUpToOptions
import navigation.RouteNavigator
import sequences.SequenceUtils

/**
 * Kind 0 only fills in the NavOptions it is given. Every other kind navigates.
 */
class NavigationLambda(
    @JvmField val navController: RouteNavigator,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val options = argument as NavOptions
                val graphDefaultId = NavGraphConstants.defaultId
                // Pop up to the start destination found by walking the graph's start chain
                options.popUpToId = (SequenceUtils.last(
                    SequenceUtils.generate(navController.getGraph(), NavFunctions.childStart)
                ) as Destination).id
                // saveState is set on a fresh PopUpToOptions and then copied, so options.saveState
                // is always true.
                val popUpTo = PopUpToOptions()
                popUpTo.saveState = true
                options.saveState = popUpTo.saveState
                // Single top stops a duplicate copy of the destination being stacked, and
                // restoreState brings back state saved when it was popped.
                options.launchSingleTop = true
                options.restoreState = true
            }
            // Kinds 1 and 3 through 8 all lead to the same "subject/" route built from the Int
            // argument.
            1 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            2 -> {
                val typePath = argument as String
                // The string is appended to "tags/" as is.
                RouteNavigator.navigate(navController, "tags/".plus(typePath), null, 6)
            }
            3 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            4 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            5 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            6 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            7 -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
            else -> RouteNavigator.navigate(navController, ComposeHelpers.prefixed(argument as Int?, "subject/"), null, 6)
        }
    }
}

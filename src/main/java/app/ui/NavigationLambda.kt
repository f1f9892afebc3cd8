package app.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Kind 0 only fills in the NavOptionsBuilder it is given. Every other kind navigates.
 */
class NavigationLambda(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val options = argument as NavOptionsBuilder
                // Pop up to the start destination found by walking the graph's start chain
                // (NavOptionsBuilder.popUpTo), saving the state of what is popped.
                options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                // Single top stops a duplicate copy of the destination being stacked, and
                // restoreState brings back state saved when it was popped.
                options.launchSingleTop = true
                options.restoreState = true
            }
            // Kinds 1 and 3 through 8 all lead to the same "subject/" route built from the Int
            // argument.
            1 -> navController.navigate("subject/" + (argument as Int?))
            2 -> {
                val typePath = argument as String
                // The string is appended to "tags/" as is.
                navController.navigate("tags/".plus(typePath))
            }
            3 -> navController.navigate("subject/" + (argument as Int?))
            4 -> navController.navigate("subject/" + (argument as Int?))
            5 -> navController.navigate("subject/" + (argument as Int?))
            6 -> navController.navigate("subject/" + (argument as Int?))
            7 -> navController.navigate("subject/" + (argument as Int?))
            else -> navController.navigate("subject/" + (argument as Int?))
        }
    }
}

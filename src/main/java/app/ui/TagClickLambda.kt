package app.ui

import android.net.Uri
import androidx.navigation.NavHostController

/** Navigates to the tag browse route for a tag name, slug and type. */
class TagClickLambda(val navController: NavHostController) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(tagName: Any?, tagSlug: Any?, type: Any?): Any? {
        val name = tagName as String
        val slug = tagSlug as String
        val typeValue = type as Int
        // Name and slug are percent-encoded once, as navigation decodes a query argument once, so
        // characters like & ? + % or a space arrive as they were.
        // type is an Int and needs no encoding.
        val route = "tag_browse?tagName=" + Uri.encode(name) + "&tagSlug=" +
            Uri.encode(slug) + "&type=" + typeValue
        navController.navigate(route)
        return Unit
    }
}

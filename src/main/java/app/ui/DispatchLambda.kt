package app.ui

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * kind 0 navigates to a tag browse route. (Its other kind, Haze's render-effect update merged in
 * here, belongs to the library and is left out.)
 */
class DispatchLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                val tag = first as String
                val type = second as Int
                // The encoded tag serves as both name and slug, percent-encoded once as navigation
                // decodes once, so tag "sci fi" with type 2 gives
                // "tag_browse?tagName=sci%20fi&tagSlug=sci%20fi&type=2".
                val route = "tag_browse?tagName=" + Uri.encode(tag) +
                        "&tagSlug=" + Uri.encode(tag) +
                        "&type=" + type
                (target as NavHostController).navigate(route)
            }
        }
        return result
    }
}

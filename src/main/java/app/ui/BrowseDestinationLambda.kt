package app.ui

import H2.F_2
import com.prireren.ywylite.App
import java.net.URLDecoder
import w1.D_2
import y0.g0_2

/** Browse destinations that read their arguments from the back stack entry. */
class BrowseDestinationLambda(
    val localValue: S0.c_2,
    val app: App,
    val navController: D_2,
    val variant: Int,
) : U2.g_2<Any?, Any?, Any?, Any?, Any?> {

    override fun e(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val backStackEntry = entry as w1.k_2
                val composer = composerArg as N.p_2
                // A missing arguments bundle or typePath falls back to anime.
                val typePath = backStackEntry.g()?.getString("typePath") ?: "anime"
                N.d_2.a(g0_2.f.a(localValue), V.f_2.b(1991081221, TypeBrowseLambda(typePath, app, navController, 0), composer), composer, 56)
            }
            else -> {
                val backStackEntry = entry as w1.k_2
                val composer = composerArg as N.p_2
                // This decodes what TagClickLambda encoded. A missing bundle or key gives an empty
                // string.
                val tagName = backStackEntry.g()?.getString("tagName")?.let { URLDecoder.decode(it, "UTF-8") } ?: ""
                val tagSlug = backStackEntry.g()?.getString("tagSlug")?.let { URLDecoder.decode(it, "UTF-8") } ?: ""
                // The value 2 applies only when the bundle is null. Bundle.getInt returns 0 for a
                // missing key.
                val type = backStackEntry.g()?.getInt("type") ?: 2
                N.d_2.a(g0_2.f.a(localValue), V.f_2.b(-1726690362, TagBrowseLambda(tagName, tagSlug, type, app, navController), composer), composer, 56)
            }
        }
        return F_2.a
    }
}

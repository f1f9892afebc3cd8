package app.ui

import H2.F_2
import java.net.URLEncoder
import w1.D_2

/** Navigates to the tag browse route for a tag name, slug and type. */
class TagClickLambda(val navController: D_2) : U2.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(tagName: Any?, tagSlug: Any?, type: Any?): Any? {
        val name = tagName as String
        val slug = tagSlug as String
        val typeValue = type as Int
        // Name and slug are URL-encoded so that characters like & or ? cannot break the query.
        // type is an Int and needs no encoding.
        val route = "tag_browse?tagName=" + URLEncoder.encode(name, "UTF-8") + "&tagSlug=" +
            URLEncoder.encode(slug, "UTF-8") + "&type=" + typeValue
        D_2.k(navController, route, null, 6)
        return F_2.a
    }
}

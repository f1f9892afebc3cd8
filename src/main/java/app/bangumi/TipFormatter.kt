/*
 * Kind 0 turns one matched HTML span into display text with an optional tip prefix; kind 1 sets a
 * Ktor client's default request URL. The constructor used fixes the kind. urlString is the URL in
 * kind 1, and in kind 0 it is a tip value that is not shown.
 */
package app.bangumi

import io.ktor.client.plugins.DefaultRequest
import java.util.regex.Pattern

class TipFormatter : Function1<Any?, Any?> {
    val kind: Int
    val urlString: String

    constructor(api: ApiService, urlString: String) {
        kind = 0
        this.urlString = urlString
    }

    constructor(urlString: String) {
        kind = 1
        this.urlString = urlString
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val m = arg as MatchResult
                val span = m.groupValues[1]
                val tip = Regex("<span class=\"tip([^\"]*\"[^>]*)>([\\s\\S]*?)</span>").find(span)
                val tipClass = tip?.groupValues?.get(1)
                // The check is case-sensitive and exact on spacing, so a style of display:none
                // with no space leaves the tip visible.
                val isHiddenTip = tip != null && tipClass?.contains("display: none", false) == true
                val tipText = tip?.let { ApiService.htmlToText(it.groupValues[2]) }
                val tipPrefix = tipText?.replace(':', ' ') ?: ""
                val shown = Pattern.compile("<span class=\"tip[^\"]*\"[^>]*>[\\s\\S]*?</span>")
                    .matcher(span).replaceAll("")
                val text = ApiService.htmlToText(shown)
                if (text.isBlank()) return ""
                // For example, a visible tip reading A:B gives the prefix "A B", and with
                // remaining text X the result is "A B X".
                return if (isHiddenTip || tipPrefix.isBlank() || tipPrefix == urlString) text else "$tipPrefix $text"
            }
            else -> {
                val builder = arg as DefaultRequest.DefaultRequestBuilder
                builder.url(urlString)
                return Unit
            }
        }
    }
}

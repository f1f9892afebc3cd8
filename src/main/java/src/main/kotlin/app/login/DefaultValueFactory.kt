package app.login

import androidx.compose.runtime.mutableStateOf
import app.ui2.CollectionState
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Each kind yields its own default; any kind above 10 falls through to the last serializer.
 */
class DefaultValueFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> AccessTokenState(false, null, 0)
        1 -> mutableStateOf(CollectionState(), N.V_2.k)
        2 -> Unit
        3 -> Unit
        4 -> c2.v_2(10)
        5 -> {
            val fallback = c2.p_2.d
            val tintColor = g0.v_2.h
            // 16L is the packed value of an unspecified colour, which is used as is
            val safeContainerColor = if (tintColor != 16L)
                // Passes 70% of e's result, e.g. 0.5 becomes 0.35, along with the original colour.
                g0.v_2.c(g0.v_2.e(tintColor) * 0.7f, tintColor)
            else
                tintColor
            val lightTintColor = safeContainerColor
            val alpha: Float = c2.e_2.a
            val lightBlurTint = listOf(c2.p_2(lightTintColor))
            c2.n_2(tintColor, lightBlurTint, alpha, 0.15f, fallback)
        }
        6 -> c2.v_2(3)
        7 -> JsonElementSerializer.b()
        8 -> JsonElementSerializer.c()
        9 -> JsonElementSerializer.d()
        10 -> JsonElementSerializer.e()
        else -> JsonElementSerializer.f()
    }
}

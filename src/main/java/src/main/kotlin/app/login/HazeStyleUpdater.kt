package app.login

/**
 * Writes a fixed radius and tint into the scope; the list and the single tint are both built from
 * the same packed colour value.
 */
class HazeStyleUpdater(
    val radius: Float,
    val tintColor: Long,
) : (c2.g_2) -> Unit {
    // Each property is only written when it changes, marking its dirty flag first.
    override fun invoke(scope: c2.g_2) {
        if (!S0.e_2.a(radius, scope.F)) {
            scope.u = scope.u or 32
            scope.F = radius
        }
        val color = g0.v_2.g
        if (!g0.v_2.d(color, scope.H)) {
            scope.u = scope.u or 256
            scope.H = color
        }
        val list = listOf(c2.p_2(tintColor))
        if (list != scope.I) {
            scope.u = scope.u or 512
            scope.I = list
        }
        val tint = c2.p_2(tintColor)
        if (tint != scope.J) {
            scope.u = scope.u or 1024
            scope.J = tint
        }
    }
}

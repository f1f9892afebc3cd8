package app.login

/**
 * Same as HazeStyleUpdater except the radius follows the progress state.
 */
class HazeProgressStyleUpdater(
    val progress: AccessTokenState,
    val tintColor: Long,
) : (c2.g_2) -> Unit {
    // Each property is only written when it changes, marking its dirty flag first.
    override fun invoke(scope: c2.g_2) {
        // Maps blurPercent onto 0 to 48, e.g. 50 gives 24; values outside 0 to 100 are not
        // clamped.
        val expectedRadius = progress.blurPercent / 100.0f * 48.0f
        if (!S0.e_2.a(expectedRadius, scope.F)) {
            scope.u = scope.u or 32
            scope.F = expectedRadius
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

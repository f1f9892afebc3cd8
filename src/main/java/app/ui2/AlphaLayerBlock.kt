/*
 * A graphics-layer block that sets the layer's alpha to the captured value each time it runs.
 */
package app.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(val alpha: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha
    }
}

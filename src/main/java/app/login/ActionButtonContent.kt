/*
 * Reusable composable button contents, each drawing one fixed Text label inside a RowScope;
 * @JvmField exposes them as plain static fields.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ActionButtonContent {
    @JvmField
    val ACCESS_TOKEN_BUTTON: @Composable RowScope.() -> Unit = {
        Text("\u524d\u5f80 Bangumi \u83b7\u53d6 Access Token")
    }

    @JvmField
    val RETRY_BUTTON: @Composable RowScope.() -> Unit = {
        Text("\u91cd\u8bd5")
    }
}

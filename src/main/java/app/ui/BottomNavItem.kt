/*
 * Describes one bottom-bar tab by route, label and icon.
 */
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(val route: String, @JvmField val label: String, @JvmField val icon: ImageVector)

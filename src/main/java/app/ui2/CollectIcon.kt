package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CollectionsBookmark
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the subject page's collect button: the one the 收藏 tab shows. */
fun collectIcon(): ImageVector = Icons.Filled.CollectionsBookmark

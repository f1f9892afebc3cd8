package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The code icon the about row builds on first draw, kept for later draws. */
public final class CodeIconCache {
    public static ImageVector code;
}

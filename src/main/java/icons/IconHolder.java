package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The tag icon the slot lambdas build on first draw, kept for later draws. */
public final class IconHolder {
    public static ImageVector tag;
}

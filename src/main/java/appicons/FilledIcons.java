package appicons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the slot lambdas build on first draw, kept for later draws. */
public final class FilledIcons {
    public static ImageVector dateRange;
    public static ImageVector settings;
    public static ImageVector keyboardArrowDown;
}

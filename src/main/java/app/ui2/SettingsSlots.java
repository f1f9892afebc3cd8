/*
 * Twenty composable slots are built once, when the class is first loaded, and shared by every
 * reader. The seven cancel buttons reuse ButtonLambdas values as they are. The other thirteen wrap
 * a fixed block from UiSingletons or SettingsScreenLambdas with composableLambdaInstance under its
 * own key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Twenty slots, each a fixed int key paired with an instance from ButtonLambdas, UiSingletons or
 * SettingsScreenLambdas.
 */
public abstract class SettingsSlots {

    /**
     * Each field is assigned exactly once in the static block, so every read returns the same
     * instance.
     */
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda transparencyLabel;
    public static final ComposableLambda cancelDialogButton;
    public static final ComposableLambda layersIcon;
    public static final ComposableLambda cancelSheetButton;
    public static final ComposableLambda blurDegreeLabel;
    public static final ComposableLambda cancelEditButton;
    public static final ComposableLambda defaultOpenLabel;
    public static final ComposableLambda cancelPickerButton;
    public static final ComposableLambda darkModeLabel;
    public static final ComposableLambda cancelShareButton;
    public static final ComposableLambda apiUrlLabel;
    public static final ComposableLambda cancelCommentButton;
    public static final ComposableLambda webUrlLabel;
    public static final ComposableLambda settingsTitle;
    public static final ComposableLambda settingsBackIcon;
    public static final ComposableLambda blurOnIcon;
    public static final ComposableLambda collectPageStyleLabel;
    public static final ComposableLambda fontSizeLabel;
    public static final ComposableLambda backgroundImageLabel;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        // The cast to Function3 and then to ComposableLambda is checked at run time. If the
        // getter's value were not a ComposableLambda, the static block would throw, and
        // SettingsSlots would fail to initialize for every later caller.
        cancelButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelButton();
        // The false argument creates the wrapper untracked. Its block is a fixed singleton that is
        // never swapped, so there is nothing to track.
        transparencyLabel = ComposableLambdaKt.composableLambdaInstance(381520268, false, UiSingletons.transparencyLabel);
        cancelDialogButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelDialogButton();
        // Each wrapped slot has its own key, and that key opens its group when the slot is
        // invoked. Giving two slots one key would merge their groups.
        layersIcon = ComposableLambdaKt.composableLambdaInstance(202990005, false, UiSingletons.layersIcon);
        cancelSheetButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelSheetButton();
        blurDegreeLabel = ComposableLambdaKt.composableLambdaInstance(1325269204, false, UiSingletons.blurDegreeLabel);
        cancelEditButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelEditButton();
        defaultOpenLabel = ComposableLambdaKt.composableLambdaInstance(-1847418893, false, UiSingletons.defaultOpenLabel);
        cancelPickerButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelPickerButton();
        // From here some blocks come from SettingsScreenLambdas constants instead of UiSingletons
        // fields. Both kinds are handed over unchanged.
        darkModeLabel = ComposableLambdaKt.composableLambdaInstance(-725139694, false, SettingsScreenLambdas.DARK_MODE_LABEL);
        cancelShareButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelShareButton();
        apiUrlLabel = ComposableLambdaKt.composableLambdaInstance(397139505, false, SettingsScreenLambdas.API_URL_LABEL);
        cancelCommentButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelCommentButton();
        webUrlLabel = ComposableLambdaKt.composableLambdaInstance(1519418704, false, SettingsScreenLambdas.WEB_URL_LABEL);
        // PageContentLambda mode 11 places settingsTitle and mode 10 places settingsBackIcon.
        settingsTitle = ComposableLambdaKt.composableLambdaInstance(-1672107781, false, SettingsScreenLambdas.SETTINGS_TITLE);
        settingsBackIcon = ComposableLambdaKt.composableLambdaInstance(-1323163302, false, SettingsScreenLambdas.SETTINGS_BACK_ICON);
        blurOnIcon = ComposableLambdaKt.composableLambdaInstance(638816735, false, UiSingletons.blurOnIcon);
        collectPageStyleLabel = ComposableLambdaKt.composableLambdaInstance(1982482523, false, UiSingletons.collectPageStyleLabel);
        fontSizeLabel = ComposableLambdaKt.composableLambdaInstance(54792968, false, UiSingletons.fontSizeLabel);
        // This is the last slot; the block ends after all twenty fields are set.
        backgroundImageLabel = ComposableLambdaKt.composableLambdaInstance(-1467540860, false, UiSingletons.backgroundImageLabel);
    }
}

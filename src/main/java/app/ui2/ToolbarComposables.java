package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Twenty slots, each a fixed int key paired with an instance from ButtonLambdas, UiSingletons or
 * SettingsScreenLambdas.
 */
public abstract class ToolbarComposables {

    public static final ComposableLambda toolbarBackSlot;
    public static final ComposableLambda toolbarTitleSlot;
    public static final ComposableLambda toolbarActionSlot;
    public static final ComposableLambda toolbarMenuSlot;
    public static final ComposableLambda toolbarSearchSlot;
    public static final ComposableLambda toolbarSubtitleSlot;
    public static final ComposableLambda toolbarIconSlot;
    public static final ComposableLambda toolbarDividerSlot;
    public static final ComposableLambda toolbarBadgeSlot;
    public static final ComposableLambda toolbarTabSlot;
    public static final ComposableLambda toolbarSwitchSlot;
    public static final ComposableLambda toolbarListSlot;
    public static final ComposableLambda toolbarGridSlot;
    public static final ComposableLambda toolbarChipSlot;
    public static final ComposableLambda toolbarDialogSlot;
    public static final ComposableLambda toolbarSheetSlot;
    public static final ComposableLambda toolbarProgressSlot;
    public static final ComposableLambda toolbarErrorSlot;
    public static final ComposableLambda toolbarEmptySlot;
    public static final ComposableLambda toolbarFooterSlot;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        Function3 buttonLambdas = ButtonLambdas.INSTANCE.getCancelButton();
        toolbarBackSlot = (ComposableLambda) buttonLambdas;
        UiSingletons uiSingletons = UiSingletons.transparencyLabel;
        toolbarTitleSlot = ComposableLambdaKt.composableLambdaInstance(381520268, false, uiSingletons);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelDialogButton();
        toolbarActionSlot = (ComposableLambda) buttonLambdas;
        uiSingletons = UiSingletons.layersIcon;
        toolbarMenuSlot = ComposableLambdaKt.composableLambdaInstance(202990005, false, uiSingletons);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelSheetButton();
        toolbarSearchSlot = (ComposableLambda) buttonLambdas;
        uiSingletons = UiSingletons.blurDegreeLabel;
        toolbarSubtitleSlot = ComposableLambdaKt.composableLambdaInstance(1325269204, false, uiSingletons);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelEditButton();
        toolbarIconSlot = (ComposableLambda) buttonLambdas;
        uiSingletons = UiSingletons.defaultOpenLabel;
        toolbarDividerSlot = ComposableLambdaKt.composableLambdaInstance(-1847418893, false, uiSingletons);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelPickerButton();
        toolbarBadgeSlot = (ComposableLambda) buttonLambdas;
        // Field names do not match the wrapped instances: toolbarTabSlot wraps darkMode,
        // toolbarListSlot wraps apiAddress and toolbarChipSlot wraps webAddress.
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.darkMode;
        toolbarTabSlot = ComposableLambdaKt.composableLambdaInstance(-725139694, false, settingsScreenLambdas);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelShareButton();
        toolbarSwitchSlot = (ComposableLambda) buttonLambdas;
        settingsScreenLambdas = SettingsScreenLambdas.apiAddress;
        toolbarListSlot = ComposableLambdaKt.composableLambdaInstance(397139505, false, settingsScreenLambdas);
        buttonLambdas = ButtonLambdas.INSTANCE.getCancelCommentButton();
        toolbarGridSlot = (ComposableLambda) buttonLambdas;
        settingsScreenLambdas = SettingsScreenLambdas.webAddress;
        toolbarChipSlot = ComposableLambdaKt.composableLambdaInstance(1519418704, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.settingsTitle;
        // PageContentLambda mode 11 places toolbarDialogSlot and mode 10 places toolbarSheetSlot.
        toolbarDialogSlot = ComposableLambdaKt.composableLambdaInstance(-1672107781, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.backDefault;
        toolbarSheetSlot = ComposableLambdaKt.composableLambdaInstance(-1323163302, false, settingsScreenLambdas);
        uiSingletons = UiSingletons.blurOnIcon;
        toolbarProgressSlot = ComposableLambdaKt.composableLambdaInstance(638816735, false, uiSingletons);
        uiSingletons = UiSingletons.collectPageStyleLabel;
        toolbarErrorSlot = ComposableLambdaKt.composableLambdaInstance(1982482523, false, uiSingletons);
        uiSingletons = UiSingletons.fontSizeLabel;
        toolbarEmptySlot = ComposableLambdaKt.composableLambdaInstance(54792968, false, uiSingletons);
        uiSingletons = UiSingletons.backgroundImageLabel;
        toolbarFooterSlot = ComposableLambdaKt.composableLambdaInstance(-1467540860, false, uiSingletons);
    }
}

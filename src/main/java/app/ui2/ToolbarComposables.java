package app.ui2;

/**
 * Twenty slots, each a fixed int key paired with an instance from ButtonLambdas, UiSingletons or
 * SettingsScreenLambdas.
 */
public abstract class ToolbarComposables {

    public static final V.a_2 toolbarBackSlot;
    public static final V.a_2 toolbarTitleSlot;
    public static final V.a_2 toolbarActionSlot;
    public static final V.a_2 toolbarMenuSlot;
    public static final V.a_2 toolbarSearchSlot;
    public static final V.a_2 toolbarSubtitleSlot;
    public static final V.a_2 toolbarIconSlot;
    public static final V.a_2 toolbarDividerSlot;
    public static final V.a_2 toolbarBadgeSlot;
    public static final V.a_2 toolbarTabSlot;
    public static final V.a_2 toolbarSwitchSlot;
    public static final V.a_2 toolbarListSlot;
    public static final V.a_2 toolbarGridSlot;
    public static final V.a_2 toolbarChipSlot;
    public static final V.a_2 toolbarDialogSlot;
    public static final V.a_2 toolbarSheetSlot;
    public static final V.a_2 toolbarProgressSlot;
    public static final V.a_2 toolbarErrorSlot;
    public static final V.a_2 toolbarEmptySlot;
    public static final V.a_2 toolbarFooterSlot;

    static {
        ButtonLambdas buttonLambdas = ButtonLambdas.toolbarBackContent;
        toolbarBackSlot = new V.a_2(-442362235, buttonLambdas, false);
        UiSingletons uiSingletons = UiSingletons.toolbarTitleContent;
        toolbarTitleSlot = new V.a_2(381520268, uiSingletons, false);
        buttonLambdas = ButtonLambdas.toolbarActionContent;
        toolbarActionSlot = new V.a_2(-1274112914, buttonLambdas, false);
        uiSingletons = UiSingletons.toolbarMenuContent;
        toolbarMenuSlot = new V.a_2(202990005, uiSingletons, false);
        buttonLambdas = ButtonLambdas.toolbarSearchContent;
        toolbarSearchSlot = new V.a_2(-151833715, buttonLambdas, false);
        uiSingletons = UiSingletons.toolbarSubtitleContent;
        toolbarSubtitleSlot = new V.a_2(1325269204, uiSingletons, false);
        buttonLambdas = ButtonLambdas.toolbarIconContent;
        toolbarIconSlot = new V.a_2(970445484, buttonLambdas, false);
        uiSingletons = UiSingletons.toolbarDividerContent;
        toolbarDividerSlot = new V.a_2(-1847418893, uiSingletons, false);
        buttonLambdas = ButtonLambdas.toolbarBadgeContent;
        toolbarBadgeSlot = new V.a_2(2092724683, buttonLambdas, false);
        // Field names do not match the wrapped instances: toolbarTabSlot wraps darkMode,
        // toolbarListSlot wraps apiAddress and toolbarChipSlot wraps webAddress.
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.darkMode;
        toolbarTabSlot = new V.a_2(-725139694, settingsScreenLambdas, false);
        buttonLambdas = ButtonLambdas.toolbarSwitchContent;
        toolbarSwitchSlot = new V.a_2(-1079963414, buttonLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.apiAddress;
        toolbarListSlot = new V.a_2(397139505, settingsScreenLambdas, false);
        buttonLambdas = ButtonLambdas.toolbarGridContent;
        toolbarGridSlot = new V.a_2(42315785, buttonLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.webAddress;
        toolbarChipSlot = new V.a_2(1519418704, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.settingsTitle;
        // PageContentLambda mode 11 places toolbarDialogSlot and mode 10 places toolbarSheetSlot.
        toolbarDialogSlot = new V.a_2(-1672107781, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.backDefault;
        toolbarSheetSlot = new V.a_2(-1323163302, settingsScreenLambdas, false);
        uiSingletons = UiSingletons.toolbarProgressContent;
        toolbarProgressSlot = new V.a_2(638816735, uiSingletons, false);
        uiSingletons = UiSingletons.toolbarErrorContent;
        toolbarErrorSlot = new V.a_2(1982482523, uiSingletons, false);
        uiSingletons = UiSingletons.toolbarEmptyContent;
        toolbarEmptySlot = new V.a_2(54792968, uiSingletons, false);
        uiSingletons = UiSingletons.toolbarFooterContent;
        toolbarFooterSlot = new V.a_2(-1467540860, uiSingletons, false);
    }
}

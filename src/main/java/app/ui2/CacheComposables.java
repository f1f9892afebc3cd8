package app.ui2;

/**
 * Three slots, each a fixed int key paired with a SettingsScreenLambdas instance.
 * PageContentLambda mode 6 places cacheHeaderSlot.
 */
public abstract class CacheComposables {

    public static final V.a_2 cacheHeaderSlot;
    public static final V.a_2 cacheListSlot;
    public static final V.a_2 cacheEmptySlot;

    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.mine;
        cacheHeaderSlot = new V.a_2(-707077572, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.settingsIcon;
        cacheListSlot = new V.a_2(-1861384342, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.keyboardArrowDownIcon;
        cacheEmptySlot = new V.a_2(-485926434, settingsScreenLambdas, false);
    }
}

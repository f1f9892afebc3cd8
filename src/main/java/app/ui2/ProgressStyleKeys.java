package app.ui2;

/**
 * Six static keys, built once on first use of the class. Four use UiSingletons entries and two use
 * SearchSlot entries; each is paired with its own fixed int and false.
 */
public abstract class ProgressStyleKeys {
    public static final V.a_2 progressKeyA;
    public static final V.a_2 progressKeyB;
    public static final V.a_2 progressKeyC;
    public static final V.a_2 progressKeyD;
    public static final V.a_2 progressKeyE;
    public static final V.a_2 progressKeyF;

    static {
        UiSingletons closeSearchLabel = UiSingletons.closeSearchLabel;
        progressKeyA = new V.a_2(412551494, closeSearchLabel, false);

        UiSingletons searchTagLabel = UiSingletons.searchTagLabel;
        progressKeyB = new V.a_2(-917179153, searchTagLabel, false);

        UiSingletons backButtonLabel = UiSingletons.backButtonLabel;
        progressKeyC = new V.a_2(-1682231083, backButtonLabel, false);

        SearchSlot topBarSlot = SearchSlot.topBarSlot;
        progressKeyD = new V.a_2(-132849055, topBarSlot, false);

        UiSingletons defaultSingleton = UiSingletons.defaultSingleton;
        progressKeyE = new V.a_2(-456282532, defaultSingleton, false);

        SearchSlot retryButtonSlot = SearchSlot.retryButtonSlot;
        progressKeyF = new V.a_2(-248015489, retryButtonSlot, false);
    }
}

package app.ui2;

/**
 * Holds 25 static keys. Each pairs a fixed int literal with one shared singleton from UiSingletons
 * or ButtonLambdas, plus the flag false. The static block runs once, on first use of the class, so
 * every key is built then and shared by all later readers.
 */
public abstract class EpisodeStyleKeys {
    public static final V.a_2 styleKeyA;
    public static final V.a_2 styleKeyB;
    public static final V.a_2 styleKeyC;
    public static final V.a_2 styleKeyD;
    public static final V.a_2 styleKeyE;
    public static final V.a_2 styleKeyF;
    public static final V.a_2 styleKeyG;
    public static final V.a_2 styleKeyH;
    public static final V.a_2 styleKeyI;
    public static final V.a_2 styleKeyJ;
    public static final V.a_2 styleKeyK;
    public static final V.a_2 styleKeyL;
    public static final V.a_2 styleKeyM;
    public static final V.a_2 styleKeyN;
    public static final V.a_2 styleKeyO;
    public static final V.a_2 styleKeyP;
    public static final V.a_2 styleKeyQ;
    public static final V.a_2 styleKeyR;
    public static final V.a_2 styleKeyS;
    public static final V.a_2 styleKeyT;
    public static final V.a_2 styleKeyU;
    public static final V.a_2 styleKeyV;
    public static final V.a_2 styleKeyW;
    public static final V.a_2 styleKeyX;
    public static final V.a_2 styleKeyY;

    static {
        // No key depends on another, so these statements can be reordered. Each int literal
        // belongs to the singleton beside it; swapping two literals would pair a key with a
        // different singleton. The locals only hold the shared singleton reference; no new
        // instance is created.
        UiSingletons loadingLabel = UiSingletons.loadingLabel;
        styleKeyA = new V.a_2(-75939157, loadingLabel, false);

        UiSingletons returnButton = UiSingletons.returnButton;
        styleKeyB = new V.a_2(-2023809782, returnButton, false);

        ButtonLambdas paddedItem = ButtonLambdas.paddedItem;
        styleKeyC = new V.a_2(-786132292, paddedItem, false);

        UiSingletons entryDetailLabel = UiSingletons.entryDetailLabel;
        styleKeyD = new V.a_2(-1002715230, entryDetailLabel, false);

        UiSingletons returnLabel = UiSingletons.returnLabel;
        styleKeyE = new V.a_2(-300644799, returnLabel, false);

        UiSingletons returnWithFlagsLabel = UiSingletons.returnWithFlagsLabel;
        styleKeyF = new V.a_2(-1240813282, returnWithFlagsLabel, false);

        UiSingletons moreVertIcon = UiSingletons.moreVertIcon;
        styleKeyG = new V.a_2(1899636647, moreVertIcon, false);

        UiSingletons viewInBrowserLabel = UiSingletons.viewInBrowserLabel;
        styleKeyH = new V.a_2(-791220561, viewInBrowserLabel, false);

        UiSingletons doneIcon = UiSingletons.doneIcon;
        styleKeyI = new V.a_2(-1370092907, doneIcon, false);

        UiSingletons markedAllSeenLabel = UiSingletons.markedAllSeenLabel;
        styleKeyJ = new V.a_2(1839396491, markedAllSeenLabel, false);

        UiSingletons fastForwardIcon = UiSingletons.fastForwardIcon;
        styleKeyK = new V.a_2(1271424268, fastForwardIcon, false);

        UiSingletons forumIcon = UiSingletons.forumIcon;
        styleKeyL = new V.a_2(-814418547, forumIcon, false);

        ButtonLambdas spacerItem = ButtonLambdas.spacerItem;
        styleKeyM = new V.a_2(1940240297, spacerItem, false);

        ButtonLambdas collectButton = ButtonLambdas.collectButton;
        styleKeyN = new V.a_2(1854653050, collectButton, false);

        ButtonLambdas confirmButton = ButtonLambdas.confirmButton;
        styleKeyO = new V.a_2(236896465, confirmButton, false);

        ButtonLambdas uncollectButton = ButtonLambdas.uncollectButton;
        styleKeyP = new V.a_2(-1802262672, uncollectButton, false);

        ButtonLambdas cancelCollectButton = ButtonLambdas.cancelCollectButton;
        styleKeyQ = new V.a_2(736165739, cancelCollectButton, false);

        UiSingletons collectAndRateLabel = UiSingletons.collectAndRateLabel;
        styleKeyR = new V.a_2(-1320619158, collectAndRateLabel, false);

        ButtonLambdas addButton = ButtonLambdas.addButton;
        styleKeyS = new V.a_2(-278349204, addButton, false);

        ButtonLambdas cancelAddButton = ButtonLambdas.cancelAddButton;
        styleKeyT = new V.a_2(-1781447510, cancelAddButton, false);

        UiSingletons addTagLabel = UiSingletons.addTagLabel;
        styleKeyU = new V.a_2(-844414523, addTagLabel, false);

        UiSingletons tagNameLabel = UiSingletons.tagNameLabel;
        styleKeyV = new V.a_2(-275410806, tagNameLabel, false);

        UiSingletons closeLabel = UiSingletons.closeLabel;
        styleKeyW = new V.a_2(-384315310, closeLabel, false);

        ButtonLambdas loadMoreCommentsButton = ButtonLambdas.loadMoreCommentsButton;
        styleKeyX = new V.a_2(483867483, loadMoreCommentsButton, false);

        ButtonLambdas trailingSpacerItem = ButtonLambdas.trailingSpacerItem;
        styleKeyY = new V.a_2(1774461981, trailingSpacerItem, false);
    }
}

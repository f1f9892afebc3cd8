package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Holds 25 static keys. Each pairs a fixed int literal with one shared singleton from UiSingletons
 * or ButtonLambdas, plus the flag false. The static block runs once, on first use of the class, so
 * every key is built then and shared by all later readers.
 */
public abstract class EpisodeStyleKeys {
    public static final ComposableLambda styleKeyA;
    public static final ComposableLambda styleKeyB;
    public static final ComposableLambda styleKeyC;
    public static final ComposableLambda styleKeyD;
    public static final ComposableLambda styleKeyE;
    public static final ComposableLambda styleKeyF;
    public static final ComposableLambda styleKeyG;
    public static final ComposableLambda styleKeyH;
    public static final ComposableLambda styleKeyI;
    public static final ComposableLambda styleKeyJ;
    public static final ComposableLambda styleKeyK;
    public static final ComposableLambda styleKeyL;
    public static final ComposableLambda styleKeyM;
    public static final ComposableLambda styleKeyN;
    public static final ComposableLambda styleKeyO;
    public static final ComposableLambda styleKeyP;
    public static final ComposableLambda styleKeyQ;
    public static final ComposableLambda styleKeyR;
    public static final ComposableLambda styleKeyS;
    public static final ComposableLambda styleKeyT;
    public static final ComposableLambda styleKeyU;
    public static final ComposableLambda styleKeyV;
    public static final ComposableLambda styleKeyW;
    public static final ComposableLambda styleKeyX;
    public static final ComposableLambda styleKeyY;

    static {
        // No key depends on another, so these statements can be reordered. Each int literal
        // belongs to the singleton beside it; swapping two literals would pair a key with a
        // different singleton. The locals only hold the shared singleton reference; no new
        // instance is created.
        // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in
        // another, it would be called as a two-argument function (ComposableLambdaImpl casts its
        // block by arity) and fail.
        UiSingletons loadingLabel = UiSingletons.loadingLabel;
        styleKeyA = ComposableLambdaKt.composableLambdaInstance(-75939157, false, loadingLabel);

        UiSingletons returnButton = UiSingletons.returnButton;
        styleKeyB = ComposableLambdaKt.composableLambdaInstance(-2023809782, false, returnButton);

        Function3 paddedItem = ButtonLambdas.INSTANCE.getPaddedItem();
        styleKeyC = (ComposableLambda) paddedItem;

        UiSingletons entryDetailLabel = UiSingletons.entryDetailLabel;
        styleKeyD = ComposableLambdaKt.composableLambdaInstance(-1002715230, false, entryDetailLabel);

        UiSingletons returnLabel = UiSingletons.returnIcon;
        styleKeyE = ComposableLambdaKt.composableLambdaInstance(-300644799, false, returnLabel);

        UiSingletons returnWithFlagsLabel = UiSingletons.whiteReturnIcon;
        styleKeyF = ComposableLambdaKt.composableLambdaInstance(-1240813282, false, returnWithFlagsLabel);

        UiSingletons moreVertIcon = UiSingletons.moreVertIcon;
        styleKeyG = ComposableLambdaKt.composableLambdaInstance(1899636647, false, moreVertIcon);

        UiSingletons viewInBrowserLabel = UiSingletons.viewInBrowserLabel;
        styleKeyH = ComposableLambdaKt.composableLambdaInstance(-791220561, false, viewInBrowserLabel);

        UiSingletons doneIcon = UiSingletons.doneIcon;
        styleKeyI = ComposableLambdaKt.composableLambdaInstance(-1370092907, false, doneIcon);

        UiSingletons markedAllSeenLabel = UiSingletons.markedAllSeenLabel;
        styleKeyJ = ComposableLambdaKt.composableLambdaInstance(1839396491, false, markedAllSeenLabel);

        UiSingletons fastForwardIcon = UiSingletons.fastForwardIcon;
        styleKeyK = ComposableLambdaKt.composableLambdaInstance(1271424268, false, fastForwardIcon);

        UiSingletons forumIcon = UiSingletons.forumIcon;
        styleKeyL = ComposableLambdaKt.composableLambdaInstance(-814418547, false, forumIcon);

        Function3 spacerItem = ButtonLambdas.INSTANCE.getSpacerItem();
        styleKeyM = (ComposableLambda) spacerItem;

        Function3 collectButton = ButtonLambdas.INSTANCE.getCollectButton();
        styleKeyN = (ComposableLambda) collectButton;

        Function3 confirmButton = ButtonLambdas.INSTANCE.getConfirmButton();
        styleKeyO = (ComposableLambda) confirmButton;

        Function3 uncollectButton = ButtonLambdas.INSTANCE.getUncollectButton();
        styleKeyP = (ComposableLambda) uncollectButton;

        Function3 cancelCollectButton = ButtonLambdas.INSTANCE.getCancelCollectButton();
        styleKeyQ = (ComposableLambda) cancelCollectButton;

        UiSingletons collectAndRateLabel = UiSingletons.collectAndRateLabel;
        styleKeyR = ComposableLambdaKt.composableLambdaInstance(-1320619158, false, collectAndRateLabel);

        Function3 addButton = ButtonLambdas.INSTANCE.getAddButton();
        styleKeyS = (ComposableLambda) addButton;

        Function3 cancelAddButton = ButtonLambdas.INSTANCE.getCancelAddButton();
        styleKeyT = (ComposableLambda) cancelAddButton;

        UiSingletons addTagLabel = UiSingletons.addTagLabel;
        styleKeyU = ComposableLambdaKt.composableLambdaInstance(-844414523, false, addTagLabel);

        UiSingletons tagNameLabel = UiSingletons.tagNameLabel;
        styleKeyV = ComposableLambdaKt.composableLambdaInstance(-275410806, false, tagNameLabel);

        UiSingletons closeLabel = UiSingletons.whiteCloseIcon;
        styleKeyW = ComposableLambdaKt.composableLambdaInstance(-384315310, false, closeLabel);

        Function3 loadMoreCommentsButton = ButtonLambdas.INSTANCE.getLoadMoreCommentsButton();
        styleKeyX = (ComposableLambda) loadMoreCommentsButton;

        Function3 trailingSpacerItem = ButtonLambdas.INSTANCE.getTrailingSpacerItem();
        styleKeyY = (ComposableLambda) trailingSpacerItem;
    }
}

/*
 * Builds the subject page's composable slots once, when the class is first loaded, and exposes
 * them as static fields. Most slots wrap a UiSingletons block in a ComposableLambda under a fixed
 * key. The others take a ButtonLambdas value directly. Callers only read the fields, so a slot's
 * identity stays the same across recompositions and screens.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Abstract with no members besides the slots: it is never instantiated and serves only as a holder
 * of shared, static final values.
 */
public abstract class SubjectPageSlots {
    /**
     * Every field is final and is assigned exactly once in the static block below; a field left
     * unassigned there would not compile.
     */
    public static final ComposableLambda loadingLabel;
    public static final ComposableLambda returnButton;
    public static final ComposableLambda paddedItem;
    public static final ComposableLambda entryDetailLabel;
    public static final ComposableLambda returnIcon;
    public static final ComposableLambda whiteReturnIcon;
    public static final ComposableLambda moreVertIcon;
    public static final ComposableLambda viewInBrowserLabel;
    public static final ComposableLambda doneIcon;
    public static final ComposableLambda markedAllSeenLabel;
    public static final ComposableLambda fastForwardIcon;
    public static final ComposableLambda forumIcon;
    public static final ComposableLambda spacerItem;
    public static final ComposableLambda collectButton;
    public static final ComposableLambda confirmButton;
    public static final ComposableLambda uncollectButton;
    public static final ComposableLambda cancelCollectButton;
    public static final ComposableLambda collectAndRateLabel;
    public static final ComposableLambda addButton;
    public static final ComposableLambda cancelAddButton;
    public static final ComposableLambda addTagLabel;
    public static final ComposableLambda tagNameLabel;
    public static final ComposableLambda whiteCloseIcon;
    public static final ComposableLambda loadMoreCommentsButton;
    public static final ComposableLambda trailingSpacerItem;

    static {
        // No key depends on another, so these statements can be reordered. Each int literal
        // belongs to the singleton beside it; swapping two literals would pair a key with a
        // different singleton. Each holds the shared singleton reference; no new
        // instance is created.
        // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in
        // another, it would be called as a two-argument function (ComposableLambdaImpl casts its
        // block by arity) and fail.
        loadingLabel = ComposableLambdaKt.composableLambdaInstance(-75939157, false, UiSingletons.loadingLabel);

        // The false argument creates the instance untracked, so it records no recompose scopes.
        // That suits a block that is a fixed singleton and never replaced.
        returnButton = ComposableLambdaKt.composableLambdaInstance(-2023809782, false, UiSingletons.returnButton);

        // If the getter's value is not a ComposableLambda, the cast throws ClassCastException
        // during class initialisation. Every later access to this class then fails, not just this
        // slot.
        paddedItem = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getPaddedItem();

        entryDetailLabel = ComposableLambdaKt.composableLambdaInstance(-1002715230, false, UiSingletons.entryDetailLabel);

        returnIcon = ComposableLambdaKt.composableLambdaInstance(-300644799, false, UiSingletons.returnIcon);

        whiteReturnIcon = ComposableLambdaKt.composableLambdaInstance(-1240813282, false, UiSingletons.whiteReturnIcon);

        // Keys are plain ints chosen per slot and may be positive or negative. What matters is
        // that each stays attached to its own slot, not its sign or size.
        moreVertIcon = ComposableLambdaKt.composableLambdaInstance(1899636647, false, UiSingletons.moreVertIcon);

        viewInBrowserLabel = ComposableLambdaKt.composableLambdaInstance(-791220561, false, UiSingletons.viewInBrowserLabel);

        doneIcon = ComposableLambdaKt.composableLambdaInstance(-1370092907, false, UiSingletons.doneIcon);

        markedAllSeenLabel = ComposableLambdaKt.composableLambdaInstance(1839396491, false, UiSingletons.markedAllSeenLabel);

        fastForwardIcon = ComposableLambdaKt.composableLambdaInstance(1271424268, false, UiSingletons.fastForwardIcon);

        forumIcon = ComposableLambdaKt.composableLambdaInstance(-814418547, false, UiSingletons.forumIcon);

        spacerItem = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getSpacerItem();

        // The four collect dialog buttons, collect, confirm, uncollect and cancel, are all reused
        // ButtonLambdas values, so none of them gets a key here.
        collectButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCollectButton();

        confirmButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getConfirmButton();

        uncollectButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getUncollectButton();

        cancelCollectButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelCollectButton();

        // This label is wrapped like the icons even though it sits among the dialog buttons,
        // because its block comes from UiSingletons rather than ButtonLambdas.
        collectAndRateLabel = ComposableLambdaKt.composableLambdaInstance(-1320619158, false, UiSingletons.collectAndRateLabel);

        addButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getAddButton();

        cancelAddButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getCancelAddButton();

        // The tag dialog's two labels are wrapped, while its add and cancel buttons above are
        // reused directly. The source of each block decides which form a slot takes.
        addTagLabel = ComposableLambdaKt.composableLambdaInstance(-844414523, false, UiSingletons.addTagLabel);

        tagNameLabel = ComposableLambdaKt.composableLambdaInstance(-275410806, false, UiSingletons.tagNameLabel);

        whiteCloseIcon = ComposableLambdaKt.composableLambdaInstance(-384315310, false, UiSingletons.whiteCloseIcon);

        loadMoreCommentsButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getLoadMoreCommentsButton();

        // The last assignment; a slot added here also needs a matching static final field declared
        // above.
        trailingSpacerItem = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getTrailingSpacerItem();
    }
}

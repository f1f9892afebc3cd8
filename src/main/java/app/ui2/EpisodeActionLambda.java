package app.ui2;

import H2.Unit;
import U2.Function0;
import U2.Function1;
import U2.Function2;
import app.cache.CacheRepository;
import app.model.CommentItem;
import app.model.Episode;
import app.model.SubjectSmall;
import app.model.TagInfo;
import a3.ProxyConfig;
import p0.ResultUtil;
import java.util.List;

/**
 * Two-argument callback whose switchId picks one of nine target calls. arg0 and arg1 are cast to
 * that target's parameter types, so a mismatched pair throws ClassCastException when invoke runs,
 * not at construction.
 */
public final class EpisodeActionLambda implements Function2 {
    public final int switchId;
    public final Object arg0;
    public final Object arg1;
    public final int flags;

    /**
     * Parameter order differs from field order: the first int becomes flags and the second becomes
     * switchId.
     */
    public EpisodeActionLambda(int arg0, int arg1, Object arg2, Object arg3) {
        this.switchId = arg1;
        this.arg0 = arg2;
        this.arg1 = arg3;
        this.flags = arg0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch p2 is cast to Integer only as a check; its value is never used, and a
        // non-Integer p2 throws.
        switch (switchId) {
            case 0: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                // Bit 0 of flags is always set before the value goes through a0, whatever the
                // constructor received.
                int i = N.d_2.a0(flags | 1);
                ProxyConfig.cacheItem((CacheRepository) arg0, (Function0) arg1, p12, i);
                return Unit.a;
            }

            case 1: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                ProxyConfig.labeledValue((String) arg0, (String) arg1, p12, i);
                return Unit.a;
            }

            case 2: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                ResultUtil.subjectItem((SubjectSmall) arg0, (Function0) arg1, p12, i);
                return Unit.a;
            }

            case 3: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).getClass();

                int i = N.d_2.a0(flags | 1);
                TimelineItems.framedContent((Z.q_2) arg0, (Function1) arg1, p12, i);
                return Unit.a;
            }

            case 4: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).getClass();

                int i = N.d_2.a0(flags | 1);
                SettingsScreens.section((String) arg0, (V.a_2) arg1,
                        p12, i);
                return Unit.a;
            }

            case 5: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                SubjectScreens.showComments((Episode) arg0, (Function2) arg1, p12, i);
                return Unit.a;
            }

            case 6: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                SubjectScreens.showRatingBar((CommentItem) arg0, (Function1) arg1, p12, i);
                return Unit.a;
            }

            case 7: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                SubjectScreens.showRelated((List) arg0, (Function1) arg1, p12, i);
                return Unit.a;
            }

            // Any switchId outside 0 to 7, including negative values, lands here.
            default: {
                N.p_2 p12 = (N.p_2) p1;
                ((Integer) p2).intValue();

                int i = N.d_2.a0(flags | 1);
                BrowseScreens.CategoryChip((TagInfo) arg0, (Function0) arg1, p12, i);
                return Unit.a;
            }
        }
    }
}

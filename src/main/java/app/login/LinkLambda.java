/*
 * A no-argument click action that opens one of two fixed web addresses through UrlUtils.openUrl
 * using the saved Context; variant 0 picks the first, and any other value picks the second.
 */
package app.login;

import android.content.Context;

import app.util.UrlUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LinkLambda implements Function0 {
    public final int variant;
    public final Context $context;

    public LinkLambda(Context context, int variant) {
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                UrlUtils.openUrl(this.$context, "https://next.bgm.tv/demo/access-token");
                return Unit.INSTANCE;
            // Any variant besides 0 lands here.
            default:
                UrlUtils.openUrl(this.$context, "https://code.example/developer/project");
                return Unit.INSTANCE;
        }
    }
}

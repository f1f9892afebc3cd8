/*
 * Supplies the fixed text labels for the login screen as two-argument Compose lambdas. There are
 * six shared instances, one per variant, and each draws a single Text with a constant string.
 * LoginComposables wraps these instances in ComposableLambda objects with fixed keys, so the same
 * instance is reused across compositions. invoke casts its first argument to Composer, reads the
 * second as a Number of changed flags, and returns Unit.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import material.TextKt;

import androidx.compose.runtime.Composer;

public final class LoginLabels implements Function2 {
    /**
     * Variants 0 to 5 map to tokenLabel, directLabel, accessTokenLabel, emailLabel, passwordLabel
     * and codeLabel; the switch sends any value other than 0 to 4 to the codeLabel text.
     */
    public static final LoginLabels tokenLabel = new LoginLabels(0);
    public static final LoginLabels directLabel = new LoginLabels(1);
    public static final LoginLabels accessTokenLabel = new LoginLabels(2);
    public static final LoginLabels emailLabel = new LoginLabels(3);
    public static final LoginLabels passwordLabel = new LoginLabels(4);
    public static final LoginLabels codeLabel = new LoginLabels(5);
    public final int variant;

    public LoginLabels(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the two low bits of the changed argument equal 2 and the composer is
                // skipping, nothing is drawn: a changed value of 2 or 6 skips, while 0 or 3 draws
                // the text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every branch passes the same argument pattern to Text, changing only the
                    // string; a new label needs a new variant, a matching case and a shared
                    // instance.
                    TextKt.Text("Token 登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("直接登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Access Token", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

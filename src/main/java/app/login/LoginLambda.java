/*
 * A no-argument action that starts a login attempt: each call launches a new LoginCoroutine in the
 * saved CoroutineScope and returns Unit at once. The coroutine receives the App, the callback and
 * eight state holders: loading, error message, selected mode, token, account, password, captcha
 * and failed attempts. These holders are handed over as the same objects this lambda saved.
 */
package app.login;

import com.prireren.ywylite.App;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class LoginLambda implements Function0 {
    public final CoroutineScope $launcher;
    public final App $this_login;
    public final Function1 $callback;
    public final MutableState $loading$delegate;
    public final MutableState $errorMessage$delegate;
    public final MutableIntState $selectedMode$delegate;
    public final MutableState $token$delegate;
    public final MutableState $account$delegate;
    public final MutableState $password$delegate;
    public final MutableState $captcha$delegate;
    public final MutableIntState $failedAttempts$delegate;

    /**
     * The parameter order matches the LoginCoroutine constructor.
     */
    public LoginLambda(CoroutineScope launcher, App app, Function1 callback, MutableState loading, MutableState errorMessage, MutableIntState selectedMode, MutableState token, MutableState account, MutableState password, MutableState captcha, MutableIntState failedAttempts) {
        this.$launcher = launcher;
        this.$this_login = app;
        this.$callback = callback;
        this.$loading$delegate = loading;
        this.$errorMessage$delegate = errorMessage;
        this.$selectedMode$delegate = selectedMode;
        this.$token$delegate = token;
        this.$account$delegate = account;
        this.$password$delegate = password;
        this.$captcha$delegate = captcha;
        this.$failedAttempts$delegate = failedAttempts;
    }

    @Override
    public final Object invoke() {
        // Launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the scope's own context
        // applies and the coroutine is scheduled right away; the scope itself is not passed to
        // LoginCoroutine, and each call launches its own coroutine.
        BuildersKt.launch(this.$launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this.$this_login, this.$callback, this.$loading$delegate, this.$errorMessage$delegate, this.$selectedMode$delegate, this.$token$delegate, this.$account$delegate, this.$password$delegate, this.$captcha$delegate, this.$failedAttempts$delegate));
        return Unit.INSTANCE;
    }
}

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

/**
 * Click handler that starts login in the captured scope. Every state holder is handed on to
 * LoginCoroutine.
 */
public final class LoginLambda implements Function0 {
    public final CoroutineScope $launcher;
    public final App $this_login;
    public final Function1 $callback;
    public final MutableState $selectedMenu$delegate;
    public final MutableState $email$delegate;
    public final MutableIntState $loading$delegate;
    public final MutableState $code$delegate;
    public final MutableState $accessToken$delegate;
    public final MutableState $remember$delegate;
    public final MutableState $error$delegate;
    public final MutableIntState $password$delegate;

    /**
     * The parameter order matches the LoginCoroutine constructor.
     */
    public LoginLambda(CoroutineScope launcher, App app, Function1 callback, MutableState selectedMenu, MutableState email, MutableIntState loading, MutableState code, MutableState accessToken, MutableState remember, MutableState error, MutableIntState password) {
        this.$launcher = launcher;
        this.$this_login = app;
        this.$callback = callback;
        this.$selectedMenu$delegate = selectedMenu;
        this.$email$delegate = email;
        this.$loading$delegate = loading;
        this.$code$delegate = code;
        this.$accessToken$delegate = accessToken;
        this.$remember$delegate = remember;
        this.$error$delegate = error;
        this.$password$delegate = password;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new LoginCoroutine and launches it. This lambda keeps no record of
        // earlier launches.
        LoginCoroutine coroutine = new LoginCoroutine(this.$this_login, this.$callback, this.$selectedMenu$delegate, this.$email$delegate, this.$loading$delegate, this.$code$delegate, this.$accessToken$delegate, this.$remember$delegate, this.$error$delegate, this.$password$delegate);
        BuildersKt.launch(this.$launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}

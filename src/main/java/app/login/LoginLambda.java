package app.login;

import com.prireren.ywylite.App;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Launcher;

import functions.Function0;
import functions.Function1;

import runtime.IntStateHolder;
import runtime.MutableStateHolder;

/**
 * Click handler that starts login in the captured scope. Every state holder is handed on to
 * LoginCoroutine.
 */
public final class LoginLambda implements Function0 {
    public final CoroutineScope $launcher;
    public final App $this_login;
    public final Function1 $callback;
    public final MutableStateHolder $selectedMenu$delegate;
    public final MutableStateHolder $email$delegate;
    public final IntStateHolder $loading$delegate;
    public final MutableStateHolder $code$delegate;
    public final MutableStateHolder $accessToken$delegate;
    public final MutableStateHolder $remember$delegate;
    public final MutableStateHolder $error$delegate;
    public final IntStateHolder $password$delegate;

    /**
     * The parameter order matches the LoginCoroutine constructor, which takes a trailing null as
     * well.
     */
    public LoginLambda(CoroutineScope launcher, App app, Function1 callback, MutableStateHolder selectedMenu, MutableStateHolder email, IntStateHolder loading, MutableStateHolder code, MutableStateHolder accessToken, MutableStateHolder remember, MutableStateHolder error, IntStateHolder password) {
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
        LoginCoroutine coroutine = new LoginCoroutine(this.$this_login, this.$callback, this.$selectedMenu$delegate, this.$email$delegate, this.$loading$delegate, this.$code$delegate, this.$accessToken$delegate, this.$remember$delegate, this.$error$delegate, this.$password$delegate, null);
        Launcher.launch(this.$launcher, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}

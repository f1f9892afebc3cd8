package app.net;

import com.prireren.ywylite.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {
    public App currentApp;
    public final App app;
    public Object result;
    public int label;

    public SignOutContinuation(App instance, ContinuationImpl completion) {
        super(completion);
        this.app = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so signOut reuses it instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.app.signOut(this);
    }
}

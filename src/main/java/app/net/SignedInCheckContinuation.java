package app.net;

import com.prireren.ywylite.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignedInCheckContinuation extends ContinuationImpl {
    public App currentApp;
    public final App app;
    public Object result;
    public int label;

    public SignedInCheckContinuation(App instance, ContinuationImpl completion) {
        super(completion);
        this.app = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so isSignedInAfterRefresh picks it up again.
        this.label |= Integer.MIN_VALUE;
        return this.app.isSignedInAfterRefresh(null, this);
    }
}

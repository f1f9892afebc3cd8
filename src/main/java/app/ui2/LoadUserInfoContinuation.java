/*
 * invokeSuspend is the resume entry. It stores the incoming value, sets the sign bit of label, and
 * calls loadUserInfo again with null arguments and this frame, returning whatever that call
 * returns.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.prireren.ywylite.App;

/**
 * Saved frame for UserLoadCoroutineKt.loadUserInfo, holding its locals and the resumed result across
 * suspension.
 */
public final class LoadUserInfoContinuation extends ContinuationImpl {
    public App app;
    public int label;
    public MutableState state;
    public Object result;

    public LoadUserInfoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UserLoadCoroutineKt.loadUserInfo(null, null, this);
    }
}

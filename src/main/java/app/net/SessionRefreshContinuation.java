package app.net;

import com.prireren.ywylite.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.DataSource;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public DataSource dataSource;
    public final App app;
    public Object labelState;
    public Object requestKey;
    public Object requestValue;
    public Object result;
    public int label;

    public SessionRefreshContinuation(App instance, ContinuationImpl completion) {
        super(completion);
        this.app = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so refreshSession continues from the saved label and fields.
        this.label |= Integer.MIN_VALUE;
        return this.app.refreshSession(null, this);
    }
}

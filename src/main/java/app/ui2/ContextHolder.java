package app.ui2;

import android.content.Context;
import app.model.Repository;

/**
 * Pairs a Context with a Repository; both fields are fixed after construction.
 */
public final class ContextHolder {
    public final Context context;
    public final Repository repository;

    public ContextHolder(Context context, Repository repository) {
        this.context = context;
        this.repository = repository;
    }
}

/*
 * Holds a Context and an ApiService together so both travel as one value; it has no behavior.
 */
package app.ui2;

import android.content.Context;
import app.bangumi.ApiService;

public final class ContextHolder {
    public final Context context;
    public final ApiService repository;

    public ContextHolder(Context context, ApiService repository) {
        this.context = context;
        this.repository = repository;
    }
}

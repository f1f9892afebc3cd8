/*
 * Runs one of seven small UI actions, chosen by kind, over three untyped captured objects: state,
 * subject and context. Each branch casts those objects to the types it expects, so a constructor
 * call must pair the kind with matching objects or invoke throws ClassCastException. Most branches
 * read or write Compose MutableState values and return Unit. Kinds 0 and 5 open an address through
 * UrlUtils.openUrl.
 */
package app.ui2;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;
import app.model.Episode;
import app.model.Subject;
import app.model.User;
import com.prireren.ywylite.App;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import text.TextFields;

import java.util.ListIterator;

public final class ActionHandler implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 5 have their own case, and any other value runs the
     * default branch.
     */
    public final int kind;
    public final Object state;
    public final Object subject;
    public final Object context;

    /**
     * Fixes kind at 5. That branch sets state to false and then opens the subject's page.
     */
    public ActionHandler(Subject subject, Context context, MutableState state) {
        this.kind = 5;
        this.subject = subject;
        this.context = context;
        this.state = state;
    }

    public ActionHandler(Object subject, Object state, Object context, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.state;
        Object obj2 = this.subject;
        Object obj3 = this.context;
        switch (kind) {
            case 0:
                // Builds the user page from the configured Web address with the username appended as
                // is.
                String userUrl = ((App) obj2).getApi().getWebUrl() + "/user/" + ((User) obj).username;
                app.util.UrlUtils.openUrl((Context) obj3, userUrl);
                return unit;
            case 1:
                // Flips the Boolean held in state. A coroutine is launched in the captured scope
                // with the requester only when the new value is true.
                MutableState toggle = (MutableState) obj;
                toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                if (((Boolean) toggle.getValue()).booleanValue()) {
                    BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewCoroutine((BringIntoViewRequester) obj3));
                }
                return unit;
            case 2:
                MutableState selection = (MutableState) obj;
                if (((String) selection.getValue()) == null) {
                    ((ActivityResultLauncher) obj2).launch(new String[]{"image/*"});
                } else {
                    ((MutableState) obj3).setValue(Boolean.TRUE);
                }
                return unit;
            case 3:
                MutableState input = (MutableState) obj;
                // Only the trimmed text is checked and stored. For example, "  Tag " is added as
                // "Tag", while input of only spaces adds nothing.
                String trimmed = ((TextFieldValue) input.getValue()).getText().trim();
                if (trimmed.length() > 0) {
                    SnapshotStateList mutableList = (SnapshotStateList) obj2;
                    // adds the text unless an entry equal to it ignoring case already exists
                    if (mutableList == null || !mutableList.isEmpty()) {
                        ListIterator it = mutableList.listIterator();
                        do {
                            if (!it.hasNext()) {
                                mutableList.add(trimmed);
                                break;
                            }
                        } while (!((String) it.next()).equalsIgnoreCase(trimmed));
                    } else {
                        mutableList.add(trimmed);
                    }
                }
                // The input is cleared and the flag in context is set to false whether or not
                // anything was added.
                input.setValue(TextFields.empty());
                ((MutableState) obj3).setValue(Boolean.FALSE);
                return unit;
            // state is cleared before the episode is written into the state held in context.
            case 4:
                ((MutableState) obj).setValue(null);
                ((MutableState) obj3).setValue((Episode) obj2);
                return unit;
            case 5:
                ((MutableState) obj).setValue(Boolean.FALSE);
                Subject item = (Subject) obj2;
                // An empty url falls back to a subject page address built from id, so for id 42
                // the address ends in /subject/42.
                String str = item.url;
                if (str.length() == 0) {
                    str = "https://bgm.tv/subject/" + item.id;
                }
                app.util.UrlUtils.openUrl((Context) obj3, str);
                return unit;
            default:
                // Reads selectedId from the ConnectionSettings currently held in context. The text
                // goes to the callback as both first and second argument, followed by that id.
                Integer selectedId = ((ConnectionSettings) ((MutableState) obj3).getValue()).selectedId;
                Function3 callback = (Function3) obj2;
                String text = (String) obj;
                callback.invoke(text, text, selectedId);
                return unit;
        }
    }
}

/*
 * Checks the port text before proxy settings are saved. An unusable port shows an error text and
 * marks the proxy test as failed. A valid port starts SaveProxyConfigAction in the captured
 * coroutine scope, with the parsed port and the other settings state holders. Only the port text
 * is read here; the remaining states are handed on to the action.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prireren.ywylite.App;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import storage.SettingsStore;

public final class PortValidator implements Function0 {
	public final /* synthetic */ CoroutineScope $scope;
	public final /* synthetic */ MutableState $enabled$delegate;
	public final /* synthetic */ MutableState $protocol$delegate;
	public final /* synthetic */ Context $context;
	public final /* synthetic */ MutableState $password$delegate;
	public final /* synthetic */ SettingsStore $store;
	public final /* synthetic */ App $app;
	public final /* synthetic */ MutableState $user$delegate;
	public final /* synthetic */ MutableState $portError$delegate;
	public final /* synthetic */ MutableState $portText$delegate;
	public final /* synthetic */ MutableState $testResult$delegate;
	public final /* synthetic */ MutableState $host$delegate;

	public PortValidator(CoroutineScope scope, MutableState portText, MutableState portError, MutableState testResult, Context context, SettingsStore store, App app, MutableState enabled, MutableState host, MutableState user, MutableState protocol, MutableState password) {
		this.$scope = scope;
		this.$portText$delegate = portText;
		this.$portError$delegate = portError;
		this.$testResult$delegate = testResult;
		this.$context = context;
		this.$store = store;
		this.$app = app;
		this.$enabled$delegate = enabled;
		this.$host$delegate = host;
		this.$user$delegate = user;
		this.$protocol$delegate = protocol;
		this.$password$delegate = password;
	}

	@Override
	public final Object invoke() {
		// A null from toIntOrNull and a number outside 1..65535 are both treated as invalid and end up as
		// null.
		Integer intPort = StringsKt.toIntOrNull((String) this.$portText$delegate.getValue());
		if (intPort != null) {
			int p = intPort.intValue();
			// 0x10000 is 65536, so the upper bound is exclusive: "8080" passes, while "0", "65536"
			// and "abc" all end as null.
			if (1 <= p && p < 0x10000) {
				// Valid
			} else {
				intPort = null;
			}
		} else {
			intPort = null;
		}

		// The error path launches nothing, so no settings are written for an invalid port.
		if (intPort == null) {
			this.$portError$delegate.setValue("端口无效（需 1-65535）");
			this.$testResult$delegate.setValue(ProxyTestStatus.Failed);
		} else {
			App app = this.$app;
			MutableState protocolState = this.$protocol$delegate;
			MutableState passwordState = this.$password$delegate;

			Context context = this.$context;
			SettingsStore repo = this.$store;
			MutableState enabledState = this.$enabled$delegate;
			MutableState hostState = this.$host$delegate;
			MutableState userState = this.$user$delegate;

			// The port goes in already range-checked, as a boxed Integer.
			SaveProxyConfigAction action = new SaveProxyConfigAction(context, repo, intPort, app, enabledState, hostState, userState, protocolState, passwordState);
			// launch returns at once and the job runs in the scope's own context, so invoke
			// finishes before the save does; the empty context adds nothing to the scope's.
			BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
		}
		return Unit.INSTANCE;
	}
}

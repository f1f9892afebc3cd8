package app.ui2;

import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProxyTestAction implements Function0 {
  public final App $app;
  public final MutableState $authPass;
  public final MutableState $authUser;
  public final MutableState $errorMessage;
  public final MutableState $hostText;
  public final MutableState $portText;
  public final CoroutineScope $scope;
  public final MutableState $status;
  public final MutableState $timeoutMs;
  public final MutableState $useAuth;

  public ProxyTestAction(final CoroutineScope scope, final MutableState portText, final MutableState hostText, final MutableState errorMessage, final MutableState status, final App app, final MutableState authUser, final MutableState authPass, final MutableState timeoutMs, final MutableState useAuth) {
    this.$scope = scope;
    this.$portText = portText;
    this.$hostText = hostText;
    this.$errorMessage = errorMessage;
    this.$status = status;
    this.$app = app;
    this.$authUser = authUser;
    this.$authPass = authPass;
    this.$timeoutMs = timeoutMs;
    this.$useAuth = useAuth;
  }

  @Override
  public final Object invoke() {
    Integer obj;
    // Only a non-null parse result from 1 to 65535 inclusive is kept as the port; 0 or 65536 gives
    // null.
    final Integer s = StringsKt.toIntOrNull((String)this.$portText.getValue());
    if (s != null && 1 <= s && s < 65536) {
      obj = s;
    }
    else {
      obj = null;
    }
    // The host is checked before the port, so when both are bad only the host message is shown.
    if (StringsKt.isBlank((String)this.$hostText.getValue())) {
      this.$errorMessage.setValue("\u8bf7\u5148\u586b\u5199\u4ee3\u7406\u5730\u5740");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else if (obj == null) {
      this.$errorMessage.setValue("\u7aef\u53e3\u65e0\u6548\uff08\u9700 1-65535\uff09");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else {
      final MutableState status = this.$status;
      final MutableState errorMessage = this.$errorMessage;
      final App app = this.$app;
      final MutableState authUser = this.$authUser;
      final MutableState hostText = this.$hostText;
      final MutableState authPass = this.$authPass;
      final MutableState timeoutMs = this.$timeoutMs;
      final MutableState useAuth = this.$useAuth;
      // The task starts only after both checks pass and receives the checked port, not the raw
      // text.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyTestJob(app, obj, status, authUser, hostText, authPass, timeoutMs, useAuth, errorMessage));
    }
    return Unit.INSTANCE;
  }
}

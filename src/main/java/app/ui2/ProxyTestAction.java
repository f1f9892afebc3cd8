/*
 * Validates the proxy host and port text held in Compose state and, when both pass, launches a
 * ProxyTestJob on the given coroutine scope, handing it the app, the parsed port and the shared
 * state holders so it can publish status, latency and errors. Invalid input never launches a job:
 * an error message is set and the status becomes Failed instead.
 */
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
  public final MutableState $user;
  public final MutableState $protocol;
  public final MutableState $errorMessage;
  public final MutableState $hostText;
  public final MutableState $portText;
  public final CoroutineScope $scope;
  public final MutableState $status;
  public final MutableState $password;
  public final MutableState $latency;

  public ProxyTestAction(final CoroutineScope scope, final MutableState portText, final MutableState hostText, final MutableState errorMessage, final MutableState status, final App app, final MutableState protocol, final MutableState user, final MutableState password, final MutableState latency) {
    this.$scope = scope;
    this.$portText = portText;
    this.$hostText = hostText;
    this.$errorMessage = errorMessage;
    this.$status = status;
    this.$app = app;
    this.$protocol = protocol;
    this.$user = user;
    this.$password = password;
    this.$latency = latency;
  }

  @Override
  public final Object invoke() {
    Integer port;
    // toIntOrNull yields null for non-numeric or overflowing text, so "abc" and "99999999999" both
    // end up as a null port.
    final Integer parsed = StringsKt.toIntOrNull((String)this.$portText.getValue());
    // Accepts only 1 through 65535: "8080" passes, while "0" and "65536" fall through to null.
    if (parsed != null && 1 <= parsed && parsed < 65536) {
      port = parsed;
    }
    else {
      port = null;
    }
    // A blank host is checked before the port, so when both are bad only the host message is
    // shown.
    if (StringsKt.isBlank((String)this.$hostText.getValue())) {
      this.$errorMessage.setValue("\u8bf7\u5148\u586b\u5199\u4ee3\u7406\u5730\u5740");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else if (port == null) {
      this.$errorMessage.setValue("\u7aef\u53e3\u65e0\u6548\uff08\u9700 1-65535\uff09");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else {
      // Only this branch starts background work; the job receives the same state objects and
      // reports its outcome through them.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyTestJob(this.$app, port, this.$status, this.$protocol, this.$hostText, this.$user, this.$password, this.$latency, this.$errorMessage));
    }
    return Unit.INSTANCE;
  }
}

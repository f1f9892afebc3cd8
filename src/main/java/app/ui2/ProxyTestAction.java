package app.ui2;

import com.prireren.ywylite.App;

public final class ProxyTestAction implements U2.a_2 {
  public final App $app;
  public final N.b0_2 $authPass;
  public final N.b0_2 $authUser;
  public final N.b0_2 $errorMessage;
  public final N.b0_2 $hostText;
  public final N.b0_2 $portText;
  public final k3.d_2 $scope;
  public final N.b0_2 $status;
  public final N.b0_2 $timeoutMs;
  public final N.b0_2 $useAuth;

  public ProxyTestAction(final k3.d_2 scope, final N.b0_2 portText, final N.b0_2 hostText, final N.b0_2 errorMessage, final N.b0_2 status, final App app, final N.b0_2 authUser, final N.b0_2 authPass, final N.b0_2 timeoutMs, final N.b0_2 useAuth) {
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
    final Integer s = c3.v_2.r0((String)this.$portText.getValue());
    if (s != null && 1 <= s && s < 65536) {
      obj = s;
    }
    else {
      obj = null;
    }
    // The host is checked before the port, so when both are bad only the host message is shown.
    if (c3.o_2.C0((String)this.$hostText.getValue())) {
      this.$errorMessage.setValue("\u8bf7\u5148\u586b\u5199\u4ee3\u7406\u5730\u5740");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else if (obj == null) {
      this.$errorMessage.setValue("\u7aef\u53e3\u65e0\u6548\uff08\u9700 1-65535\uff09");
      this.$status.setValue(ProxyTestStatus.Failed);
    }
    else {
      final N.b0_2 status = this.$status;
      final N.b0_2 errorMessage = this.$errorMessage;
      final App app = this.$app;
      final N.b0_2 authUser = this.$authUser;
      final N.b0_2 hostText = this.$hostText;
      final N.b0_2 authPass = this.$authPass;
      final N.b0_2 timeoutMs = this.$timeoutMs;
      final N.b0_2 useAuth = this.$useAuth;
      // The task starts only after both checks pass and receives the checked port, not the raw
      // text.
      f3.E_2.w(this.$scope, null, null, new ProxyTestTask(app, obj, status, authUser, hostText, authPass, timeoutMs, useAuth, errorMessage, null), 3);
    }
    return H2.F_2.a;
  }
}

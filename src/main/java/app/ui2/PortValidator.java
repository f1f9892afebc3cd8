package app.ui2;

import android.content.Context;

import app.cache.CacheRepository;

import com.prireren.ywylite.App;

/**
 * Runs when the port entry is confirmed. It checks the typed text, then either reports an error or
 * starts saving the proxy config.
 */
public final class PortValidator implements U2.a_2 {
	public final /* synthetic */ k3.d_2 $scope;
	public final /* synthetic */ N.b0_2 $currentHost$delegate;
	public final /* synthetic */ N.b0_2 $currentPageTitle$delegate;
	public final /* synthetic */ Context $context;
	public final /* synthetic */ N.b0_2 $errorOrigin$delegate;
	public final /* synthetic */ CacheRepository $store;
	public final /* synthetic */ App $initApp;
	public final /* synthetic */ N.b0_2 $isLoading$delegate;
	public final /* synthetic */ N.b0_2 $portError$delegate;
	public final /* synthetic */ N.b0_2 $portText$delegate;
	public final /* synthetic */ N.b0_2 $testResult$delegate;
	public final /* synthetic */ N.b0_2 $webListenPort$delegate;

	public PortValidator(k3.d_2 scope, N.b0_2 portText, N.b0_2 portError, N.b0_2 testResult, Context context, CacheRepository store, App initApp, N.b0_2 currentHost, N.b0_2 webListenPort, N.b0_2 isLoading, N.b0_2 currentPageTitle, N.b0_2 errorOrigin) {
		this.$scope = scope;
		this.$portText$delegate = portText;
		this.$portError$delegate = portError;
		this.$testResult$delegate = testResult;
		this.$context = context;
		this.$store = store;
		this.$initApp = initApp;
		this.$currentHost$delegate = currentHost;
		this.$webListenPort$delegate = webListenPort;
		this.$isLoading$delegate = isLoading;
		this.$currentPageTitle$delegate = currentPageTitle;
		this.$errorOrigin$delegate = errorOrigin;
	}

	@Override
	public final Object invoke() {
		// A null from r0 and a number outside 1..65535 are both treated as invalid and end up as
		// null.
		Integer intPort = c3.v_2.r0((String) this.$portText$delegate.getValue());
		if (intPort != null) {
			int p = intPort.intValue();
			// 0x10000 is an exclusive bound, so 65535 passes and 65536 fails. 0 and negative
			// numbers fail too.
			if (1 <= p && p < 0x10000) {
				// Valid
			} else {
				intPort = null;
			}
		} else {
			intPort = null;
		}

		if (intPort == null) {
			// The message states the same 1..65535 range checked above, so keep the two in step.
			// The test result is also set to Failed.
			this.$portError$delegate.setValue("端口无效（需 1-65535）");
			ProxyStatus status = ProxyStatus.Failed;
			this.$testResult$delegate.setValue(status);
		} else {
			App app = this.$initApp;
			N.b0_2 pageState = this.$currentPageTitle$delegate;
			N.b0_2 errorState = this.$errorOrigin$delegate;

			Context context = this.$context;
			CacheRepository repo = this.$store;
			N.b0_2 hostState = this.$currentHost$delegate;
			N.b0_2 testState = this.$webListenPort$delegate;
			N.b0_2 loadingState = this.$isLoading$delegate;

			// Only a validated port reaches SaveProxyConfigAction. The invalid branch writes
			// nothing to the store.
			SaveProxyConfigAction action = new SaveProxyConfigAction(context, repo, intPort, app, hostState, testState, loadingState, pageState, errorState, null);
			f3.E_2.w(this.$scope, null, null, action, 3);
		}
		return H2.F_2.a;
	}
}

package app.ui2;

import java.util.List;

/**
 * Applies a finished result to the screen state in one pass.
 */
public final class ResultApplier implements U2.a_2 {
	public final /* synthetic */ N.b0_2 $updateFlag$delegate;
	public final /* synthetic */ N.f0_2 $pageSize$delegate;
	public final /* synthetic */ Integer $size;
	public final /* synthetic */ X.u_2 $resultList;
	public final /* synthetic */ String $status;
	public final /* synthetic */ List $list;
	public final /* synthetic */ U2.a_2 $onResult;
	public final /* synthetic */ N.f0_2 $page$delegate;
	public final /* synthetic */ N.b0_2 $isLogin$delegate;
	public final /* synthetic */ N.b0_2 $statusText$delegate;
	public final /* synthetic */ int $listIndex;

	public ResultApplier(U2.a_2 action, Integer size, int index, String status, X.u_2 target, List list, N.f0_2 page, N.f0_2 pageSize, N.b0_2 isLogin, N.b0_2 status2, N.b0_2 updateFlag) {
		this.$onResult = action;
		this.$size = size;
		this.$listIndex = index;
		this.$status = status;
		this.$resultList = target;
		this.$list = list;
		this.$page$delegate = page;
		this.$pageSize$delegate = pageSize;
		this.$isLogin$delegate = isLogin;
		this.$statusText$delegate = status2;
		this.$updateFlag$delegate = updateFlag;
	}

	@Override
	public final Object invoke() {
		// The callback runs before any of the state below changes.
		this.$onResult.invoke();

		// A null size leaves the page value untouched.
		if (this.$size != null) {
			this.$page$delegate.h(this.$size.intValue());
		}

		this.$pageSize$delegate.h(this.$listIndex);
		this.$isLogin$delegate.setValue(Boolean.FALSE);
		this.$statusText$delegate.setValue(this.$status);

		// The list is cleared and then refilled, so it ends up holding exactly $list and is never
		// appended to.
		this.$resultList.clear();
		this.$resultList.addAll(this.$list);

		// This flag is set last, after the list is in place.
		SettingsKt.setBooleanState(this.$updateFlag$delegate, true);
		return H2.F_2.a;
	}
}

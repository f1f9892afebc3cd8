package app.ui2;

import java.util.List;

/**
 * Does the same state steps as ResultApplier, minus the callback and the update flag: two number
 * states, one text state and the option list.
 */
public final class ResultApplierSuspend extends N2.j_2 implements U2.e_2 {
	public final /* synthetic */ Integer $result;
	public final /* synthetic */ int $resultMsg;
	public final /* synthetic */ String $msgText;
	public final /* synthetic */ X.u_2 $options;
	public final /* synthetic */ List $this_toMutableList;
	public final /* synthetic */ N.f0_2 $selectedIndex$delegate;
	public final /* synthetic */ N.f0_2 $selectedTag$delegate;
	public final /* synthetic */ N.b0_2 $showDeleteDialog$delegate;

	public ResultApplierSuspend(Integer size, int index, String status, X.u_2 target, List list, N.f0_2 page, N.f0_2 pageSize, N.b0_2 isLogin, L2.d_2 continuation) {
		super(2, continuation);
		this.$result = size;
		this.$resultMsg = index;
		this.$msgText = status;
		this.$options = target;
		this.$this_toMutableList = list;
		this.$selectedIndex$delegate = page;
		this.$selectedTag$delegate = pageSize;
		this.$showDeleteDialog$delegate = isLogin;
	}

	@Override
	public final L2.d_2 create(Object obj, L2.d_2 continuation) {
		// Copies every captured value into a new instance bound to the given continuation.
		return new ResultApplierSuspend(this.$result, this.$resultMsg, this.$msgText, this.$options, this.$this_toMutableList, this.$selectedIndex$delegate, this.$selectedTag$delegate, this.$showDeleteDialog$delegate, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Each call runs a fresh copy once and always returns Unit.
		ResultApplierSuspend action = (ResultApplierSuspend) create((f3.C_2) scope, (L2.d_2) continuation);
		H2.F_2 unit = H2.F_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		M2.a_2 singletons = M2.a_2.COROUTINE_SUSPENDED;

		p0.c_2.L(obj);

		// A null result leaves the selected index state untouched.
		if (this.$result != null) {
			SettingsDefaults defaults = SettingsKt.defaults;
			this.$selectedIndex$delegate.h(this.$result.intValue());
		}
		SettingsDefaults defaults = SettingsKt.defaults;
		this.$selectedTag$delegate.h(this.$resultMsg);

		this.$showDeleteDialog$delegate.setValue(this.$msgText);
		// The option contents are replaced, never appended to.
		this.$options.clear();
		this.$options.addAll(this.$this_toMutableList);

		return H2.F_2.a;
	}
}

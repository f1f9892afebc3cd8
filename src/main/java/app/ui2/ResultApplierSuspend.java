/*
 * Coroutine body that writes a loaded result into Compose state: an optional int, a second int, a
 * state value and the full contents of a list, in that order. It never suspends. create binds a
 * fresh copy to a continuation, and invoke runs that copy at once and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultApplierSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ Integer $result;
	public final /* synthetic */ int $resultMsg;
	public final /* synthetic */ String $msgText;
	public final /* synthetic */ SnapshotStateList $options;
	public final /* synthetic */ List $this_toMutableList;
	public final /* synthetic */ MutableIntState $selectedIndex$delegate;
	public final /* synthetic */ MutableIntState $selectedTag$delegate;
	public final /* synthetic */ MutableState $showDeleteDialog$delegate;

	/**
	 * Parameter names differ from the fields: size goes to $result, index to $resultMsg and status
	 * to $msgText. page and pageSize go to the two int states, and isLogin goes to
	 * $showDeleteDialog$delegate.
	 */
	public ResultApplierSuspend(Integer size, int index, String status, SnapshotStateList target, List list, MutableIntState page, MutableIntState pageSize, MutableState isLogin, Continuation continuation) {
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
	public final Continuation create(Object obj, Continuation continuation) {
		// The scope argument is ignored; only the captures and the continuation are carried into
		// the copy.
		return new ResultApplierSuspend(this.$result, this.$resultMsg, this.$msgText, this.$options, this.$this_toMutableList, this.$selectedIndex$delegate, this.$selectedTag$delegate, this.$showDeleteDialog$delegate, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ResultApplierSuspend action = (ResultApplierSuspend) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend always returns Unit here, so its result can be dropped.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the resume value is a failed Result; the Unit passed by invoke goes through.
		ResultKt.throwOnFailure(obj);

		if (this.$result != null) {
			this.$selectedIndex$delegate.setIntValue(this.$result.intValue());
		}
		this.$selectedTag$delegate.setIntValue(this.$resultMsg);

		this.$showDeleteDialog$delegate.setValue(this.$msgText);
		this.$options.clear();
		this.$options.addAll(this.$this_toMutableList);

		return Unit.INSTANCE;
	}
}

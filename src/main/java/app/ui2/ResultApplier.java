/*
 * Applies a loaded result to Compose state. It runs the captured callback first. It then writes
 * the page number, an index, a false flag and a status string, and replaces the list's contents.
 * Last, it sets the update flag through SubjectScreens.updateState.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultApplier implements Function0<Object> {
	public final /* synthetic */ MutableState $updateFlag$delegate;
	public final /* synthetic */ MutableIntState $pageSize$delegate;
	public final /* synthetic */ Integer $size;
	public final /* synthetic */ SnapshotStateList $resultList;
	public final /* synthetic */ String $status;
	public final /* synthetic */ List $list;
	public final /* synthetic */ Function0 $onResult;
	public final /* synthetic */ MutableIntState $page$delegate;
	public final /* synthetic */ MutableState $isLogin$delegate;
	public final /* synthetic */ MutableState $statusText$delegate;
	public final /* synthetic */ int $listIndex;

	/**
	 * Constructor names and fields differ: page receives $size, pageSize receives index, and
	 * status2 receives the status string.
	 */
	public ResultApplier(Function0 action, Integer size, int index, String status, SnapshotStateList target, List list, MutableIntState page, MutableIntState pageSize, MutableState isLogin, MutableState status2, MutableState updateFlag) {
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
		this.$onResult.invoke();

		// A null size leaves the current page value untouched.
		if (this.$size != null) {
			this.$page$delegate.setIntValue(this.$size.intValue());
		}

		this.$pageSize$delegate.setIntValue(this.$listIndex);
		this.$isLogin$delegate.setValue(Boolean.FALSE);
		this.$statusText$delegate.setValue(this.$status);

		// Clearing before addAll replaces the contents rather than appending; an empty list leaves
		// the target empty.
		this.$resultList.clear();
		this.$resultList.addAll(this.$list);

		// Called after the list is filled, so the flag is raised only once the new contents are in
		// place.
		SubjectScreens.updateState(this.$updateFlag$delegate, true);
		return Unit.INSTANCE;
	}
}

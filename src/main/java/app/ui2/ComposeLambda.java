/*
 * Replays SettingsKt.showBadge with the captured message, action value and long, using the
 * composer passed in and flags built from $updateFlag with bit 0 set.
 */
package app.ui2;

public final class ComposeLambda implements U2.e_2 {
	public final /* synthetic */ String $message;
	public final /* synthetic */ long $showRefreshUI;
	public final /* synthetic */ int $updateAction;
	public final /* synthetic */ int $updateFlag;

	/**
	 * The first parameter becomes $updateAction, which showBadge receives as data, while the
	 * second, updateFlag, is the one turned into flags.
	 */
	public ComposeLambda(int changed, int updateFlag, long showRefreshUI, String message) {
		this.$message = message;
		this.$updateAction = changed;
		this.$showRefreshUI = showRefreshUI;
		this.$updateFlag = updateFlag;
	}

	@Override
	public final Object invoke(Object composer, Object changedBits) {
		N.p_2 currentComposer = (N.p_2) composer;
		((Integer) changedBits).intValue();
		int changedFlags = this.$updateFlag | 1;
		int updatedFlags = N.d_2.a0(changedFlags);

		int updateAction = this.$updateAction;
		long showRefreshUI = this.$showRefreshUI;
		SettingsKt.showBadge(this.$message, updateAction, showRefreshUI, currentComposer, updatedFlags);
		return H2.F_2.a;
	}
}

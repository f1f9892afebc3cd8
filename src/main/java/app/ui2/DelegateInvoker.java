/*
 * Recomposes one of two settings sub-screens with the captured content callback, using the
 * composer passed in and flags built from $dirty with bit 0 set, then remapped by
 * updateChangedFlags; the integer passed to invoke is ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cache.CacheManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegateInvoker implements Function2<Object, Object, Object> {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ int $dirty;
	public final /* synthetic */ CacheManager $store;
	public final /* synthetic */ Function0 $delegate;

	/**
	 * The parameter order is store, delegate, dirty, variant; swapping dirty and variant still
	 * compiles because both are int.
	 */
	public /* synthetic */ DelegateInvoker(CacheManager store, Function0 delegate, int dirty, int variant) {
		this.$variant = variant;
		this.$store = store;
		this.$delegate = delegate;
		this.$dirty = dirty;
	}

	@Override
	public final Object invoke(Object composer, Object changedBits) {
		Composer currentComposer = (Composer) composer;
		((Integer) changedBits).intValue();
		// Variant 0 uses ProxySettingsScreen, and every other value falls through to AccountSettingsScreen.
		switch (this.$variant) {
			case 0:
			{
				// Both branches build the flags the same way; only the screen that is called
				// differs.
				int changedFlags = this.$dirty | 1;
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);

				Function0 content = this.$delegate;
				SettingsSubPagesKt.ProxySettingsScreen(content, currentComposer, updatedFlags);
				return Unit.INSTANCE;
			}
			default:
			{
				int changedFlags = this.$dirty | 1;
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);

				Function0 content = this.$delegate;
				SettingsSubPagesKt.AccountSettingsScreen(content, currentComposer, updatedFlags);
				return Unit.INSTANCE;
			}
		}
	}
}

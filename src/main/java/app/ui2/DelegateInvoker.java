package app.ui2;

import app.cache.CacheRepository;
import app.panel.ContentRenderer;
import app.view.ViewRenderer;

/**
 * Calls one of two renderers with the same store, delegate and flags.
 */
public final class DelegateInvoker implements U2.e_2 {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ int $dirty;
	public final /* synthetic */ CacheRepository $store;
	public final /* synthetic */ U2.a_2 $delegate;

	public /* synthetic */ DelegateInvoker(CacheRepository store, U2.a_2 delegate, int dirty, int variant) {
		this.$variant = variant;
		this.$store = store;
		this.$delegate = delegate;
		this.$dirty = dirty;
	}

	@Override
	public final Object invoke(Object composer, Object changedBits) {
		N.p_2 currentComposer = (N.p_2) composer;
		((Integer) changedBits).intValue();
		// Variant 0 uses ContentRenderer, and every other value falls through to ViewRenderer.
		switch (this.$variant) {
			case 0:
			{
				// Bit 0 is always set in the flags passed on, so a dirty value of 2 becomes 3.
				int changedFlags = this.$dirty | 1;
				int updatedFlags = N.d_2.a0(changedFlags);

				U2.a_2 content = this.$delegate;
				ContentRenderer.render(this.$store, content, currentComposer, updatedFlags);
				return H2.F_2.a;
			}
			default:
			{
				int changedFlags = this.$dirty | 1;
				int updatedFlags = N.d_2.a0(changedFlags);

				U2.a_2 content = this.$delegate;
				ViewRenderer.render(this.$store, content, currentComposer, updatedFlags);
				return H2.F_2.a;
			}
		}
	}
}

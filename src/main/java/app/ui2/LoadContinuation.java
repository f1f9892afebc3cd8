/*
 * Resumption state for a suspended onPostFling call: resuming stores the result, sets the sign bit
 * of suspendFlags and re-enters onPostFling with this object.
 */
package app.ui2;

public final class LoadContinuation extends N2.c_2 {
	public OverscrollNestedScroll savedScroll;
	public Object result;
	public int suspendFlags;
	public final /* synthetic */ OverscrollNestedScroll this$0;

	public LoadContinuation(OverscrollNestedScroll scroll, N2.c_2 similarContinuation) {
		super(similarContinuation);
		this.this$0 = scroll;
	}

	@Override
	public final Object invokeSuspend(Object Result) {
		this.result = Result;
		this.suspendFlags |= Integer.MIN_VALUE;
		return this.this$0.onPostFling(0L, this);
	}
}

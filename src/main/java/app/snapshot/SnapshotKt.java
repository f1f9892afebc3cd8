/*
 * Static helpers for the snapshot system: an int binary search, an index bounds check, and
 * routines that read the thread's current snapshot or run code under a read observer.
 * runInSnapshot has two paths. If the current MutableSnapshot's id equals ChangedBits.currentId(),
 * it swaps merged observers into it for the length of the block. Otherwise it makes a new or
 * nested snapshot current, runs the block, restores the previous current and disposes the new one.
 * releaseSnapshot and reuseSnapshot work as a pair: the snapshot passed to release and the one it
 * returns must be handed back to reuse.
 */
package app.snapshot;

import app.functions.Function0;
import app.functions.Function1;
import app.runtime.ChangedBits;

public abstract class SnapshotKt {
    public static final Object lock = new Object();

    /**
     * Expects values sorted ascending. Returns the index of key, or -(insertion point + 1) when
     * key is absent, which is always negative. Example: key 5 in {1,3,7} gives mid 1 (value 3) and
     * low=2, then mid 2 (value 7) and high=1, so the result is -(2+1) = -3. An empty array returns
     * -1.
     */
    public static final int binarySearch(final int key, final int[] values) {
        int low = 0;
        int high = values.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even when low + high overflows
            // int.
            int mid = (low + high) >>> 1;
            int midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else {
                // By now key is not greater than midValue, so it is either equal (found) or
                // smaller (search the lower half).
                if (key >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Only 0 <= index < size passes; with size 0 every index throws.
     */
    public static final void checkIndex(final int index, final int size) {
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
    }

    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotImpl.threadSnapshot.get();
    }

    /**
     * A MutableSnapshot or ReadonlySnapshot whose id equals ChangedBits.currentId() is returned as
     * is, with its read observer cleared. reuseSnapshot later puts an observer back on it.
     */
    public static Snapshot releaseSnapshot(final Snapshot snapshot) {
        if (snapshot instanceof MutableSnapshot) {
            final MutableSnapshot mutableSnapshot = (MutableSnapshot) snapshot;
            if (mutableSnapshot.id == ChangedBits.currentId()) {
                mutableSnapshot.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof ReadonlySnapshot) {
            final ReadonlySnapshot readonlySnapshot = (ReadonlySnapshot) snapshot;
            if (readonlySnapshot.id == ChangedBits.currentId()) {
                readonlySnapshot.readObserver = null;
                return snapshot;
            }
        }
        // Any other snapshot gets a nested snapshot with a null observer, made current and
        // returned. The caller must pass it to reuseSnapshot as snapshot2 so the original is
        // restored and the nested one disposed.
        final Snapshot snapshotNested = SnapshotImpl.takeNestedSnapshot(snapshot, null, false);
        snapshotNested.makeCurrent();
        return snapshotNested;
    }

    /**
     * With no observer the block runs directly in whatever snapshot is current, and no snapshot is
     * created.
     */
    public static Object runInSnapshot(final Function0 block, final Function1 fn) {
        if (fn == null) {
            return block.invoke();
        }
        final Snapshot threadSnapshot = (Snapshot) SnapshotImpl.threadSnapshot.get();
        if (threadSnapshot instanceof MutableSnapshot) {
            final MutableSnapshot mutableSnapshot = (MutableSnapshot) threadSnapshot;
            // Same thread: merge the observers into the current snapshot temporarily
            if (mutableSnapshot.id == ChangedBits.currentId()) {
                // The original observers are kept so the finally block restores exactly them, even
                // if the block throws.
                final Function1 readObserver = mutableSnapshot.readObserver;
                final Function1 writeObserver = mutableSnapshot.writeObserver;
                try {
                    ((MutableSnapshot) threadSnapshot).readObserver = SnapshotImpl.mergedReadObserver(fn, readObserver, true);
                    ((MutableSnapshot) threadSnapshot).writeObserver = SnapshotImpl.mergedWriteObserver(null, writeObserver);
                    return block.invoke();
                } finally {
                    mutableSnapshot.readObserver = readObserver;
                    mutableSnapshot.writeObserver = writeObserver;
                }
            }
        }
        final Snapshot mutableSnapshot2;
        if (threadSnapshot == null || threadSnapshot instanceof GlobalSnapshot) {
            final GlobalSnapshot globalSnapshot;
            if (threadSnapshot instanceof GlobalSnapshot) {
                globalSnapshot = (GlobalSnapshot) threadSnapshot;
            } else {
                globalSnapshot = null;
            }
            // With no current snapshot, or the global one, a fresh MutableSnapshot carrying fn is
            // created; its parent argument is null when there was no current snapshot.
            mutableSnapshot2 = new MutableSnapshot(globalSnapshot, fn, null, true, false);
        } else {
            if (fn == null) {
                return block.invoke();
            }
            mutableSnapshot2 = threadSnapshot.takeNestedSnapshot(fn);
        }
        try {
            // The inner finally restores the previous current snapshot before the outer finally
            // disposes the new one. The thread is therefore never left pointing at a disposed
            // snapshot, even when the block throws.
            final Snapshot makeCurrent = mutableSnapshot2.makeCurrent();
            try {
                return block.invoke();
            } finally {
                Snapshot.restoreCurrent(makeCurrent);
            }
        } finally {
            mutableSnapshot2.dispose();
        }
    }

    /**
     * snapshot is the value given to releaseSnapshot and snapshot2 is what it returned. If they
     * are the same object, fn is written back as its read observer; only MutableSnapshot and
     * ReadonlySnapshot are accepted, and any other type throws. Otherwise the original becomes
     * current again and the nested snapshot is disposed.
     */
    public static void reuseSnapshot(final Snapshot snapshot, final Snapshot snapshot2, final Function1 fn) {
        if (snapshot == snapshot2) {
            if (snapshot instanceof MutableSnapshot) {
                ((MutableSnapshot) snapshot).readObserver = fn;
            } else {
                if (!(snapshot instanceof ReadonlySnapshot)) {
                    throw new IllegalStateException(
                            ("Non-transparent snapshot was reused: " + snapshot).toString()
                    );
                }
                ((ReadonlySnapshot) snapshot).readObserver = fn;
            }
        } else {
            Snapshot.restoreCurrent(snapshot);
            snapshot2.dispose();
        }
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}

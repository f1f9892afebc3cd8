/*
 * Read-only set view of a BoundedMap's keys. Size and membership go straight to the map, and
 * iteration walks keys starting from the stored start bound through a KeyIterator. EMPTY pairs the
 * NullSentinel bounds with BoundedMap.EMPTY.
 */
package app.collections;

import app.base.AbstractCollectionBase;

import app.sets.SetView;
import app.maps.BoundedMap;
import app.metrics.NullSentinel;

import java.util.Iterator;

public final class MapKeySet extends AbstractCollectionBase implements SetView {

    public static final MapKeySet EMPTY;
    public final BoundedMap map;
    public final Object start;
    public final Object end;

    static {
        NullSentinel sentinel;
        sentinel = NullSentinel.INSTANCE;
        // Requires BoundedMap.EMPTY to be initialised before this class's static block runs, since
        // it is read here.
        EMPTY = new MapKeySet(sentinel, sentinel, BoundedMap.EMPTY);
    }

    @Override
    public final int getSize() {
        return (map.size);
    }

    @Override
    public final boolean contains(Object obj) {
        return (map.containsKey(obj));
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator beginning at start, so separate loops do not share
        // position.
        return new KeyIterator(start, map);
    }

    public MapKeySet(Object obj, Object obj2, BoundedMap map) {
        start = obj;
        end = obj2;
        this.map = map;
    }
}

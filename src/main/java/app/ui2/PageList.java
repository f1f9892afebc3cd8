/*
 * Holds one page of loaded items together with its page index and the total page count, all set
 * once in the constructor.
 */
package app.ui2;

public final class PageList {

    public final int pageCount;
    public final int pageIndex;
    public final java.util.ArrayList items;

    /**
     * items is kept by reference, not copied.
     */
    public PageList(java.util.ArrayList items, int pageIndex, int pageCount) {
        super();
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }
}

package app.ui2;

public final class PageList {

    public final int pageCount;
    public final int pageIndex;
    public final java.util.ArrayList items;

    /**
     * totalItems is stored as pageCount. items is kept by reference, not copied.
     */
    public PageList(java.util.ArrayList items, int pageIndex, int totalItems) {
        super();
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageCount = totalItems;
    }
}

/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.PageHolder), which is not
 * available: one page of a paged query.
 */
package com.lorrodor.core.util;

import java.io.Serializable;
import java.util.List;

public class PageHolder<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<T> list;
    private final int pageIndex;
    private final int pageSize;
    private final int total;

    /**
     * @param list the items of this page
     * @param pageIndex 1-based page number
     * @param pageSize items per page
     * @param total items over all pages
     */
    public PageHolder(List<T> list, int pageIndex, int pageSize, int total) {
        this.list = list;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }
}

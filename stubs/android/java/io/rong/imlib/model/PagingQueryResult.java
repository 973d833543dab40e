/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One page; its pageToken is where the next page starts ("" when the page is empty). */
public class PagingQueryResult<T> {
    private final List<T> data;
    private final String pageToken;

    public PagingQueryResult(List<T> data, String pageToken) {
        this.data = data;
        this.pageToken = pageToken;
    }

    /** The page of {@code all} (newest first) that {@code option} asks for. */
    public static <T> PagingQueryResult<T> of(List<T> all, PagingQueryOption option) {
        List<T> list = new ArrayList<>(all);
        if (option.isOrder()) {
            Collections.reverse(list);
        }
        int from = 0;
        try {
            from = Integer.parseInt(option.getPageToken());
        } catch (NumberFormatException ignored) {
        }
        from = Math.min(Math.max(from, 0), list.size());
        int to = option.getCount() > 0 ? Math.min(list.size(), from + option.getCount()) : list.size();
        List<T> page = new ArrayList<>(list.subList(from, to));
        return new PagingQueryResult<>(page, page.isEmpty() ? "" : String.valueOf(to));
    }

    public List<T> getData() {
        return data;
    }

    public String getPageToken() {
        return pageToken;
    }
}

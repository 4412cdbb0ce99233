// Stand-in: androidx.paging.PagingSource<Integer, T>, the raw return type of the DAOs' paged
// queries. Every such source is a pagingquery.LimitOffsetPageSource, a real PagingSource.
package paging;

public interface PageSource {
}

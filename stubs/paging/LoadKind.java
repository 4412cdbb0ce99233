// Stand-in: androidx.paging.LoadType under the R8-renamed name DispatchHolder switches on.
package paging;

public enum LoadKind {
    REFRESH, PREPEND, APPEND
}

/*
 * Creates a new MediaPagingSource on every invocation, because Paging needs a fresh source after
 * each invalidation. The stored loader and last-page check are wrapped in lambdas that forward to
 * them.
 */
package com.tb.live.adapter

class PagingSourceFactory<T : Any>(
    private val initialPage: Int,
    private val loader: suspend (Int, Int) -> List<T>,
    private val isLastPage: suspend (Int, List<T>) -> Boolean
) : () -> MediaPagingSource<T> {

    override fun invoke(): MediaPagingSource<T> {
        val pageLoader: suspend (Int, Int) -> List<T> = { page, loadSize -> this.loader(page, loadSize) }
        val lastPageCheck: suspend (Int, List<T>) -> Boolean = { loadSize, list -> this.isLastPage(loadSize, list) }
        return MediaPagingSource(
            initialPage,
            pageLoader,
            lastPageCheck
        )
    }
}

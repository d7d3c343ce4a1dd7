/*
 * Pages through data for the Paging library using integer page numbers. Each load calls loadPage
 * with the page number and load size, then asks isLastPage whether a next key should be offered.
 * Exceptions are reported and returned as LoadResult.Error instead of being thrown.
 */
package com.tb.live.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import app.error.ErrorReporter

class MediaPagingSource<T : Any>(
    private val initialPage: Int,
    private val loadPage: suspend (Int, Int) -> List<T>,
    private val isLastPage: suspend (Int, List<T>) -> Boolean
) : PagingSource<Int, T>() {
    private val logger: Logger = getLogger(this)
    /**
     * Recovers the page number nearest the anchor. A page with prevKey p is page p+1; without one,
     * nextKey n gives n-1, so nextKey 3 means page 2.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        val prevKey = page?.prevKey
        return if (page != null && prevKey != null) {
            prevKey + 1
        } else if (page != null) {
            page.nextKey?.minus(1)
        } else {
            null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        try {
            val page = params.key ?: initialPage
            val pageSize = params.loadSize
            logger.d("Page load start page:$page loadSize:$pageSize")
            val list = loadPage(page, pageSize)
            // Pages at or below 1 get no previous key, so loading backward stops at page 1.
            val prevKey = if (page > 1) page - 1 else null
            // A true result means no further page follows
            val lastPage = isLastPage(pageSize, list)
            val nextKey = if (lastPage) null else page + 1
            logger.d("Page load success size:${list.size} prevKey:$prevKey nextKey:$nextKey")
            return LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return LoadResult.Error(e)
        }
    }
}

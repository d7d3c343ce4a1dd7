/*
 * A view model's paged list: pages are loaded from 1 with loader(page, loadSize) until isLastPage
 * says the last one came, and the flow is cached in the view model's scope so it survives
 * configuration changes.
 */
package paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tb.live.adapter.PagingSourceFactory
import kotlinx.coroutines.flow.Flow

fun <T : Any> pagingFlow(
    viewModel: ViewModel,
    loader: suspend (Int, Int) -> List<T>,
    isLastPage: suspend (Int, List<T>) -> Boolean
): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize = 20), pagingSourceFactory = PagingSourceFactory(1, loader, isLastPage))
        .flow
        .cachedIn(viewModel.viewModelScope)

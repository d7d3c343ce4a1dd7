/*
 * Suspends mirroring each count from the fragment's MessageViewModel into fragment.count; the cast
 * throws for other view model types.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.MessageViewModel

suspend
    fun observeMessageCount(fragment: MessageFragmentV2
) {
                            (fragment.viewModel as MessageViewModel).count.collect { fragment.count = it }
                    }

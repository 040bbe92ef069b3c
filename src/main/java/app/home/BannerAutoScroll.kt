/*
 * Loops forever, moving the pager one page every four seconds and wrapping to page 0 after the
 * last banner.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun BannerAutoScroll(
    pagerState: PagerState,
    banners: List<*>
) {
    while (true) {
        delay(4_000L)
        val nextPage = (pagerState.currentPage + 1) % banners.size
        pagerState.animateScrollToPage(nextPage)
    }

}

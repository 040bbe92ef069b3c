package app.blockedcontent

import com.ralneza.muvix.core.network.ApiResponse
import com.ralneza.muvix.data.remote.dto.AoneroomSearchRequest
import com.ralneza.muvix.data.remote.dto.BannerData
import com.ralneza.muvix.data.remote.dto.BannerItem
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.FilterItem
import com.ralneza.muvix.data.remote.dto.FilterRequest
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import com.ralneza.muvix.data.remote.dto.OperatingItem
import com.ralneza.muvix.data.remote.dto.SearchResponse
import com.ralneza.muvix.data.remote.dto.SourcesResponse
import com.ralneza.muvix.data.remote.dto.TabOperatingResponse
import com.ralneza.muvix.data.remote.dto.TrendingKeyword
import com.ralneza.muvix.data.remote.dto.TrendingResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import logging.Logger
import app.network.AoneroomApi
import app.network.CookieManager
import app.network.MovieApi
import retrofit2.HttpException

class MovieRepository @Inject constructor(
    movieApi: MovieApi,
    secondApi: AoneroomApi,
    private val cookieManager: CookieManager
) {
    private val api = movieApi
    private val aoneroomApi = secondApi

    suspend fun getRecommendations(subjectId: String): Result<SearchResponse> {
        Logger.d("getRecommendations: start")
        Logger.d("getRecommendations: subjectId=$subjectId")
        return try {
            val resp = aoneroomApi.recommendations(subjectId, page = 1, perPage = 12)
            handleResponse("getRecommendations", resp)
        } catch (e: Exception) {
            Logger.e("getRecommendations: error ${e.message}", e)
            Result.failure(e)
        }
    }

    /**
     * Prepares cookies. Call before getDetail if needed.
     */
    suspend fun prepareCookies() {
        Logger.d("prepareCookies: start")
        cookieManager.prepare()
        Logger.d("prepareCookies: success")
    }

    suspend fun search(query: String): Result<SearchResponse> {
        Logger.d("search: start")
        Logger.d("search: query=$query")
        var attempt = 0
        val maxAttempts = 3
        var lastException: Exception? = null
        try {
            while (attempt < maxAttempts) {
                try {
                    if (attempt > 0) {
                        // exponential backoff: 1s, 2s, ...
                        val backoff = (1 shl (attempt - 1)) * 1000L
                        Logger.d("search: retry attempt $attempt after ${backoff}ms")
                        delay(backoff)
                    }

                    Logger.d("search: sending request")
                    val resp = aoneroomApi.search(AoneroomSearchRequest(query, 0))
                    Logger.d("search: response received")
                    return handleResponse("search", resp)
                } catch (e: HttpException) {
                    lastException = e
                    if (e.code() == 429 && attempt < maxAttempts - 1) {
                        Logger.w("search: HTTP 429 received, retrying (attempt=${attempt+1})")
                        attempt++
                        continue
                    }
                    Logger.e("search: HTTP error ${e.message}", e)
                    return Result.failure(e)
                }
            }
            return Result.failure(lastException ?: Exception("Search failed after retries"))
        } catch (e: Exception) {
            // A search cancelled for a newer one stays cancelled and reports no failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger.e("search: network error ${e.message}", e)
            return Result.failure(ApiException.from(e))
        }
    }

    suspend fun getDetail(detailPath: String): Result<DetailResponse> {
        Logger.d("getDetail: start")
        Logger.d("getDetail: detailPath=$detailPath")
        try {
            prepareCookies()
            Logger.d("getDetail: requesting detail")
            val resp = api.detail(detailPath)
            Logger.d("getDetail: response received")
            return handleResponse("getDetail", resp)
        } catch (e: HttpException) {
            if (e.code() != 404) {
                Logger.e("getDetail: HTTP error ${e.message}", e)
                return Result.failure(e)
            }
            // cookie may be stale; refresh and retry once
            Logger.w("getDetail: 404 from backend, refreshing cookies and retrying")
            cookieManager.reset()
            return try {
                prepareCookies()
                val resp = api.detail(detailPath)
                handleResponse("getDetail-retry", resp)
            } catch (e2: Exception) {
                Logger.e("getDetail: retry failed ${e2.message}", e2)
                Result.failure(Exception("Content not available: ${e2.message}"))
            }
        } catch (e: Exception) {
            Logger.e("getDetail: error ${e.message}", e)
            return Result.failure(e)
        }
    }

    suspend fun filter(request: FilterRequest): Result<SearchResponse> {
        Logger.d("filter: start")
        Logger.d("filter: channelId=${request.channelId}, genre=${request.genre}, country=${request.country}, sort=${request.sort}, year=${request.year}, page=${request.page}")
        var attempt = 0
        val maxAttempts = 3
        var lastException: Exception? = null

        try {
            while (attempt < maxAttempts) {
                try {
                    if (attempt > 0) {
                        // exponential backoff: 1s, 2s, ...
                        val backoff = (1 shl (attempt - 1)) * 1000L
                        Logger.d("filter: retry attempt $attempt after ${backoff}ms")
                        delay(backoff)
                    }

                    val resp = aoneroomApi.filter(request)
                    Logger.d("filter: items count=${resp.data?.items?.size}")

                    return handleResponse("filter", resp)
                } catch (e: HttpException) {
                    lastException = e
                    if (e.code() == 429 && attempt < maxAttempts - 1) {
                        Logger.w("filter: HTTP 429 received, retrying (attempt=${attempt+1})")
                        attempt++
                        continue
                    }
                    // read error body for debugging
                    val errBody = try {
                        e.response()?.errorBody()?.string()
                    } catch (err: Exception) {
                        null
                    }
                    Logger.e("filter: HTTP error code=${e.code()}, body=$errBody", e)
                    return Result.failure(e)
                }
            }
            return Result.failure(lastException ?: Exception("Filter failed after retries"))
        } catch (e: Exception) {
            Logger.e("filter: network error ${e.message}", e)
            return Result.failure(e)
        }
    }

    suspend fun getTrending(page: Int = 1, perPage: Int = 12): Result<TrendingResponse> {
        Logger.d("getTrending: start")
        Logger.d("getTrending: page=$page perPage=$perPage")
        return try {
            Logger.d("getTrending: fetching page=$page perPage=$perPage")
            val resp = aoneroomApi.trending("ONEROOM_MOVIE", page, perPage)
            Logger.d("getTrending: response received")
            handleResponse("getTrending", resp)
        } catch (e: Exception) {
            Logger.e("getTrending: error ${e.message}", e)
            Result.failure(ApiException.from(e))
        }
    }

    suspend fun getSources(
        subjectId: String,
        detailPath: String,
        season: Int,
        episode: Int,
    ): Result<SourcesResponse> {
        Logger.d("getSources: start")
        Logger.d("getSources: subjectId=$subjectId season=$season episode=$episode")
        return try {
            // Prepare cookies
            prepareCookies()

            // Referer matching the web player page
            val referer = "https://fmoviesunblocked.net/spa/videoPlayPage/movies/" +
                "$detailPath?id=$subjectId&type=/movie/detail"

            val headers = mapOf(
                "Origin" to "https://fmoviesunblocked.net",
                "Referer" to referer
            )

            Logger.d("getSources: requesting sources")

            val resp = api.sources(subjectId, season, episode, headers)
            Logger.d("getSources: response received")
            handleResponse("getSources", resp)
        } catch (e: Exception) {
            Logger.e("getSources: error ${e.message}", e)
            Result.failure(e)
        }
    }

    private fun <T> handleResponse(
        op: String,
        resp: ApiResponse<T>,
    ): Result<T> {
        Logger.d("handleResponse: start")
        Logger.d("$op: hasData=${resp.data != null}, code=${resp.code}, msg=${resp.msg}")
        resp.data?.let {
            Logger.d("$op: success")
            return Result.success(it)
        }
        val backendMsg = resp.msg ?: "No data returned (code=${resp.code})"
        Logger.e("$op: No data - $backendMsg")

        val code = resp.code
        return Result.failure(
            when (code) {
                404 -> NotFound(op)
                429 -> RateLimit()
                in 500..599 -> Network(code ?: 0, backendMsg, null)
                else -> Network(code ?: 0, backendMsg, null)
            }
        )
    }

    suspend fun fetchEveryoneSearch(): Result<List<TrendingKeyword>> {
        Logger.d("fetchEveryoneSearch: start")
        Logger.d("fetchEveryoneSearch: fetching home screen data")
        return try {
            val resp = aoneroomApi.everyoneSearch()
            if (resp.data != null) {
                Result.success(resp.data.everyoneSearch)
            } else {
                Result.failure(Exception("No data"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches homepage data and maps it to a HomepageResponse.
     */
    suspend fun fetchHomepage(): Result<HomepageResponse> {
        Logger.d("fetchHomepage: start")
        Logger.d("fetchHomepage: requesting homepage")
        return try {
            Logger.d("fetchHomepage: tab=ONEROOM_MOVIE")
            val resp = aoneroomApi.homepage(tabId = "ONEROOM_MOVIE", channel = "h5.aoneroom.com")
            Logger.d("fetchHomepage: response received")
            if (resp.data != null) {
                val home = mapHomepage(resp.data)
                Logger.d("fetchHomepage: mapped sections")
                Result.success(home)
            } else {
                val msg = resp.msg ?: "No data returned (code=${resp.code})"
                Logger.e("fetchHomepage: $msg")
                Result.failure(Exception(msg))
            }
        } catch (e: Exception) {
            Logger.e("fetchHomepage: error ${e.message}", e)
            Result.failure(ApiException.from(e))
        }
    }

    companion object {
        private fun mapHomepage(resp: TabOperatingResponse): HomepageResponse {
            val sections = resp.operatingList.map { section ->
                OperatingItem(
                    type = section.type,
                    position = section.position,
                    title = section.title,
                    subjects = section.subjects ?: emptyList(),
                    banner = section.banner?.let { banner ->
                        BannerData(banner.items.map { item ->
                            BannerItem(
                                title = item.title,
                                image = item.image,
                                subjectId = item.subjectId,
                                subjectType = item.subjectType,
                                subject = item.subject,
                                detailPath = item.detailPath,
                            )
                        })
                    },
                    filters = section.filters?.map { f ->
                        FilterItem(title = f.title, url = f.query, image = f.image)
                    } ?: emptyList()
                )
            }
            return HomepageResponse(sections, emptyList())
        }
    }
}

/*
 * Declares the subject and home endpoints as Retrofit suspend functions, and each returns its
 * payload wrapped in ApiResponse. The GET calls send their arguments as query parameters. search
 * and filter send a request object as the body, serialized by the Retrofit instance's converter.
 * The paged calls take page and perPage together.
 */
package app.network

import com.ralneza.muvix.core.network.ApiResponse
import com.ralneza.muvix.data.remote.dto.AoneroomSearchRequest
import com.ralneza.muvix.data.remote.dto.EveryoneSearchResponse
import com.ralneza.muvix.data.remote.dto.FilterRequest
import com.ralneza.muvix.data.remote.dto.SearchResponse
import com.ralneza.muvix.data.remote.dto.TabOperatingResponse
import com.ralneza.muvix.data.remote.dto.TrendingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The h5 API at https://h5-api.aoneroom.com/. Pages are numbered from 1.
 */
interface AoneroomApi {
    /**
     * Subjects related to subjectId, one page of perPage items at a time.
     */
    @GET("api/subject/recommend")
    suspend fun recommendations(
        @Query("subjectId") subjectId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): ApiResponse<SearchResponse>

    /**
     * search and filter both return SearchResponse, so callers can read either result the same
     * way.
     */
    @POST("api/subject/search")
    suspend fun search(@Body request: AoneroomSearchRequest): ApiResponse<SearchResponse>

    @POST("api/subject/filter")
    suspend fun filter(@Body request: FilterRequest): ApiResponse<SearchResponse>

    /**
     * Trending subjects of one tab, paged like recommendations.
     */
    @GET("api/subject/trending")
    suspend fun trending(
        @Query("tabId") tabId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): ApiResponse<TrendingResponse>

    /**
     * Takes no arguments, so every caller receives the same list.
     */
    @GET("api/subject/everyone-search")
    suspend fun everyoneSearch(): ApiResponse<EveryoneSearchResponse>

    /**
     * The home page layout for a tab, selected further by channel.
     */
    @GET("api/home/tab-operating")
    suspend fun homepage(
        @Query("tabId") tabId: String,
        @Query("channel") channel: String,
    ): ApiResponse<TabOperatingResponse>
}

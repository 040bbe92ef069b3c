package app.network

import com.ralneza.muvix.core.network.ApiResponse
import com.ralneza.muvix.data.remote.dto.DetailResponse
import com.ralneza.muvix.data.remote.dto.SourcesResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The web player's API at BaseUrls.baseUrl(); both calls need the session cookie that
 * CookieManager prepares and MovieBoxInterceptor sends.
 */
interface MovieApi {
    @GET("web/subject/detail")
    suspend fun detail(@Query("detailPath") detailPath: String): ApiResponse<DetailResponse>

    /**
     * headers carries the Origin and Referer of the web player page.
     */
    @GET("web/subject/download")
    suspend fun sources(
        @Query("subjectId") subjectId: String,
        @Query("se") season: Int,
        @Query("ep") episode: Int,
        @HeaderMap headers: Map<String, String>,
    ): ApiResponse<SourcesResponse>
}

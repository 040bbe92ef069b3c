/*
 * Success state of the home screen, wrapping the filtered homepage response.
 */
package app.home

import com.ralneza.muvix.data.remote.dto.HomepageResponse

data class Success(val data: HomepageResponse) : HomeResult

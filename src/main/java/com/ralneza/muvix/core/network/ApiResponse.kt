package com.ralneza.muvix.core.network

import kotlinx.serialization.Serializable

/**
 * 网关统一响应封装类
 */
@Serializable
data class ApiResponse<T>(
    val data: T? = null,
    val code: Int? = null,
    val msg: String? = null
) {
    /**
     * 判断 data 业务体数据是否已经有效返回
     */
    val isSuccess: Boolean
        get() = data != null
}

/*
 * Hosts that plain (non-Retrofit) calls build their URLs on; HOST is the session API host of
 * ApiConfig, so it follows the same override.
 */
package app.api2

import app.api.ApiConfig

enum class IConfig {
    HOST;

    val value: String
        get() = ApiConfig.baseUrl
}

// Stand-in for React Native's network module types (com.facebook.react.modules.network): the real
// ones take the shrunk OkHttp types in their signatures.
package com.facebook.react.modules.network

import ke.i0_2
import ke.s
import ke.z_2

/** Makes the network module's HTTP client. */
interface OkHttpClientFactory {
    fun createNewNetworkModuleClient(): i0_2
}

/** A cookie jar that holds no jar: it loads nothing and keeps nothing. */
class ReactCookieJarContainer : s {
    /**
     * Unlike React Native's class, no jar can be set here, so nothing is ever loaded.
     */
    override fun loadForRequest(url: z_2): List<Any?> = emptyList()

    override fun saveFromResponse(url: z_2, cookies: List<*>) {
    }
}

// Stand-in for Glide (com.bumptech.glide): the real RequestManager takes the shrunk e5 types.
package com.bumptech.glide

import android.content.Context

class Glide

open class RequestManager(
    @JvmField val glide: Glide,
    @JvmField val lifecycle: e5.g_2,
    @JvmField val node: e5.m_2,
    @JvmField val context: Context,
)

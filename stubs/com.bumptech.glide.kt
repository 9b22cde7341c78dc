// Stand-in for Glide (com.bumptech.glide): the real RequestManager takes the shrunk e5 types.
package com.bumptech.glide

import android.content.Context

class Glide

/**
 * The lifecycle, node and context are ignored here, unlike Glide's RequestManager, which registers
 * itself with the lifecycle.
 */
open class RequestManager(
    @JvmField val glide: Glide,
    lifecycle: e5.g_2,
    node: e5.m_2,
    context: Context,
)

// Stand-in for FastImage's GlideRequests (com.dylanvann.fastimage), a RequestManager.
package com.dylanvann.fastimage

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlideRequests(glide: Glide, lifecycle: e5.g_2, node: e5.m_2, context: Context) :
    RequestManager(glide, lifecycle, node, context)

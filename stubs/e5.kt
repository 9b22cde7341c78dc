// Stand-in for the shrunk Glide types e5.*: the lifecycle, the request-manager tree node and the
// request-manager factory.
package e5

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** A lifecycle. */
class g_2

/** A node of the request-manager tree. */
class m_2

/** Builds request managers. */
interface k_2 {
    fun g(glide: Glide, lifecycle: g_2, node: m_2, context: Context): RequestManager
}

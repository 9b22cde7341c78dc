// Stand-in for the shrunk error callback interface re.b0_2.
package re

import java.io.IOException

interface b0_2 {
    fun c(exception: IOException?)
}

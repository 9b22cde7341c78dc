// Stand-in for the shrunk WebView provider factory interface u3.b_2.
package u3

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface b_2 {
    fun f(): Array<String>

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}

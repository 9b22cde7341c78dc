// Stand-in for the shrunk class a4.a, which keeps an open HTTP connection.
package a4

import java.net.HttpURLConnection

class a(@JvmField val connection: HttpURLConnection)

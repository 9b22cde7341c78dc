// Stand-in for the shrunk OkHttp interceptor qf.a.
package qf

class a

// Stand-in for the shrunk Tink protobuf class com.google.crypto.tink.shaded.protobuf.j_2, built
// with an id.
package com.google.crypto.tink.shaded.protobuf

class j_2(id: Int)

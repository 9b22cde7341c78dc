// Stand-in for Firebase's encoder configuration (com.google.firebase.encoders.config): the real
// one is generic over types AppHelper does not use. The caller hands EncoderConfig in.
package com.google.firebase.encoders.config

/** Registers encoders on an [EncoderConfig]. */
interface Configurator {
    fun configure(encoderConfig: EncoderConfig)
}

/** Takes an encoder for a type. */
interface EncoderConfig {
    fun registerEncoder(type: Class<*>, encoder: Any)
}

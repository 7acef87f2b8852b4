// Stand-in for com.philjay.jwt.Base64Decoder (PhilJay's JWT library).
// Why: no registry here serves it. LogUtils implements it with android.util.Base64 to read a JWT payload.
package com.philjay.jwt

/** Decodes Base64 text, given as bytes or as a string. */
interface Base64Decoder {

    fun decode(bytes: ByteArray): ByteArray

    fun decode(string: String): ByteArray
}

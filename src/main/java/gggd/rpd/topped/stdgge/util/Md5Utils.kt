/*
 * Computes MD5 digests with the JDK MessageDigest and renders them as lowercase hex.
 * md5HexOfString encodes the string as UTF-8, md5Hex hashes the bytes, and toHexChars turns each
 * byte into two characters.
 */
package gggd.rpd.topped.stdgge.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.jvm.JvmStatic

/**
 * 说明：MD5编码工具类
 *
 */
object Md5Utils {
    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Returns MD5 of the `data`.
     */
    fun md5(data: ByteArray): ByteArray {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.digest(data)
        } catch (e: NoSuchAlgorithmException) {
            // A missing MD5 provider surfaces as an unchecked exception that carries only the
            // original message.
            throw RuntimeException(e.message)
        }
    }

    /**
     * Returns MD5 of the `data` in string form.
     */
    @JvmStatic
    fun md5Hex(data: ByteArray): String {
        return String(toHexChars(md5(data)))
    }

    @JvmStatic
    fun md5HexOfString(string: String): String {
        return md5Hex(string.toByteArray())
    }

    fun toHexChars(data: ByteArray): CharArray {
        val length = data.size
        // Two characters per byte, so a 16-byte digest gives 32 characters.
        val out = CharArray(length shl 1)

        var i = 0
        var j = 0
        while (i < length) {
            // The high nibble comes first and is masked before the shift, which drops the
            // sign-extended bits of negative bytes; byte -85 (0xAB) gives 'a' then 'b'.
            out[j++] = HEX_DIGITS[(0xF0 and data[i].toInt()) ushr 4]
            out[j++] = HEX_DIGITS[0x0F and data[i].toInt()]
            i++
        }
        return out
    }
}

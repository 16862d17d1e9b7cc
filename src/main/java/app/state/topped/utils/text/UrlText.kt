package app.state.topped.utils.text

import java.net.URLDecoder

/**
 * The text with its URL escapes (%xx, '+') decoded as UTF-8; text that is not a valid encoding
 * comes back as it is.
 */
fun String.decodeUrl(): String = try {
    URLDecoder.decode(this, "UTF-8")
} catch (e: IllegalArgumentException) {
    this
}

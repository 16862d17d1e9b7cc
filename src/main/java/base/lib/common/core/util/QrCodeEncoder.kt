/*
 * Turns text into a square black-and-white QR bitmap and can paste a logo, framed in white, into
 * its centre. Any failure in encoding or drawing yields null.
 */
package base.lib.common.core.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成：文本编码为 size×size 的黑白二维码，中央留出 logo（带 border 像素白边）
 */
object QrCodeEncoder {

    /** Null when the text can't be encoded. */
    @JvmStatic
    fun encode(text: String, size: Int, logo: Bitmap?, border: Int): Bitmap? {
        return try {
            // UTF-8 lets non-ASCII text encode, level H gives the most error correction, and the
            // quiet zone is one module wide.
            val hints = mapOf(
                    EncodeHintType.CHARACTER_SET to "UTF-8",
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                    EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            // Row-major: pixel (x, y) sits at y * size + x, which matches the stride passed to
            // setPixels.
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            // mutable: the logo is drawn on it
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
            if (logo != null) {
                // The logo covers at most a fifth of the code, which level H still reads.
                val logoSize = size / 5
                // For size 500, logoSize is 100 and left is 200, so the logo spans 200 to 300 on
                // both axes; with border 10 the white square spans 190 to 310.
                val left = (size - logoSize) / 2
                val canvas = Canvas(bitmap)
                canvas.drawRect(Rect(left - border, left - border, left + logoSize + border, left + logoSize + border),
                        android.graphics.Paint().apply { color = Color.WHITE })
                canvas.drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }
}

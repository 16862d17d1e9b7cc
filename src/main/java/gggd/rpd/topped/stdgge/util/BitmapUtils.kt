/*
 * Image helpers: rounding chosen corners, stacking two bitmaps vertically, rendering Views into
 * bitmaps, computing display and decode sizes, and decoding and recompressing image files to JPEG.
 * The decode paths first read only the bounds, then pick a target through calcTargetSize or
 * calcMaxWidthSize. They subsample coarsely with inSampleSize, then scale to the exact target.
 * compressToFile is the write step behind saveBitmapAsJpeg, compressFileToJpeg, compressFile and
 * compressToMaxSize. Many methods catch exceptions and return null, false or the input instead.
 * The only cached state is a lazily computed display size derived from screen density.
 */
package gggd.rpd.topped.stdgge.util

import gggd.rpd.topped.stdgge.util.LogUtil as LogUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.annotation.ColorInt

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * Width/height ratio above which, or below whose inverse, isExtremeAspect reports true.
     */
    private const val maxAspectRatio = 8.0f
    /**
     * Substrings swapped by toMiniImageUrl and toBigImageUrl.
     */
    private const val bigMarker = "big"
    private const val miniMarker = "mini"
    /**
     * Long-side to short-side ratio above which calcTargetSize treats an image as long.
     */
    private const val ratioLimit = 2.0f
    /**
     * Short side given to long images under the limit, and the side of the fallback square for
     * invalid sizes.
     */
    private const val defaultSize = 800
    /**
     * Side length at which calcTargetSize starts clamping.
     */
    private const val maxLimitSize = 1280

    /**
     * 对Bitmap进行圆角处理
     *
     * @param bitmap   原Bitmap
     * @param roundPx  圆角半径
     * @param cornerOption 需要圆角的角
     * @return Bitmap
     */
    fun roundCorners(bitmap: Bitmap?, roundPx: Int, cornerOption: Corner): Bitmap? {
        if (bitmap == null) return null
        try {
            val width = bitmap.width
            val height = bitmap.height
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint().apply { isAntiAlias = true }

            // The fully rounded shape is drawn first as a mask; corners meant to stay square are
            // filled back in with plain rectangles below.
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), roundPx.toFloat(), roundPx.toFloat(), paint)
            // XOR with 15 yields the corners that were not requested. Example: CORNER_TOP (3) xor
            // 15 = 12, so both bottom corners get squared and only the top two stay rounded.
            val rightCorner = cornerOption.value xor Corner.CORNER_ALL.value
            // draw rectangles over the corners we want to be square
            if (rightCorner and Corner.CORNER_TOP_LEFT.value != 0) {
                drawTopLeftCorner(canvas, paint, roundPx)
            }
            if (rightCorner and Corner.CORNER_TOP_RIGHT.value != 0) {
                drawTopRightCorner(canvas, paint, roundPx, width)
            }
            if (rightCorner and Corner.CORNER_BOTTOM_LEFT.value != 0) {
                drawBottomLeftCorner(canvas, paint, roundPx, height)
            }
            if (rightCorner and Corner.CORNER_BOTTOM_RIGHT.value != 0) {
                drawBottomRightCorner(canvas, paint, roundPx, width, height)
            }
            // SRC_IN keeps the source pixels only where the mask already has alpha, so the bitmap
            // takes the mask's shape.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            val src = Rect(0, 0, width, height)
            val dst = Rect(0, 0, width, height)
            canvas.drawBitmap(bitmap, src, dst, paint)
            return output
        } catch (e: Exception) {
            /* do nothing. */
        }
        // Reached only when something above threw; the input is returned unrounded.
        return bitmap
    }

    /**
     * Each of these helpers fills a roundPx-by-roundPx square in one corner, covering the arc
     * drawn there.
     */
    private fun drawTopLeftCorner(canvas: Canvas, paint: Paint, offset: Int) {
        val right = offset
        val bottom = offset
        canvas.drawRect(Rect(0, 0, right, bottom), paint)
    }

    private fun drawBottomLeftCorner(canvas: Canvas, paint: Paint, offset: Int, height: Int) {
        val right = offset
        val top = height - offset
        val bottom = height
        canvas.drawRect(Rect(0, top, right, bottom), paint)
    }

    private fun drawBottomRightCorner(canvas: Canvas, paint: Paint, offset: Int, width: Int, height: Int) {
        val left = width - offset
        val top = height - offset
        val right = width
        val bottom = height
        canvas.drawRect(Rect(left, top, right, bottom), paint)
    }

    private fun drawTopRightCorner(canvas: Canvas, paint: Paint, offset: Int, width: Int) {
        val left = width - offset
        val top = 0
        val right = width
        val bottom = offset
        canvas.drawRect(Rect(left, top, right, bottom), paint)
    }


    /**
     * 0：不设置圆角，1：左上，2：右上，4：左下，8：右下，15：全部
     * TOP = 3; BOTTOM = 12; LEFT = 5; RIGHT = 10
     */
    enum class Corner(val value: Int) {
        /**
         * Values are bit flags; the composite entries below OR single corners together, and
         * CORNER_ALL (15) has all four bits set.
         */
        CORNER_NONE(0), CORNER_TOP_LEFT(1), CORNER_TOP_RIGHT(2), CORNER_BOTTOM_LEFT(4),
        CORNER_BOTTOM_RIGHT(8), CORNER_ALL(15),
        CORNER_TOP(Corner.CORNER_TOP_LEFT.value or Corner.CORNER_TOP_RIGHT.value),
        CORNER_BOTTOM(Corner.CORNER_BOTTOM_LEFT.value or Corner.CORNER_BOTTOM_RIGHT.value),
        CORNER_LEFT(Corner.CORNER_TOP_LEFT.value or Corner.CORNER_BOTTOM_LEFT.value),
        CORNER_RIGHT(Corner.CORNER_TOP_RIGHT.value or Corner.CORNER_BOTTOM_RIGHT.value)
    }

    /**
     * 将两张图片合并，直接按照第一张图片的宽度放置
     *
     */
    fun mergeVertical(bit1: Bitmap?, bit2: Bitmap?): Bitmap? {
        if (bit1 == null || bit2 == null) return null

        var bitCombined: Bitmap? = null
        try {
            val bWidth = bit1.width

            // When the widths differ, bit2 is rescaled to bit1's width with its aspect kept.
            // Example: bit1 100 wide and bit2 200x50 give bit2Height = 100*50/200 = 25, so the
            // result is 100 x (bit1.height + 25).
            if (bit2.width != bWidth) {
                // 若第二个bitmap与第一个bitmap宽度不一致的情况下对第二个bitmap做下缩放

                // 计算第二个bitmap缩放后的高度
                val bit2Height = bWidth * bit2.height / bit2.width
                val newHeight: Int = bit1.height + bit2Height
                bitCombined = Bitmap.createBitmap(
                    bWidth,
                    newHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitCombined)

                val scaleBitmap = scaleBitmap(bit2, bWidth, bit2Height)

                canvas.drawBitmap(bit1, 0f, 0f, null)
                if (scaleBitmap != null) {
                    canvas.drawBitmap(scaleBitmap, 0f, bit1.height.toFloat(), null)
                }
            } else {
                bitCombined = Bitmap.createBitmap(bWidth,
                    bit1.height + bit2.height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitCombined)
                canvas.drawBitmap(bit1, 0f, 0f, null)
                canvas.drawBitmap(bit2, 0f, bit1.height.toFloat(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null if allocation threw before bitCombined was assigned; otherwise whatever was drawn
        // before any failure.
        return bitCombined
    }

    /**
     * Scales through a Matrix with filtering; if createBitmap throws, the source is returned at
     * its original size.
     */
    private fun scaleBitmap(bitmap: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (bitmap == null) return null

        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        return try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap
        }
    }

    fun captureViewWithColor(v: View?, @ColorInt bgColor: Int, reLayout: Boolean): Bitmap? {
        if (v == null) return null

        try {
            val w = v.width
            val h = v.height

            // createBitmap rejects a width or height of 0, as on a view not yet laid out; that
            // exception is caught and null is returned.
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            // Filling first means transparent parts of the view come out as bgColor.
            c.drawColor(bgColor)
            // Relayout at the view's own size moves it to 0,0, so its drawing starts at the canvas
            // origin.
            if (reLayout) {
                v.layout(0, 0, w, h)
            }
            v.draw(c)
            return bmp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 直接截取View的图片，需要注意的是传入的View的绘制必须完成才能截，否则得不到绘制后的图片
     */
    fun captureView(v: View?): Bitmap? {
        return captureViewWithColor(v, Color.WHITE, true)
    }

    /**
     * After measuring with an exact width and an AT_MOST height, the final height can be smaller
     * than requested if the view's content is shorter.
     */
    private fun layoutView(v: View?, width: Int, height: Int) {
        if (v == null) return

        // Lay out the view at the requested size first.
        v.layout(0, 0, width, height)

        // Measure the view: exact width, height at most the given height
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )

        // Assigns a size and position to a view and its descendants
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * Sizes the view to the real screen before capture; captureView then lays it out again at that
     * measured size on a white background.
     */
    fun captureViewFullScreen(view: View?): Bitmap? {
        if (view == null) return null

        // Get the screen resolution in a Point object i.e x and y.
        val screenSize = ScreenUtils.getRealScreenSize()

        layoutView(view, screenSize.x, screenSize.y)

        return captureView(view)
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        // Drawables with no intrinsic size, such as plain colour drawables that report -1, cannot
        // be rasterized here and give null.
        if (drawable == null
            || drawable.intrinsicWidth <= 0
            || drawable.intrinsicHeight <= 0
        ) return null

        try {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            // draw() paints within the drawable's bounds, so they must cover the bitmap first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun saveBitmapAsJpeg(bitmap: Bitmap?, desPath: String?): Boolean {
        return compressToFile(bitmap, Bitmap.CompressFormat.JPEG, 50, desPath)
    }

    /**
     * Single write point: format must be non-null, and the result is the return of
     * Bitmap.compress. Only FileNotFoundException is caught here.
     */
    fun compressToFile(srcBitmap: Bitmap?, format: Bitmap.CompressFormat?, quality: Int, desPath: String?): Boolean {
        if (srcBitmap == null) return false

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(desPath);
            return srcBitmap.compress(format!!, quality, fos);
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    @JvmStatic
    fun compressFileToJpeg(filePath: String?, desPath: String?): Boolean {
        return compressToFile(decodeScaledFile(filePath), Bitmap.CompressFormat.JPEG, 50, desPath)
    }

    fun decodeScaledFile(filePath: String?): Bitmap? {
        if (filePath.isNullOrEmpty()) return null

        val options = BitmapFactory.Options()
        // The first pass fills only outWidth/outHeight without allocating pixels; on an unreadable
        // file both are -1.
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(filePath, options)
        /* 计算缩略图大小 */
        val srcWidth = options.outWidth
        val targetSize = calcTargetSize(srcWidth, options.outHeight)
        // Coarse subsampling before the exact scale. Example: 4000 wide with a 1280 target gives
        // 3, which the decoder reduces to a power of two. When the target is larger than the
        // source, the value falls below 1 and no subsampling happens.
        options.inSampleSize = (srcWidth.toFloat() / targetSize.x).toInt()
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(filePath, options)
        return if (bitmap != null)
            Bitmap.createScaledBitmap(bitmap, targetSize.x, targetSize.y, true)
        else null
    }

    fun calcTargetSize(srcWidth: Int, srcHeight: Int): Point {
        val desSize = intArrayOf(srcWidth, srcHeight)

        // Invalid dimensions fall back to an 800x800 square.
        if (srcWidth <= 0 || srcHeight <= 0) return Point(defaultSize, defaultSize)

        // ratio is always long side over short side, so it is at least 1.
        val ratio = if (srcWidth >= srcHeight)
            srcWidth.toFloat() / srcHeight
        else
            srcHeight.toFloat() / srcWidth

        // Both sides under 1280: only long images (ratio > 2) change, with the short side set to
        // 800. Example: 400x1000 (ratio 2.5) becomes 800x2000; 1000x900 stays as is.
        if (srcWidth < maxLimitSize && srcHeight < maxLimitSize) {
            if (ratio > ratioLimit) {
                if (srcWidth < srcHeight) {
                    desSize[0] = defaultSize
                    desSize[1] = (desSize[0] * ratio).toInt()
                } else {
                    desSize[1] = defaultSize
                    desSize[0] = (desSize[1] * ratio).toInt()
                }
            }
        } else {
            // Some side over 1280 and not long: the long side is clamped to 1280. Example:
            // 4000x3000 (ratio 1.33) becomes 1280x960.
            if ((srcWidth > maxLimitSize || srcHeight > maxLimitSize) && ratio <= ratioLimit) {
                if (srcWidth > srcHeight) {

                    desSize[0] = maxLimitSize
                    desSize[1] = (desSize[0] / ratio).toInt()
                } else {
                    desSize[1] = maxLimitSize
                    desSize[0] = (desSize[1] / ratio).toInt()
                }
            } else if (srcWidth > maxLimitSize && srcHeight > maxLimitSize && ratio > ratioLimit) {
                if (srcWidth < srcHeight) {
                    desSize[0] = maxLimitSize
                    desSize[1] = (desSize[0] * ratio).toInt()
                } else {
                    desSize[1] = maxLimitSize
                    desSize[0] = (desSize[1] * ratio).toInt()
                }
            }
        }
        LogUtils.logMessage("----------srcWidth = $srcWidth" +
                "----srcHeight = $srcHeight" +
                "----desWidth = ${desSize[0]}" +
                "----desHeight = ${desSize[1]}")

        return Point(desSize[0], desSize[1])
    }

    fun decodeFileMaxWidth(filePath: String?, maxWidth: Int): Bitmap? {
        if (filePath == null || filePath.isEmpty()) return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        //RGB_565更省内存
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // bitmap为空，但是可以读出图片的尺寸
        BitmapFactory.decodeFile(filePath, options)
        /* 计算缩略图大小 */
        val srcWidth = options.outWidth

        val targetSize = calcMaxWidthSize(srcWidth, options.outHeight, maxWidth)
        //计算inSampleSize，采样率不一定按照预期结果执行，根据源码，BitmapFactory会取最靠近2的次方数。
        options.inSampleSize = (srcWidth.toFloat() / targetSize.x).toInt()
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(filePath, options)
        return if (bitmap != null)
            Bitmap.createScaledBitmap(bitmap, targetSize.x, targetSize.y, true)
        else null
    }

    fun calcMaxWidthSize(srcWidth: Int, srcHeight: Int, maxWidth: Int): Point {
        val desSize = Point( 0, 0)
        val sourceSize = intArrayOf(srcWidth, srcHeight)

        // Invalid input yields (0,0).
        if (srcWidth <= 0 || srcHeight <= 0 || maxWidth <= 0) return desSize

        // Narrow images keep their size; wider ones are capped with the aspect kept. Example:
        // 4000x3000 with maxWidth 1000 gives ratio 0.75, so 1000x750.
        if (srcWidth <= maxWidth) {
            desSize.x = srcWidth
            desSize.y = srcHeight
        } else {
            val ratio = srcHeight.toFloat() / srcWidth

            desSize.x = maxWidth
            desSize.y = (maxWidth * ratio).toInt()
        }

        return desSize
    }

    /**
     * 按比例最大调整图片高宽
     */
    @JvmStatic
    fun calcFitSize(w: Int, h: Int, max: Int = getMaxSize()): Point {
        val size = Point(0, 0)
        if (w != 0 && h != 0) {
            if (isExtremeAspect(w, h)) {
                size.x = max
                size.y = max
            } else {
                // 宽>=高：宽为max，高=max/宽高比
                // 高>宽：高为max，宽=max*宽高比
                val aspectRatio = w.toFloat() / h
                if (w >= h) {
                    size.x = max
                    size.y = (max / aspectRatio).toInt()
                } else {
                    size.x = (max * aspectRatio).toInt()
                    size.y = max
                }
            }
        } else { // w == 0 || h == 0 不是一张有效的图片, 我们默认显示为 1:1
            size.x = max
            size.y = max
        }
        return size
    }

    /**
     * Same computation as calcFitSize, but the caller must supply max.
     */
    fun calcFitSizeAlt(w: Int, h: Int, max: Int): Point {
        val size = Point(0, 0)

        if (w != 0 && h != 0) {
            if (isExtremeAspect(w, h)) {
                size.x = max
                size.y = max
            } else {
                val aspectRatio = w.toFloat() / h

                if (w >= h) {
                    size.x = max
                    size.y = (max / aspectRatio).toInt()
                } else {
                    size.x = (max * aspectRatio).toInt()
                    size.y = max
                }
            }
        } else { // w == 0 || h == 0 不是一张有效的图片, 我们默认显示为 1:1
            size.x = max
            size.y = max
        }
        return size
    }

    fun getMaxSize(): Int {
        return mMaxSize
    }

    /**
     * Computed once, on first access, as 180 scaled by screen density. Example: a density of 3.0
     * gives 540.
     */
    private val mMaxSize: Int by lazy {
        (180 * ScreenUtils.getDensity()).toInt()
    }

    /**
     * Ratios strictly above 8 or below 1/8 count. Example: 900x100 (9.0) is extreme, while 800x100
     * (8.0) is not.
     */
    fun isExtremeAspect(w: Int, h: Int): Boolean {
        if (w == 0 || h == 0) {
            return false
        }

        val aspectRatio = w.toFloat() / h
        // 这里认为宽高比大于一个值或者小于一个值的图片为极端情况
        return (aspectRatio > maxAspectRatio)
                || (aspectRatio < 1.0f / maxAspectRatio)
    }

    @JvmStatic
    fun getImageSize(imagePath: String?): Point {
        // Null or empty paths give (-1,-1); otherwise whatever the bounds-only decode reports.
        if (imagePath.isNullOrEmpty()) return Point(-1, -1)

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true  //获取图片的宽和高。
        BitmapFactory.decodeFile(imagePath, options)
        return Point(options.outWidth, options.outHeight)
    }

    /**
     * Decodes with the width capped at maxWidth, then writes JPEG at the given quality.
     */
    fun compressFile(filePath: String?, maxWidth: Int, quality: Int, desPath: String?): Boolean {
        return compressToFile(decodeFileMaxWidth(filePath, maxWidth), Bitmap.CompressFormat.JPEG, quality, desPath)
    }

    /**
     * 按比例压缩，直到压缩的图片文件大小小于设定值
     * RGB_565更省内存，图片的高度和宽度会按比例调整
     */
    fun compressToMaxSize(filePath: String?, desPath: String?, quality: Int, maxWidth: Int, maxQualitySize: Int)
    : Boolean {
        if (filePath.isNullOrEmpty() || desPath.isNullOrEmpty() || maxQualitySize <= 0) return false

        val sourceFile = File(filePath)
        if (!sourceFile.exists()) return false

        /* 文件本就小于设定的大小 */
        if (sourceFile.length() < maxQualitySize) {
            // 获取图片尺寸，如果图片尺寸小于期望尺寸，直接copy
            val sourceSize = getImageSize(filePath)
            return if (sourceSize.x < maxWidth) {
                FileUtils.copyFile(filePath, desPath, false, true) //copy到指定目录
            } else {
                compressFile(filePath, maxWidth, 80, desPath) // 压缩保存到指定目录
            }
        }

        var newFilePath = filePath

        /* 这里不会出现死循环，最多出现400次之后就会退出 */
        for (i in 0..399) {
            if (!compressFile(newFilePath, maxWidth, quality, desPath)) return false

            val desFile = File(desPath)
            if (desFile.length() < maxQualitySize) {
                Log.e("compressBitmap", "compressBitmap: desFile.length = " + desFile.length())
                return true
            } else {
                // From here on, desPath is both input and output, and the source file is left
                // untouched.
                newFilePath = desPath  // 后续的压缩，就处理desPath下的文件
            }
        }

        return false
    }

    @JvmStatic
    fun toMiniImageUrl(imageUrl: String?): String {
        return if (imageUrl.isNullOrEmpty()) {
            ""
        } else {
            if (imageUrl.contains(bigMarker)) {
                imageUrl.replace(bigMarker, miniMarker)
            } else {
                imageUrl
            }
        }
    }

    @JvmStatic
    fun toBigImageUrl(imageUrl: String?): String {
        return if (imageUrl.isNullOrEmpty()) {
            ""
        } else {
            if (imageUrl.contains(miniMarker)) {
                imageUrl.replace(miniMarker, bigMarker)
            } else {
                imageUrl
            }
        }
    }
}

/*
 * Wraps Android storage access: saving bitmaps into the shared Pictures collection, launching
 * Storage Access Framework pickers, persisting URI grants, and reading, writing or deleting
 * content by URI. Every function sits on the companion object and reaches the content resolver
 * through the app context from BaseLib, so no instance is needed. Byte writes go through
 * writeToUri, which opens a stream in the given mode ("w" or "wa"). writeFileByName first looks up
 * a text entry by name through MediaCollectionUtil and inserts one if none exists. Picker helpers
 * only start the activity; the caller receives the result under the supplied request code and may
 * then pass that URI and intent to persistPermission.
 */
package gggd.rpd.topped.stdgge.util

import gggd.rpd.topped.stdgge.util.LogUtil as AppLog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.format.DateUtils
import toolkit.core.base.app.AppContext as BaseLib
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class MediaStoreFileUtil {

    companion object {

        private const val TAG = "MediaStoreFileUtil"

        /**
         * The return value's form depends on API level: a file path below 29, a content URI string
         * on success from 29, and "" when the insert returns null or writing throws IOException.
         * The lint suppression covers the MediaStore columns used after the version check, which
         * exist only from API 29.
         */
        @SuppressLint("NewApi")
        public fun saveBitmap(bmp: Bitmap): String? {

            // Android 10以下应该要使用传统的方法来存取相簿
            if (Build.VERSION.SDK_INT < 29) {
                val saveFilePath = FileUtils.picturePathWithTime()
                BitmapUtils.compressToFile(bmp, Bitmap.CompressFormat.PNG,
                    100, saveFilePath)
                return saveFilePath
            }
            // RELATIVE_PATH set to the Pictures directory places the new entry in the shared
            // Pictures folder.
            val relativeLocation = Environment.DIRECTORY_PICTURES

            val nowTime = System.currentTimeMillis()

            val fileName = SimpleDateFormat(DateUtil.fileTimeFormat)
                .format(Date(nowTime))

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // MediaStore date columns hold seconds, so milliseconds are divided by 1000; for
                // example, 5_500 ms is stored as 5.
                put(MediaStore.MediaColumns.DATE_ADDED, nowTime / 1000)
                put(MediaStore.MediaColumns.DATE_MODIFIED, nowTime / 1000)
                // While IS_PENDING is 1 the item is hidden from other apps, and the expiry a day
                // ahead lets the system remove an entry that is never finished.
                put(MediaStore.MediaColumns.DATE_EXPIRES, (nowTime + DateUtils.DAY_IN_MILLIS) / 1000)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val resolver = BaseLib.app.contentResolver
            val uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // A null insert result means no row was created, so "" is returned without writing.
            return if (uri != null) {
                try {
                    val stream = resolver.openOutputStream(uri)!!

                    // use closes the stream before the row is published. A false compress result
                    // is turned into an IOException so that the catch below removes the row.
                    stream.use {
                        if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, it)) {
                            throw IOException("Failed to compress")
                        }
                    }
                    // Clearing first makes the update touch only these two columns; it publishes
                    // the item and removes its expiry.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                    resolver.update(uri, contentValues, null, null)
                    uri.toString()
                } catch (e: IOException) {
                    // Deletes the pending row so a half-written image is not left behind.
                    resolver.delete(uri, null)
                    AppLog.debugWithTag("Exception", e.toString())
                    ""
                }
            } else ""
        }

        fun openDocument2(activity: Activity, fileType: String, requestCode: Int) {
            AppLog.debugWithTag(TAG, "openDocument() called with: activity = $activity, fileType = $fileType, requestCode = $requestCode")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = fileType
            }

            activity.startActivityForResult(intent, requestCode)
        }
        /**
         * Empty input returns at once. A SecurityException from takePersistableUriPermission,
         * raised when the grant cannot be persisted, is swallowed, so the caller gets no signal.
         */
        fun persistPermissionFromString(saveUri: String, intent: Intent) {
            if (saveUri.isEmpty()) {
                return
            }
            try {
                val uri =  Uri.parse(saveUri)
                // Keeps only the read and write grant bits from the result intent; for example,
                // flags 0x43 (read, write, persistable) become 0x3.
                val flag = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                BaseLib.app.contentResolver.takePersistableUriPermission(uri, flag)
            }catch (e: SecurityException) {
                // 无法持久化权限时忽略
            }
        }
        /**
         * Same as persistPermissionFromString, but it takes a parsed Uri and lets a
         * SecurityException propagate to the caller.
         */
        fun persistPermission(uri: Uri, intent: Intent) {
            val flag = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            BaseLib.app.contentResolver.takePersistableUriPermission(uri, flag)
        }
        /**
         * The Boolean from deleteDocument is only logged and not returned, so callers cannot tell
         * whether the delete succeeded.
         */
        fun deleteDocument2(uri: Uri) {
            val context = BaseLib.app
            AppLog.debugWithTag(TAG, "deleteDocument() called with: context = $context, uri = $uri")
            val result = DocumentsContract.deleteDocument(context.contentResolver, uri)
            AppLog.debugWithTag(TAG, "deleteDocument() result = $result")
        }
        /**
         * use closes the descriptor after decoding; the result is null when BitmapFactory cannot
         * decode the content.
         */
        fun decodeBitmap(uri: Uri): Bitmap? {
            val pfd = BaseLib.app.contentResolver.openFileDescriptor(uri, "r")
            return pfd.use { BitmapFactory.decodeFileDescriptor(it?.fileDescriptor) }
        }
        /**
         * Returns false for a null URI, a null stream or any exception, and true only after the
         * whole array is written; finally always attempts to close the stream.
         */
        fun writeToUri(fileUri: Uri?, content: ByteArray, mode: String): Boolean {
            if (fileUri == null) {
                return false
            }
            var stream: OutputStream? = null
            try {
                val contentResolver = BaseLib.app.contentResolver
                // mode is passed to the provider unchanged: overwriteToUri uses "w" and
                // appendToUri uses "wa".
                stream = contentResolver.openOutputStream(fileUri, mode) ?: return false
                stream.write(content)
                return true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return false
            } finally {
                try {
                    stream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Starts the directory-tree picker with no MIME filter; the chosen tree URI arrives under
         * requestCode.
         */
        fun openDirectory2(activity: Activity , requestCode : Int) {
            AppLog.debugWithTag(TAG, "openDirectory() called")
            activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), requestCode)
        }
        fun overwriteToUri(fileUri: Uri?, content: ByteArray): Boolean {
            return writeToUri(fileUri, content, "w")
        }
        fun appendToUri(fileUri: Uri?, content: ByteArray): Boolean {
            return writeToUri(fileUri, content, "wa")
        }
        fun writeFileAppend(fileName :String , content :ByteArray ) : Boolean{
            return writeFileByName(fileName , content , "wa")
        }
        fun writeFile(fileName :String , content :ByteArray ) : Boolean{
            return writeFileByName(fileName , content , "w")
        }
        /**
         * When several entries share the name, the first query result is used. When none exists, a
         * new text entry is inserted; if that insert yields null, the failure is logged and false
         * is returned.
         */
        fun writeFileByName(fileName : String , content: ByteArray , mode :String ) : Boolean {
            val query = MediaCollectionUtil.queryTextsByName(fileName)
            val uri : Uri? = if (query.isEmpty()) {
                MediaCollectionUtil.insertText(fileName)
            }else {
                query.get(0).uri
            }

            return if (uri != null) {
                writeToUri(uri, content, mode)
            }else {
                AppLog.logPlain("FileUtil.writeFileAppend方法写入文件失败")
                false
            }

        }
        /**
         * The text is encoded with Kotlin's default UTF-8. File-not-found and I/O errors are only
         * printed, so the caller cannot detect a failed write.
         */
        fun writeDataToDocument(uri: Uri, content: String) {
            val context = BaseLib.app
            AppLog.debugWithTag(TAG, "writeDataToDocument() called with: " +
                    "context = $context, uri = $uri, content = $content")

            try {
                val contentResolver = context.contentResolver
                contentResolver.openFileDescriptor(uri, "w").use { pfd ->
                    FileOutputStream(pfd?.fileDescriptor).use { fos ->
                        fos.write(content.toByteArray())
                        fos.close()
                        pfd?.close()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        /**
         * readLine strips line terminators and nothing is appended between lines, so "a\nb" is
         * returned as "ab". A null stream yields "".
         */
        fun readText(uri: Uri): String {
            val stringBuilder = StringBuilder()

            BaseLib.app.contentResolver.openInputStream(uri)?.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    var line: String? = reader.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = reader.readLine()
                    }
                }
            }

            return stringBuilder.toString()
        }
        /**
         * EXTRA_TITLE only suggests a file name; the user can change it in the picker before the
         * document is created.
         */
        fun createDocument(activity: Activity, fileType: String, title: String , requestCode : Int) {
            AppLog.debugWithTag(TAG, "createDocument() called with: activity = $activity, fileType = $fileType, title = $title, requestCode = $requestCode")
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = fileType
                putExtra(Intent.EXTRA_TITLE, title)
            }
            activity.startActivityForResult(intent, requestCode)
        }

    }

}

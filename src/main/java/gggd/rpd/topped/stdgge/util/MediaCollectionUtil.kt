/*
 * Wraps MediaStore access for the shared audio, video, image and Downloads collections, taking its
 * ContentResolver from the application context in BaseLib.app. The asset-backed insert methods
 * create a pending row and hand its write descriptor to AssetHelper.copyAssetFd. They then clear
 * the pending flag. The update and delete methods build an item URI from a row id and run a
 * single-row update or delete on it, filtered by _ID, while the query methods walk a cursor and
 * map each row into one of the four bean types. No state is kept between calls apart from the TAG
 * constant, so callers only need a row id or URI from an earlier query or insert.
 */
package gggd.rpd.topped.stdgge.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import toolkit.core.base.app.AppContext as BaseLib

/** 媒体库 工具类
 */
internal class MediaCollectionUtil {

    /**
     * One row of the Downloads collection; id holds the same _ID number that ends uri, so it can
     * be passed straight to deleteText.
     */
    data class TextBean constructor(
        val uri: Uri,
        val id: Long,
        val name: String,
        val mimeType: String
    )

    /**
     * One image row built by queryImages; name comes from the TITLE column rather than
     * DISPLAY_NAME, and size is the SIZE column in bytes held as an Int.
     */
    data class ImageBean constructor(
        val uri: Uri,
        val name: String,
        val mimeType: String,
        val size: Int
    )

    /**
     * One video row built by queryVideos; name is the TITLE column, and duration and size are read
     * with Cursor.getInt from the DURATION and SIZE columns.
     */
    data class VideoBean constructor(
        val uri: Uri,
        val name: String,
        val mimeType: String,
        val duration: Int,
        val size: Int
    )

    /**
     * Same shape as VideoBean, filled by queryAudios from the external audio collection.
     */
    data class AudioBean constructor(
        val uri: Uri,
        val name: String,
        val mimeType: String,
        val duration: Int,
        val size: Int
    )

    /**
     * Every operation is a companion member, so callers reach them as
     * MediaCollectionUtil.queryAudios() and the like without creating an instance.
     */
    companion object MediaCollectionOps {
        private const val TAG = "MediaCollectionUtil"

        /**
         * Creates a new audio entry named disPlayName on the primary external volume and fills it
         * through AssetHelper.copyAssetFd with that same name, so the string given here is both
         * the MediaStore display name and the argument the copy helper receives.
         */
        fun insertAudio(disPlayName: String) {
            val context = BaseLib.app
            LogUtil.debugWithTag(
                TAG,
                "insertAudioToCollection() called with: context = $BaseLib.app, disPlayName = $disPlayName"
            )
            val contentResolver = context.contentResolver
            // VOLUME_EXTERNAL_PRIMARY targets the primary shared volume only; the resulting
            // collection URI is what insert adds the new row to.
            val audioCollection: Uri = MediaStore
                .Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // The same ContentValues is used twice: first for the insert with name and pending
            // flag, then cleared inside the use block so the later update carries IS_PENDING alone
            // and leaves the inserted display name untouched.
            val audioDetails = ContentValues()
            audioDetails.put(MediaStore.Audio.Media.DISPLAY_NAME, disPlayName)
            // #重点# 首先将存储的文件标记为忙
            audioDetails.put(MediaStore.Audio.Media.IS_PENDING, 1)
            // 使用 "w" 执行写入操作
            val audioContentUri = contentResolver.insert(audioCollection, audioDetails)!!
            // use closes the descriptor when the block ends, even if copying throws; in that case
            // the update that sets IS_PENDING back to 0 never runs and the row stays pending. A
            // null descriptor makes the !! throw NullPointerException before any copy starts.
            contentResolver
                .openFileDescriptor(audioContentUri, "w", null)
                .use { itFdDescriptor ->
                    // 把内容写入到文件
                    AssetHelper.copyAssetFd(context, disPlayName, itFdDescriptor!!)
                    // 完成后写文件
                    audioDetails.clear()
                    // #重点# 释放该文件，让其它应用可以访问
                    audioDetails.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    // Null selection is enough here because audioContentUri already names the
                    // single row returned by insert.
                    contentResolver.update(
                        audioContentUri,
                        audioDetails,
                        null,
                        null
                    )
                    itFdDescriptor.close()
                }
        }

        /**
         * Renames the audio row with the given _ID by writing a new DISPLAY_NAME. The rename only
         * runs when openFileDescriptor on the item returns a descriptor; an id with no backing
         * file can make that call throw FileNotFoundException, and nothing here catches it.
         */
        fun updateAudio(id: Long, newName: String) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            // The id is bound as a ? argument, so id 42 becomes selectionArgs ["42"] and matches
            // _ID = 42, the same row the appended URI already names.
            val selection = MediaStore.Audio.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val audioDetails = ContentValues()
            audioDetails.put(MediaStore.Audio.Media.DISPLAY_NAME, newName)
            val audioContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(audioContentUri, "rw")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        // The update call sits inside the string template, so it runs while the
                        // log message is built and its row count (1 when the row matched, 0
                        // otherwise) is only visible in the log; moving or removing this log line
                        // must keep that call.
                        LogUtil.debugWithTag(
                            TAG,
                            "updateAudioCollection() called : ${
                                contentResolver.update(
                                    audioContentUri,
                                    audioDetails,
                                    selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }
        }

        /**
         * Deletes the audio row with the given _ID using the same pattern as updateAudio: open a
         * descriptor on the item URI, and only when it is non-null run the delete, whose count is
         * logged.
         */
        fun deleteAudio(id: Long) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Audio.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val audioContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(audioContentUri, "w")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        // As in updateAudio, the delete runs while the log string is built; the
                        // returned count is the number of rows removed, at most one given the _ID
                        // filter.
                        LogUtil.debugWithTag(
                            TAG,
                            "deleteAudioCollection() called : ${
                                contentResolver.delete(
                                    audioContentUri, selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }

        }

        /**
         * Reads every row of the external audio collection with no filter or sort order, so the
         * list follows the provider's default order; a null cursor or an empty collection gives an
         * empty list.
         */
        fun queryAudios(): List<AudioBean> {
            LogUtil.debugWithTag(TAG, "########### 音频媒体集 ############")
            val data = mutableListOf<AudioBean>()
            val contentResolver = BaseLib.app.contentResolver
            val audioCollection: Uri =
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // Only these five columns are requested; a getColumnIndexOrThrow below for any column
            // outside this list would throw IllegalArgumentException.
            val audioProjection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
            )
            // use closes the cursor when the block exits; cursor?.count logs null when the
            // provider returns no cursor at all.
            contentResolver.query(audioCollection, audioProjection, null, null, null)
                .use { cursor ->
                    LogUtil.debugWithTag(TAG, "audioCollection count: --> ${cursor?.count}")
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // _ID is read as a string here only for logging; the URI below reads
                            // the same column again as a Long.
                            val id = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                            )
                            val title = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                            )
                            val mimeType = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                            )
                            // DURATION is in milliseconds and, like SIZE, is read with getInt, so
                            // both land in the Int fields of AudioBean.
                            val duration = cursor.getInt(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                            )
                            val size = cursor.getInt(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                            )
                            // Builds the per-item content URI from the numeric _ID; this URI is
                            // what AudioBean carries, while updateAudio and deleteAudio take the
                            // bare id instead.
                            val audioContentUri: Uri = ContentUris
                                .withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    cursor.getLong(
                                        cursor.getColumnIndex(
                                            MediaStore.Audio.Media._ID
                                        )
                                    )
                                )
                            LogUtil.debugWithTag(
                                TAG,
                                "audioCollection id =" + id
                                        + "\ntitle = " + title
                                        + "\nmime_type: =" + mimeType
                                        + "\nduration=" + duration
                                        + "\nsize: =\t" + size
                                        + "\ncontentUri: =\t" + audioContentUri + "\n"
                            )

                            // TITLE, not DISPLAY_NAME, fills the bean's name, so it need not equal
                            // the file name passed to insertAudio.
                            data.add(
                                AudioBean(
                                    audioContentUri,
                                    title,
                                    mimeType,
                                    duration,
                                    size
                                )
                            )
                        }
                        cursor.close()
                    }
                }
            return data
        }

        /**
         * Same three steps as insertAudio against the video collection: insert a pending row named
         * disPlayName, fill it through AssetHelper.copyAssetFd, then clear IS_PENDING with an
         * update on that row.
         */
        fun insertVideo(disPlayName: String) {
            val context = BaseLib.app
            LogUtil.debugWithTag(
                TAG,
                "insertVideoToCollection() called with: context = $BaseLib.app, disPlayName = $disPlayName"
            )
            val contentResolver = context.contentResolver
            // getContentUri - Eg: content://media/external_primary/video/media
            val videoCollection: Uri = MediaStore
                .Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val videoDetails = ContentValues()
            // Display Name: 显示的名称，Eg:file.mp4
            videoDetails.put(MediaStore.Video.Media.DISPLAY_NAME, disPlayName)
            // #重点# 首先将存储的文件标记为忙
            videoDetails.put(MediaStore.Video.Media.IS_PENDING, 1)
            // 使用 "w" 执行写入操作
            val videoContentUri = contentResolver.insert(videoCollection, videoDetails)!!
            // If the copy throws, use still closes the descriptor but the row keeps IS_PENDING =
            // 1; the !! throws when no descriptor is returned.
            contentResolver
                .openFileDescriptor(videoContentUri, "w", null)
                .use { itFdDescriptor ->
                    // 把内容写入到文件
                    AssetHelper.copyAssetFd(context, disPlayName, itFdDescriptor!!)
                    // 完成后写文件
                    videoDetails.clear()
                    // #重点# 释放该文件，让其它应用可以访问
                    videoDetails.put(MediaStore.Video.Media.IS_PENDING, 0)
                    contentResolver.update(
                        videoContentUri,
                        videoDetails,
                        null,
                        null
                    )
                    itFdDescriptor.close()
                }
        }

        /**
         * Renames a video row by _ID, behaving like updateAudio: the update runs inside the log
         * message and is skipped when no descriptor comes back.
         */
        fun updateVideo(id: Long, newName: String) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Video.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val videoDetails = ContentValues()
            videoDetails.put(MediaStore.Video.Media.DISPLAY_NAME, newName)
            val videoContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(videoContentUri, "rw")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        LogUtil.debugWithTag(
                            TAG,
                            "updateVideoCollection() called : ${
                                contentResolver.update(
                                    videoContentUri,
                                    videoDetails,
                                    selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }
        }

        /**
         * Deletes a video row by _ID in the same way as deleteAudio; the number of rows removed
         * appears only in the log.
         */
        fun deleteVideo(id: Long) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Video.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val videoContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(videoContentUri, "w")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        LogUtil.debugWithTag(
                            TAG,
                            "deleteVideoCollection() called : ${
                                contentResolver.delete(
                                    videoContentUri, selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }

        }

        /**
         * Lists every external video row with no filter, mapping each into a VideoBean; an absent
         * cursor or an empty collection gives an empty list.
         */
        fun queryVideos(): List<VideoBean> {
            LogUtil.debugWithTag(TAG, "########### 视频媒体集 ############")
            val data = mutableListOf<VideoBean>()
            val contentResolver = BaseLib.app.contentResolver
            val videoCollection: Uri =
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // DURATION is requested alongside the shared columns because VideoBean, unlike
            // ImageBean, carries a duration.
            val videoProjection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
            )
            contentResolver.query(videoCollection, videoProjection, null, null, null)
                .use { cursor ->
                    LogUtil.debugWithTag(TAG, "videoCollection count: --> ${cursor?.count}")
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // The Images.Media constants used for _ID, TITLE, MIME_TYPE and SIZE
                            // are column names shared through MediaColumns and BaseColumns, so
                            // they resolve to the same columns in this video cursor.
                            val id = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            )
                            val title = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                            )
                            val mimeType = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                            )
                            val duration = cursor.getInt(
                                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                            )
                            val size = cursor.getInt(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                            )
                            val videoContentUri: Uri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(
                                    cursor
                                        .getColumnIndex(MediaStore.Images.Media._ID)
                                )
                            )
                            LogUtil.debugWithTag(
                                TAG,
                                "imageCollection id =" + id +
                                        "\ntitle = " + title +
                                        "\nmime_type: =" + mimeType +
                                        "\nduration=" + duration +
                                        "\nsize: =\t" + size +
                                        "\ncontentUri: =\t" + videoContentUri + "\n"
                            )

                            data.add(
                                VideoBean(
                                    videoContentUri,
                                    title,
                                    mimeType,
                                    duration,
                                    size
                                )
                            )
                        }
                        cursor.close()
                    }
                }
            return data
        }

        /**
         * Adds an image row named disPlayName to the primary external image collection and fills
         * it through AssetHelper.copyAssetFd, using the same pending-then-release sequence as
         * insertAudio.
         */
        fun insertImage(disPlayName: String) {
            val context = BaseLib.app
            LogUtil.debugWithTag(
                TAG,
                "insertImageToCollection() called with: context = $BaseLib.app, disPlayName = $disPlayName"
            )
            val contentResolver = context.contentResolver
            val imageCollection: Uri = MediaStore
                .Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // videoDetails carries the name and pending flag for this image insert, then is
            // cleared and reused so the final update sets IS_PENDING alone.
            val videoDetails = ContentValues()
            videoDetails.put(MediaStore.Images.Media.DISPLAY_NAME, disPlayName)
            // #重点# 首先将存储的文件标记为忙
            videoDetails.put(MediaStore.Images.Media.IS_PENDING, 1)
            // 使用 "w" 执行写入操作
            val imageContentUri = contentResolver.insert(imageCollection, videoDetails)!!
            // A null descriptor makes the !! throw; if copying throws, the IS_PENDING reset below
            // is skipped and the row remains pending.
            contentResolver
                .openFileDescriptor(imageContentUri, "w", null)
                .use { itFdDescriptor ->
                    // 把内容写入到文件
                    AssetHelper.copyAssetFd(context, disPlayName, itFdDescriptor!!)
                    // 完成后写文件
                    videoDetails.clear()
                    // #重点# 释放该文件，让其它应用可以访问
                    videoDetails.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(
                        imageContentUri,
                        videoDetails,
                        null,
                        null
                    )
                    itFdDescriptor.close()
                }
        }

        /**
         * Sets a new DISPLAY_NAME on the image row with the given _ID; the update runs inside the
         * log message and only when openFileDescriptor in "rw" mode returns a descriptor, which
         * use closes when the block ends.
         */
        fun updateImage(id: Long, newName: String) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Images.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val videoDetails = ContentValues()
            videoDetails.put(MediaStore.Images.Media.DISPLAY_NAME, newName)
            val imageContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(imageContentUri, "rw")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        LogUtil.debugWithTag(
                            TAG,
                            "updateImageCollection() called : ${
                                contentResolver.update(
                                    imageContentUri,
                                    videoDetails,
                                    selection,
                                    selectionArgs
                                )
                            }"
                        )

                    }
                }
        }

        /**
         * Deletes the image row with the given _ID from the external image collection; as in the
         * other delete methods, the delete only runs after a non-null write descriptor is
         * obtained, and its count is logged.
         */
        fun deleteImage(id: Long) {
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Images.Media._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val imageContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(imageContentUri, "w")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        LogUtil.debugWithTag(
                            TAG,
                            "deleteImageCollection() called : ${
                                contentResolver.delete(
                                    imageContentUri, selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }
        }

        /**
         * Lists every external image row with its id-based URI, title, MIME type and size; no
         * DURATION is requested because ImageBean has no duration field.
         */
        fun queryImages(): List<ImageBean> {
            LogUtil.debugWithTag(TAG, "########### 图片媒体集 ############")
            val data = mutableListOf<ImageBean>()
            val contentResolver = BaseLib.app.contentResolver
            val imageCollection: Uri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imagesProjection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
            )
            contentResolver.query(imageCollection, imagesProjection, null, null, null)
                .use { cursor ->
                    LogUtil.debugWithTag(TAG, "imageCollection count: --> ${cursor?.count}")
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            )
                            val title = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                            )
                            val mimeType = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                            )
                            // SIZE is read as text here and converted with toInt() when the bean
                            // is built, so "20480" becomes 20480, while non-numeric text would
                            // make toInt() throw NumberFormatException.
                            val size = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                            )
                            val imageContentUri: Uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(
                                    cursor
                                        .getColumnIndex(MediaStore.Images.Media._ID)
                                )
                            )
                            LogUtil.debugWithTag(
                                TAG,
                                "imageCollection id =" + id +
                                        "\ntitle = " + title +
                                        "\nmime_type: =" + mimeType +
                                        "\nsize: =\t" + size +
                                        "\ncontentUri: =\t" + imageContentUri + "\n"
                            )

                            data.add(
                                ImageBean(
                                    imageContentUri,
                                    title,
                                    mimeType,
                                    size.toInt()
                                )
                            )
                        }
                        cursor.close()
                    }
                }
            return data
        }

        /**
         * Deletes the Downloads row with the given _ID, such as a TextBean.id from queryTexts,
         * using the same descriptor-then-delete pattern as the media delete methods.
         */
        fun deleteText(id: Long) {
            // MediaStore.Downloads exists only from Android 10 (API 29), so older devices return
            // without doing anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
            val context = BaseLib.app
            val contentResolver = context.contentResolver
            val selection = MediaStore.Downloads._ID + " = ?"
            val selectionArgs = arrayOf(id.toString())
            val imageContentUri: Uri =
                ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
            context.contentResolver.openFileDescriptor(imageContentUri, "w")
                .use { itFdDescriptor ->
                    if (itFdDescriptor != null) {
                        LogUtil.debugWithTag(
                            TAG,
                            "deleteTextCollection() called : ${
                                contentResolver.delete(
                                    imageContentUri, selection,
                                    selectionArgs
                                )
                            }"
                        )
                        itFdDescriptor.close()
                    }
                }
        }

        /** 获取经纬度信息
         */
        fun readImageLocation(imageUri: Uri) {
            // setRequireOriginal needs API 29, so earlier versions return without reading
            // anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }
            val appContext = BaseLib.app
            val contentResolver = appContext.contentResolver
            // setRequireOriginal asks the provider for the unmodified file so location tags are
            // not redacted; opening it needs the media-location permission, which nothing here
            // requests.
            val originalUri = MediaStore.setRequireOriginal(imageUri)
            val inputStream = contentResolver.openInputStream(originalUri)
            // If openInputStream returns null the block is skipped; otherwise use closes the
            // stream after ExifInterface has parsed it.
            inputStream?.use { itInputStream ->
                val exif = ExifInterface(itInputStream)
                // latLong is a two-element array of latitude then longitude, or null when the
                // image has no GPS tags; the values are only logged and the method returns
                // nothing.
                if (exif.latLong != null) {
                    LogUtil.debugWithTag(
                        TAG,
                        "getImageLocationMataData() called : Latitude =  " + exif.latLong?.get(0)
                    )
                    LogUtil.debugWithTag(
                        TAG,
                        "getImageLocationMataData() called : Longitude = " + exif.latLong?.get(1)
                    )
                }
            }
        }

        /**
         * Asks the provider for a thumbnail of uri scaled to the requested width and height;
         * returns null below Android 10, where ContentResolver.loadThumbnail does not exist, while
         * failures on newer versions surface as an IOException from loadThumbnail rather than a
         * null.
         */
        fun loadThumbnail(
            uri: Uri,
            width: Int,
            height: Int
        ): Bitmap? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return null
            }
            val size = Size(width, height)
            return BaseLib.app.contentResolver.loadThumbnail(uri, size, null)
        }

        /**
         * Returns the Downloads rows whose DISPLAY_NAME equals fileName exactly; several rows can
         * share a name, so the result is a list, empty below Android 10 or when nothing matches.
         */
        fun queryTextsByName(fileName: String): List<TextBean> {
            LogUtil.debugWithTag(TAG, "########### 文本集 ############")
            val data = mutableListOf<TextBean>()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return data
            }
            val contentResolver = BaseLib.app.contentResolver
            val textCollection: Uri =
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // "_id" is the literal row id column name, the same string as
            // MediaStore.Images.Media._ID used to read it below.
            val imagesProjection = arrayOf(
                "_id",
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME
            )
            // The name is bound as a ? argument, so a fileName containing quotes or = is matched
            // as plain text rather than parsed as SQL.
            val selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?"
            val selectionArgs = arrayOf(fileName)
            contentResolver.query(
                textCollection, imagesProjection, selection, selectionArgs, null
            ).use { cursor ->
                LogUtil.debugWithTag(TAG, "textCollection count: --> ${cursor?.count}")
                if (cursor != null) {
                    // _ID is read as a string for the log and turned into TextBean.id with
                    // toLong(), while the URI reads the same column as a Long; for _ID 15 both
                    // give 15 and the URI ends in /15.
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        )
                        val mimeType = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                        )
                        val name = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        )
                        val imageContentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getLong(
                                cursor
                                    .getColumnIndex(MediaStore.Images.Media._ID)
                            )
                        )
                        LogUtil.debugWithTag(
                            TAG,
                            "textCollection id = " + id +
                                    "\nmimeType = " + mimeType +
                                    "\nname: = " + name +
                                    "\ncontentUri: = " + imageContentUri + "\n"
                        )

                        data.add(
                            TextBean(
                                imageContentUri,
                                id.toLong(),
                                name,
                                mimeType
                            )
                        )
                    }
                    cursor.close()
                }
            }
            return data
        }

        /**
         * Lists every row the Downloads query returns, with the same mapping into TextBean as
         * queryTextsByName but without a name filter; below Android 10 it returns the empty list
         * at once.
         */
        fun queryTexts(): List<TextBean> {
            LogUtil.debugWithTag(TAG, "########### 文本集 ############")
            val data = mutableListOf<TextBean>()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return data
            }
            val contentResolver = BaseLib.app.contentResolver
            val textCollection: Uri =
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val imagesProjection = arrayOf(
                "_id",
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME
            )
            // No selection or sort order is passed, so the rows come back in the provider's
            // default order.
            contentResolver.query(textCollection, imagesProjection, null, null, null)
                .use { cursor ->
                    LogUtil.debugWithTag(TAG, "textCollection count: --> ${cursor?.count}")
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            )
                            val mimeType = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                            )
                            val name = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                            )
                            val imageContentUri: Uri = ContentUris.withAppendedId(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getLong(
                                    cursor
                                        .getColumnIndex(MediaStore.Images.Media._ID)
                                )
                            )
                            LogUtil.debugWithTag(
                                TAG,
                                "textCollection id = " + id +
                                        "\nmimeType = " + mimeType +
                                        "\nname: = " + name +
                                        "\ncontentUri: = " + imageContentUri + "\n"
                            )

                            data.add(
                                TextBean(
                                    imageContentUri,
                                    id.toLong(),
                                    name,
                                    mimeType
                                )
                            )
                        }
                        cursor.close()
                    }
                }
            return data
        }

        /**
         * Creates an empty Downloads entry with the given display name and MIME type text/plain
         * and returns its content URI, or null below Android 10 or when the provider's insert
         * returns null. No content is written and IS_PENDING is not set, so any text has to be
         * written through the returned URI.
         */
        fun insertText(fileName: String): Uri? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //android 10 以上才支持
                return null
            }
            val context: Context = BaseLib.app
            val contentResolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain")
            val downloadContentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // The returned URI ends in the new row's _ID, which deleteText accepts once parsed out
            // with ContentUris.parseId.
            return contentResolver.insert(downloadContentUri, values)
        }
    }
}

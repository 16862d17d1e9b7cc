/*
 * Copies packaged assets out of the APK, either into a caller-supplied file descriptor or onto
 * disk. copyAssetDir walks an asset path recursively. A non-empty listing is treated as a
 * directory: its target folder is created, then each child is copied by recursion. An empty
 * listing ends in copyAssetFile. IOExceptions from opening or writing are passed on to the caller.
 */
package gggd.rpd.topped.stdgge.util

import android.content.Context
import android.os.ParcelFileDescriptor
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AssetHelper {
    companion object {
        private const val TAG = "AssetHelper"

        // 拷贝单个assets目录下的文件
        @Throws(IOException::class)
        fun copyAssetFd(context: Context, fileName: String, parcelFileDescriptor: ParcelFileDescriptor) {
            Log.d(TAG, "copyAssetSingleFile() called with: context = $context, fileName = $fileName, parcelFileDescriptor = $parcelFileDescriptor")
            // openFd works only for assets stored uncompressed in the package; a compressed asset
            // makes it throw.
            val assetFileDescriptor = context.assets.openFd(fileName)
            assetFileDescriptor.use {
                it.createInputStream().use { inputStream ->
                    val outputStream = FileOutputStream(parcelFileDescriptor.fileDescriptor)
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                }
            }
        }

        @Throws(IOException::class)
        fun copyAssetFile(context: Context, fileName: String, savePath: File) {
            Log.d(TAG, "copyAssetSingleFile() called with: context = $context, fileName = $fileName, savePath = $savePath")
            val open = context.assets.open(fileName)
            open.use { inputStream ->
                FileOutputStream(savePath).use {
                    inputStream.copyTo(it)
                }
            }
        }

        // 从assets目录中复制整个文件夹内容
        @Throws(IOException::class)
        fun copyAssetDir(context: Context, filePath: String, savePath: File) {
            Log.d(TAG, "copyAssetMultipleFile() called with: context = $context, filePath = $filePath, savePath = $savePath")
            // A plain file lists as an empty array, and the branch below relies on that; a null
            // result copies nothing.
            val fileNames: Array<String>? = context.assets.list(filePath)// 获取assets目录下的所有文件及目录名
            if (fileNames != null) {
                if (fileNames.isNotEmpty()) { // 如果是目录
                    for (index in fileNames.indices) {
                        if (!savePath.exists()) { // 如果文件路径不存在
                            savePath.mkdir() // 创建文件夹
                        }
                        copyAssetDir(context,filePath + File.separator + fileNames[index], File(savePath, fileNames[index]) )
                    }
                } else { // 如果是文件
                    copyAssetFile(context, filePath, savePath)
                }
            }
        }
    }
}

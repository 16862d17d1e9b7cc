/*
 * Provides file helpers for an Android app: finding and creating storage folders, building file
 * names and paths, copying, renaming, deleting, reading and writing files, and formatting sizes.
 * The folder getters chain together. isSdCardMounted gates externalFilesDir, and chatDir, logsDir
 * and imageDirPath build on that, with the per-user Image and Record folders nested under chatDir.
 * Each level goes through ensureDir, so a failure at any step gives null or an empty path. Media
 * helpers keep the system media index in step with disk by sending scan broadcasts and deleting
 * MediaStore rows. The only mutable state is appFolder, which setAppFolderName replaces and
 * fileNamePrefix reads.
 */
package gggd.rpd.topped.stdgge.util

import gggd.rpd.topped.stdgge.util.StringUtils as StringUtil
import gggd.rpd.topped.stdgge.util.Md5Utils as Md5Util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import toolkit.core.base.app.AppContext
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * 文件操作工具类
 */
object FileUtils {

	// region fields
	const val PNG_SUFFIX = ".png"
	/**
	 * Suffix that buildImageName appends when hasPostfix is true.
	 */
	const val JPG_SUFFIX = ".jpg"

	const val AMR_SUFFIX = ".amr"

	private const val TEMP_FOLDER = "temp"
	/**
	 * The folder names below are joined to parent paths as single path segments by chatDir,
	 * logsDir, imageDirPath and the per-user directory helpers.
	 */
	private const val RECORD_FOLDER = "Record"
	private const val CHAT_FOLDER = "Chat"
	private const val IMAGE_FOLDER = "Image"
	private const val LOGS_FOLDER = "Logs"

	/**
	 * Default folder name that fileNamePrefix turns into a prefix, e.g. "AppFiles_", until
	 * setAppFolderName replaces it.
	 */
	private var appFolder = "AppFiles"
	// endregion

	// region public methods
	/**
	 * External/Pictures
	 * sdcard/Pictures
	 * /storage/emulated/0/Pictures
	 */
	fun picturesDir(): File? = publicPicturesDir()

	/**
	 * 字节数转换
	 *
	 * @param size 待转换的字节数
	 * @return 带单位字符串
	 */
	@JvmStatic
	infix fun formatBytes(size: Long): String {
		// Zero and negative sizes return the bare string "0", with no unit.
		if (size <= 0) return "0"
		val units = arrayOf("B", "KB", "MB", "GB", "TB")
		// The unit index is floor(log base 1024 of size). For 1536 bytes, log gives about 1.058,
		// so the index is 1 and the value is 1536/1024 = 1.5, formatted as "1.5 KB".
		val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
		return DecimalFormat("#,##0.#")
				.format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
	}

	/**
	 * Splits at the first dot, not the last, so "a.tar.gz" gives "tar.gz" and ".hidden" gives
	 * "hidden". A blank name gives null, and a name with no dot gives the literal "unknown".
	 */
	@JvmStatic
	infix fun fileExtension(fileName: String): String? {
		if (StringUtil.isBlank(fileName)) return null

		val point = fileName.indexOf('.')
		return if (point < 0) "unknown" else fileName.substring(point + 1)
	}

	/**
	 * 装配文件路径
	 * 如果不需要图片名称md5化，就传入false
	 * 当需要md5图片名称时，注意该操作只会保留扩展名
	 * 例如：net.jpg ---> md5(net).jpg
	 */
	@JvmStatic
	fun buildFilePath(filePath: String?, fileFolder: String, md5Name: Boolean): String {
		// Only the last path segment that fileNameOf extracts is used. An empty result makes the
		// whole path "".
		val imageName = fileNameOf(filePath)
		// fileFolder is prepended with no separator added, so callers must pass a folder ending in
		// one, as picturePath does.
		return if (imageName.isEmpty()) "" else {
			if (md5Name) {
				// Splitting at the last dot hashes everything before the final extension, so
				// "a.b.jpg" becomes md5("a.b") + ".jpg". A name without a dot is kept unhashed.
				val point = imageName.lastIndexOf(".")
				if (point != -1) {
					val fullName = imageName.substring(
							0, point
					)
					imageName.substring(point).let {
						"$fileFolder${Md5Util.md5HexOfString(fullName)}$it"
					}
				} else "$fileFolder$imageName"
			} else "$fileFolder$imageName"
		}
	}

	/**
	 * 用户目录下图片目录：Chat/md5(userId)/Image
	 */
	@JvmStatic
	infix fun userImageDir(userId: Int) = chatDir()?.let {
		// Builds Chat/<md5 of the decimal userId>/Image and creates it through ensureDir. The
		// result is null if chatDir is unavailable or the folder cannot be made.
		val chatFolder = it.absolutePath
		val folderSperator = File.separator
		ensureDir(File("$chatFolder$folderSperator${Md5Util.md5HexOfString(userId.toString())}$folderSperator$IMAGE_FOLDER"))
	}

	/**
	 * 用户目录下的图片路径
	 */
	@JvmStatic
	fun userImagePath(userId: Int, name: String): String =
		userImageDir(userId)?.let {
			// Joins name to the user's image folder. Returns "" when that folder could not be
			// resolved, so callers must check for an empty path.
			val userDir = it.absolutePath
			val folderSperator = File.separator
			"$userDir$folderSperator$name"
		} ?: ""

	/**
	 * 用户目录下录音目录：Chat/md5(userId)/Record
	 */
	@JvmStatic
	infix fun userRecordDir(userId: Int) = chatDir()?.let {
		// Same layout as userImageDir but ending in the Record folder. The hashed userId keeps
		// each user's folder name fixed for a given id.
		val chatFolder = it.absolutePath
		val folderSperator = File.separator
		ensureDir(File("$chatFolder$folderSperator${Md5Util.md5HexOfString(userId.toString())}$folderSperator$RECORD_FOLDER"))
	}

	/**
	 * 用户目录下录音路径
	 */
	@JvmStatic
	fun userRecordPath(userId: Int, name: String): String =
		userRecordDir(userId)?.let {
			// Returns "" when the record folder is unavailable, and recordPathFromUrl passes that
			// through.
			val userDir = it.absolutePath
			val folderSperator = File.separator
			"$userDir$folderSperator$name"
		} ?: ""

	/**
	 * 获取 SD 卡可用空间，以 KB 为单位
	 *
	 * @return -1表示失败，其他为可用空间
	 */
	fun isAvailableStorageKB(): Long = if (isSdCardMounted()) {
		// Free space is availableBlocks times blockSize, truncated to KB. For example, 1000 free
		// blocks of 4096 bytes gives 4000. It returns -1 when storage is unmounted or StatFs
		// throws.
		try {
			@Suppress("DEPRECATION")
			val dir = Environment.getExternalStorageDirectory()
			val stat = StatFs(dir.path)
			@Suppress("DEPRECATION")
			val blockSize = stat.blockSize.toLong()
			@Suppress("DEPRECATION")
			val availableBlocks = stat.availableBlocks.toLong()
			availableBlocks * blockSize / 1024
		} catch (e: Exception) {
			e.printStackTrace()
			-1L
		}
	} else -1

	/**
	 * 检查并确保目录存在
	 *
	 * @param dir   需要操作的目录
	 * @return 目录存在或创建成功返回目录，否则返回 null
	 */
	@JvmStatic
	@Suppress("unused")
	infix fun ensureDir(dir: File?): File? {
		// && binds tighter than ||, so the result is null when dir is null, or when it is missing
		// and mkdirs fails.
		if (dir == null || !dir.exists() && !dir.mkdirs()) // Create the storage dir if it does not already exist
			return null
		else when {
			dir.isDirectory -> return dir
			// Reached when the path exists as a plain file. The file is deleted and recreated as a
			// directory; if either step fails, the result is null.
			dir.delete() && dir.mkdirs() -> return dir
			else -> return null
		}
	}


	/**
	 * 递归删除指定文件或文件夹
	 *
	 * @param target 要删除的文件或文件夹
	 */
	@JvmStatic
	fun deleteRecursive(target: File?) {
		// Null and nonexistent targets are ignored silently.
		if (target == null || !target.exists()) return

		// Children are cleared first because File.delete only removes empty directories. Plain
		// files are deleted directly and subfolders recurse.
		if (target.isDirectory) {
			val files = target.listFiles()
			for (file in files) {
				when {
					file.isFile -> //noinspection ResultOfMethodCallIgnored
						file.delete()
					file.isDirectory -> deleteRecursive(file)
				}
			}
		}

		// The final delete result is discarded, so callers get no signal of partial failure.
		@Suppress("UNUSED_VARIABLE")
		val completely = target.delete()
	}

	@JvmStatic
	infix fun fileExists(filePath: String?): Boolean = if (StringUtil.isBlank(filePath)) false else File(filePath!!).exists()

	/**
	 * 删除指定目录中包含指定字符串开头的文件
	 *
	 * @param dir     指定目录
	 * @param filterStr 指定字符串，如果该参数为空，随不作用
	 * @return 删除状态
	 */
	@JvmStatic
	fun deleteFilesWithPrefix(dir: File?, filterStr: String?): Boolean {
		// Returns false only when dir is not a directory. Otherwise it returns true whatever the
		// individual deletions do.
		if (dir == null || !dir.isDirectory) return false

		// The filter's first argument is the folder being listed, so it matches names directly
		// inside dir that start with filterStr. A null or empty filterStr selects every entry.
		val files =
				if (filterStr == null || filterStr.isEmpty()) dir.listFiles()
				else dir.listFiles(FilenameFilter { file, s -> file == dir && s.startsWith(filterStr) })

		for (file in files) deleteRecursive(file)

		return true
	}

	/**
	 * The pictures folder path gets a trailing separator before buildFilePath appends the name.
	 * The result is "" when the folder is unavailable.
	 */
	@JvmStatic
	fun picturePath(fileName: String?, md5: Boolean) =
			picturesDir()?.let { buildFilePath(fileName, it.absolutePath + File.separator, md5) } ?: ""

	/**
	 * Uses the application content resolver and ignores the number of rows removed.
	 */
	@JvmStatic
	fun deleteMediaEntry(file: File) {
		// The row is matched in the external files table on DATA equal to the quoted absolute path.
		AppContext.app.contentResolver.delete(
				MediaStore.Files.getContentUri("external"),
				MediaStore.Files.FileColumns.DATA + "=\"" + file.absolutePath + "\"",
				null
		)
	}

	/**
	 * @return /storage/emulated/0/Android/data/{package}/files/Logs
	 */
	fun logsDir(): File? {
		// The Logs folder sits under externalFilesDir and is created on demand. It is null when
		// external storage is unusable.
		return externalFilesDir()?.let {
			val chatFolder = it.absolutePath
			ensureDir(File(chatFolder, LOGS_FOLDER))
		}
	}

	/**
	 * Keeps the -1 failure marker and otherwise truncates KB to MB, so 2047 KB gives 1.
	 */
	fun isAvailableStorageMB(): Int =
			isAvailableStorageKB().let { if (it == -1L) -1 else (it / 1024).toInt() }


	@JvmStatic
	fun copyFileToFolder(fromFile: String?, toFolder: String, fileName: String, needScanDb: Boolean, coverOld: Boolean): Boolean {
		val folder = File(toFolder)
		// Creates the target folder first. toFolder and fileName are concatenated directly, so
		// toFolder needs a trailing separator.
		return if (folder.exists() || folder.mkdirs()) copyFile(fromFile, toFolder + fileName, needScanDb, coverOld)
		else false
	}

	/**
	 * External/Pictures
	 * sdcard/Pictures
	 * /storage/emulated/0/Pictures
	 */
	fun publicPicturesDir(): File? =
			if (!isSdCardMounted()) null
			else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
					.run { ensureDir(this) }

	/**
	 * UId + moduleId + 时间戳的MD5值作为图片名称
	 */
	@JvmStatic
	fun md5Key(uId: String, moduleId: String): String =
		Md5Util.md5HexOfString(uId + "-" + moduleId + "-" + fileTimestamp())

	/**
	 * 外部存储文件目录（/storage/emulated/0/Android/data/<package name>/files/<Type>）
	 *
	 * @return sdcard可用并且文件夹已建立成功，返回文件夹，否则返回null
	 */
	fun externalFilesDir(): File? =
			if (!isSdCardMounted()) null
			else ensureDir(AppContext.app.getExternalFilesDir(null))

	/**
	 * Chat主目录
	 * sdcard/Android/data/{package}/files/Chat
	 */
	fun chatDir(): File? {
		return externalFilesDir()?.let {
			val chatFolder = it.absolutePath
			ensureDir(File(chatFolder, CHAT_FOLDER))
		}
	}

	/**
	 * 替换文件扩展名
	 * 例如：1111.jpg ---> 1111.png
	 */
	@JvmStatic
	fun replaceExtension(filePath: String, postfixName: String): Boolean =
		if (!fileExists(filePath)) false
		else {
			val file = File(filePath)
			// Everything through the last dot is kept and postfixName is appended, so it is passed
			// without a dot: "1111.jpg" with "png" gives "1111.png".
			val point = filePath.lastIndexOf(".") + 1
			val mewPath = filePath.substring(0, point) + postfixName
			val newFile = File(mewPath)
			try {
				// renameTo reports failure as false. The catch turns exceptions such as a
				// SecurityException into false as well.
				file.renameTo(newFile)
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}

	/**
	 * 下载目录
	 * External/Downloads
	 */
	fun downloadsDir(): File? =
			if (!isSdCardMounted()) null
			else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
					.run { ensureDir(this) }

	/**
	 *@param filePath   检查路径
	 *@return  -1表示没有读取到磁盘容量
	 */
	@JvmStatic
	infix fun freeSpaceMb(filePath: String?): Long {
		try {
			// The result is bytes divided by 1024 twice, truncated. For example, 3000 blocks of
			// 4096 bytes is 12288000 bytes, which gives 11.
			val stat = StatFs(filePath)
			val blockSize = stat.blockSize.toLong()
			val availableBlocks = stat.availableBlocks.toLong()
			val megAvailable = availableBlocks * blockSize
			return megAvailable / 1024 / 1024
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Reached only after StatFs or its getters threw.
		return -1
	}

	/**
	 * 文件路径中提取文件名
	 */
	@JvmStatic
	infix fun fileNameOf(filePath: String?): String = StringUtil.getLastStringWithSplit("/", filePath)

	fun errorLogPath(): String =
			externalFilesDir()?.let {
				// Only the path is built; error.txt is not created here. The result is "" when
				// external storage is unusable.
				val path = it.absolutePath + File.separator + "error.txt"
				path
			} ?: ""

	/**
	 * 格式化文件大小，调整单位
	 *
	 * @param fileSize 字节为单位
	 * @return 带单位的字符
	 */
	@JvmStatic
	fun formatSizeMb(fileSize: Long): String =
			if (fileSize < 1024) "${fileSize}b"
			else {
				// The remainder is counted in hundredths of a megabyte. For 2621440 bytes, this gives
				// 2 and 50, so the result is "2.50MB". Sizes
				// under 1024 are shown as "Nb".
				val mbSize = fileSize / (1024 * 1024)
				val kbSize = fileSize % (1024 * 1024) * 100 / (1024 * 1024)
				// padStart keeps single-digit hundredths two characters wide. For example, 1101005
				// bytes gives 1 MB and 5 hundredths, shown as "1.05MB".
				var kbSizeStr = kbSize.toString().padStart(2, '0')
				if (kbSize > 100) {
					kbSizeStr = kbSizeStr.substring(0, 2)
				}//2.31 需要保留小数点后两位
				"${mbSize.toString() + "." + kbSizeStr}MB"
			}

	/**
	 * 删除图片文件
	 * 例如：删除图库中的图片
	 */
	@JvmStatic
	infix fun removeMediaEntry(filePath: String?) {
		// The media row is removed only when the file still exists on disk; otherwise nothing
		// happens.
		if (filePath.isNullOrEmpty()) return

		File(filePath).let { file ->
			if (file.exists()) {
				deleteMediaEntry(file)
			}
		}
	}

	@JvmStatic
	infix fun removeFile(filePath: String?): Boolean {
		// The media entry goes first because removeMediaEntry checks that the file exists.
		// Deleting the file first would leave its media row behind.
		removeMediaEntry(filePath)
		return isDeletedOrAbsent(filePath)
	}

	/**
	 * 返回临时文件命名
	 */
	@JvmStatic
	infix fun tempFileName(fileName: String): String = fileName + ".temp"

	@JvmStatic
	fun readTextFile(filePath: String?): String {
		// Returns "" for a null or empty path and also for any read failure, so an empty result
		// does not distinguish an empty file from an error.
		if (filePath.isNullOrEmpty()) return ""
		var reader: BufferedReader? = null
		var inputStream: FileInputStream? = null
		val readData = StringBuilder()
		try {
			inputStream = FileInputStream(filePath)
			reader = BufferedReader(InputStreamReader(inputStream))
			while (true) {
				// readLine strips line terminators and none are re-added, so a file holding "a\nb"
				// comes back as "ab". The finally block still closes both streams after this
				// return.
				val line = reader.readLine() ?: return readData.toString()
				readData.append(line)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				if (reader != null) reader.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
			try {
				if (inputStream != null) inputStream.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}

		}
		return ""
	}

	fun dataFilePath(): String =
			externalFilesDir()?.let {
				// Builds the path of data.txt in externalFilesDir without creating the file. The
				// result is "" when external storage is unusable.
				val path = it.absolutePath + File.separator + "data.txt"
				path
			} ?: ""

	/**
	 * scan sdcard file
	 *
	 * @return boolean
	 */
	@JvmStatic
	fun scanFile(filePath: String?): Boolean {
		if (filePath.isNullOrEmpty()) return false

		val file = File(filePath)
		// Returns true once the scan broadcast is sent, which does not mean the scan has finished.
		if (!file.exists()) return false

		scanMediaFile(file)
		return true
	}

	/**
	 * 外部存储是否已挂载
	 *
	 * @return boolean
	 */
	fun isSdCardMounted() = "mounted" == Environment.getExternalStorageState()

	/**
	 * 线程同步时间格式化
	 */
	@Synchronized
	fun fileTimestamp(): String = DateUtil.getNowDateTime(DateUtil.MEDIA_NO_FORMAT)

	/**
	 * 复制文件
	 * 复制完成后，若needScanDb为true，则扫描最新的复制的文件，否则不扫描
	 *
	 * @return boolean
	 */
	@JvmStatic
	fun copyFile(fromFile: String?, toFile: String?, needScanDb: Boolean, coverOld: Boolean): Boolean {
		if (fromFile.isNullOrEmpty() || toFile.isNullOrEmpty()) return false
		val toSaveFile = File(toFile)
		// Copies only when coverOld is set, or the destination is missing or zero-length. An
		// existing non-empty file with coverOld false returns false without touching it.
		if (coverOld || !toSaveFile.exists() || toSaveFile.length() == 0L) {

			if (!File(fromFile).exists()) {
				return false
			} else {
				var bFileInputStream: FileInputStream? = null
				var bFileOutputStream: FileOutputStream? = null
				try {
					bFileInputStream = FileInputStream(fromFile)

					// Opening the output stream truncates any existing destination before copying.
					bFileOutputStream = FileOutputStream(toFile)
					val buffer = ByteArray(1024)
					var c: Int = bFileInputStream.read(buffer)
					// Copies in 1024-byte chunks until read returns -1 at end of file.
					while (c > 0) {
						bFileOutputStream.write(buffer, 0, c)
						c = bFileInputStream.read(buffer)
					}

					// Scanning happens only after all chunks are written, through scanFile, which
					// needs the destination to exist.
					if (needScanDb) {
						try {
							scanFile(toFile)
						} catch (rt: Exception) {
							if (toSaveFile.exists()) {
								toSaveFile.delete()
							}
							rt.printStackTrace()
						}

					}
					return true
				} catch (e: Exception) {
					// After a failed copy, any partial destination file is removed before
					// returning false.
					if (toSaveFile.exists()) {
						toSaveFile.delete()
					}
					e.printStackTrace()
					return false
				} finally {

					try {
						if (bFileInputStream != null) bFileInputStream.close()
					} catch (e: IOException) {
						e.printStackTrace()
					}
					try {
						if (bFileOutputStream != null) bFileOutputStream.close()
					} catch (e: IOException) {
						e.printStackTrace()
					}

				}
			}
		} else return false
	}

	/**
	 * 文件不存在，或者删除文件潕返回true
	 */
	@JvmStatic
	infix fun isDeletedOrAbsent(filePath: String?): Boolean {
		// A null or empty path gives false. A missing file counts as success, and an existing one
		// gives the result of delete.
		if (filePath.isNullOrEmpty()) return false
		val file = File(filePath)
		return if (file.exists()) file.delete() else true
	}

	/**
	 * 构建图片名称
	 * 格式：md5（uId-moduleId-currentTime）.jpg，当${hasCurrentTime} == false时，为md5（uId-moduleId）
	 * 传入的${hasCurrentTime}默认为true
	 * 图片名称都是md5命名
	 * @param hasPostfix     是否添加.jpg后缀
	 */
	@JvmStatic
	fun buildImageName(uId: String, moduleId: String, hasPostfix: Boolean, hasCurrentTime: Boolean = true): String {
		// Without the timestamp the name depends only on uId and moduleId, so repeated calls give
		// the same name. With it, the result matches md5Key.
		val imgName = Md5Util.md5HexOfString(
				if (hasCurrentTime) (uId + "-" + moduleId + "-" + fileTimestamp())
				else uId + "-" + moduleId
		)
		return if (hasPostfix) "$imgName$JPG_SUFFIX" else imgName
	}

	@JvmStatic
	fun writeTextFile(filePath: String?, data: String) {
		// Null or empty paths are ignored.
		if (filePath.isNullOrEmpty()) return
		val file = File(filePath)
		try {
			// When the path is not yet a file, the parent is taken as the text before the last "/"
			// and created. Creation errors are only logged, and the write below is still
			// attempted.
			if (!file.isFile) {
				val dirIndex = filePath.lastIndexOf("/")
				val dirStr = filePath.substring(0, dirIndex)
				File(dirStr).mkdirs()
				file.createNewFile()
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}

		var outputStream: FileOutputStream? = null
		var writer: OutputStreamWriter? = null
		try {
			// Opens in append mode, so each call adds data to the end instead of replacing the
			// file, encoded as UTF-8.
			outputStream = FileOutputStream(file, true)
			writer = OutputStreamWriter(outputStream, "UTF-8")
			writer.write(data)
			writer.flush()
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				if (writer != null) writer.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
			try {
				if (outputStream != null) outputStream.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}

		}
	}

	@JvmStatic
	infix fun createFolderIfAbsent(folderPath: String?): Boolean {
		if (folderPath.isNullOrEmpty()) return false
		try {
			val folderFile = File(folderPath)
			// An existing path returns true whether it is a folder or a plain file. Otherwise the
			// result of mkdirs is returned.
			return if (!folderFile.exists()) folderFile.mkdirs() else true
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return false
	}

	/**
	 * 重命名文件，保留原文件后缀
	 * 例如：oldFileName：ddddddddd.jpg ---》abcdefg.jpg
	 * @param reName 新的文件名
	 *
	 */
	@JvmStatic
	fun renameKeepExtension(filePath: String, reName: String): Boolean =
		if (!fileExists(filePath)) false
		else {
			val oldFile = File(filePath)
			// The directory part is kept up to and including the last "/", and the extension is
			// taken from the last "." including the dot. For example, "/a/ddd.jpg" renamed to
			// "abc" gives "/a/abc.jpg".
			val index = filePath.lastIndexOf("/") + 1
			val dirPath = filePath.substring(0, index)
			val point = filePath.lastIndexOf(".")
			val extendStr = filePath.substring(point)
			val newFileNamePath = "$dirPath$reName$extendStr"
			val newFile = File(newFileNamePath)
			try {
				oldFile.renameTo(newFile)   //  File (or directory) to be moved to
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
		}

	/**
	 * 图片主目录
	 * /storage/emulated/0/Android/data/<package name>/files/Image
	 */
	fun imageDirPath(): String =
			externalFilesDir()?.let {
				// Creates the Image folder under externalFilesDir and returns its absolute path.
				// The result is "" if either level is unavailable.
				ensureDir(File(it.absolutePath, IMAGE_FOLDER))?.let {
					it.absolutePath
				}
			} ?: ""

	/**
	 * 获取录音下载的路径
	 */
	@JvmStatic
	fun recordPathFromUrl(userId: Int, recordUrl: String?): String =
		userRecordPath(userId, fileNameOf(recordUrl))

	/**
	 * /storage/emulated/0/Android/data/<package name>/files/Download
	 */
	fun appDownloadsDir(): File? =
			if (!isSdCardMounted()) null
			else AppContext.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
					.run { ensureDir(this) }


	/**
	 *  get picture path
	 */
	@JvmStatic
	fun picturePathWithTime(): String =
			picturesDir()?.let { it.absolutePath + File.separator + fileTimestamp() + PNG_SUFFIX } ?: ""

	/**
	 * Notifies the operating system that a new media file has been created.
	 *
	 * @param mediaFile   the media file
	 */
	@JvmStatic
	infix fun scanMediaFile(mediaFile: File?) {
		// A null file is ignored.
		if (mediaFile == null) return

		// Sends a scan request for the file's URI through the application context, so the file can
		// show up in the media index.
		val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
		scanIntent.data = Uri.fromFile(mediaFile)
		AppContext.app.sendBroadcast(scanIntent)
	}

	/**
	 * Context上常用File目录
	 */
	fun logStorageDirs(context: Context) {
		//获取系统的cacheDir目录：等同于/data/data/<package name>/cache
		val cacheDir = context.cacheDir
		//获取APP的私有自定义目录
		context.getDir("MyFolderName", 0)
		//获取系统的filesDir目录：等同于/data/data/<package name>/files/
		val filesDir = context.filesDir
		//获取$EXTERNAL_STORAGE/andriod/data/<package name>/cache 目录
		val externalCacheDir = context.externalCacheDir
		//获取APP的$EXTERNAL_STORAGE目录  ，有权限
		/**
		 * 获取外部存储文件目录（/storage/emulated/0/Android/data/<package name>/files/<Type>）
		 */
		val externalFilesDir = context.getExternalFilesDir(null)
		//获取APP外部存储的特定类型目录：/storage/emulated/0/Android/data/<package name>/files/<Type>
		val externalPicturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
		/**
		 * 检测外部存储是否安装
		 */
		Environment.getExternalStorageState()
		//获取外部存储根目录：/storage/emulated/0/
		Environment.getExternalStorageDirectory()
		//获取外部存储shared目录：等同于/storage/emulated/0/Pictures
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

		//APP的子目录，在共享存储中
		File(Environment.getExternalStorageDirectory(), "Pictures")
		//获取APP的$EXTERNAL_STORAGE目录，用户管理数据或者交给MediaScanner扫描，有权限
		File(Environment.getExternalStorageDirectory(), context.packageName)
		//获取data目录：/data/
		Environment.getDataDirectory()
		//获取downloadcache目录：/cache/
		Environment.getDownloadCacheDirectory()
		//获取rootDir目录：/system/
		Environment.getRootDirectory()
	}

	/** Files that the app writes into shared folders start with its folder name. */
	fun fileNamePrefix(): String = "${appFolder}_"

	/**
	 * Replaces the folder name that later fileNamePrefix calls use. Prefixes that were already
	 * built keep the old name.
	 */
	fun setAppFolderName(appFolderName: String) {
		appFolder = appFolderName
	}
	// endregion

	//region no-op methods
	@JvmStatic
	fun doNothing() {
	}

	@JvmStatic
	fun idle() {
	}

	/**
	 * Takes no input and has no side effects, like the empty-bodied methods around it, and always
	 * returns "".
	 */
	fun emptyText(): String {
		return ""
	}

	@JvmStatic
	fun skip() {
	}

	@JvmStatic
	fun pass() {
	}

	@JvmStatic
	fun rest() {
	}

	@JvmStatic
	fun hold() {
	}

	@JvmStatic
	fun stay() {
	}

	@JvmStatic
	fun noop() {
	}

	@JvmStatic
	fun ignore() {
	}

	@JvmStatic
	fun standBy() {
	}

	@JvmStatic
	fun keepQuiet() {
	}

	@JvmStatic
	fun remainIdle() {
	}

	@JvmStatic
	fun sitIdle() {
	}

	@JvmStatic
	fun nothingToDo() {
	}

	@JvmStatic
	fun doNoWork() {
	}
	//endregion
}

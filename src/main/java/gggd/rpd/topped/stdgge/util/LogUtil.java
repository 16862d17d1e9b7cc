/*
 * Logs messages to Logcat and appends them to a per-day file in the Downloads folder. Two static
 * switches decide which of the two outputs happens. Most entry points check isShowLog for Logcat
 * and isSaveLog for the file, but error, errorWithTag and writeLog ignore both switches, and
 * debugIf uses its own flag. The caller-tagged variants walk the stack to find the first frame
 * outside this class and append its method, class and line. timeBegin and logStep share static
 * timing state, and spans only print once timeBegin has run.
 */
package gggd.rpd.topped.stdgge.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Date;

public class LogUtil {
    /**
     * Each tag is the class's simple name plus a one-letter suffix, for example LogUtilD for
     * debug.
     */
    private static final String TAG_DEBUG = LogUtil.class.getSimpleName() + "D";
    private static final String TAG_INFO = LogUtil.class.getSimpleName() + "I";
    private static final String TAG_VERBOSE = LogUtil.class.getSimpleName() + "V";
    private static final String TAG_WARN = LogUtil.class.getSimpleName() + "W";
    private static final String TAG_ERROR = LogUtil.class.getSimpleName() + "E";
    private static final String TAG_HOME = LogUtil.class.getSimpleName() + "H";
    private static final String TAG_CHANGE = LogUtil.class.getSimpleName() + "C";

    /**
     * Both switches start off, so every gated method stays silent until configure, init or the
     * setters turn them on.
     */
    protected static boolean isShowLog = false;
    protected static boolean isSaveLog = false;
    /**
     * A single timer serves the whole process, so timings started by different callers overwrite
     * each other.
     */
    private static Date lastStepTime;
    private static int lastStep;
    private static final String LINE_SEPARATOR = System.lineSeparator();

    /**
     * 错误日志，默认显示日志
     *
     * @param data 输出数据
     */
    public static void error(String data) {
        // Unlike the other levels, error ignores both switches and always writes to Logcat and to
        // the file.
        String[] callerInfo = callerInfo();
        // callerInfo[1] holds the method and callerInfo[2] the class and line text; both are empty
        // strings when the stack was too shallow.
        String logInfo = data + "; " + callerInfo[1] + callerInfo[2];
        Log.e(TAG_ERROR, "##" + logInfo + "##");
        writeToFile(currentTime() + " ##ERROR## " + callerInfo[0] + ": " + logInfo);
    }

    public static void errorWithTag(String tag, String data) {
        Log.e(tag, "##" + data + "##");
        writeToFile(currentTime() + " ##ERROR## " + data);
    }

    public static void errorPlain(String data) {
        errorWithTag(TAG_ERROR, data);
    }

    public static void debug(String data) {
        String[] callerInfo = callerInfo();
        String logInfo = data + "; " + callerInfo[1] + callerInfo[2];
        if (isShowLog)
            Log.d(TAG_DEBUG, logInfo);
        if (isSaveLog)
            writeToFile(currentTime() + " [DEBUG] " + callerInfo[0] + ": " + logInfo);
    }

    public static void debugDefault(String data) {
        debugWithTag(TAG_DEBUG, data);
    }

    /**
     * The one flag gates both Logcat and file output, and the static switches play no part.
     */
    public static void debugIf(boolean isWriteLog, String tag, String data) {
        if (isWriteLog)
            Log.d(tag, data);
        if (isWriteLog)
            writeToFile(currentTime() + " [DEBUG] " + data);
    }

    public static void debugWithTag(String tag, String data) {
        if (isShowLog)
            Log.d(tag, data);
        if (isSaveLog)
            writeToFile(currentTime() + " [DEBUG] " + data);
    }

    public static void info(String data) {
        String[] callerInfo = callerInfo();
        String logInfo = data + "; " + callerInfo[1] + callerInfo[2];
        if (isShowLog)
            Log.i(TAG_INFO, logInfo);
        if (isSaveLog)
            writeToFile(currentTime() + " [INFO] " + callerInfo[0] + ": " + logInfo);
    }


    public static void infoWithTag(String tag, String data) {
        if (isShowLog)
            Log.i(tag, data);
        if (isSaveLog)
            writeToFile(currentTime() + " [INFO] " + data);
    }

    public static void infoPlain(String data) {
        infoWithTag(TAG_INFO, data);
    }

    public static void printJson(String tag, String msg, String headString) {
        if (!isShowLog) return;
        // The header and every line of the formatted JSON are printed between box borders, so the
        // block reads as one unit in Logcat; nothing goes to the file.
        String message = StringUtils.formatJson(msg)  ;
        LogUtil.printBorder(tag, true);
        String[] lines = (headString + LINE_SEPARATOR + message)
                .split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        LogUtil.printBorder(tag, false);
    }


    private static void printBorder(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔════════════════════════════════════════════" +
                    "══════════════════════════════════════════");
        } else {
            Log.d(tag, "╚════════════════════════════════════════════" +
                    "══════════════════════════════════════════");
        }
    }

    /**
     * Resets the step counter to 0 and restarts the clock; this Logcat line is written whatever
     * isShowLog says.
     */
    public static void timeBegin(String tag) {
        Log.d(tag, "time begin");
        lastStep = 0;
        lastStepTime = new Date();
    }

    /**
     * Returns silently without a prior timeBegin. Example: timeBegin, then logStep(tag, 1) 40 ms
     * later prints "0->1 span mil: 40" and restarts the clock for the next step.
     */
    public static void logStep(String tag, int step) {
        if (lastStepTime == null) {
            return;
        }
        long span = (new Date().getTime() - lastStepTime.getTime());
        Log.d(tag, lastStep + "->" + step + " span mil: " + span);
        lastStep = step;
        lastStepTime = new Date();
    }

    private static String currentTime() {
        return DateUtil.formatNow("HH:mm:ss");
    }

    private static String logFileDate() {
        return DateUtil.formatNow("yyyyMMdd");
    }

    /**
     * 将日志写入文件
     *
     * @param logData 日志内容
     */
    private static void writeToFile(String logData) {
        try {
            // One file per day: the FileUtils prefix plus "log_" and yyyyMMdd, so every entry
            // written on a given day lands in the same file.
            String fileName = FileUtils.INSTANCE.fileNamePrefix() + "log_" + logFileDate();
            int storageLeft = FileUtils.INSTANCE.isAvailableStorageMB();
            // Below 3 MB free nothing is written; the throw only routes control into the catch
            // below.
            if (storageLeft < 3) {
                throw new Exception("手机存储空间不足");
            }
            File publicPath = FileUtils.INSTANCE.downloadsDir();
            if (publicPath == null) {
                throw new Exception("没有Download文件夹");
            }
            String filePath = publicPath.getAbsolutePath() + File.separator + fileName;
            FileUtils.writeTextFile(filePath, logData + LINE_SEPARATOR);
        } catch (Exception e) {
            // Failures are reported through XmlConfig and not rethrown, so a failed write does not
            // reach the logging caller.
            XmlConfig.logError(e.getMessage());
        }
    }

    public static void configure(boolean showLog, boolean saveLog) {
        isShowLog = showLog;
        isSaveLog = saveLog;
    }


    /**
     * The plain variants skip the stack walk, so they carry no caller location.
     */
    public static void warnPlain(String data) {
        if (isShowLog)
            Log.w(TAG_WARN, data);
        if (isSaveLog)
            writeToFile(currentTime() + " [WARN] " + data);
    }

    public static void warn(String data) {
        String[] callerInfo = callerInfo();
        String logInfo = data + "; " + callerInfo[1] + callerInfo[2];
        if (isShowLog)
            Log.w(TAG_WARN, logInfo);
        if (isSaveLog)
            writeToFile(currentTime() + " [WARN] " + callerInfo[0] + ": " + logInfo);
    }

    public static void verbose(String data) {
        String[] callerInfo = callerInfo();
        String logInfo = data + "; " + callerInfo[1] + callerInfo[2];
        if (isShowLog)
            Log.v(TAG_VERBOSE, logInfo);
        if (isSaveLog)
            writeToFile(currentTime() + " [VERBOSE] " + callerInfo[0] + ": " + logInfo);
    }

    public static void verbosePlain(String data) {
        if (isShowLog)
            Log.v(TAG_VERBOSE, data);

        if (isSaveLog)
            writeToFile(currentTime() + " [VERBOSE] " + data);
    }

    public static void debugThread(String msg) {
        if (isShowLog) {
            // The thread id and full timestamp let interleaved messages from different threads be
            // told apart; this is Logcat only.
            long threadId = Thread.currentThread().getId();
            String logInfo = DateUtil.formatNow(DateUtil.defaultFullFormatString) + ": " + threadId + " " + msg;
            Log.d(TAG_DEBUG, logInfo);
        }
    }

    private static String[] callerInfo() {
        String[] reStr = {"", "", ""};
        // The search starts at frame 4 and moves past further LogUtil frames, so calls through an
        // alias such as d still report the app's caller. It stops at the last frame even if that
        // frame is still in LogUtil.
        StackTraceElement[] targetStack = Thread.currentThread().getStackTrace();
        if (targetStack.length < 5) {
            Log.e("MyLogger", "Stack is too shallow!!!");
        } else {
            int index = 4;
            while (index < targetStack.length - 1 && LogUtil.class.getName().equals(targetStack[index].getClassName()))
                index++;
            // reStr[0] is the simple class name after the last dot, used as the source label in
            // file entries.
            reStr[0] = targetStack[index].getClassName().substring(targetStack[index].getClassName().lastIndexOf(".") + 1);
            reStr[1] = "Method：" + targetStack[index].getMethodName() + "()";
            // ".java" is appended to the full class name, so the text names the class, not the
            // actual source file; a nested class keeps its $ part.
            reStr[2] = "; Class And Line Number: " + targetStack[index].getClassName() + ".java:" + targetStack[index].getLineNumber();
        }
        return reStr;
    }

    public static String tagForUrl(String url) {
        // A URL containing "change" in any letter case gets TAG_CHANGE; null, empty and every
        // other URL gets TAG_HOME.
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains("change"))
            return TAG_CHANGE;
        return TAG_HOME;
    }

    // The names below are the ones other parts of the app call; each goes to the logger above.

    public static void d(String data) {
        debug(data);
    }

    public static void d(String tag, String data) {
        debugWithTag(tag, data);
    }

    public static void log(String data) {
        debug(data);
    }

    public static void log(String tag, String data) {
        debugWithTag(tag, data);
    }

    public static void logMessage(String data) {
        debug(data);
    }

    public static void logDebug(String data) {
        debug(data);
    }

    public static void debugLog(String data) {
        debug(data);
    }

    public static void debugPlain(String data) {
        debugDefault(data);
    }

    public static void logPlain(String data) {
        debugDefault(data);
    }

    public static void logRequest(String data) {
        infoPlain(data);
    }

    /** Always written to the log file, whatever the save switch says. */
    public static void writeLog(String data) {
        writeToFile(currentTime() + " [LOG] " + data);
    }

    public static void setShowLog(boolean showLog) {
        isShowLog = showLog;
    }

    public static void setSaveLog(boolean saveLog) {
        isSaveLog = saveLog;
    }

    /** Log files go to the app folder named here. */
    public static void init(boolean showLog, boolean saveLog, String appFolderName) {
        // The folder name is set before the switches, so the first saved entry already goes to
        // that folder.
        FileUtils.INSTANCE.setAppFolderName(appFolderName);
        configure(showLog, saveLog);
    }
}

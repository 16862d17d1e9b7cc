/*
 * Installs itself as the process-wide default uncaught-exception handler and turns every crash
 * into a report followed by a forced shutdown. The stack trace of the throwable and of each
 * chained cause is written into one string, which goes to DiagnosticsReporter's upload together
 * with the context from init, and the result is logged. A toast is then shown from a new looper
 * thread, the crashing thread sleeps three seconds, and the process is killed. getInstance and
 * then init must be called before a crash can be handled this way.
 */
package com.braviro.mobile.score.app.support;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.braviro.mobile.score.app.ScoreApplication;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    public static final String TAG = "CrashHandler";

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    // 收集错误信息（含所有cause的堆栈）并生成报告
    private boolean handleException(Throwable ex) {
        // A null throwable produces no report but still returns true, so uncaughtException goes on
        // to shut the process down.
        if (ex == null)
            return true;

        final StringWriter info = new StringWriter();

        //写入错误信息
        final PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        // After the top-level trace, every cause is printed again in full, walking getCause until
        // it returns null.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter, so toString on the StringWriter sees the whole text.
        printWriter.close();
        final String result = info.toString();

        // Uses the context saved by init, which is still null if init was never called.
        LogUtil.writeLog(DiagnosticsReporter.Companion.uploadLog(context, "", result));

        return true;
    }

    /**
     * The single instance is created lazily on the first call and reused afterwards.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * The handler that was installed before is saved first, so it can still be reached after this
     * one replaces it.
     */
    public void init(Context ctx) {
        context = ctx;

        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);

            return;
        }

        // 提示后退出程序
        try {
            // A Toast needs a thread with a Looper, so a fresh thread prepares one, and
            // Looper.loop keeps that thread alive until the process is killed.
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();

                    Toast.makeText(ScoreApplication.getAppContext(), "程序出错，即将强制关闭", Toast.LENGTH_LONG).show();

                    Looper.loop();
                }
            }.start();

            // The 3000 ms pause gives the toast time to appear before killProcess, with
            // System.exit(10) as a further exit step.
            Thread.sleep(3000);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);

        } catch (Exception e) {
        }
    }

}

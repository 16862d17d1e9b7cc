/*
 * Runs a repeating countdown on a daemon Timer and calls the owner's onTimeout each time a full
 * period passes. Each start() cancels the previous timer first, so calling start on every message
 * resets the countdown. stop() clears both task and timer and can be called any number of times.
 */
package android.win007.com.websocketkit_api;

import java.util.Timer;
import java.util.TimerTask;

public class Heartbeat {
        private final HeartbeatCallback owner;
        private Timer timer;
        private TimerTask task;
        private long timeoutMillis;

        /**
         * @param webSocketManager 监听超时的回调
         * @param timeout          超时时间
         */
        public Heartbeat(HeartbeatCallback webSocketManager, long timeout) {
            owner = webSocketManager;
            timeoutMillis = timeout;
        }

        /**
         * 开始计时
         */
        public void start() {
            // Cancelling first means at most one task per instance can fire.
            stop();
            //新启一个守护线程计时
            timer = new Timer(true);
            // new一个action,注册给Timer，这样Timer就知道到时间该执行了
            task = new TimerTask() {
                @Override
                public void run() {
                    // 超时回调
                    owner.onTimeout();
                }
            };
            // The first call comes after timeoutMillis, then again every timeoutMillis until
            // stop() or the next start().
            timer.schedule(task, timeoutMillis, timeoutMillis);
        }

        /**
         * 停止计时
         */
        public void stop() {
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

    interface HeartbeatCallback {
        // 心跳超时回调
        void onTimeout();
    }
    }

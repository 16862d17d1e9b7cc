/*
 * Drives press-and-hold voice recording from touch events. handleTouch runs a small state machine
 * over recordState (idle, recording, no storage). A press starts the AudioRecorder, a
 * self-reposting runnable that polls amplitude for the volume icon, and a background thread that
 * counts seconds and sends countdown messages to RecordHandler. Releasing inside the enlarged hit
 * rectangle sends the clip, releasing outside deletes it, and the thread ends the recording itself
 * at 60 seconds. bindPopup must be called before handleTouch or reset, because they use the popup
 * views it looks up. A finished clip gets its audio-format extension and is passed to
 * RecordCallback.
 */
package com.braviro.mobile.score.common;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.library.chatsceneinputlibrary.fragment.EmotionMainFragment;
import com.braviro.mobile.score.R;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.FileUtils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;
import java.lang.ref.WeakReference;

public class VoiceRecordController {

    /**
     * What value for countdown messages. With arg1 == 1, arg2 holds the seconds left; with arg1 ==
     * 0, the normal tip text is restored.
     */
    public static final int MSG_UPDATE_TIME = 20018;
    private static final String TAG = "gee";
    /**
     * Period of the amplitude poll, also reused as the delay before hiding the popup after a
     * failed start.
     */
    private static final int pollIntervalMs = 200;
    private static final int dismissDelayMs = pollIntervalMs;
    private final Context context;
    /**
     * Re-posts itself only while recordState is 2, so the poll ends by itself once recording
     * leaves that state. stopRecording also removes any pending run.
     */
    private final Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            double amplitude = recorder.getAmplitude();

            updateVolumeIcon(amplitude);
            if (recordState == 2) {
                handler.postDelayed(pollRunnable, pollIntervalMs);
            }

        }
    };
    /**
     * Built in the constructor through the no-argument Handler constructor, so it runs on the
     * constructing thread's Looper. That thread has to be the UI thread, because posted work
     * touches views.
     */
    private final RecordHandler handler;
    private final Runnable stopRunnable = new Runnable() {

        @Override
        public void run() {
            stopRecording();
        }
    };
    private EmotionMainFragment emotionFragment;
    private View popupLayout;                                                           //录音的布局
    private ImageView tipImage;                                                         //提示图片
    private View recordingHint;                                                         //正在录音文本布局
    private View loadingHint;                                                           //语音加载布局
    private ImageView timeImage;                                                        //音量大小显示的图片
    private TextView tipText;                                                           //正在录音文本
    private TextView remainTimeText;                                                    //剩余录音时间
    private AudioRecorder recorder = new AudioRecorder();
    private int recordState = 1;                                                        //1 空闲, 2 录音中, 3 无存储
    private String userId;                                                               //用户id
    private String targetId;                                                             //目标id
    /**
     * Read by RecordHandler to choose between the slide-up tip and the release-to-cancel tip.
     */
    private boolean inRecordArea = true;                                                //录音后手指的位置
    /**
     * Set when a press is too short. While it stays true, the posted ready runnable does not
     * switch the popup to the recording layout. It is cleared 500 ms later.
     */
    private boolean tooShort = false;                                                   //时间短
    private long startTimeMillis;                                                       //开始录音时间
    private long endTimeMillis;                                                         //结束录音时间
    private final Rect recordRect = new Rect();                                         //触摸范围
    private int elapsedSeconds = 0;                                                     //经过时间
    /**
     * volatile because the timer thread loops on it while the UI thread clears it on release or
     * reset.
     */
    private volatile boolean recording = false;                                         //正在录音
    private String voiceFileName;                                                     //录音文件名
    /**
     * The same mode goes to recorder.start, getAudioFormat and getTempName, so the recorded file,
     * its new extension and the reported name all agree.
     */
    private final int mode = 2;
    private RecordCallback recordCallback; //录音回调

    /***************************************************************************
     * 构造函数
     **************************************************************************/

    public VoiceRecordController(Context context, String userId, String targetId) {
        this.context = context;
        this.userId = userId;
        this.targetId = targetId;
        this.handler = new RecordHandler(this);
    }

    /***************************************************************************
     * 成员方法
     **************************************************************************/

    private boolean updateVolumeIcon(double amplitude) {
        switch ((int) amplitude) {
            case 0:
                timeImage.setImageResource(R.drawable.chatscene_mic_0);
                break;
            case 1:
                timeImage.setImageResource(R.drawable.chatscene_mic_1);
                break;
            case 2:
                timeImage.setImageResource(R.drawable.chatscene_mic_2);
                break;
            case 3:
                timeImage.setImageResource(R.drawable.chatscene_mic_3);
                break;
            case 4:
                timeImage.setImageResource(R.drawable.chatscene_mic_4);
                break;
            case 5:
                timeImage.setImageResource(R.drawable.chatscene_mic_5);
                break;
            default:
                timeImage.setImageResource(R.drawable.chatscene_mic_5);
                break;
        }
        return true;
    }

    /**
     * Used on a move outside the hit rectangle to put the fragment into its cancel-state display.
     */
    private void closeEmotionPanel() {

        emotionFragment.showRecordCancelState();
    }

    /**
     * 发送语音消息
     */
    private void sendVoiceMessage(int recordTime) {
        // Does nothing without a callback. Otherwise it swaps the temp file's extension for the
        // mode's audio format. On success it reports the renamed file's path and name; on failure
        // it only logs.
        if (recordCallback != null) {
            String fileName = FileUtils.tempFileName(voiceFileName);
            String filePath = FileUtils.userRecordPath(CommonUtils.parseIntOrZero(userId), fileName);
            boolean result = FileUtils.replaceExtension(filePath, AudioRecorder.getAudioFormat(mode));//判断文件文件格式是否正确
            if (result) {
                String newName = AudioRecorder.getTempName(voiceFileName, mode);
                String path = FileUtils.userRecordPath(CommonUtils.parseIntOrZero(userId), newName);
                recordCallback.onRecordFinished(recordTime, path, newName);
            } else {
                LogUtil.errorPlain("错误：重命名语音文件名失败，不能发送语音消息");
            }
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Creates a recorder again if the field is null. Exceptions from start propagate to
     * handleTouch, which rolls back. The poll is posted only after start returns.
     */
    private void startRecording(String name) throws Exception {
        if (recorder == null) {
            recorder = new AudioRecorder();
        }
        recorder.start(name, mode);
        handler.postDelayed(pollRunnable, pollIntervalMs);
    }

    private void stopRecording() {
        // Pending callbacks are removed before the recorder stops, so no queued amplitude poll
        // runs against a stopped recorder. Audio focus is released afterwards on every call.
        handler.removeCallbacks(stopRunnable);
        handler.removeCallbacks(pollRunnable);
        if (recorder != null) {
            recorder.stop();
        }
        AudioRecorder.setAudioFocus(context.getApplicationContext(), false); //释放焦点
    }

    /**
     * Runs on a new thread for each recording. Every 100 ms it computes whole seconds since start
     * and sends a message only when the second changes. With 10 or fewer seconds left it sends (1,
     * remaining); otherwise it sends (0, 0). For example, 52 s elapsed sends (1, 8) and 30 s sends
     * (0, 0).
     */
    class RecordTimerTask implements Runnable {

        @Override
        public void run() {
            while (recording) {
                // At the cap the recording finishes on the handler thread instead of waiting for
                // release. Setting recordState to 1 makes the later ACTION_UP skip the send
                // branch, so the clip is sent only once.
                if (elapsedSeconds >= 60) {
                    recording = false;
                    elapsedSeconds = 0;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                    // If the finger was lifted or reset ran before this runnable came up,
                    // recordState is already 1 and the cap does nothing.
                    if (recordState == 2) {
                        recordState = 1;
                        stopRecording();
                        String file_path =
                                FileUtils.userRecordPath(CommonUtils.parseIntOrZero(userId),
                                        FileUtils.tempFileName(voiceFileName));
                        File file = new File(file_path);
                        // A file under 30 bytes counts as a failed recording: it is deleted and
                        // the permission-failure toast is shown instead of sending.
                        if (file.length() < 30) {
                            file.delete();//删除文件
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    popupLayout.setVisibility(View.GONE);
                                    hideRecordPanel();
                                    ToastUtil.showShortText(context,
                                            ResUtils.getString(R.string.record_audio_fail_check_perssion));
                                }
                            });
                        } else {
                            endTimeMillis = System.currentTimeMillis();
                            // Whole seconds, capped at 60: 61.3 s elapsed gives 61, which becomes
                            // 60. These posts queue behind the current runnable, so the send runs
                            // before the panel is hidden.
                            final int seconds = (int) (((endTimeMillis - startTimeMillis) / 1000));
                            int recordTime = 0;
                            if (seconds > 60) {
                                recordTime = 60;
                            } else {
                                recordTime = seconds;
                            }
                            final int finalSeconds = recordTime;
                            handler.post(new Runnable() {

                                @Override
                                public void run() {

                                    sendVoiceMessage(finalSeconds);
                                }
                            });
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    popupLayout.setVisibility(View.GONE);
                                    ToastUtil.showShortText(context, ResUtils.getFormattedString(R.string.record_audio_maxtime, String.valueOf(60)));
                                    hideRecordPanel();
                                }
                            });
                        }
                    }
                        }
                    });
                } else {
                    try {
                        Thread.sleep(100);
                        // A negative value (wall clock set back) or one over 60 resets to 0, which
                        // keeps the countdown from showing out-of-range numbers.
                        int secs = (int) (((System.currentTimeMillis() - startTimeMillis) / 1000));
                        if (secs > 60 || secs < 0) {
                            secs = 0;
                        }
                        if (elapsedSeconds != secs) {
                            elapsedSeconds = secs;
                            int remainTime = 60 - elapsedSeconds;
                            if (remainTime <= 10) {
                                handler.obtainMessage(MSG_UPDATE_TIME, 1, remainTime).sendToTarget();
                            } else {
                                handler.obtainMessage(MSG_UPDATE_TIME, 0, 0).sendToTarget();
                            }

                        }
                    } catch (InterruptedException ex) {
                    }

                }
            }
            // Reached when the cap fires or when release, cancel or reset clears recording. It
            // leaves the counter at 0 for the next press.
            recording = false;
            elapsedSeconds = 0;
        }
    }

    private void showRecordPanel(){
        emotionFragment.showRecordFinishState();
    }

    private void hideRecordPanel(){
        emotionFragment.showRecordStartState();
    }


    /**
     * Looks up every popup child view by id inside popupLayout. It throws NullPointerException on
     * null arguments instead of failing later at first use.
     */
    public void bindPopup(EmotionMainFragment emotionMainFragment, View popupLayout) {
        if (emotionMainFragment == null || popupLayout == null) {
            throw new NullPointerException("mEmotionMainFragment and popupLayout cannot be null");
        }
        this.emotionFragment = emotionMainFragment;
        this.popupLayout = popupLayout;
        recordingHint = popupLayout.findViewById(R.id.voice_rcd_hint_rcding);
        loadingHint = popupLayout.findViewById(R.id.voice_rcd_hint_loading);
        timeImage = popupLayout.findViewById(R.id.record_time);
        tipImage = popupLayout.findViewById(R.id.record_imagetip);
        tipText = popupLayout.findViewById(R.id.record_tip);
        remainTimeText = popupLayout.findViewById(R.id.tv_remain_time);
    }

    /**
     * Forces the idle state and stops the recorder. The timer thread exits on its next loop check.
     * The popup is made INVISIBLE rather than GONE.
     */
    public void reset() {
        recording = false;
        elapsedSeconds = 0;
        recordState = 1;
        stopRecording();
        popupLayout.setVisibility(View.INVISIBLE);
    }

    public void setRecordCallback(RecordCallback recordCallback) {
        this.recordCallback = recordCallback;
    }

    public void handleTouch(View v, MotionEvent event, View mRecordLayout) {
        // A press is handled only from the idle state, so a second finger going down during a
        // recording is ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
            // The hit rectangle starts as v's on-screen bounds. Its top is raised 200 px (a top of
            // 1800 becomes 1600) and its bottom becomes the bottom bar's bottom plus 1500 px. A
            // finger outside it on release cancels the recording.
            v.getGlobalVisibleRect(recordRect);
            Rect bottomBar = new Rect();
            mRecordLayout.getGlobalVisibleRect(bottomBar);
            recordRect.bottom = bottomBar.bottom + 1500;
            recordRect.top = recordRect.top - 200;

            // Without a record directory, the state goes to 3 so the matching release just returns
            // to idle without touching the panel or any file.
            if (FileUtils.userRecordDir(CommonUtils.parseIntOrZero(userId)) == null) {
                ToastUtil
                        .showShortText(context, ResUtils.getString(R.string.record_audio_fail_no_sdcard));
                this.recordState = 3;
                return;
            }
            showRecordPanel();
            ViewKt.setBackgroundResourceId(tipImage, R.drawable.chatscene_record_free_cancel);
            tipText.setText(R.string.chatscene_record_slideup_cancel);
            ViewKt.setBackgroundColorRes(tipText, R.color.color_transparent);
            ViewKt.setBackgroundResourceId(timeImage, R.drawable.chatscene_mic_0);
            recordingHint.setVisibility(View.INVISIBLE);
            loadingHint.setVisibility(View.VISIBLE);
            tipImage.setVisibility(View.INVISIBLE);
            timeImage.setVisibility(View.INVISIBLE);
            tipText.setVisibility(View.INVISIBLE);
            remainTimeText.setVisibility(View.INVISIBLE);

            //显示录音音量界面
            popupLayout.setVisibility(View.VISIBLE);
            // A zero delay still runs only after this handleTouch call returns, so startRecording
            // has already succeeded or failed. The loading hint stays up until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VoiceRecordController.this.onRecordReady();
                    if (!tooShort) {
                        loadingHint.setVisibility(View.INVISIBLE);
                        recordingHint.setVisibility(View.VISIBLE);
                        tipImage.setVisibility(View.INVISIBLE);
                        timeImage.setVisibility(View.VISIBLE);
                        tipText.setVisibility(View.VISIBLE);
                    }
                }
            }, 0);

            voiceFileName = FileUtils.buildImageName(userId, targetId, false, true);

            LogUtil.infoPlain("----------------voiceName = " + voiceFileName);
            // On failure the state is rolled back to idle, the popup is hidden after
            // dismissDelayMs and focus is released. No timer thread starts and onRecordStart is
            // never called.
            try {
                // 开始录音
                startRecording(voiceFileName);
                AudioRecorder.setAudioFocus(context.getApplicationContext(), true);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShortText(context,
                        ResUtils.getString(R.string.record_audio_fail_check_perssion));
                hideRecordPanel();
                recordState = 1;
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        popupLayout.setVisibility(View.INVISIBLE);
                    }
                }, dismissDelayMs);
                AudioRecorder.setAudioFocus(context.getApplicationContext(), false); // 释放焦点
                return;
            }
            // The start time is taken only after the recorder started, so durations are measured
            // from a successful start.
            startTimeMillis = System.currentTimeMillis();
            elapsedSeconds = 0;
            recording = true;
            RecordTimerTask timerTask = new RecordTimerTask();
            new Thread(timerTask).start();
            if (recordCallback != null) {
                recordCallback.onRecordStart();
            }
            // 记录状态
            recordState = 2;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cleared first on every release or cancel, so the timer thread stops whatever the
            // state.
            recording = false;
            if (recordState == 3) {
                recordState = 1;
                return;
            }
            hideRecordPanel();
            // If the 60-second cap already ran, recordState is 1 and the release only hides the
            // panel.
            if (recordState == 2) {
                recordState = 1;
                int point_x = (int) event.getRawX();
                int point_y = (int) event.getRawY();
                if (recordRect.contains(point_x, point_y)) {
                    stopRecording();
                    endTimeMillis = System.currentTimeMillis();
                    // Integer division truncates: 0.9 s gives 0 and counts as too short, while
                    // 60.4 s gives 60.
                    int seconds = (int) (((endTimeMillis - startTimeMillis) / 1000));
                    if (seconds > 60) {
                        seconds = 60;
                    }
                    if (seconds < 1) {
                        tooShort = true;
                        timeImage.setVisibility(View.INVISIBLE);
                        ViewKt.setBackgroundResourceId(tipImage, R.drawable.chatscene_record_tooshort);
                        tipImage.setVisibility(View.VISIBLE);
                        tipText.setText(R.string.record_time_short);
                        ViewKt.setBackgroundColorRes(tipText, R.color.color_transparent);
                        // The too-short tip stays visible for 500 ms, then the popup is hidden and
                        // tooShort is reset for the next press.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popupLayout.setVisibility(View.GONE);
                                tooShort = false;
                            }
                        }, 500);
                        return;
                    }
                    String localPath =  FileUtils.userRecordPath(CommonUtils.parseIntOrZero(userId),  FileUtils.tempFileName(voiceFileName));
                    java.io.File file = new java.io.File(localPath);
                    LogUtil.infoPlain("--------------------file.size = " + file.length());
                    // Same 30-byte check as the cap path: a tiny file is deleted and the send is
                    // skipped.
                    if (file.length() < 30) {
                        file.delete();//删除文件
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                popupLayout.setVisibility(View.GONE);
                                ToastUtil.showShortText(context,
                                        ResUtils.getString(R.string.record_audio_fail_check_perssion));
                            }
                        });
                        return;
                    }
                    final int finalSeconds = seconds;
                    sendVoiceMessage(finalSeconds);
                    popupLayout.setVisibility(View.GONE);
                } else {
                    // Releasing outside the rectangle cancels: recording stops and the temp file
                    // is deleted if it exists, so nothing is sent.
                    popupLayout.setVisibility(View.GONE);
                    stopRecording();
                    String localPath = FileUtils.userRecordPath(CommonUtils.parseIntOrZero(userId),
                            FileUtils.tempFileName(voiceFileName));
                    java.io.File file = new java.io.File(localPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // While recording, each move switches the popup between the volume icon and the cancel
            // tip depending on whether the finger is inside the rectangle. In the last 10 seconds,
            // the remaining-time text is refreshed instead of the tip.
            if (recordState == 2) {
                int point_x = (int) event.getRawX();
                int point_y = (int) event.getRawY();
                if (recordRect.contains(point_x, point_y)) {
                    inRecordArea = true;
                    timeImage.setVisibility(View.VISIBLE);
                    tipImage.setVisibility(View.INVISIBLE);
                    int remainTime = 60 - elapsedSeconds;
                    if (remainTime <= 10) {
                        remainTimeText.setText(ResUtils.getFormattedString(R.string.record_remain_time, String.valueOf(remainTime)));
                    } else {
                        tipText.setText(R.string.chatscene_record_slideup_cancel);
                    }
                    ViewKt.setBackgroundColorRes(tipText, R.color.color_transparent);
                    showRecordPanel();
                } else {
                    inRecordArea = false;
                    timeImage.setVisibility(View.INVISIBLE);
                    tipImage.setVisibility(View.VISIBLE);
                    tipText.setText(R.string.record_free_cancel);
                    ViewKt.setBackgroundColorRes(tipText, R.color.color_shine_text_red);
                    closeEmotionPanel();
                }
            } else {
                // A move while not recording just returns the fragment to its start state.
                hideRecordPanel();
            }
        }
    }

    /**
     * Frees the AudioRecorder. It does not change recordState or hide the popup.
     */
    public void release() {
        if (recorder != null) {
            recorder.release();
        }
    }

    private void onRecordReady() {
    }

    /***************************************************************************
     * 自定义类
     **************************************************************************/

    public static class RecordHandler extends Handler {
        /**
         * A weak reference, so messages still queued do not keep the controller alive.
         * handleMessage returns quietly once the controller has been collected.
         */
        WeakReference<VoiceRecordController> controller;

        public RecordHandler(VoiceRecordController chatActivity) {
            this.controller = new WeakReference<>(chatActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceRecordController record = controller.get();
            if (record == null) {
                return;
            }
            // Only countdown messages are handled; any other what value is ignored.
            if (msg.what == MSG_UPDATE_TIME) {
                // arg1 == 0 restores the tip that fits the finger's position. Otherwise the
                // remaining-seconds text from arg2 replaces the tip text.
                if (msg.arg1 == 0) {
                    if (record.inRecordArea) {
                        record.tipText.setText(R.string.chatscene_record_slideup_cancel);
                    } else {
                        record.tipText.setText(R.string.record_free_cancel);
                    }
                } else {
                    record.remainTimeText.setText(ResUtils.getFormattedString(R.string.record_remain_time, String.valueOf(msg.arg2)));
                    record.remainTimeText.setVisibility(View.VISIBLE);
                    record.tipText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public interface RecordCallback {

        void onRecordStart(); //开始录音

        /**
         * recordTime is in whole seconds and at most 60. recordPath is the full path with the
         * mode's audio extension, and recordName is the file name alone.
         */
        void onRecordFinished(int recordTime, String recordPath, String recordName);//录音结束
    }
}

/*
 * Plays recorded chat voice messages through one shared MediaPlayer and keeps the playback state
 * in a process-wide singleton obtained with getInstance. play prepares the player asynchronously;
 * its prepared callback starts the audio and records playingMessageId, while its completion and
 * error callbacks clear that id and restore the horn icon through resetPlayingView. Callers hand
 * over the ImageView and AnimationDrawable through public fields, and resetPlayingView stops the
 * animation and drops both references after each playback. A queue of unplayed messages is
 * consumed with takeUnPlayedModel, and release tears everything down and clears the singleton, so
 * the next getInstance builds a fresh one.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 语音播放工具。
 */
public class VoicePlayManager {

    /**
     * Sentinel held in playingMessageId whenever nothing is playing, so a message whose id is -1
     * cannot be told apart from idle.
     */
    public static final long  NO_MESSAGE_ID = -1L;
    private static VoicePlayManager       instance;
    private OnPlayRecordListener          playRecordListener;
    /**
     * Queue of messages still to be played, consumed from the front by takeUnPlayedModel;
     * setUnPlayedModels stores the caller's list itself rather than a copy, so later removals
     * change that list too.
     */
    private ArrayList<ChatMessageInfo> unPlayedModels;

    /**
     * 播放完成监听
     */
    public interface OnPlayCompletionListener {
        /**
         * 当语音播放完成时回调
         */
        void onPlayCompleted(long messageId);
    }

    /**
     * 当录音开始播放时回调
     */
    public interface OnPlayRecordListener {
        /**
         * 正在播放
         */
        void onPlayRecord(long messageId, int position);
    }

    private Context applicationContext;
    private MediaPlayer mediaPlayer;
    public AudioManager                      audioManager;
    public ImageView                         imageView;
    private FileInputStream                  fileInputStream;
    private FileDescriptor fileDescriptor;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;

    public AnimationDrawable animationDrawable;

    /**
     * Set only after the player is prepared and started, so it stays NO_MESSAGE_ID while
     * preparation is still running.
     */
    public long playingMessageId = NO_MESSAGE_ID;
    /**
     * Chooses which idle horn icon resetPlayingView restores: toHornIcon when true, fromHornIcon
     * when false.
     */
    public boolean isToSide = true;
    public int  toHornIcon;
    public int  fromHornIcon;
    public int toHornSelIcon;
    public int fromHornSelIcon;

    private VoicePlayManager(Context context) {
        unPlayedModels = new ArrayList<ChatMessageInfo>();
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        applicationContext = context.getApplicationContext();

        toHornIcon = R.drawable.chatscene_horn_to_2;
        fromHornIcon = R.drawable.chatscene_horn_from_2;
        toHornSelIcon = R.drawable.chatscene_horn_to_sel;
        fromHornSelIcon = R.drawable.chatscene_horn_from_sel;

        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

            @Override
            public void onAudioFocusChange (int focusChange) {
                // A transient loss and a permanent loss both stop playback and give up focus;
                // regaining focus does nothing, so playback is not resumed.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

                    stopPlaying();
                    abandonAudioFocus();

                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                    stopPlaying();
                    abandonAudioFocus();
                }

            }
        };
    }

    public static VoicePlayManager getInstance(Context context) {
        synchronized (VoicePlayManager.class) {
            if (instance == null) {
                synchronized (VoicePlayManager.class) {
                    if (instance == null) {
                        // The context from the first call is used; later calls ignore their
                        // argument until release clears instance.
                        instance = new VoicePlayManager(context);
                    }

                }
            }

            return instance;
        }
    }

    /** 为 true 时用听筒（通话音频流）播放 */
    private boolean useEarpiece;

    /**
     * Returns and removes the oldest queued message, or null when the queue is null or empty.
     */
    public ChatMessageInfo takeUnPlayedModel() {
        ChatMessageInfo unPlayedModel = null;
        if (unPlayedModels != null && unPlayedModels.size() > 0) {
            unPlayedModel = unPlayedModels.remove(0);
        }

        return unPlayedModel;

    }

    public void setUnPlayedModels(ArrayList<ChatMessageInfo> models) {
        unPlayedModels = models;
    }

    /**
     * 释放资源
     */
    public void release() {
        releaseMediaPlayer();
        imageView = null;
        animationDrawable = null;
        abandonAudioFocus();
        playRecordListener = null;
        clearUnPlayedModels();
        // Clearing the static reference makes the next getInstance create a new manager with fresh
        // listeners and icons.
        instance = null;
    }

    public void clearUnPlayedModels() {
        unPlayedModels.clear();
    }

    /**
     * Release can throw; the exception is logged and the field is nulled either way, so no
     * released player is used again.
     */
    public void releaseMediaPlayer() {
        try {
            if(mediaPlayer != null){
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaPlayer = null;
    }

    /**
     * 停止播放
     */
    public void stopPlaying() {
        playingMessageId = NO_MESSAGE_ID;
        releaseMediaPlayer();
        resetPlayingView();
    }

    public void setOnPlayRecordListener(OnPlayRecordListener listener) {
        playRecordListener = listener;
    }

    /**
     * 播放语音
     *
     * @param path
     *            语音路径
     * @param messageId
     *            对应id
     * @param position
     *            位置，回传给播放监听
     * @param listener
     *            播放完成回调
     */
    public void play(final String path, final long messageId, final Handler handler, final int position,
                     final OnPlayCompletionListener listener) throws Exception {

        try {
            // A new player is created for each call and replaces the one held in mediaPlayer.
            mediaPlayer = new MediaPlayer();


            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // On a playback error the queue is dropped so no further queued messages play,
                    // the icon is reset, and the file is deleted as unplayable; returning false
                    // reports the error as not handled.
                    mp.reset();
                    clearUnPlayedModels();
                    playingMessageId = NO_MESSAGE_ID;
                    resetPlayingView();

                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }

                    return false;
                }
            });

            // The file is opened as a stream and its descriptor passed to the player; the stream
            // is closed in finally once setup has finished or thrown.
            fileInputStream = new FileInputStream(path);
            fileDescriptor = fileInputStream.getFD();

            mediaPlayer.setDataSource(fileDescriptor);

            // The stream type is set before prepareAsync; the voice-call stream routes audio to
            // the earpiece, the music stream to the speaker.
            if (useEarpiece) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();

                    // The id is recorded only after start, and the record listener is told the id
                    // together with the caller's position.
                    playingMessageId = messageId;

                    if (playRecordListener != null) {
                        playRecordListener.onPlayRecord(messageId, position);
                    }

                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Use the id this player was started with, so the listener gets the id of the
                    // message that just finished, not NO_MESSAGE_ID.
                    final long mId = messageId;
                    // Reset returns the player to idle but does not release it, so mediaPlayer
                    // still holds it until releaseMediaPlayer runs.
                    mp.reset();
                    playingMessageId = NO_MESSAGE_ID;
                    resetPlayingView();
                    if (listener != null) {
                        listener.onPlayCompleted(mId);
                    }

                }
            });

            // Preparation runs in the background, so play returns before any audio starts and the
            // prepared listener does the start.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A file that cannot be opened or read is deleted before the exception is rethrown;
            // other exceptions are rethrown without touching the file.
            File file = new File(path);
            if (file.exists()) {
               file.delete();
            }
            throw e;
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                    fileInputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void abandonAudioFocus() {
        if (audioManager != null && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    public void resetPlayingView() {

        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }

        if (isToSide) {
            if (imageView != null) {
                imageView.setImageResource(toHornIcon);
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(fromHornIcon);
            }
        }

        // Dropping the reference means each playback must supply its ImageView again; calling this
        // twice is harmless because both references are null after the first call.
        imageView = null;
    }

}

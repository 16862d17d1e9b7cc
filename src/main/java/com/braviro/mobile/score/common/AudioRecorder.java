package com.braviro.mobile.score.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import com.braviro.mobile.score.topped.LoginManager;

import gggd.rpd.topped.stdgge.util.FileUtils;

/**
 * The chat's voice recorder (VoiceRecordController): records the microphone into the signed-in
 * user's record folder under the voice name with a temporary extension; the controller renames the
 * finished file to the format's extension (getTempName) before it is sent.
 */
public class AudioRecorder {

    private MediaRecorder mediaRecorder;

    /** Mode 2 records AMR (narrow band); any other mode records AAC. */
    public static String getAudioFormat(int mode) {
        return mode == 2 ? "amr" : "aac";
    }

    /** The name the finished recording has once its extension is the format's. */
    public static String getTempName(String voiceName, int mode) {
        return voiceName + "." + getAudioFormat(mode);
    }

    private static AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
    };

    /** Takes the audio focus while recording (other players pause) and gives it back after. */
    public static void setAudioFocus(Context context, boolean focus) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (focus) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /** Starts recording the voice name's file; throws when the microphone or the folder can't be had. */
    public void start(String voiceName, int mode) throws Exception {
        String path = FileUtils.userRecordPath(LoginManager.getUserId3(), FileUtils.tempFileName(voiceName));
        if (path.isEmpty()) {
            throw new IllegalStateException("no record folder");
        }
        release();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (mode == 2) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            throw e;
        }
        mediaRecorder = recorder;
    }

    /** The current input level from 0 (silence) to 5 (loudest), as the volume icon shows it. */
    public double getAmplitude() {
        if (mediaRecorder == null) {
            return 0;
        }
        try {
            return mediaRecorder.getMaxAmplitude() * 5.0 / 32767;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Ends the recording; the file keeps what was recorded. */
    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            // stopped right after start: nothing was recorded, the caller drops the short file
        }
        release();
    }

    public void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}

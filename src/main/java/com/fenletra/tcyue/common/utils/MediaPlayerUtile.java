package com.fenletra.tcyue.common.utils;

import android.media.MediaPlayer;

/** Plays one sound file at a time and tells its listener when playing starts, stops or fails. */
public class MediaPlayerUtile {

    public interface OnPlayerListener {
        void startPlayer();

        void stopPlayer();

        void onException();
    }

    private MediaPlayer player;
    private OnPlayerListener listener;

    public void setPlayerListener(OnPlayerListener listener) {
        this.listener = listener;
    }

    /** Stops what is playing and plays the file at path; a file that can't be played calls onException. */
    public void openPlayer(String path, MediaPlayer.OnCompletionListener onCompletion, MediaPlayer.OnErrorListener onError) {
        release();
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(onCompletion);
            player.setOnErrorListener(onError);
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onException();
            }
            return;
        }
        if (listener != null) {
            listener.startPlayer();
        }
    }

    public void stopPlayer() {
        release();
        if (listener != null) {
            listener.stopPlayer();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

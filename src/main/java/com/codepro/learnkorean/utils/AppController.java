/*
 * Application subclass that exposes itself through a static instance set in onCreate, so
 * getInstance returns null before the app is created.
 */
package com.codepro.learnkorean.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

/**
 * The app's Application: plays the phrases' voice files and opens and closes button panels.
 */
public class AppController extends Application {
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Plays the named voice file from the assets. The player is released when it completes.
     */
    public void playSound(Context context, String fileName) {
        MediaPlayer player = new MediaPlayer();
        // The asset descriptor closes when the try block ends, after the player has already taken
        // it as its data source.
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(fileName)) {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // On failure the player is released here, because no completion event will come to
            // release it.
            player.release();
            e.printStackTrace();
        }
    }

    /**
     * Both methods switch visibility at once, with no animation.
     */
    public void expand(Context context, View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void collapse(Context context, View view) {
        view.setVisibility(View.GONE);
    }
}

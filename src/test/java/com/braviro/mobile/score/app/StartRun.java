/*
 * Runs the app's start in Robolectric against the local servers that StartSupport starts, walking
 * from the launcher to the main screen as a user would. start brings the network up, lets startup
 * work settle, builds SplashScreenActivity, taps its agree text and builds MainActivity from the
 * intent that tap started. show records each screen twice: its visible texts printed in tree
 * order, and a PNG of its decor view saved under target/screenshots.
 */
package com.braviro.mobile.score.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (`mvn -q test -Dtest=StartRun`; its name keeps it out of the suite):
 * the stand-in servers with stubs/data (the score and the chat stand-in), ScoreApplication, the
 * launcher SplashScreenActivity and the MainActivity it opens. It prints the texts each screen shows
 * and saves each screen as a picture under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        StartSupport.server();
        StartSupport.chat();
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.networkUp(app);
        // settle(12) runs the main looper in 100 ms steps for 12 seconds of app time (120 steps),
        // so startup requests can be answered before the launcher is built.
        StartSupport.settle(12);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartSupport.settle(1);
        show("splash", splash);
        StartSupport.tap(splash.findViewById(R.id.tv_agree));
        StartSupport.settle(1);
        // Takes the intent that the agree tap started, so MainActivity opens with whatever the
        // launcher put in it.
        Intent next = shadowOf(app).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartSupport.settle(3);
        show("main", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "):" + texts);
        // Math.max keeps the bitmap at least 1 x 1, since createBitmap rejects a zero width or
        // height, as a view that was never laid out would give.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that isn't VISIBLE is skipped with its whole subtree, so texts under a GONE or
        // INVISIBLE parent are left out, while views merely scrolled out of the window still
        // count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each other text appends as " [text]", in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

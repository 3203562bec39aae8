/*
 * Finds the app's launcher activity through the package manager, builds it with the launch intent,
 * prints the title, the search hint, the test button's text and each grammar note, and then draws
 * the whole window into a PNG. Native graphics mode lets draw() produce real pixels for the
 * picture.
 */
package com.codepro.learnkorean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as a launcher would: the manifest's launcher activity. Prints what
 * the start screen shows and writes a picture of it to target/start-screen.png. Run by the
 * README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in, so the activity sees the same intent a launcher start
        // would give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Launcher activity: " + launcher.getName());
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Search field: " + ((EditText) activity.findViewById(R.id.et_search)).getHint());
        System.out.println("Test control: " + ((Button) activity.findViewById(R.id.btn_test)).getText());
        ListView notes = activity.findViewById(R.id.lv_grammar);
        System.out.println(activity.getString(R.string.item_nav_grammer) + ":");
        // getChildCount counts only the rows the ListView has laid out, so notes beyond the screen
        // are not printed.
        for (int i = 0; i < notes.getChildCount(); i++) {
            System.out.println("  " + ((TextView) notes.getChildAt(i)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The decor view has its size only after setup() has laid it out; a width or height of
        // zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start-screen.png");
    }
}

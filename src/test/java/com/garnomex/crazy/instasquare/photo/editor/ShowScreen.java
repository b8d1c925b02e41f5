package com.garnomex.crazy.instasquare.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start for a person to look at, not a test of its own (its name does not end in Test):
 * runs the app in Robolectric from the launcher, follows each activity that the shown one starts
 * and writes every screen to target/screenshots/NN-Name.png.
 *
 *   mvn -B test -Dtest=ShowScreen                      (from the launcher, StartActivity)
 *   mvn -B test -Dtest=ShowScreen -Dscreen=.PhotoArtActivity -Dextras=Path=/path/photo.jpg
 *   mvn -B test -Dtest=ShowScreen -Dscreen=.ShareActivity "-Dextras=FilePathStrings=/a.jpg;/b.jpg"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws Exception {
        String name = System.getProperty("screen", ".StartActivity");
        if (name.startsWith(".")) name = getClass().getPackage().getName() + name;
        Intent intent = new Intent().setClassName("com.garnomex.crazy.instasquare.photo.editor", name);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            // a value with ';' is a String array, e.g. the pager's FilePathStrings
            if (value.contains(";")) intent.putExtra(key, value.split(";"));
            else intent.putExtra(key, value);
        }
        Waits.offline();
        int shown = 0;
        while (intent != null && shown < Integer.getInteger("screens", 4)) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // the app's timers and loaders run on real threads: give them real and simulated time
            Intent next = null;
            long until = System.currentTimeMillis() + 12_000;
            while (next == null && System.currentTimeMillis() < until) {
                Waits.draw(activity.getWindow().getDecorView());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            shown++;
            File f = save(Waits.draw(activity.getWindow().getDecorView()), String.format("%02d-%s", shown, type.getSimpleName()));
            System.out.println("screen written to " + f.getAbsolutePath());
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    static File save(Bitmap bitmap, String name) throws Exception {
        File dir = new File(System.getProperty("basedir", "."), "target/screenshots");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}

/*
 * Runs the app as a launcher would: Robolectric resolves the package's launch intent to its
 * activity class and builds that activity through setup with the same intent. The decor view is
 * then walked so that texts and spinner selections print in tree order, and drawn into an
 * ARGB_8888 bitmap that is written out as PNG. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host as a user would (README: mvn test -Dtest=Launch): the package's
 * launch intent, the start screen's labels printed, and its window saved as target/startscreen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent's component names the class, which is loaded by reflection, so the
        // test follows whichever activity the manifest marks as launcher.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root);
        // Relies on setup having laid out the decor view, since createBitmap throws for a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist for the
        // stream to open.
        try (FileOutputStream out = new FileOutputStream("target/startscreen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/startscreen.png");
    }

    private static void print(View view) {
        // TextView is tested first so Buttons, which are TextViews, print their labels; a Spinner
        // is tested before ViewGroup so its selection prints instead of its item views.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof Spinner) {
            System.out.println(((Spinner) view).getSelectedItem());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

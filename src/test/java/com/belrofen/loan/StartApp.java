/*
 * A main method runs the start test through JUnit, prints any failure traces and exits with 0 on
 * success or 1 otherwise. The test looks up the launcher activity through the package manager and
 * sets it up. It then advances the clock so that the launcher's delayed start of the next activity
 * fires, sets up that activity and walks its view tree to print the texts. Machines that can
 * render run the same test through the Rendered subclass, so its decor view can be drawn into a
 * PNG.
 */
package com.belrofen.loan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: the stand-in server, then the app as Android starts it (the manifest's
 * application, then the launcher activity), followed to the first screen a new user sees, whose
 * visible texts and the server's log are printed. Where the machine can render (x86) it also
 * writes target/start-screen.png.
 */
public class StartApp extends LoanTestBase {
    /**
     * Only amd64 or x86_64 counts as able to render; any other architecture skips the screenshot.
     */
    private static final boolean RENDER = System.getProperty("os.arch").matches("amd64|x86_64");

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(RENDER ? Rendered.class : StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher: " + screen.getClass().getSimpleName());
        // Three seconds of clock lets tasks posted with a delay run, so the launcher has started
        // its successor before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(screen).getNextStartedActivity();
        screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        if (RENDER) {
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so setup must have measured it
            // first.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        }
        System.out.println("Server log:\n" + server.log());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the children are not visited either.
        if (!view.isShown()) {
            return;
        }
        // An empty EditText prints its hint in brackets; one holding text falls through to the
        // TextView branch and prints that text.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Native graphics mode makes draw produce real pixels; the subclass inherits the start test
     * unchanged.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Rendered extends StartApp {
    }
}

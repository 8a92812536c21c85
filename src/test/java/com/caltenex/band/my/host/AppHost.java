package com.caltenex.band.my.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does, with Robolectric as the host: Robolectric creates App from
 * the manifest, then the launcher activity is launched and each activity it starts is followed.
 * Each screen is printed (class and visible texts) and drawn to target/screens/.
 *
 * Arguments, as `am start` takes them, start another activity instead:
 * {@code <fully.qualified.Activity> [--ei key int] [--el key long] [--es key string] [--ez key true|false]}
 */
public class AppHost {

    // Robolectric loads the host again in its own class loader, so the arguments go through here.
    private static final String ARGS = "apphost.args";
    // How long a screen may take to start the next one, and the step of the main looper's clock.
    private static final long WAIT_MS = 3000;
    private static final long STEP_MS = 50;
    private static final File SCREENS = new File("target/screens");
    // Permissions asked by Activity.requestPermissions, in the intent it starts
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    public static void main(String[] args) {
        System.setProperty(ARGS, String.join("\n", args));
        // The screens of this run only
        File[] old = SCREENS.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            if (failure.getException() instanceof IllegalArgumentException) {
                System.err.println("AppHost: " + failure.getMessage());
            } else {
                System.err.println(failure.getTrace());
            }
        }
        // Exit here: the app may leave threads running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        // An exception no thread caught: on Android it ends the app, here the run.
        private static volatile Throwable crash;

        @Test
        public void run() throws Exception {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
            Application app = RuntimeEnvironment.getApplication();
            String args = System.getProperty(ARGS, "");
            Intent intent = args.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : amStart(app, Arrays.asList(args.split("\n")));
            if (intent == null) {
                throw new IllegalArgumentException("no MAIN/LAUNCHER activity in the manifest");
            }
            ActivityController<? extends Activity> previous = null;
            for (int screen = 1; intent != null; screen++) {
                if (previous != null) {
                    previous.pause();
                }
                Class<? extends Activity> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(cls, intent).setup();
                if (previous != null) {
                    previous.stop();
                    if (previous.get().isFinishing()) {
                        previous.destroy();
                    }
                }
                List<Intent> started = waitForStarts(app);
                print(screen, controller.get());
                intent = null;
                for (Intent next : started) {
                    String own = ownActivity(app, next);
                    if (own != null) {
                        // The newest is on top
                        intent = next.setClassName(app.getPackageName(), own);
                    } else {
                        String[] asked = next.getStringArrayExtra(PERMISSIONS);
                        System.out.println("  started outside the app: " + next
                                + (asked == null ? "" : " " + Arrays.toString(asked)));
                    }
                }
                previous = controller;
            }
        }

        // Intent of `am start -n`: the named activity of this app, with the given extras.
        private static Intent amStart(Application app, List<String> args) {
            Intent intent = new Intent()
                    .setComponent(new ComponentName(app.getPackageName(), args.get(0)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (int i = 1; i < args.size(); i += 3) {
                if (i + 2 >= args.size()) {
                    throw new IllegalArgumentException("missing key or value after " + args.get(i));
                }
                String key = args.get(i + 1);
                String value = args.get(i + 2);
                switch (args.get(i)) {
                    case "--ei": intent.putExtra(key, Integer.parseInt(value)); break;
                    case "--el": intent.putExtra(key, Long.parseLong(value)); break;
                    case "--es": intent.putExtra(key, value); break;
                    case "--ez": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                    default: throw new IllegalArgumentException("unknown option " + args.get(i));
                }
            }
            if (ownActivity(app, intent) == null) {
                throw new IllegalArgumentException("activity " + args.get(0) + " is not in the manifest");
            }
            return intent;
        }

        // Runs the main looper, its clock kept with the real one, until the app starts one of its
        // activities or the wait is over. Returns what was started, oldest first.
        private static List<Intent> waitForStarts(Application app) throws InterruptedException {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            List<Intent> started = new ArrayList<>();
            for (long waited = 0; waited < WAIT_MS; waited += STEP_MS) {
                looper.idleFor(Duration.ofMillis(STEP_MS));
                if (crash != null) {
                    throw new IllegalStateException("the app crashed", crash);
                }
                // Robolectric hands back the newest first
                int count = started.size();
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    started.add(count, next);
                }
                if (started.stream().anyMatch(next -> ownActivity(app, next) != null)) {
                    return started;
                }
                Thread.sleep(STEP_MS);
            }
            return started;
        }

        // The class of the app's activity the intent starts, or null if it starts none.
        private static String ownActivity(Application app, Intent intent) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            return info != null && app.getPackageName().equals(info.activityInfo.packageName)
                    ? info.activityInfo.name : null;
        }

        private static void print(int screen, Activity activity) {
            System.out.println("Screen " + screen + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            String name = String.format("%02d-%s.png", screen, activity.getClass().getSimpleName());
            try {
                File file = new File(SCREENS, name);
                SCREENS.mkdirs();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  (drawn to " + file.getPath() + ")");
            } catch (Throwable e) {
                System.out.println("  (not drawn: " + e + ")");
            }
        }

        // Shown TextViews with text, in view-tree order.
        private static void printTexts(View view) {
            if (view instanceof TextView && view.isShown()) {
                // As drawn: all caps, password dots
                TextView textView = (TextView) view;
                CharSequence text = textView.getTransformationMethod() == null ? textView.getText()
                        : textView.getTransformationMethod().getTransformation(textView.getText(), textView);
                if (text != null && text.length() > 0) {
                    System.out.println("  " + text.toString().replace("\n", " "));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}

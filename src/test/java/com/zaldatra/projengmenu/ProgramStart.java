package com.zaldatra.projengmenu;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import actions.Action;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, the host here: resolves an intent the way Android's
 * launcher does (HOME by default; -Dstart.action, -Dstart.category or -Dstart.component pick
 * another), starts that activity, runs the main looper until the screen settles (the home rows
 * loaded), prints what the screen shows (cards with their titles) and writes target/screenshot.png.
 * Run: mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    @Test
    public void start() throws Exception {
        Activity activity = launch(startIntent());
        View root = activity.getWindow().getDecorView().getRootView();
        String screen = settle(root);
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + " in " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("--- screen ---");
        System.out.print(screen);
        File png = new File(System.getProperty("start.screenshot", "target/screenshot.png"));
        save(root, png);
        System.out.println("--- screenshot: " + png.getAbsolutePath());
    }

    static Intent startIntent() {
        String component = System.getProperty("start.component");
        if (component != null && !component.isEmpty()) {
            return new Intent(Intent.ACTION_MAIN).setComponent(ComponentName.unflattenFromString(component));
        }
        return new Intent(System.getProperty("start.action", Intent.ACTION_MAIN))
                .addCategory(System.getProperty("start.category", Intent.CATEGORY_HOME));
    }

    /** Resolves the intent through the package manager, as Android does, and starts the activity. */
    static Activity launch(Intent intent) throws Exception {
        // The animation clock of the main thread outlives a test: read outside a frame, it starts
        // again from this test's clock, so animations started in frames don't wait for the last one's.
        AnimationUtils.currentAnimationTimeMillis();
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity answers " + intent, info);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A paused Choreographer (a test with an endless animation) lays the window out once the clock moves.
        if (ShadowChoreographer.isPaused()) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** What moves a launched activity through its lifecycle as Android would (to the back, to the front). */
    static ActivityController<? extends Activity> controllerOf(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /**
     * Lets the main looper run as a user's eye waits: until no progress bar shows and the screen
     * has stayed the same for a second (20 s at the most); answers what the screen shows.
     */
    static String settle(View root) throws InterruptedException {
        String screen = "";
        for (int steady = 0, i = 0; steady < 10 && i < 200; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            StringBuilder now = new StringBuilder();
            boolean loading = describe(root, "", now);
            steady = loading || !now.toString().equals(screen) ? 0 : steady + 1;
            screen = now.toString();
        }
        return screen;
    }

    /** Writes the visible views with their ids, texts and cards' titles; answers whether a progress bar shows. */
    static boolean describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return false;
        String name = view.getClass().getSimpleName();
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String desc = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
        String card = view.getTag() instanceof Action ? " {" + ((Action) view.getTag()).getDisplayTitle() + "}" : "";
        out.append(indent).append(name).append(id).append(text).append(desc).append(card).append('\n');
        boolean loading = view instanceof ProgressBar;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) loading |= describe(group.getChildAt(i), indent + "  ", out);
        }
        return loading;
    }

    static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return Integer.toHexString(view.getId());
        }
    }

    static void save(View root, File png) throws Exception {
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

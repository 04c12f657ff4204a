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
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, the host here: resolves an intent the way Android's
 * launcher does (HOME by default; -Dstart.action, -Dstart.category or -Dstart.component pick
 * another), starts that activity, runs the main looper, prints what the screen shows and writes
 * target/screenshot.png. Run: mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        Activity activity = launch(startIntent());
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + " in " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("--- screen ---");
        print(root, "");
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
        return controller.get();
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getClass().getSimpleName();
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String desc = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
        System.out.println(indent + name + id + text + desc);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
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

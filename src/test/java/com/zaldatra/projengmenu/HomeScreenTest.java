package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import actions.Action;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static Activity launchHome() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    private static MainFragment rowsOf(Activity activity) {
        return (MainFragment) ((MainActivity) activity).n().findFragmentById(R.id.main_content_fragment);
    }

    @Test
    public void homeIntentShowsTitleBarAboveTheRows() throws Exception {
        Activity activity = launchHome();
        assertEquals(MainActivity.class, activity.getClass());
        assertSame(RuntimeEnvironment.getApplication(), PTApplication.getInstance());
        assertTrue(activity.findViewById(R.id.main_title_view) instanceof MainTitleView);
        MainFragment rows = rowsOf(activity);
        assertNotNull(rows);
        assertTrue(rows.isReady());
        assertTrue(MainFragment.isResumed);
    }

    @Test
    public void anInstalledTvAppShowsAsACard() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.tvapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(pm).installPackage(info);
        ComponentName app = new ComponentName(info.packageName, "com.example.tvapp.Main");
        ActivityInfo activityInfo = shadowOf(pm).addActivityIfNotPresent(app);
        activityInfo.nonLocalizedLabel = "TV App";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(app, filter);

        MainFragment rows = rowsOf(launchHome());
        // The categories load their cards on the repository's worker thread.
        for (int i = 0; i < 50 && !showsCardOf(rows, info.packageName); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(showsCardOf(rows, info.packageName));
    }

    private static boolean showsCardOf(MainFragment rows, String packageName) {
        for (Object row : rows.getRowsAdapter().differAdapter.items) {
            ObjectAdapter cards = ((ListRow) row).getAdapter();
            for (int i = 0; i < cards.size(); i++) {
                Object payload = ((Action) cards.get(i)).payload;
                if (payload instanceof ActivityInfo && packageName.equals(((ActivityInfo) payload).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

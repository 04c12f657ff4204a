package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void homeIntentShowsTitleBarAboveTheRows() throws Exception {
        Activity activity = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertEquals(MainActivity.class, activity.getClass());
        assertSame(RuntimeEnvironment.getApplication(), PTApplication.getInstance());
        assertTrue(activity.findViewById(R.id.main_title_view) instanceof MainTitleView);
        MainFragment rows = (MainFragment) ((MainActivity) activity).n().findFragmentById(R.id.main_content_fragment);
        assertNotNull(rows);
        assertTrue(rows.isReady());
        assertTrue(MainFragment.isResumed);
    }
}

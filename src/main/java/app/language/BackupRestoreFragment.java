/*
 * Backs up, restores and resets launcher settings from a guided settings screen. Four
 * activity-result launchers are registered when the fragment is constructed, and the click
 * handlers pick which one to start. onCreateActions builds a parent action 20 with sub-actions 21
 * and 22, a plain action 10, and a group 30 whose children 31 and 32 are handled as sub-actions.
 * onSubGuidedActionClicked starts a backup with a timestamped file name (21), starts a restore
 * coroutine on the IO dispatcher (22), wipes settings and restarts the launcher (31), or does
 * nothing (32). onGuidedActionClicked handles only id 10.
 */
package app.language;

import android.content.ContextWrapper;

import androidx.leanback.widget.GuidedAction;
import android.os.Bundle;

import backup.BackupContract;
import app.backup.LauncherHelper;
import app.backup.LauncherIconCoroutine;

import callbacks.ResultCallback;

import checks.NullChecks;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import contracts.DocumentContract;

import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.IconPackLoader;
import app.home.ToastHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResultLauncher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.preferences.ui.PreferenceGuidedFragment;

import app.core.util.AppHelper;
import app.settings.AccessibilityServiceState;
import kotlin.jvm.internal.Intrinsics;

public final class BackupRestoreFragment extends PreferenceGuidedFragment {
    /**
     * These launchers are field initializers, so they are registered while the fragment is being
     * constructed. AndroidX requires registerForActivityResult to be called before the fragment is
     * started, and that ordering makes it safe to call launch from the click handlers later.
     */
    public final ActivityResultLauncher restoreLauncher = (ActivityResultLauncher) registerForActivityResult(new BackupContract(0), new ResultCallback(12));
    public final ActivityResultLauncher backupLauncher = (ActivityResultLauncher) registerForActivityResult(new DocumentContract(0), new ResultCallback(13));
    public final ActivityResultLauncher shareLauncher = (ActivityResultLauncher) registerForActivityResult(new DocumentContract(1), new ResultCallback(14));
    public final ActivityResultLauncher anyTypeLauncher = (ActivityResultLauncher) registerForActivityResult(new BackupContract(1), new ResultCallback(15));

    public BackupRestoreFragment() {
        super(2132148245, 2132082928, 2132082931, 2132083339, 2131231032);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        ArrayList arrayList2 = new ArrayList();
        // Actions 21 and 22 are attached to action 20 as sub-actions. Leanback therefore reports
        // clicks on them to onSubGuidedActionClicked, not to onGuidedActionClicked.
        arrayList2.add(PreferenceGuidedFragment.buildAction(createActionWithText(21L, 2132082933, null, false)));
        arrayList2.add(PreferenceGuidedFragment.buildAction(createActionWithText(22L, 2132082934, null, false)));
        GuidedAction.BuilderBase createActionWithText = createActionWithText(20L, 2132082932, null, false);
        createActionWithText.subActions(arrayList2);
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(10L, 2132082935, null, false)));
        // The ids 31 and 32 given here are the ones that onSubGuidedActionClicked checks for.
        GuidedAction.Builder createSubActionGroup = createSubActionGroup(30L, 32L, 31L, 2132082936);
        GuidedAction b_2 = createSubActionGroup.build();
        arrayList.add(b_2);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        // Only id 10 is handled here. Ids 20 and 30 open their sub-action lists, and any other id
        // is ignored.
        if (b_2.getId() == 10) {
            ActivityResultLauncher resultLauncher = this.anyTypeLauncher;
            NullChecks.checkParameter("arl", resultLauncher);
            // launch can throw, for example when no activity handles the request. In that case the
            // code falls back to shareLauncher with a one-element MIME array. If that also throws,
            // only a toast is shown.
            try {
                resultLauncher.launch("*/*");
            } catch (Exception e) {
                ActivityResultLauncher resultLauncher2 = this.shareLauncher;
                NullChecks.checkParameter("arl", resultLauncher2);
                try {
                    resultLauncher2.launch(new String[]{"*/*"});
                } catch (Exception e2) {
                    ToastHelper.instance.show(null);
                }
            }
        }
    }

    @Override
    public final boolean onSubGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        long j = b_2.getId();
        // Returning true makes Leanback close the sub-action list. Id 32 closes it without doing
        // anything else.
        if (j == 32) {
            return true;
        }
        if (j == 31) {
            // Clears every stored preference and the categories first, so that the icon pack
            // reload, accessibility settings and background reset that follow all start from
            // defaults. The launcher restart comes last.
            Lazy prefsLazy = AppPreferences.sharedPreferences;
            AppPreferences.getPreferences().edit().clear().apply();
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            CategoryRepository.clear();
            IconPackLoader.load();
            boolean serviceRunning = ProjectivyAccessibilityService.isRunning;
            AccessibilityServiceState.applySettings();
            AppPreferences.resetBackground();
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            ContextWrapper wrapper = getActivity();
            // getActivity is null once the fragment is detached. The application-wide instance is
            // then used, so the restart still has a context.
            if (wrapper == null) {
                PTApplication.companion.getClass();
                wrapper = AppHelper.getInstance();
            }
            LauncherHelper.restartLauncher(wrapper);
            return true;
        }
        if (j == 21) {
            ActivityResultLauncher resultLauncher = this.backupLauncher;
            NullChecks.checkParameter("arl", resultLauncher);
            try {
                // The suggested name is a fixed prefix, the local time as yyyyMMdd_HHmmss, and
                // ".plbackup". Backups made in different seconds get different names. For example,
                // a backup at 14:05:09 ends in "_140509.plbackup".
                resultLauncher.launch(String.format("%s%s%s", Arrays.copyOf(new Object[]{"projectivy-launcher-settings-", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".plbackup"}, 3)));
            } catch (Exception e) {
                ToastHelper.instance.show(null);
            }
            return true;
        }
        // Any other id returns false, which leaves the sub-action list open.
        if (j != 22) {
            return false;
        }
        ActivityResultLauncher resultLauncher2 = this.restoreLauncher;
        NullChecks.checkParameter("arl", resultLauncher2);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The restore runs in a fresh coroutine scope on the IO dispatcher. This method returns
        // true at once, without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LauncherIconCoroutine(resultLauncher2).run(c));
        return true;
    }
}

package app.language;

import android.content.ContextWrapper;

import androidx.leanback.widget.A_2;
import androidx.leanback.widget.B_2;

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

import coroutines.CoroutineDelay;
import coroutines.DispatcherProvider;

import dispatch.BackgroundDispatcher;
import dispatch.Dispatcher;

import fragments.ResultLauncher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import lazy.LazyValue;

import app.preferences.ui.PreferenceGuidedFragment;

import app.core.util.AppHelper;

public final class BackupRestoreFragment extends PreferenceGuidedFragment {
    /**
     * The launchers are registered as field initializers, so registration happens at construction.
     * AndroidX requires registration before the fragment reaches STARTED.
     */
    public final ResultLauncher restoreLauncher = (ResultLauncher) registerForActivityResult(new BackupContract(0), new ResultCallback(12));
    public final ResultLauncher backupLauncher = (ResultLauncher) registerForActivityResult(new DocumentContract(0), new ResultCallback(13));
    public final ResultLauncher shareLauncher = (ResultLauncher) registerForActivityResult(new DocumentContract(1), new ResultCallback(14));
    public final ResultLauncher anyTypeLauncher = (ResultLauncher) registerForActivityResult(new BackupContract(1), new ResultCallback(15));

    public BackupRestoreFragment() {
        super(2132148245, 2132082928, 2132082931, 2132083339, 2131231032);
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        // Entry 20 is a parent whose children are 21 (backup launcher) and 22 (restore launcher).
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(PreferenceGuidedFragment.buildAction(createActionWithText(21L, 2132082933, null, false)));
        arrayList2.add(PreferenceGuidedFragment.buildAction(createActionWithText(22L, 2132082934, null, false)));
        A_2 createActionWithText = createActionWithText(20L, 2132082932, null, false);
        createActionWithText.k = arrayList2;
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText));
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(10L, 2132082935, null, false)));
        // Group 30 holds sub-actions 31 and 32, handled in onSubActionClicked.
        A_2 createSubActionGroup = createSubActionGroup(30L, 32L, 31L, 2132082936);
        B_2 b_2 = new B_2();
        createSubActionGroup.a(b_2);
        arrayList.add(b_2);
    }

    @Override
    public final void onActionClicked(B_2 b_2) {
        NullChecks.checkParameter("action", b_2);
        if (b_2.a == 10) {
            ResultLauncher resultLauncher = this.anyTypeLauncher;
            NullChecks.checkParameter("arl", resultLauncher);
            try {
                // Tries the single-type picker first. If launching throws, for example when no
                // activity can handle it, the multi-type picker is tried. If both fail, a toast is
                // shown.
                resultLauncher.launch("*/*");
            } catch (Exception e) {
                ResultLauncher resultLauncher2 = this.shareLauncher;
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
    public final boolean onSubActionClicked(B_2 b_2) {
        NullChecks.checkParameter("action", b_2);
        long j = b_2.a;
        // 32 is consumed without any further action.
        if (j == 32) {
            return true;
        }
        if (j == 31) {
            LazyValue prefsLazy = AppPreferences.prefsLazy;
            // Reset order: preferences are cleared, then categories, icon pack and background are
            // reset. The launcher restarts last, so it starts from the cleared state.
            AppPreferences.getPreferences().edit().clear().apply();
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            CategoryRepository.clear();
            IconPackLoader.load();
            boolean serviceRunning = ProjectivyAccessibilityService.isRunning;
            com.bumptech.glide.d_2.l0();
            AppPreferences.resetBackground();
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            ContextWrapper wrapper = getActivity();
            // When detached from an activity, the application context is used for the restart.
            if (wrapper == null) {
                PTApplication.companion.getClass();
                wrapper = AppHelper.getContext();
            }
            LauncherHelper.restartLauncher(wrapper);
            return true;
        }
        if (j == 21) {
            ResultLauncher resultLauncher = this.backupLauncher;
            NullChecks.checkParameter("arl", resultLauncher);
            try {
                // The file name is a fixed prefix, the current local time as yyyyMMdd_HHmmss, and
                // a fixed extension.
                resultLauncher.launch(String.format("%s%s%s", Arrays.copyOf(new Object[]{"projectivy-launcher-settings-", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".plbackup"}, 3)));
            } catch (Exception e) {
                ToastHelper.instance.show(null);
            }
            return true;
        }
        // Ids other than 21, 22, 31 and 32 return false, leaving them unhandled here.
        if (j != 22) {
            return false;
        }
        ResultLauncher resultLauncher2 = this.restoreLauncher;
        NullChecks.checkParameter("arl", resultLauncher2);
        Dispatcher dispatcher = DispatcherProvider.dispatcher;
        // The restore picker is launched from a coroutine on the background dispatcher, not
        // directly from this click.
        CoroutineDelay.launch(CoroutineDelay.scopeFor(BackgroundDispatcher.INSTANCE), null, new LauncherIconCoroutine(resultLauncher2, null), 3);
        return true;
    }
}

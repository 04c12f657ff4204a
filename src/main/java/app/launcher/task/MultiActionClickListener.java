/*
 * Dialog click handler in which kind picks one of three actions on target using payload: apply an
 * icon pack named in an Intent, import settings from a Uri, or install apps for a PackageEntry.
 * The type of payload must match kind, because each branch casts it.
 */
package app.launcher.task;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.config.PackageEntry;
import app.home.AppPreferences;
import app.home.ToastHelper;
import app.premium.PremiumState;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ApplyIconPackActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ImportSettingsActivity;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
	public final FragmentActivity target;
	public final Object payload;
	public final int kind;

	public MultiActionClickListener(FragmentActivity target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(kind) {
			case 0: {
				int defaultIndex = ApplyIconPackActivity.defaultIndex;
				ApplyIconPackActivity activity = (ApplyIconPackActivity) target;
				Intent data = (Intent) payload;
				// A missing extra shows an error toast instead of changing the icon pack setting.
				String packageName = data.getStringExtra("com.zaldatra.projengmenu.extra.ICONPACK_PACKAGENAME");
				if(packageName != null) {
					Timber.Forest log2 = Timber.Forest;
					"applying icon pack ".concat(packageName);
					Object[] objects = new Object[0];
					log2.getClass();
					Timber.i("applying icon pack", objects);
					// While locked, the user is sent to PremiumActivity and this activity
					// finishes. The preference is stored only when unlocked.
					if(PremiumState.isLocked(PTApplication.appHelper)) {
						Intent premiumActivity = new Intent(activity, PremiumActivity.class);
						activity.startActivity(premiumActivity);
						activity.finish();
					} else {
						AppPreferences.launcherIconPack.set(packageName);
					}
				} else {
					ToastHelper.INSTANCE.showError(null);
				}
				Dispatchers.getDefault().getClass();
				// This runs for every kind-0 click, including the locked and missing-package
				// paths. It launches IconPackApplyTask in a new scope on the main dispatcher.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IconPackApplyTask(activity).run(c));
				return;
			}
			case 1: {
				ImportSettingsActivity activity = (ImportSettingsActivity) target;
				int defaultIndex = ImportSettingsActivity.defaultIndex;
				Uri uri = (Uri) payload;
				activity.importFromUri(uri);
				return;
			}
			// Every kind other than 0 and 1 lands here and expects an InstallAppsActivity with a
			// PackageEntry payload.
			default: {
				InstallAppsActivity activity = (InstallAppsActivity) target;
				PackageEntry filter = (PackageEntry) payload;
				activity.startInstall(filter);
				return;
			}
		}
	}
}

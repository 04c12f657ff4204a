package app.launcher.task;

import P7.A_2;
import P7.J_2;
import U7.n_2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.config.ItemFilter;
import app.home.AppPreferences;
import app.home.ToastHelper;
import app.util.StringUtils;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ApplyIconPackActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ImportSettingsActivity;

/**
 * One listener class serves three dialogs, and kind decides how target and payload are cast. Kind
 * 0 expects the icon pack activity with an Intent, kind 1 the import activity with a Uri, and any
 * other kind the install activity with an ItemFilter. A mismatch throws ClassCastException.
 */
public final class MultiActionClickListener implements DialogInterface.OnClickListener {
	public final h.l_2 target;
	public final Object payload;
	public final int kind;

	public MultiActionClickListener(h.l_2 target, Object payload, int kind) {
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
				String packageName = data.getStringExtra("com.zaldatra.projengmenu.extra.ICONPACK_PACKAGENAME");
				if(packageName != null) {
					D8.a_2 log2 = D8.b_2.a;
					"applying icon pack ".concat(packageName);
					Object[] objects = new Object[0];
					log2.getClass();
					D8.a_2.i(objects);
					// When premium is required the package is not stored, and the activity
					// finishes before the task below starts.
					if(StringUtils.requiresPremium(PTApplication.appHelper)) {
						Intent premiumActivity = new Intent(activity, PremiumActivity.class);
						activity.startActivity(premiumActivity);
						activity.finish();
					} else {
						AppPreferences.launcherIconPack.set(packageName);
					}
				} else {
					// With no package extra only an error toast is shown.
					ToastHelper.INSTANCE.showError(null);
				}
				J_2.a.getClass();
				// This is reached on every branch of kind 0, including the error and premium
				// paths.
				A_2.G(A_2.c(n_2.a), null, new IconPackApplyTask(activity, null), 3);
				return;
			}
			case 1: {
				ImportSettingsActivity activity = (ImportSettingsActivity) target;
				int defaultIndex = ImportSettingsActivity.defaultIndex;
				Uri uri = (Uri) payload;
				activity.importFromUri(uri);
				return;
			}
			default: {
				InstallAppsActivity activity = (InstallAppsActivity) target;
				ItemFilter filter = (ItemFilter) payload;
				activity.startInstall(filter);
				return;
			}
		}
	}
}

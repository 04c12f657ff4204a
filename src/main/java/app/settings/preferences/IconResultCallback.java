/*
 * Receives the results of icon-picking activities and turns each one into a Uri passed to the
 * fragment's saveIconAsync. Variant 0 takes a full ActivityResult, looks for the icon in three
 * extras in turn, and accepts a shortcut icon resource, a Bitmap or a Uri. A resource becomes a
 * resource Uri built from its package and name. A Bitmap is written as a PNG into the default icon
 * directory and passed on as a file Uri. Any other variant takes a plain Uri and saves it when it
 * is not null.
 */
package app.settings.preferences;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.backup.LauncherHelper;

import app.home.ToastHelper;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

public final class IconResultCallback implements ActivityResultCallback {
    public final int variant;
    public final BaseCustomIconPreferencesFragment fragment;

    public IconResultCallback(BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment, int variant) {
        this.variant = variant;
        this.fragment = baseCustomIconPreferencesFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BaseCustomIconPreferencesFragment baseCustomIconPreferencesFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                kotlin.Lazy iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;

                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // Any result code other than -1 (Activity.RESULT_OK) shows the generic error. An
                // OK result with no data Intent does nothing at all.
                if (resultCode != -1) {
                    ToastHelper.INSTANCE.showError(null);
                } else if (resultCode == -1 && data != null) {
                    // The extras are tried in a fixed order: the shortcut icon resource key, then
                    // "icon", then the stream key. The first non-null one wins, so an Intent that
                    // carries only a stream Uri falls through the two earlier lookups.
                    Parcelable parcelableExtra = data.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
                    if (parcelableExtra == null && (parcelableExtra = data.getParcelableExtra("icon")) == null) {
                        parcelableExtra = data.getParcelableExtra("android.intent.extra.STREAM");
                    }
                    Uri iconUri = null;
                    if (parcelableExtra instanceof Intent.ShortcutIconResource) {
                        Intent.ShortcutIconResource shortcutIconResource = (Intent.ShortcutIconResource) parcelableExtra;
                        if (shortcutIconResource == null) {
                            baseCustomIconPreferencesFragment.saveIconAsync(null);
                        } else {
                            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                            String packageName = shortcutIconResource.packageName;
                            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            String resourceName = shortcutIconResource.resourceName;
                            Intrinsics.checkNotNullExpressionValue(resourceName, "resourceName");
                            // The resource name is split on colons, as in "pkg:drawable/icon", and
                            // index 1 of the trimmed parts is taken as the resource path. The name
                            // therefore needs a colon with text after it, or reading index 1
                            // throws ArrayIndexOutOfBoundsException.
                            List parts = StringsKt.split(resourceName, new String[]{":"}, false, 0);
                            List trimmedParts;
                            // Drop trailing empty parts of the split resource name
                            trim: {
                                if (!parts.isEmpty()) {
                                    // After previous() returns an element, nextIndex() is that
                                    // element's index. For ["pkg", "drawable/icon", ""], the walk
                                    // stops at index 1 and take keeps 2 elements. If every part is
                                    // empty, the list is empty.
                                    ListIterator listIterator = parts.listIterator(parts.size());
                                    while (listIterator.hasPrevious()) {
                                        if (((String) listIterator.previous()).length() != 0) {
                                            trimmedParts = CollectionsKt.take((Iterable) parts, listIterator.nextIndex() + 1);
                                            break trim;
                                        }
                                    }
                                }
                                trimmedParts = CollectionsKt.emptyList();
                            }
                            baseCustomIconPreferencesFragment.saveIconAsync(LauncherHelper.getResourceUriFromPath(packageName, ((String[]) ((Collection) trimmedParts).toArray(new String[0]))[1]));
                        }
                    } else if (parcelableExtra instanceof Bitmap) {
                        HashSet hashSet = InternalTvActivity.ignoredKeyCodes;
                        Bitmap bitmap = (Bitmap) parcelableExtra;
                        // The Lazy's value is the directory path, and it is concatenated directly
                        // with the file name, so it must end with a path separator. The file name
                        // joins the preference key with a random UUID, so repeated picks for the
                        // same preference do not overwrite one another.
                        String str = (String) BaseCustomIconPreferencesFragment.defaultIconFactory.getValue();
                        String fileName = baseCustomIconPreferencesFragment.getPreferenceKey() + "-" + UUID.randomUUID();
                        Intrinsics.checkNotNullParameter(str, "filePath");
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        if (bitmap == null) {
                            Timber.Forest logger = Timber.Forest;
                            Object[] args = new Object[0];
                            logger.getClass();
                            Timber.e("No icon bitmap to save", args);
                        } else {
                            Timber.Forest logger = Timber.Forest;
                            Object[] args = new Object[0];
                            logger.getClass();
                            Timber.d("Saving the icon bitmap", args);
                            String string = str.concat(fileName);
                            try {
                                File file = new File(str);
                                // If the directory still cannot be created, opening the stream
                                // throws, and the catch below handles it.
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(string);
                                // PNG is lossless, so the quality value 100 does not change the
                                // output. The stream is flushed and closed before the file Uri is
                                // built.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                iconUri = Uri.fromFile(new File(string));
                            } catch (Exception exception) {
                                Timber.Forest errorLogger = Timber.Forest;
                                Object[] errorArgs = {exception.toString()};
                                errorLogger.getClass();
                                Timber.e("Could not save the icon bitmap: %s", errorArgs);
                                // On failure iconUri stays null, and the bitmap is recycled, so it
                                // must not be drawn again afterwards.
                                bitmap.recycle();
                                System.gc();
                            }
                        }
                        // This also runs when the bitmap was null or could not be saved, and
                        // passes null in those cases.
                        baseCustomIconPreferencesFragment.saveIconAsync(iconUri);
                    } else if (parcelableExtra instanceof Uri) {
                        baseCustomIconPreferencesFragment.saveIconAsync((Uri) parcelableExtra);
                    } else {
                        // An extra of any other type, or no extra at all, ends here with the
                        // generic error.
                        ToastHelper.INSTANCE.showError(null);
                    }
                }
                break;
            }

            default: {
                Uri uri = (Uri) obj;
                kotlin.Lazy iconDirectory = BaseCustomIconPreferencesFragment.defaultIconFactory;
                // A null Uri is ignored silently, unlike variant 0's failure paths, which show an
                // error.
                if (uri != null) {
                    baseCustomIconPreferencesFragment.saveIconAsync(uri);
                }
                break;
            }
        }
    }
}

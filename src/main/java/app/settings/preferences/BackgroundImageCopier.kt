package app.settings.preferences

import android.net.Uri
import androidx.core.net.toFile
import app.backup.StorageRoot
import app.home.CategoryRepository
import app.home.ToastHelper
import com.zaldatra.projengmenu.ui.launcherActivities.SetBackgroundActivity
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment
import com.zaldatra.projengmenu.utils.PTUtils
import timber.log.Timber
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* – bij nieuwe Uri: verwijder de *oude* icon (als die in de "files"-map staat);
* – bepaal de bron:
*      * content:// → kopieer de inhoud naar de icon-map
*      * file:// → gebruik als-is als het al in de icon-map staat, anders kopiëren
*      * overige schema's → gebruik als-is
* – stel fragment.iconUri in (applyIcon) en croppen (cropIcon)
*/
suspend fun copyBackgroundImage(selected: Uri?, fragment: BaseCustomIconPreferencesFragment) {

    // 2) Bepaal de definitieve Uri die gecropt moet worden
    val resolvedUri: Uri? = try {

        val defaultIcon = BaseCustomIconPreferencesFragment.getDefaultIconFactory().value as String

        // The guarded "file" branch must stay above the plain "file" branch. When-branches are
        // tried in order, so files already in the icon folder are not copied again.
        when (selected?.scheme) {
            // bestand staat al in de icon-map → behandel als gewone Uri (NIET kopiëren)
            "file" if "$selected".startsWith(defaultIcon) -> selected

            // content-uri → naar lokale storage kopiëren
            "content" -> {
                // The third argument is the preference key joined to a fresh UUID, e.g.
                // "key-<uuid>", so it differs on every call.
                SetBackgroundActivity.getBackgroundHandler().loadMediaInfo(
                    selected,
                    defaultIcon,
                    fragment.getPreferenceKey() + "-" + UUID.randomUUID()
                )
            }

            "file" -> {
                SetBackgroundActivity.getBackgroundHandler().loadMediaInfo(
                    selected,
                    defaultIcon,
                    fragment.getPreferenceKey() + "-" + UUID.randomUUID()
                )
            }

            // geen of niet-ondersteund schema → gebruik selected as-is (kan null zijn)
            else -> {
                selected
            }
        }
    } catch (e: Exception) {
        // On failure nothing is applied or saved, and the previous icon is kept.
        e.printStackTrace()
        ToastHelper.showError(null)
        return
    }

    // 1) Verwijder de *oude* bestand-icon als we een andere Uri krijgen
    if (selected != fragment.iconUri) {
        // The old icon is deleted only if its string form starts with the files root, so icons
        // outside app storage are never removed.
        val oldUri = fragment.iconUri
        val appFilesProperty = PTUtils.getProperty(StorageRoot.FILES)
        // Vergelijk de toString met de "files"-root
        if (oldUri != null && "$oldUri".startsWith(appFilesProperty)) {
            try {
                val ioFile = oldUri.toFile()
                if (ioFile.exists()) {
                    Timber.i("Deleting the previous icon file %s", ioFile)
                    ioFile.delete()
                }
            } catch (e: Exception) {
                // A failed delete is only logged; the new icon is still applied.
                e.printStackTrace()
            }
        }
    }

    // 3) Stel de nieuwe Uri in, sla op en crop direct
    fragment.applyIcon(resolvedUri)
    CategoryRepository.save()

    // Only cropIcon is moved to Main; applyIcon and save run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        fragment.cropIcon()
    }
}

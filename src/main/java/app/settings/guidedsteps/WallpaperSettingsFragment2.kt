/*
 * Settings screen that builds and edits the home background choice for whichever wallpaper
 * provider is active. onCreateActions reads the provider's id and builds one of three action sets:
 * a single saved wallpaper (image picker, name or path, video switch), a local folder, or a list
 * of background sources with an editable text field. Clicks either launch a picker or write the
 * edited text directly. Each change updates the provider, persists it through AppPreferences or
 * the provider's saveWallpaper, and refreshes the affected row. The `wallpaper` field is shared
 * state; it is loaded only in the saved-wallpaper branch, and every saved-wallpaper edit replaces
 * it.
 */
package app.settings.guidedsteps

import actions.SwitchAction
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.leanback.widget.GuidedAction
import app.backup.StorageRoot
import app.fragment.TaskRunner
import app.home.AppPreferences
import app.home.ToastHelper
import app.home.WallpaperController
import media.ImageItem
import media.ImageType
import media.DisplayMode as WallpaperSource
import app.preferences.ui.PreferenceGuidedFragment
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.home.MainActivity
import com.zaldatra.projengmenu.utils.PTUtils
import wallpaper.source.BackgroundSource
import wallpaper.source.SavedWallpaperSource as FileWallpaperProvider
import wallpaper.source.LocalWallpaperSource as FolderWallpaperProvider
import sources.WallpaperProvider
import java.io.File

class WallpaperSettingsFragment2 : PreferenceGuidedFragment(2132148245, 2132082797, 2132082798, 2132083339, 2131231032) {

    /**
     * Set only by loadSavedWallpaper. The picker callback and the edit handlers read `typeCode` or
     * `title` from it, so they rely on the saved-wallpaper branch having run first.
     */
    lateinit var wallpaper:ImageItem

    /**
     * A snapshot of every BackgroundSource in declaration order. The list index is used to derive
     * sub-action ids, so the order must match between building the list and handling clicks.
     */
    private val backgroundSources:ArrayList<BackgroundSource> by lazy { BackgroundSource.values().toCollection(ArrayList()) }

    /**
     * Read from preferences once per fragment. Later edits mutate this same object and save it
     * back, rather than reloading it.
     */
    val wallpaperProvider:WallpaperProvider by lazy {
        AppPreferences.obtainBackgroundSource()
    }

    private val launcherHelper = TaskRunner(7, this)

    /**
     * Registering as a field initializer meets the Activity Result API rule that registration must
     * happen before the fragment is created.
     */
    val pickImageLauncher:ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri:Uri? ->
        if (uri == null) {
            return@registerForActivityResult
        }
        val path = uri.toString()
        // Keeps the current image or video type, replaces the path with the content URI string,
        // and resets the display mode to the default.
        wallpaper = ImageItem(path, wallpaper.typeCode, WallpaperSource.DEFAULT.code)
        // Sets both the shown and the editable text, so the name row displays the new URI.
        setActionDescription(BG_SOURCE_SAVED_NAME, path, path)
        val provider = wallpaperProvider as FileWallpaperProvider
        provider.saveWallpaper(wallpaper)
    }

    val pickFolderLauncher:ActivityResultLauncher<Uri?> = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        ::onWallpaperFolderSelected
    )

    /**
     * Handles both the folder picker's result and a typed path. It takes a persistable permission,
     * checks that the target is a readable directory, and only then stores the URI as the
     * provider's folder path and saves the provider.
     */
    fun onWallpaperFolderSelected(uri:Uri?) {
        val context = activity ?: return
        // A null URI means the folder picker was cancelled.
        if (uri == null) {
            return
        }
        var uri:Uri = uri
        // An empty entry, such as a cleared text field parsed by Uri.parse(""), falls back to the
        // wallpapers storage root as a file URI.
        if (uri.toString().isEmpty()) {
            // fails unless the folder provider is the active one
            wallpaperProvider as FolderWallpaperProvider
            uri = Uri.fromFile(File(PTUtils.getProperty(StorageRoot.WALLPAPERS)))
        }

        // A persistable read grant keeps a document tree readable after a restart. File URIs and
        // trees without a persistable grant throw here; the error is only logged, and the check
        // below decides.
        try {
            context.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e:Exception) {
            e.printStackTrace()
        }

        // File URIs are opened as plain files and other URIs as document trees. Any exception,
        // including a null tree from the `!!`, counts as not browsable.
        val canBrowse = try {
            val documentFile = if (ContentResolver.SCHEME_FILE == uri.scheme) {
                DocumentFile.fromFile(File(uri.path ?: ""))
            } else {
                DocumentFile.fromTreeUri(PTApplication.getInstance(), uri)!!
            }

            documentFile.canRead() && documentFile.isDirectory
        } catch (e:Exception) {
            e.printStackTrace()
            false
        }

        // For an unusable folder, only a toast is shown and the provider keeps its old path.
        if (!canBrowse) {
            ToastHelper.showInvalidWallpaperFolderToast(null)
            return
        }

        val provider = wallpaperProvider
        provider.setFolderPath(uri.toString())
        AppPreferences.saveBackgroundSource(provider)

        setActionDescription(LOCAL_FOLDER, uri.toString(), uri.toString())

        ToastHelper.showWallpaperFolderChosenToast(null)
    }

    /**
     * Falls back to an empty image item when the provider is not the saved-wallpaper type or has
     * nothing saved.
     */
    fun loadSavedWallpaper() {
        val provider = wallpaperProvider as? FileWallpaperProvider
        wallpaper = provider?.loadSavedWallpaper() ?: ImageItem(
                "",
                ImageType.IMAGE.code,
                WallpaperSource.DEFAULT.code,
                null,
                null,
                null,
                null)
    }

    /**
     * Each branch matches one provider id. An id matching no branch produces an empty screen.
     */
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        when(wallpaperProvider.id) {
            "5ca2f519-b7e3-4314-b878-40c4cc54e64b" -> {
                loadSavedWallpaper()

                actions.add(buildAction(createActionWithText(BG_SOURCE_SAVED_SELECT, R.string.background_id, null, false).also {
                    it.description(R.string.select_wallpaper)
                }))

                actions.add(
                    buildAction(createActionWithText(BG_SOURCE_SAVED_NAME, R.string.name, null, false).also {
                        it.description(wallpaper.title)
                        it.editDescription(wallpaper.title)
                        it.descriptionEditable(true)
                    })
                )

                // Falls back to the application context when the fragment is detached.
                val context = this.context ?: PTApplication.getInstance()

                actions.add(SwitchAction.Builder(context).id(BG_SOURCE_SAVED_VIDEO).title(R.string.is_video).build().also {
                    it.isChecked = wallpaper.type == ImageType.VIDEO
                })
            }
            "0b52e4f1-78c9-4d65-a732-d5f95f4665b7" -> {
                actions.add(
                    buildAction(createActionWithText(LOCAL_FOLDER_ACTION_ID, R.string.wallpaper_image, null, false))
                )

                actions.add(buildAction(createActionWithText(LOCAL_FOLDER, R.string.name, null, false).also {
                    it.description(wallpaperProvider.identifier)
                    it.editDescription(wallpaperProvider.identifier)
                    it.multilineDescription(true)
                    it.descriptionEditable(true)
                }))
            }
            "eea7a685-d68f-4fb5-b46e-b4897af5413f" -> {
                // For this provider, the identifier holds a source key. A key with no
                // case-insensitive match is treated as the custom source.
                val selectedSource = wallpaperProvider.identifier
                val selected = BackgroundSource.entries.toTypedArray().firstOrNull {
                    it.key.equals(selectedSource, true)
                } ?: BackgroundSource.BG_SOURCE_REDDIT_CUSTOM

                actions.add(
                    buildAction(createActionWithText(BACKGROUND_SOURCE, R.string.background_source, null, false).also {
                        it.description(selected.title)

                        // Sub-action id equals the offset plus the index. For example, the source
                        // at index 2 gets 151 + 2 = 153, and onSubGuidedActionClicked subtracts
                        // the offset to get back to index 2.
                        val backgroundActions = backgroundSources.map { source ->
                            buildAction(
                                createAction(
                                    BACKGROUND_SOURCE_OFFSET + backgroundSources.indexOf(source), source.title
                                )
                            )
                        }
                        it.subActions(backgroundActions)
                    })
                )

                // The text field is editable only for the custom source. For any other source it
                // is blank and disabled.
                val showFolder = selected.key.equals(BackgroundSource.BG_SOURCE_REDDIT_CUSTOM.key, true)
                val folder = if (showFolder) wallpaperProvider.identifier else ""

                actions.add(
                    buildAction(createActionWithText(BACKGROUND_SOURCE_FOLDER, R.string.subreddit, null, false).also {
                        it.description(folder)
                        it.editDescription(folder)
                        it.descriptionEditable(true)
                        it.enabled(showFolder)
                    })
                )
            }
        }
    }

    override fun onGuidedActionClicked(action:GuidedAction) {
        if (action.id == BG_SOURCE_SAVED_SELECT) {
            try {
                pickImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } catch (e:ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else if (action.id == BG_SOURCE_SAVED_NAME) {
            // The edited text becomes the wallpaper path, with a null edit text stored as an empty
            // string.
            val path:String = action.editDescription?.toString() ?: ""

            wallpaper = ImageItem(
                path,
                wallpaper.typeCode,
                WallpaperSource.DEFAULT.code)

            // Copies the edit text into the description and redraws the row, so it shows the value
            // that was saved.
            action.description = "${action.editDescription}"

            notifyActionChanged(findActionPositionById(BG_SOURCE_SAVED_NAME))

            val provider = wallpaperProvider as FileWallpaperProvider
            provider.saveWallpaper(wallpaper)
        } else if (action.id == BG_SOURCE_SAVED_VIDEO) {
            // Rebuilds the item with the same title and the chosen type, then saves it.
            val imageType = if (action.isChecked) ImageType.VIDEO else ImageType.IMAGE
            wallpaper = ImageItem(
                    wallpaper.title ?: "",
                    imageType.code,
                    WallpaperSource.DEFAULT.code)
            val provider = wallpaperProvider as FileWallpaperProvider
            provider.saveWallpaper(wallpaper)
        } else if (action.id == LOCAL_FOLDER_ACTION_ID) {
            try {
                // Passing null means the picker opens with no starting folder.
                pickFolderLauncher.launch(null)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        } else if (action.id == LOCAL_FOLDER) {
            // Typed text goes through the same validation as a picker result.
            onWallpaperFolderSelected(Uri.parse("${action.editDescription}"))
        } else if (action.id == BACKGROUND_SOURCE_FOLDER) {
            // Free text is stored as the folder path without any check.
            val folder = "${action.editDescription}"
            setActionDescription(BACKGROUND_SOURCE_FOLDER, folder)

            val provider = wallpaperProvider
            provider.setFolderPath(folder)
            AppPreferences.saveBackgroundSource(provider)
        }
    }

    override fun onSubGuidedActionClicked(action:GuidedAction):Boolean {
        // For example, id 153 gives position 2. An id outside the list skips the selection, but
        // the wallpaper is still cleared below.
        val selectedPosition = (action.id - BACKGROUND_SOURCE_OFFSET).toInt()
        if (selectedPosition in (0 until backgroundSources.size)) {
            val source = backgroundSources[selectedPosition]
            // The custom source stores an empty identifier, which enables the text field. Other
            // sources store their own key.
            val identifier = if (source.key.equals(BackgroundSource.BG_SOURCE_REDDIT_CUSTOM.key, true)) {
                ""
            } else {
                source.key
            }

            val provider = wallpaperProvider
            provider.setFolderPath(identifier)
            AppPreferences.saveBackgroundSource(provider)

            setActionDescription(BACKGROUND_SOURCE, source.title)

            val customSelected = identifier.isEmpty()
            setActionEnabled(customSelected, BACKGROUND_SOURCE_FOLDER)
            // The text field is cleared whichever source is chosen.
            setActionDescription(BACKGROUND_SOURCE_FOLDER, "")
        }

        // clear the current wallpaper and ask the home screen to reload on resume
        WallpaperController.currentWallpaper = null
        MainActivity.reloadOnNextActivityResume = true

        return true
    }

    /**
     * Action ids compared in the click handlers. Background source sub-action ids start at
     * BACKGROUND_SOURCE_OFFSET.
     */
    private companion object {
        const val BG_SOURCE_SAVED_SELECT = 130L
        const val BG_SOURCE_SAVED_NAME = 131L
        const val BG_SOURCE_SAVED_VIDEO = 132L
        const val LOCAL_FOLDER_ACTION_ID = 140L
        const val LOCAL_FOLDER = 141L
        const val BACKGROUND_SOURCE = 150L
        const val BACKGROUND_SOURCE_FOLDER = 151L
        const val BACKGROUND_SOURCE_OFFSET = 151L
    }
}

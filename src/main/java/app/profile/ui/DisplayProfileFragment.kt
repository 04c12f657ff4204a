/*
 * Edits one display profile in a guided-step screen that sits beside a live 16:9 preview, which
 * shows either bundled media in an ExoPlayer or a TV input tuned through a TvView. onCreate
 * resolves the profile from the "profile" argument and fills the shared items list.
 * onCreateActions turns the profile's fields into actions, and onCreateView builds the preview and
 * selects entry itemIndex. Clicks, sub-action clicks and left/right or volume keys from the
 * hosting GuidedActivity go through onActionClicked or applyAction, which write clamped values
 * into the profile. applyAction then schedules refreshTask, which saves the profiles and calls
 * refreshValues; onPause saves again and onDestroy applies previousProfile.
 */
package app.profile.ui

import app.home.InputSourceType
import app.home.TvInputRegistry
import app.home.ToastHelper
import app.core.util.AppHelper
import app.preferences.ui.GuidedActivity
import app.preferences.ui.PreferenceGuidedFragment
import theme.ThemeColors
import app.profile.DisplayProfile
import app.profile.ProfileActions
import app.profile.pictureController
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMediatekActivity
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMiTvActivity
import timber.log.Timber
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.core.util.Pair
import androidx.leanback.widget.GuidedAction
import androidx.media3.ui.AspectRatioFrameLayout
import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Color
import android.media.tv.TvContract
import android.media.tv.TvView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

/**
 * Passes itself as the ProfileActions to every DisplayProfile it constructs, and overrides
 * refreshValues from that interface.
 */
class DisplayProfileFragment : PreferenceGuidedFragment(R.style.GuidedPreferences, 0, 0, 0, 0), ProfileActions {

    /**
     * Posted by applyAction after a 200 ms delay. Once the fragment is no longer resumed it does
     * nothing; otherwise it saves all profiles with the true flag, then re-applies or re-displays
     * the values.
     */
    val refreshTask = Runnable {
        if (!isResumed) return@Runnable
        DisplayProfileManager.writeProfiles(true)
        refreshValues()
    }

    /**
     * -2 selects the direct profile; any other value is a position in DisplayProfileManager's list
     * once onCreate has run. Action 15 removes the profile at this position.
     */
    private var profileIndex = 0
    lateinit var profile: DisplayProfile
    /**
     * Built first in onCreate and applied again in onDestroy, after any edits made on this screen.
     */
    private var previousProfile: DisplayProfile? = null
    /**
     * Set on every focus change and used as the target of handleKeyEvent; until some action has
     * focus, keys are not handled.
     */
    private var focusedAction: GuidedAction? = null
    private var actionPanel: FrameLayout? = null
    /**
     * When true, the action panel is GONE and the preview takes the whole row. MENU toggles it and
     * BACK resets it to false.
     */
    private var panelVisible = false
    private var tvView: TvView? = null
    private var surfaceView: SurfaceView? = null
    internal var player: ExoPlayer? = null
    /**
     * Position in items of the entry being previewed. It starts at 6, so items must hold at least
     * seven entries before onCreateView and onCreateActions index it.
     */
    private var itemIndex = 6
    /**
     * Positions in powerModes and pictureModes, not the mode values; with power mode 6 the index
     * is 4.
     */
    private var powerModeIndex = 0
    private var pictureModeIndex = 0
    private var mode = ProfileMode.NEW_PROFILE
    /**
     * Each entry selection calls removeCallbacksAndMessages(null) on this handler, which clears
     * everything it holds.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept separate so that clearing the media delay on mainHandler never drops a pending
     * refreshTask.
     */
    private val refreshHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        previousProfile = DisplayProfile("Previous profile", this)
        // Read the requested profile index
        val arguments = this.arguments
        // Missing arguments give index 0, the first stored profile.
        profileIndex = arguments?.getInt("profile") ?: 0

        // Clean invalid index
        if (profileIndex != -2 && DisplayProfileManager.getProfileAt(profileIndex) == null) profileIndex = -1

        // Prepare profile
        if (profileIndex == -2) {
            // Direct profile
            mode = ProfileMode.DIRECT_PROFILE
            // The direct profile lives only in this fragment and is never added to the manager's
            // list.
            val profileName: String = getString(R.string.direct_profile_name)
            this.profile = DisplayProfile(profileName, this)
        } else {
            // An index that had no stored profile arrives here as -1. With three stored profiles,
            // the new one is named with the default name plus "4", appended at index 3, and
            // profileIndex then points at it.
            if (profileIndex == -1) {
                mode = ProfileMode.NEW_PROFILE // Create new profile
                val profiles = DisplayProfileManager.getProfiles()
                val profileName = getString(R.string.default_profile_name) + (profiles.size + 1)
                this.profile = DisplayProfile(profileName, this)
                profileIndex = profiles.size
                profiles.add(this.profile)
            }
            // New and existing profiles both leave this branch in EDIT_PROFILE mode, holding the
            // instance re-read from the manager by index.
            mode = ProfileMode.EDIT_PROFILE
            this.profile = DisplayProfileManager.getProfileAt(profileIndex)!!
        }

        // Fill items
        items.clear()
        // items belongs to the companion, so all instances share it; it is rebuilt on every
        // onCreate. Media entries keep their positive action resource ids.
        items.addAll(PreviewMedia.entries.map { option ->
            Pair(option.actionResource, getString(option.displayNameResource))
        })
        // Each visible source is stored with its value negated, so source 3 becomes -3. selectItem
        // uses the sign to tell sources apart from media.
        val sources = TvInputRegistry.getVisibleSources()
            .map { source -> Pair(-(source as Int), ThemeColors.getSourceName(AppHelper.getInstance(), source)) }
        items.addAll(sources)

        // Runs only after mode, profile and items are set, because onCreateActions reads all
        // three.
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a base view the fragment has no preview and no player. actionPanel also stays
        // null, so setPanelVisible does nothing.
        val superView = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        val containerLinear = superView.findViewById<ViewGroup>(R.id.fragment_guided_preference_content_container);
        val contentFrameLayout = superView.findViewById<View>(R.id.content_frame);

        // If either container is missing, the same holds: no preview, no player, and no panel
        // toggling.
        if (containerLinear != null && contentFrameLayout != null) {
            // Preview
            val black = Color.parseColor("#000000")
            containerLinear.setBackgroundColor(black)
            contentFrameLayout.setBackgroundColor(black)
            val frameLayoutParam = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            frameLayoutParam.gravity = Gravity.CENTER

            // Set panel/preview ratio
            (containerLinear.parent as LinearLayout).weightSum = 1.4f
            val context = containerLinear.context

            // Keep a 16/9 ratio
            val aspectRatioFrameLayout = AspectRatioFrameLayout(context, null);
            aspectRatioFrameLayout.layoutParams = frameLayoutParam;
            aspectRatioFrameLayout.setAspectRatio(16f / 9f)
            // The ratio frame holds the TvView and the SurfaceView stacked on top of each other;
            // selectItem shows only one of them at a time.
            containerLinear.addView(aspectRatioFrameLayout)

            // Add tv view if available
            if (TvInputRegistry.hasLiveTv) {
                // The TvView is created only when live TV exists. Without it, selectItem ignores
                // source entries.
                tvView = TvView(context)
                tvView!!.setBackgroundColor(black)
                tvView!!.layoutParams = frameLayoutParam
                tvView!!.id = View.generateViewId()
                // Neither preview view can take focus, so D-pad focus stays in the action list.
                tvView!!.isFocusable = false
                tvView!!.isFocusableInTouchMode = false

                // Put on top to work
                val subView = tvView!!.getChildAt(0)
                // The TvView's first child is cast to SurfaceView. If there is no child yet,
                // nothing is raised.
                if (subView != null) {
                    Timber.i("TV view surface put on top of the preview")
                    (subView as SurfaceView).setZOrderOnTop(true)
                }

                aspectRatioFrameLayout.addView(tvView)
            }

            // Add Movie/video interface
            surfaceView = SurfaceView(context)
            surfaceView!!.setBackgroundColor(black)
            // The media surface is also placed on top, so it draws over the ratio frame's black
            // background.
            surfaceView!!.setZOrderOnTop(true)
            surfaceView!!.layoutParams = frameLayoutParam
            surfaceView!!.id = View.generateViewId()
            surfaceView!!.isFocusable = false
            surfaceView!!.isFocusableInTouchMode = false
            aspectRatioFrameLayout.addView(surfaceView)

            // onCreateView can run again for the same fragment, so any earlier player is released
            // before a new one replaces it.
            player?.release()
            player = ExoPlayer.Builder(context).build()
            player!!.setVideoSurfaceView(surfaceView)
            player!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            // The preview loops a single item, and playback starts as soon as media is prepared.
            player!!.repeatMode = Player.REPEAT_MODE_ONE
            player!!.playWhenReady = true

            // Force surface view items to correct position
            surfaceView?.visibility = View.GONE
            surfaceView?.visibility = View.VISIBLE

            // Select current item
            selectItem(itemIndex)

            // Action panel
            val actionPanel = superView.findViewById<FrameLayout>(R.id.action_panel)
            if (actionPanel != null) {
                // The panel weight of 0.4 against a weightSum of 1.4 sets the panel's share of the
                // row; setPanelVisible switches the sum between 1.0 and 1.4.
                actionPanel.setPadding(0, 0, 0, 0)
                (actionPanel.layoutParams as LinearLayout.LayoutParams).weight = 0.4f
                // The transitions animate the panel hiding and showing when setPanelVisible
                // changes its visibility.
                actionPanel.layoutTransition = LayoutTransition()
                (actionPanel.parent as LinearLayout).layoutTransition = LayoutTransition()

                this.actionPanel = actionPanel
            }
        }

        return superView;
    }

    override fun onDestroy() {
        // previousProfile is applied after the player is released and before the base class tears
        // down.
        player?.release()
        previousProfile?.applySettings()
        super.onDestroy()
    }

    override fun onPause() {
        // Saves with the false flag, unlike refreshTask. The key listener is then cleared, so
        // handleKeyEvent only receives keys between onResume and onPause.
        DisplayProfileManager.writeProfiles(false)
        val guidedActivity = activity as? GuidedActivity
        guidedActivity?.keyListener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (activity as? GuidedActivity)?.keyListener = this
    }

    companion object {
        internal val items = mutableListOf<Pair<Int, String>>()

        /**
         * Parses value and clamps it to min..max, returning default when parsing throws. With 0,
         * 100, 50: "150" gives 100, "-5" gives 0, and "" or "abc" gives 50.
         */
        fun parseClampedInt(min: Int, max: Int, default: Int, value: String): Int {
            return try {
                val parsed = value.toInt()
                if (parsed >= min) minOf(parsed, max) else min
            } catch (e: Exception) {
                default
            }
        }

        /**
         * Pairs of mode value and label. The values skip 5, so a list index and a mode value
         * differ; index 4 holds value 6.
         */
        private val powerModes = arrayOf(
            Pair(
                1, "Economical"
            ), Pair(2, "Normal"), Pair(
                3, "Highlight"
            ), Pair(4, "Movie"), Pair(6, "PowerSave")
        )

        /**
         * Picked through action 4000 and its sub-action ids 4001 and up.
         */
        private val pictureModes = arrayOf(
            Pair(
                1, "Economical"
            ), Pair(2, "Mid"), Pair(3, "Strong")
        )
    }

    /**
     * Builds a value row or a checkbox row. max is the check-set id: Int.MIN_VALUE gives a text
     * row, and -1 gives the checkbox rows. flip sets infoOnly, and a positive code sets the
     * description input type.
     */
    fun buildValueAction(id: Long, label: String?, value: Int, code: Int, flip: Boolean, max: Int): GuidedAction {
        val staticAction = GuidedAction.Builder(context)
        staticAction.id(id)
        staticAction.title(label)
        staticAction.infoOnly(flip)

        // Set wanted value if present
        val hasCheckSet = max > Int.MIN_VALUE
        // Checkbox rows show value 1 as checked and any other value as unchecked.
        if (hasCheckSet) {
            staticAction.checkSetId(max)
        }

        // A row is enabled only when the profile value is set (not Int.MIN_VALUE) and a picture
        // controller exists.
        if (value != Int.MIN_VALUE && DisplayProfile.pictureController != null) {
            if(!hasCheckSet) {
                // Text value action
                staticAction.description(value.toString())
            } else {
                // Flipped action
                staticAction.checked(value == 1)
            }
        }else{
            // Default value action
            if(!hasCheckSet) staticAction.description("-")
            // Unset values are shown as "-" on text rows and disabled, so key adjustment returns
            // false for them.
            staticAction.enabled(false)
        }

        // Callers here pass 2 for value rows and -1 for checkboxes, so checkbox rows keep the
        // default input type.
        if (code > 0) staticAction.descriptionInputType(code)
        return staticAction.build()
    }

    /**
     * Called through the GuidedActivity key listener. A true result consumes the key.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        // No focused action is used while the fragment is detached or being removed.
        if (isRemoving || isDetached || !isAdded) return false

        val action = focusedAction ?: return false

        // Handle menu visibility
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            setPanelVisible(!panelVisible)
            return true
        }
        // BACK is consumed only to restore the panel; otherwise it falls through to the normal
        // back handling.
        if (panelVisible && keyCode == KeyEvent.KEYCODE_BACK) {
            setPanelVisible(false)
            return true
        }

        // While the preview is full-screen, every other key is consumed so it cannot reach hidden
        // actions; with the panel shown, those keys pass through.
        if(keyCode!=KeyEvent.KEYCODE_DPAD_LEFT && keyCode!=KeyEvent.KEYCODE_DPAD_RIGHT
            && keyCode!=KeyEvent.KEYCODE_VOLUME_DOWN && keyCode!=KeyEvent.KEYCODE_VOLUME_UP) return panelVisible

        // Handle adjustment
        val subActionsExpanded = isSubActionsExpanded
        // The row position and adapter come from the sub-action grid when a group is expanded, so
        // the changed row is redrawn in the list the user sees.
        val itemPosition = if (subActionsExpanded) guidedActionsStylist.subActionsGridView.selectedPosition else guidedActionsStylist.actionsGridView.selectedPosition
        val adapter = if (subActionsExpanded) guidedActionsStylist.subActionsGridView.adapter else guidedActionsStylist.actionsGridView.adapter
        // Left and volume down step by -1; right and volume up step by +1.
        val step = if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) -1 else 1

        // Disabled rows, such as unset values, are left to the default key handling.
        if(!action.isEnabled) return false

        // The three selectors ignore auto-repeat, so holding a key moves one entry per press.
        val repeatCount = event!!.repeatCount
        val actionId = action.id

        // Select item separately
        if (actionId == 1000L) {
            if (repeatCount > 0) return false
            // Kotlin's % keeps the sign of the dividend, so from index 0 a step of -1 gives -1,
            // which wraps to the last entry. From the last entry a step of +1 gives 0.
            val index = (itemIndex + step) % items.size

            return selectSubAction(action, if (index < 0) items.size - 1 else index)
        }
        if (actionId == 3000L) {
            if (repeatCount > 0) return false
            val index = (powerModeIndex + step) % powerModes.size

            return selectSubAction(action, if (index < 0) powerModes.size - 1 else index)
        }
        if (actionId == 4000L) {
            if (repeatCount > 0) return false
            val index = (pictureModeIndex + step) % pictureModes.size

            return selectSubAction(action, if (index < 0) pictureModes.size - 1 else index)
        }

        // Number change
        try {
            // A description of "50" becomes "51" before applyAction clamps it. A description that
            // is not a number throws, and the key is not consumed.
            val value = action.description.toString().toInt() + step
            action.description = value.toString()
            if (adapter != null) adapter.notifyItemChanged(itemPosition)
            applyAction(action)

            val text = "${action.title} : ${action.description}"
            if (panelVisible) {
                // The toast shows the new value while the list is hidden.
                ToastHelper.showInfo(text)
            }
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Positive entries are bundled media for the SurfaceView; negative entries are TV sources
     * tuned in the TvView.
     */
    private fun selectItem(index: Int) {
        val item = items[index]

        val value = item.first
        if ((value as Int) > 0) {
            // Internal selection
            if (surfaceView != null) {
                // Nothing changes for media when no SurfaceView was built.
                tvView?.visibility = View.GONE
                surfaceView?.visibility = View.VISIBLE

                // Wait interface update before playing
                mainHandler.removeCallbacksAndMessages(null)
                // The 50 ms delay lets the visibility change be laid out first. Selecting again
                // within that window cancels the earlier pending call.
                mainHandler.postDelayed({ selectMedia(value, this) }, 50)
            }
        } else {
            // External selection
            val sourceValue = value * -1
            // Nothing happens for sources when live TV was unavailable and no TvView exists.
            if (tvView != null) {
                // Disable surfaceView and stop player
                surfaceView?.visibility = View.GONE
                // The player is stopped but not released, so choosing media again can reuse it.
                player?.stop()

                // Enable tvView
                tvView?.visibility = View.VISIBLE

                // Get passthrough id for this source
                val source = InputSourceType.entries.firstOrNull { it.value == sourceValue }
                    ?: throw IllegalArgumentException("No enum constant with value $sourceValue")

                // A null or blank input id shows the failure toast and leaves the TvView visible
                // but untuned.
                val mTvInputId = TvInputRegistry.findMatchingInputId(source)
                if (mTvInputId == null || mTvInputId.isBlank()) {
                    // Passthrough not available
                    val passthroughFailedText = getString(R.string.passthrough_failed)
                    ToastHelper.show(passthroughFailedText, Toast.LENGTH_LONG)
                    return;
                }
                // The passthrough channel URI is built from the input id and tuned together with
                // it.
                val mChannelId = TvContract.buildChannelUriForPassthroughInput(mTvInputId);
                if (mChannelId == null) {
                    val infoPassthroughNotAvailable = getString(R.string.info_not_passthrough_ready)
                    ToastHelper.show(infoPassthroughNotAvailable, Toast.LENGTH_LONG)
                    return;
                }

                // Play passthrough channel
                Timber.i("Tuning passthrough input %s", mTvInputId)
                // The sign-flipped value must match an InputSourceType entry; an unknown value
                // throws above instead of tuning.
                tvView?.tune(mTvInputId, mChannelId);
            }
        }
    }

    /**
     * Does nothing until onCreateView has found the action panel.
     */
    private fun setPanelVisible(visible: Boolean) {
        val actionPanel = actionPanel ?: return

        // Store
        panelVisible = visible

        // Update visibility
        actionPanel.visibility = if (visible) View.GONE else View.VISIBLE
        // Redistribute panel/preview space
        val parent = actionPanel.parent as LinearLayout
        // Hiding the panel lowers the sum to 1.0, which leaves the remaining weight to the
        // preview. Showing it restores 1.4.
        parent.weightSum = if (visible) 1.0f else 1.4f

        // The layout request makes the new weight sum take effect at once.
        parent.requestLayout()
    }

    /**
     * Picks the sub-action at index and runs it as if clicked. A missing list, a missing entry, or
     * an index out of range returns false without any change.
     */
    private fun selectSubAction(action: GuidedAction, index: Int): Boolean {
        return try {
            val subActions = action.subActions ?: return false
            // Only GuidedAction entries are accepted; anything else returns false.
            val subAction = ((subActions as List<*>)[index] as? GuidedAction) ?: return false
            onActionClicked(subAction)
            if (panelVisible) ToastHelper.showInfo("${subAction.title}")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Called by refreshTask after saving. In EDIT_PROFILE mode the settings are pushed to the
     * display; otherwise only the checkbox rows 30 and 31 and the power saving text are refreshed
     * from the profile.
     */
    override fun refreshValues() {
        if (mode == ProfileMode.EDIT_PROFILE) {
            profile.applySettings()
        }else{
            // Force flipped action refresh
            findAction(30)?.isChecked = profile.blackTo100
            findAction(31)?.isChecked = profile.colorTempLimit

            // Power saving
            findAction(50)?.description = profile.powerSaving.toString()
        }
    }

    /**
     * Action ids form families read back by applyAction and onActionClicked: 10 and 12 (name and
     * TV settings); 1000 with 1001+i (preview entries); 2000 (preview); 20–24, 40–45 and 26–31
     * (settings rows inside groups 100, 200 and 300); 60 (backlight); 3000 with 3001+i (power
     * modes); 50 (power saving); 11 with 15 and 16 (confirmation group).
     */
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val pictureController = DisplayProfileManager.default()

        if (mode != ProfileMode.DIRECT_PROFILE) {
            // Profile name
            val nameAction =
                createAction(
                    10,
                    getString(R.string.profile_name_title)
                )
            nameAction.description(profile.name)
            nameAction.descriptionEditable(true)
            nameAction.editable(false)
            actions.add(buildAction(nameAction))

            // The external TV settings entry appears only without a picture controller and when
            // one of the two settings activities reports it is available.
            if (pictureController == null && (SettingsMiTvActivity.ID.isAvailable() || SettingsMediatekActivity.ID.isAvailable())) {
                // Advanced settings
                actions.add(
                    buildAction(
                        createActionWithText(
                            12,
                            R.string.settings_tv,
                            null,
                            false
                        )
                    )
                )
            }
        }


        // Source selection
        val sourceActions = ArrayList<GuidedAction>()
        for (i in items.indices) {
            // The option id encodes the index in items, so id 1007 maps back to itemIndex 6 in
            // onActionClicked.
            val optionId = (i + 1001).toLong()
            // Source names are shown in upper case; media names are shown as stored.
            val displayName = if (items[i].first as Int > 0) items[i].second as String else (items[i].second as String).uppercase()

            val optionAction = createAction(
                optionId,
                displayName
            )
            optionAction.descriptionEditable(false)
            optionAction.editable(false)
            sourceActions.add(buildAction(optionAction))
        }

        // Main settings
        val selectionAction =
            createActionWithText(1000, R.string.source_select, null, false)
        // The selector shows the current entry's name; onActionClicked keeps it in sync when a
        // choice is made.
        selectionAction.description(items[itemIndex].second as CharSequence)
        selectionAction.subActions(sourceActions)
        actions.add(buildAction(selectionAction))

        // Settings panel
        val previewAction = createActionWithText(2000, R.string.preview, null, false)
        previewAction.description(R.string.preview_message)
        actions.add(buildAction(previewAction))

        // Without a picture controller, none of the picture or power rows are built and an info
        // row appears instead.
        if (pictureController != null) {
            // Image settings
            val aiSettings = ArrayList<GuidedAction>(listOf(
                buildValueAction(20, getString(R.string.brightness_title), profile.brightness, 2, true, Int.MIN_VALUE),
                buildValueAction(21, getString(R.string.contrast_title), profile.contrast, 2, true, Int.MIN_VALUE),
                buildValueAction(22, getString(R.string.saturation_title), profile.saturation, 2, true, Int.MIN_VALUE),
                buildValueAction(24, getString(R.string.sharpness_title), profile.sharpness, 2, true, Int.MIN_VALUE),
                buildValueAction(23, getString(R.string.hue_title), profile.hue, 2, true, Int.MIN_VALUE)
            ))
            // Ai access
            val imageEnhanceAction = createActionWithText(100, R.string.image_ai_engine, null, false)
            imageEnhanceAction.description(R.string.image_ai_engine_info)
            imageEnhanceAction.subActions(aiSettings)
            actions.add(buildAction(imageEnhanceAction))


            // Motion engine
            val reduceBlurGroup = ArrayList<GuidedAction>(listOf(
                buildValueAction(44, getString(R.string.x_blur_reduce_intensity) + "  " + getString(R.string.intensity_first_letter), profile.blurReduceIntensity, 2, true, Int.MIN_VALUE),
                buildValueAction(45, getString(R.string.x_blur_reduce_intensity) + "  " + getString(R.string.intensity_bias_first_letter), profile.blurReduceBias, 2, true, Int.MIN_VALUE),
                buildValueAction(42, getString(R.string.x_judder_reduce_intensity) + "  " + getString(R.string.intensity_first_letter), profile.judderReduceIntensity, 2, true, Int.MIN_VALUE),
                buildValueAction(43, getString(R.string.x_judder_reduce_intensity) + "  " + getString(R.string.intensity_bias_first_letter), profile.judderReduceBias, 2, true, Int.MIN_VALUE),
                buildValueAction(40, getString(R.string.x_deblur_intensity) + "  " + getString(R.string.intensity_first_letter), profile.deblurIntensity, 2, true, Int.MIN_VALUE),
                buildValueAction(41, getString(R.string.x_deblur_intensity) + "  " + getString(R.string.intensity_bias_first_letter), profile.deblurBias, 2, true, Int.MIN_VALUE)
            ))

            val motionEngineAction = createActionWithText(200, R.string.image_motion_engine, null, false)
            motionEngineAction.description(R.string.image_motion_engine_info)
            motionEngineAction.subActions(reduceBlurGroup)
            actions.add(buildAction(motionEngineAction))

            // Secondary actions
            val secondaryActions = ArrayList<GuidedAction>(listOf(
                buildValueAction(26, getString(R.string.night_mode_title), if(profile.nightMode) 1 else 0, -1,false, -1),
                buildValueAction(27, getString(R.string.delay_color_temp_title), if(profile.delayColorTemp) 1 else 0, -1,false, -1),
                buildValueAction(30, getString(R.string.black_to_100_title), if(profile.blackTo100) 1 else 0, -1,false, -1),
                buildValueAction(31, getString(R.string.color_temp_limit_title), if(profile.colorTempLimit) 1 else 0, -1,false, -1)
            ))
            // These checkbox rows are the ones whose checked state refreshValues resets outside
            // EDIT_PROFILE mode.
            val secondaryGroup = createActionWithText(300, R.string.specialized_settings, null, false)
            secondaryGroup.subActions(secondaryActions)
            actions.add(buildAction(secondaryGroup))

            // Base settings
            actions.add(buildValueAction(60, getString(R.string.backlight_title), profile.backlight, 2, true, Int.MIN_VALUE))


            // Power settings
            val powerOptions = ArrayList<GuidedAction>()
            val currentLevel = profile.powerMode
            // The power selector is left out when the profile has no power mode value.
            if (currentLevel != Int.MIN_VALUE) {

                for (i in powerModes.indices) {
                    // Match current value
                    if(currentLevel == powerModes[i].first){
                        // powerModeIndex stays at its last value when no entry matches the current
                        // level.
                        powerModeIndex = i
                    }

                    val optionId = (i + 3001).toLong()
                    val optionAction = createAction(
                        optionId,
                        powerModes[i].second
                    )
                    optionAction.descriptionEditable(false)
                    optionAction.editable(false)
                    powerOptions.add(buildAction(optionAction))
                }

                // Main settings
                val powerMainOption = createActionWithText(3000, R.string.power_mode_mgear, null, false)
                // The label comes from powerModeIndex, so it shows the matched mode or the last
                // known index.
                powerMainOption.description(powerModes[powerModeIndex].second)
                powerMainOption.subActions(powerOptions)
                actions.add(buildAction(powerMainOption))
            }

            // Power saving
            actions.add(buildValueAction(50, getString(R.string.power_saving_title), profile.powerSaving, 2, true, Int.MIN_VALUE))
        }else{
            // No video thumb
            val defaultIcon = createActionWithText(16L, R.string.no_video_preview_title, null, false);
            // Uses id 16, which onActionClicked treats as handled and does nothing else with.
            defaultIcon.description(R.string.no_video_preview)
            defaultIcon.multilineDescription(true)
            defaultIcon.infoOnly(true)
            actions.add(buildAction(defaultIcon))
        }

        // Valid action
        if(mode!= ProfileMode.DIRECT_PROFILE) {
            // Group 11 is given ids 16 and 15. In onActionClicked, 16 does nothing and 15 removes
            // the profile and leaves the screen.
            val validAction =
                createSubActionGroup(
                    11,
                    16,
                    15,
                    if (mode == ProfileMode.NEW_PROFILE) R.string.create_profile else R.string.confirm
                )
            val validBuild = validAction.build()
            actions.add(validBuild)
        }
    }


    /**
     * Writes one action's value into the profile, by id. Numeric text is clamped and written back
     * into the description so the row shows the stored number. Every known id then restarts the
     * refresh delay; unknown ids return without scheduling it.
     */
    override fun applyAction(action: GuidedAction) {
        val activity = this.activity ?: return

        val actionId = action.id

        // Preview
        if(actionId == 1L){
            profile!!.applySettings()
        }else
        // TV settings
        if (actionId == 12L) {
            if (SettingsMiTvActivity.ID.isAvailable()) {
                // The MiTv settings screen takes priority when both are available.
                startActivity(Intent(activity, SettingsMiTvActivity::class.java))
            } else {
                startActivity(Intent(activity, SettingsMediatekActivity::class.java))
            }
        }else
        // Show panel
        if(actionId == 2000L){
            setPanelVisible(true)
        }else
        // Text value changed
        if(actionId == 10L){
            // An empty name is ignored, and the profile keeps its old name.
            val name = action.description.toString()
            if (name.isNotEmpty()) profile!!.name = name
        }else
        // Advanced image
        if(actionId == 22L){
            // Picture values use 0..100 with a default of 50, so "120" is stored as 100.
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.saturation = value
        }else
        if(actionId == 21L){
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.contrast = value
        }else
        if(actionId == 20L){
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.brightness = value
        }else
        if(actionId == 24L){
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.sharpness = value
        }else
        if(actionId == 23L){
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.hue = value
        }
        // Neo motion
        else
        if(actionId == 40L){
            // Motion intensities use 0..1500 with a default of 1024; the bias rows use the same
            // range with a default of 1000.
            val value = parseClampedInt(0, 1500, 1024, action.description.toString())
            action.description = value.toString()
            profile!!.deblurIntensity = value
        }else
        if(actionId == 41L){
            val value = parseClampedInt(0, 1500, 1000, action.description.toString())
            action.description = value.toString()
            profile!!.deblurBias = value
        }else
        if(actionId == 42L){
            val value = parseClampedInt(0, 1500, 1024, action.description.toString())
            action.description = value.toString()
            profile!!.judderReduceIntensity = value
        }else
        if(actionId == 43L){
            val value = parseClampedInt(0, 1500, 1000, action.description.toString())
            action.description = value.toString()
            profile!!.judderReduceBias = value
        }else
        if(actionId == 44L){
            val value = parseClampedInt(0, 1500, 1024, action.description.toString())
            action.description = value.toString()
            profile!!.blurReduceIntensity = value
        }else
        if(actionId == 45L){
            val value = parseClampedInt(0, 1500, 1000, action.description.toString())
            action.description = value.toString()
            profile!!.blurReduceBias = value
        }else
        // Secondary actions
        if(actionId == 26L){
            profile!!.nightMode = action.isChecked
        }else
        if(actionId == 27L){
            profile!!.delayColorTemp = action.isChecked
        }else
        if(actionId == 28L){
            profile!!.extraToggle = action.isChecked
        }else
        if(actionId == 30L){
            profile!!.blackTo100 = action.isChecked
        }else
        if(actionId == 31L){
            profile!!.colorTempLimit = action.isChecked
        }else
        if(actionId == 60L){
            val value = parseClampedInt(0, 100, 50, action.description.toString())
            action.description = value.toString()
            profile!!.backlight = value
        }else
        // Power saving
        if(actionId == 50L){
            // Power saving uses 30..120 with a default of 100, so "10" is stored as 30.
            val value = parseClampedInt(30, 120, 100, action.description.toString())
            action.description = value.toString()
            profile!!.powerSaving = value
        }else{
            return
        }

        // Update data
        // Update delayed (only last refresh will be launched)
        refreshHandler.removeCallbacks(refreshTask)
        // Removing the task and posting it again means three steps 100 ms apart produce one save,
        // 200 ms after the last step.
        refreshHandler.postDelayed(refreshTask, 200)
    }

    override fun onGuidedActionFocused(action: GuidedAction) {
        // Remembered so that handleKeyEvent can adjust whichever row has focus.
        focusedAction = action
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        onActionClicked(action)
    }

    /**
     * The result reports whether a selector choice was handled; everything else returns false.
     */
    override fun onSubGuidedActionClicked(action: GuidedAction): Boolean = onActionClicked(action)

    /** A finished edit of a text value (the profile name) is applied like a click. */
    override fun onGuidedActionEditedAndProceed(action: GuidedAction): Long {
        onActionClicked(action)
        return super.onGuidedActionEditedAndProceed(action)
    }

    /**
     * Handles selector choices in the 1001–1099, 3001–3099 and 4001–4099 id ranges, plus ids 15
     * and 16. Anything else goes to applyAction.
     */
    fun onActionClicked(action: GuidedAction): Boolean {
        val actionId = action.id

        // Source select
        if (actionId > 1000L && actionId < 1100L) {
            // The parent selector's text is updated and redrawn before the preview changes.
            findAction(1000)!!.description = action.title
            notifyActionChanged(findActionPositionById(1000))

            // Id 1003 selects items[2].
            itemIndex = (action.id - 1001).toInt()
            selectItem(itemIndex)

            return true
        }else
        if (actionId > 3000L && actionId < 3100L) {
            findAction(3000)!!.description = action.title
            notifyActionChanged(findActionPositionById(3000))

            powerModeIndex = (action.id - 3001).toInt()
            // Power modes are applied straight away rather than through the delayed refresh, so
            // they are not saved until refreshTask or onPause.
            profile!!.powerMode = (powerModes[powerModeIndex].first as Int)

            // Refresh
            profile!!.applySettings()
            return true
        }
        if (actionId > 4000L && actionId < 4100L) {
            findAction(4000)!!.description = action.title
            notifyActionChanged(findActionPositionById(4000))

            pictureModeIndex = (action.id - 4001).toInt()
            profile!!.pictureMode = (pictureModes[pictureModeIndex].first as Int)

            // Refresh
            profile!!.applySettings()
            return true
        }

        // Ignore user editable
        if (actionId == 16L) {
            // Id 16 performs no action, so applyAction is never reached for it.
            return true
        }

        if(actionId == 15L) {
            // Remove current profile
            if (profileIndex >= 0) DisplayProfileManager.getProfiles().removeAt(profileIndex)

            // Leaves the screen only while attached. A direct profile has index -2, so nothing is
            // removed for it.
            if (isAdded) {
                parentFragmentManager.popBackStack()
            }
        }

        // Fallback
        applyAction(action)
        // After a removal, applyAction sees id 15 as unknown and returns, so no refresh is
        // scheduled.
        return false
    }

}

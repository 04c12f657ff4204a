/*
 * Builds a leanback guided-step settings screen. A guidance panel is filled from the constructor's
 * resources, and each PreferenceItem is turned into a matching action builder: time, slider,
 * switch, editable text, color icon or a list of choices. In full-screen mode the screen hides the
 * guidance panel and embeds a MainFragment, and updateFragmentLayout refreshes that fragment.
 * attachGuidedStep moves to the next step and carries shared-element transitions across from the
 * current one. launchColorPicker stores the item in colorPreference before it launches the picker.
 */
package app.preferences.ui

import actions.ActionDetails
import actions.ClassAction
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import androidx.leanback.widget.GuidedActionsStylist
import androidx.leanback.widget.GuidanceStylist.Guidance
import app.activity.FragmentResultCallback
import androidx.core.content.ContextCompat
import app.config.ConfigGridFragment
import app.config.MainGridFragment
import app.core.ui.TopBarMetrics
import app.core.ui.dpToPx
import app.core.ui.resolveColor
import app.core.ui.withLockIcon
import app.core.util.AppHelper
import app.core.util.StringUtils
import androidx.fragment.app.FragmentTransaction
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.IconicsHolder
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.ChoiceOption
import app.home.PreferenceFlag
import app.home.PreferenceItem
import app.settings.preferences.IconTarget
import app.widget.ActionPresenter
import app.widget.CheckableGuidedAction
import actions.SliderAction
import actions.SwitchAction
import app.widget.TimeAction
import app.widget.TimeGuidedAction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.ui.home.MainFragment
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial

/**
 * Base class for preference steps. Any resource argument of 0 or less gives empty text or no icon
 * instead of a lookup.
 */
abstract class PreferenceGuidedFragment(
    val themeRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val detailsRes: Int,
    val iconRes: Int,
) : GuidedStepSupportFragment() {
    /**
     * Created only when isFullScreenLayout() is true at first access. Being lazy, the result is
     * fixed after that first read, even if the override would later answer differently.
     */
    val mainFragmentLazy = lazy { if (isFullScreenLayout()) MainFragment() else null }
    /**
     * Set by launchColorPicker just before the picker opens, so it records which item was sent to
     * the picker.
     */
    var colorPreference: PreferenceItem<*>? = null
    /**
     * Registered as a field initializer, which runs during construction, before the fragment is
     * created, as registration requires.
     */
    val colorPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(10, this))

    companion object {
        @JvmStatic
        fun setActionCommonProperties(
            actionId: Long,
            title: CharSequence?,
            icon: Drawable?,
            isChecked: Boolean,
            action: GuidedAction.BuilderBase<*>,
        ) {
            // isChecked feeds hasNext, so it decides whether the next-arrow shows, not a check
            // mark.
            action.id(actionId)
            action.multilineDescription(true)
            action.title(title)
            action.hasNext(isChecked)
            action.icon(icon)
        }

        // Turns any supported builder into a finished action. TimeAction and SwitchAction copy
        // their common fields into a new custom action and then copy their own extra value. Any
        // other builder type throws IllegalArgumentException.
        @JvmStatic fun buildAction(action: GuidedAction.BuilderBase<*>): GuidedAction {
            val tmpAction: GuidedAction
            if (action is GuidedAction.Builder) {
                tmpAction = action.build()
            } else if (action is TimeAction) {
                tmpAction = TimeGuidedAction().also {
                    action.applyTo(it)
                    it.minutes = action.minutes
                }
            } else if (action is SliderAction) {
                tmpAction = action.build()
            } else if (action is SwitchAction) {
                tmpAction = CheckableGuidedAction().also {
                    action.applyTo(it)
                    it.isChecked = action.checked
                }
            } else throw IllegalArgumentException("Unsupported builder type")
            return tmpAction
        }

        // Returns the child with this fixed id inside the given guidance layout.
        @JvmStatic
        fun findIconView(guidanceLayout: View): ImageView =
            guidanceLayout.findViewById(2131427709)

        @JvmStatic
        fun createAction(
            guidedFragment: PreferenceGuidedFragment,
            id: Long,
            title: CharSequence?,
            icon: IconicsDrawable? = null,
            isChecked: Boolean = false,
        ): GuidedAction.BuilderBase<*> {
            // Uses the fragment's current context, which is null if the fragment is not attached.
            val newAction = GuidedAction.Builder(guidedFragment.context)
            setActionCommonProperties(id, title, icon, isChecked, newAction)
            return newAction
        }

        @JvmStatic
        fun setActionDescription(guidedFragment: PreferenceGuidedFragment, actionId: Long, description: CharSequence) {
            // Does nothing when no action has this id. Otherwise it notifies the action's position
            // so the list rebinds and shows the new text.
            guidedFragment.findActionById(actionId)?.run {
                this.description = description
                guidedFragment.notifyActionChanged(guidedFragment.findActionPositionById(actionId))
            }
        }

        /** Adds a shared-element pair for the previous step's view, when that view exists. */
        @JvmStatic fun addSharedElementIfPresent(transaction: FragmentTransaction, view: View?, name: String) {
            if (view != null) transaction.addSharedElement(view, name)
        }
    }

    /**
     * Hook run at the end of onCreateView, after every standard adjustment, so subclasses can
     * override any of them.
     */
    open fun onCustomizeView(view: View) {}

    /**
     * By default any item click refreshes the embedded main fragment. Without a main fragment,
     * this does nothing.
     */
    open fun onPreferenceItemClick(item: PreferenceItem<*>) {
        updateFragmentLayout()
    }

    fun setActionEnabled(enabled: Boolean, actionId: Long) {
        // Does nothing when no action with this id exists. enabled sets value 16 under mask 16
        // and clears it otherwise.
        findActionById(actionId)?.run {
            isEnabled = enabled
            // Notifying the position makes the list rebind the row, so the new enabled state
            // becomes visible.
            this@PreferenceGuidedFragment.notifyActionChanged(this@PreferenceGuidedFragment.findActionPositionById(actionId))
        }
    }

    /**
     * Null when the host activity is not a GuidedActivity or has no classAction.
     */
    val settingsHost: ClassAction?
        get() = (activity as? GuidedActivity)?.classAction

    open val iconDrawable: Drawable?
        get() {
            // A non-null cachedIcon wins. Otherwise the resource drawable is loaded through the
            // application context, or null when iconRes is 0 or less.
            return cachedIcon ?: if (iconRes > 0) ContextCompat.getDrawable(AppHelper.getInstance(), iconRes) else null
        }

    open val titleText: String
        get() = if (titleRes > 0) getString(titleRes) else ""

    open val descriptionText: String
        get() = if (descriptionRes > 0) getString(descriptionRes) else ""

    /**
     * Recomputed from preferences on every read. onCreateView reads it several times.
     */
    open val accentColor: Int
        get() = AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor)

    fun createActionWithText(id: Long, titleResId: Int, icon: IconicsDrawable?, isChecked: Boolean): GuidedAction.BuilderBase<*> {
        return createAction(this, id, getString(titleResId), icon, isChecked)
    }

    /**
     * The details text is empty when detailsRes is 0 or less.
     */
    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(
            titleText,
            descriptionText,
            if (detailsRes > 0) getString(detailsRes) else "",
            iconDrawable,
        )
    }

    /**
     * final, so subclasses always get PreferenceGuidanceStylist.
     */
    final override fun onCreateGuidanceStylist(): GuidanceStylist = PreferenceGuidanceStylist()

    /**
     * The stylist receives the accent color as it is when the stylist is created.
     */
    override fun onCreateActionsStylist(): GuidedActionsStylist = ActionPresenter(accentColor, true)

    final override fun onProvideTheme(): Int = themeRes

    @JvmField
    var cachedIcon: Drawable? = null

    /**
     * The icon URI comes from the host's iconUri, falling back to the iconUri of its payload,
     * which is cast to ActionDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The loaded icon is delivered to cachedIcon through the target
        val iconRequest = Glide.with(this).`as`(Drawable::class.java)
            .load(settingsHost?.run { iconUri ?: (payload as ActionDetails).iconUri })
        iconRequest.into(IconTarget(3, this) as Target<Drawable>)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns null, skipping every adjustment, when the base class gives no view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val prefactionId = settingsHost?.actionId
        val settingsCategoryId = settingsHost?.category?.id
        // Suffix for transition names, so views pair only with the same host's views on the
        // previous screen. For example, actionId 7 and category id 3 give "73". Null ids appear as
        // the text "null".
        val key = "${prefactionId}$settingsCategoryId"
        rootView.findViewById<View>(androidx.leanback.R.id.guidance_container)?.apply {
            // The top padding is a quarter of the display height. For example, a height of 1080 px
            // gives 270 px.
            setPadding(56.dpToPx(), AppHelper.getDisplayMetrics2().heightPixels / 4, 32.dpToPx(), 0)
            // In full-screen mode the guidance panel is hidden and the view below is shown;
            // otherwise the reverse.
            setVisibility(if (isFullScreenLayout()) android.view.View.GONE else android.view.View.VISIBLE)
        }

        rootView.findViewById<View>(2131427710)?.apply {
            setVisibility(if (isFullScreenLayout()) android.view.View.VISIBLE else android.view.View.GONE)
        }

        // Puts the embedded main fragment into its container through the parent manager, and
        // removes the actions root's padding so the content fills the space.
        if (isFullScreenLayout() && getMainFragment() != null) {
            rootView.findViewById<FrameLayout>(androidx.leanback.R.id.action_fragment_root)?.apply {
                setPadding(0, 0, 0, 0)
            }
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(2131427837, getMainFragment()!!, null)
            transaction.commit()
        }

        rootView.findViewById<View>(2131427707)?.transitionName = "${getString(2132083204)}$key"
        rootView.findViewById<ImageView>(androidx.leanback.R.id.guidance_icon)?.apply {
            transitionName = "${getString(2132083205)}$key"
            // An accent color of 0 leaves the icon's default tint untouched. The same rule applies
            // to the next icon and to the title text.
            if (accentColor != 0) {
                colorFilter = PorterDuffColorFilter(accentColor.resolveColor(), PorterDuff.Mode.SRC_ATOP)
            }
        }

        rootView.findViewById<ImageView>(2131428042)?.apply {
            if (accentColor != 0) {
                colorFilter = PorterDuffColorFilter(accentColor.resolveColor(), PorterDuff.Mode.SRC_ATOP)
            }
        }

        rootView.findViewById<TextView>(androidx.leanback.R.id.guidance_title)?.apply {
            transitionName = "${getString(2132083206)}$key"
            if (accentColor != 0) {
                setTextColor(accentColor.resolveColor())
            }
        }
        rootView.findViewById<View>(2131427704)?.transitionName = "${getString(2132083203)}$key"
        // Runs last, so subclass changes override the adjustments above.
        onCustomizeView(rootView)
        return rootView
    }

    /**
     * Decides the layout for onCreateView and whether mainFragmentLazy creates a MainFragment.
     */
    open fun isFullScreenLayout() = false

    open fun onResumeExtras() {}

    override fun onResume() {
        super.onResume()
        // Runs after the base resume, so subclasses see a fully resumed fragment.
        onResumeExtras()
    }

    /**
     * Does nothing when this fragment is not added. Otherwise it replaces the current step, found
     * by its tag, with guidedFragment, and the new step is added under the same tag so the next
     * call finds it.
     */
    fun attachGuidedStep(guidedFragment: PreferenceGuidedFragment) {
        if (isAdded) {
            val fragmentManager = parentFragmentManager
            val transitionStepOut = fragmentManager.findFragmentByTag("leanBackGuidedStepSupportFragment") as? GuidedStepSupportFragment
            val isTransitionStepOutPresent = transitionStepOut != null
            fragmentManager.beginTransaction().run {
                // Style 0 is chosen when a step is already showing and 1 when none is; it decides
                // the back-stack name below.
                guidedFragment.uiStyle = if (isTransitionStepOutPresent) 0 else 1
                // Reads the style back from the arguments, defaulting to 1 when there are none.
                val lUiStyle = guidedFragment.arguments?.getInt("uiStyle", 1) ?: 1
                val lFragmentClass: Class<PreferenceGuidedFragment> = guidedFragment.javaClass
                val lTransitionName = when (lUiStyle) {
                    // For example, style 0 gives "GuidedStepDefault" followed by the class's full
                    // name.
                    0 -> "GuidedStepDefault${lFragmentClass.name}"
                    1 -> "GuidedStepEntrance${lFragmentClass.name}"
                    else -> ""
                }
                addToBackStack(lTransitionName)
                // Each view of the outgoing step that exists is shared under its own name. Missing
                // views are skipped by addSharedElementIfPresent.
                if (transitionStepOut != null) {
                    val lTransitionStepOut = transitionStepOut.requireView()
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment_root), "action_fragment_root")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment_background), "action_fragment_background")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment), "action_fragment")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_root), "guidedactions_root")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_content), "guidedactions_content")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_list_background), "guidedactions_list_background")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_root2), "guidedactions_root2")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_content2), "guidedactions_content2")
                    addSharedElementIfPresent(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_list_background2), "guidedactions_list_background2")
                }
                replace(android.R.id.content, guidedFragment, "leanBackGuidedStepSupportFragment")
                commit()
            }
        }
    }

    /**
     * Does nothing without a main fragment, which is the normal case outside full-screen mode. The
     * steps run in order: grid, offsets, title, header, then rows, and finally the repository
     * refresh.
     */
    open fun updateFragmentLayout() {
        val fragment = getMainFragment()
        if (fragment != null) {
            (fragment.rowsSupportFragment as? MainGridFragment)?.configureGrid()
            fragment.topOffset = TopBarMetrics.getTopOffset()
            val headersFragment = fragment.headersSupportFragment
            val topMargin = TopBarMetrics.getTopOffset()
            // Header alignment is 15 dp plus the top offset. For example, at density 2 with an
            // offset of 48 px, this is 30 + 48 = 78 px.
            headersFragment?.setAlignment(15.dpToPx() + topMargin)
            fragment.getMainTitleView().applyPreferences()
            fragment.updateHeaderOffset()
            val configGridFragment = fragment.headersSupportFragment
            if (configGridFragment is ConfigGridFragment) {
                configGridFragment.updateHeader(configGridFragment.view)
            }
            fragment.setupRows()
            CategoryRepository.refresh()
        }
    }

    fun launchColorPicker(colorItem: PreferenceItem<*>) {
        colorPreference = colorItem
        val colorPickerIntent = Intent(activity, ColorPickerActivity::class.java)
        // The item's value must be a Number. Its int value is passed to the picker as the selected
        // color.
        colorPickerIntent.putExtra("color_picker_selected_color", (colorItem.value() as Number).toInt())
        colorPickerLauncher.launch(colorPickerIntent)
    }

    fun createPreferenceAction(preferenceItem: PreferenceItem<*>): GuidedAction.BuilderBase<*> {
        // The title is null when titleResId is 0. PREMIUM takes precedence over
        // ACCESSIBILITY_REQUIRED, which takes precedence over ACCESSIBILITY_RECOMMENDED, for the
        // lock icon.
        val actionDescription: CharSequence? = preferenceItem
            .titleResId
            .takeIf { it != 0 }
            ?.let { labelResId ->
                when {
                    preferenceItem.hasFlag(PreferenceFlag.PREMIUM) -> withLockIcon(labelResId, if (StringUtils.isDarkTheme(PTApplication.Companion)) 2131231063 else 2131231064, true)
                    preferenceItem.hasFlag(PreferenceFlag.ACCESSIBILITY_REQUIRED) -> withLockIcon(labelResId, 2131231059, true)
                    preferenceItem.hasFlag(PreferenceFlag.ACCESSIBILITY_RECOMMENDED) -> withLockIcon(labelResId, 2131231060, true)
                    else -> getString(labelResId)
                }
            }
        // Falls back to the application instance when this fragment has no context.
        val host = context ?: AppHelper.getInstance()
        // The builder kind is chosen in this order: TIME_PREFERENCE flag, then slider (for Int,
        // Float or enum-as-slider, but not COLOR), then Boolean switch, then a plain builder. An
        // Int with COLOR therefore gets a plain builder.
        val newAction = when {
            preferenceItem.hasFlag(PreferenceFlag.TIME_PREFERENCE) -> TimeAction(host).also {
                it.hasEditableActivatorView(true)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            (preferenceItem.valueType() == Int::class || preferenceItem.valueType() == Float::class || preferenceItem.hasFlag(PreferenceFlag.ENUM_AS_SLIDER_PREFERENCE)) && !preferenceItem.hasFlag(PreferenceFlag.COLOR) -> SliderAction(host).also {
                // Defaults only; the value-type branch below sets the real bounds.
                it.max = 100f
                it.step = 1f
                it.hasEditableActivatorView(false)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            preferenceItem.valueType() == Boolean::class -> SwitchAction(host).also {
                it.hasEditableActivatorView(false)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            else -> createAction(this@PreferenceGuidedFragment, preferenceItem.id(), actionDescription)

        }
        // May be replaced below by editable text or by the label of the chosen option.
        preferenceItem.descriptionResId.takeIf { it != 0 }?.let { newAction.description(it) }
        with(preferenceItem) {
            // This branch must match the builder chosen above, because each case casts newAction
            // to the kind that was picked for that type and flags.
            when (valueType()) {
                Boolean::class -> {
                    (newAction as SwitchAction).run {
                        checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID)
                        checked = value() as Boolean
                    }
                }

                Int::class -> {
                    when {
                        hasFlag(PreferenceFlag.TIME_PREFERENCE) -> {
                            val preferenceValueInMillis = value() as Int
                            // Integer division from milliseconds to whole minutes drops seconds.
                            // For example, 5,400,000 ms gives 90, and 90,500 ms gives 1.
                            val correctedValue = preferenceValueInMillis / 60000
                            (newAction as TimeAction).minutes = correctedValue
                        }

                        hasFlag(PreferenceFlag.COLOR) -> {
                            // A color is shown as a palette icon tinted with the stored color, not
                            // as a slider.
                            newAction.icon(createIconDrawable(OutlinedGoogleMaterial.Icon.gmo_palette, value() as Int))
                        }

                        else -> {
                            (newAction as SliderAction).run {
                                // For Int sliders, the bounds and step must also be Int.
                                min = (minValue as Int).toFloat()
                                max = (maxValue as Int).toFloat()
                                step = (stepValue as Int).toFloat()
                                isPercent = hasFlag(PreferenceFlag.PERCENT_PREFERENCE)
                                value = (value() as Int).toFloat()
                            }
                        }
                    }
                }

                Float::class -> {
                    (newAction as SliderAction).run {
                        min = minValue as Float
                        max = maxValue as Float
                        step = stepValue as Float
                        isPercent = hasFlag(PreferenceFlag.PERCENT_PREFERENCE)
                        value = value() as Float
                    }
                }

                String::class -> {
                    // Without EDITABLE_TEXT_PREFERENCE, a String keeps only the description
                    // resource.
                    if (hasFlag(PreferenceFlag.EDITABLE_TEXT_PREFERENCE)) {
                        val textValue = value() as String
                        newAction.run {
                            description(textValue)
                            editDescription(textValue)
                            descriptionEditable(true)
                        }
                    }
                }

                else -> {
                    // Only ChoiceOption types are accepted here; any other type throws.
                    if (ChoiceOption::class.java.isAssignableFrom(valueType().java)) {
                        if (hasFlag(PreferenceFlag.ENUM_AS_SLIDER_PREFERENCE)) {
                            // The slider spans the constants' positions. For example, 5 constants
                            // give 0..4, and no constants at all give 0..0. The option's value has
                            // to lie in that range to fall on the slider.
                            val n = valueType().java.enumConstants?.size ?: 1
                            (newAction as SliderAction).run {
                                min = 0f
                                max = (n - 1).toFloat()
                                step = 1f
                                isPercent = hasFlag(PreferenceFlag.PERCENT_PREFERENCE)
                                value = (value() as ChoiceOption).value.toFloat()
                            }
                        } else {
                            // Each available option becomes a sub-action whose id follows the preference id
                            newAction.subActions(valueType().java
                                .takeIf { ChoiceOption::class.java.isAssignableFrom(it) }
                                ?.let { it.enumConstants as Array<ChoiceOption>? }
                                ?.filter(ChoiceOption::isAvailable)
                                ?.map {
                                    // Sub-action id = preference id + 1 + option value. For
                                    // example, id 100 with value 2 gives 103. Unavailable options
                                    // are filtered out, but the remaining ids do not shift.
                                    preferenceItem.id().inc().plus(it.value).let { id ->
                                        buildAction(createAction(this@PreferenceGuidedFragment, id, getString(it.labelResId())))
                                    }
                                }
                                ?: emptyList())
                            // Shows the currently chosen option's label under the action.
                            newAction.description(getString((value() as ChoiceOption).labelResId()))
                        }
                    } else throw IllegalArgumentException("Unsupported preference type")
                }
            }
        }
        return newAction
    }

    fun createIconDrawable(icon: IIcon, color: Int): IconicsDrawable? {
        // Returns null when this fragment is not attached to an activity.
        val c = activity ?: return null
        val drawable = IconicsDrawable(c.resources, c.theme)
        if (IconicsHolder.applicationContext == null) {
            // Sets the Iconics context only if none is set yet.
            IconicsHolder.applicationContext = c.applicationContext
        }
        // Only logs a warning; the drawable is still built.
        if (IconicsHolder.FONTS.isEmpty()) {
            Log.w(
                Iconics.TAG,
                "At least one font needs to be registered first\n    via ${Iconics::class.java.canonicalName}.registerFont(Iconics.kt:117)",
            )
        }
        // Iconics has to be initialised before the drawable can render its icon
        val initResult = runCatching {
            IconicsHolder.applicationContext
                ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")
        }
        if (initResult.isFailure) {
            Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing")
        }
        // The icon and color are set after the checks, whatever they found.
        drawable.icon = icon
        drawable.colorInt = color
        return drawable
    }

    fun createSubActionGroup(
        groupActionId: Long,
        firstActionId: Long,
        secondActionId: Long,
        detailsResId: Int,
    ): GuidedAction.Builder {
        // Both fixed-text sub-actions are read-only and are built before the group action so they
        // can be attached to it.
        val subActionsList = ArrayList<GuidedAction>()
        val firstAction = createActionWithText(firstActionId, 2132083186, null, false)
        firstAction.descriptionEditable(false)
        firstAction.editable(false)
        subActionsList.add(buildAction(firstAction))
        val secondAction = createActionWithText(secondActionId, 2132083195, null, false)
        secondAction.descriptionEditable(false)
        secondAction.editable(false)
        subActionsList.add(buildAction(secondAction))
        val groupAction = createActionWithText(groupActionId, detailsResId, null, false)
        groupAction.subActions(subActionsList)
        // createAction always constructs a GuidedAction.Builder, so this cast holds.
        return groupAction as GuidedAction.Builder
    }

    /** An action of this step with [id] and [title] (no icon, no next arrow). */
    fun createAction(id: Long, title: CharSequence?): GuidedAction.BuilderBase<*> = createAction(this, id, title)

    /** The activity showing this step (null once the step is detached). */
    val hostActivity: android.app.Activity? get() = activity

    /**
     * Shows [description] under the action [actionId] and, when given, [editDescription] as the
     * text to edit; does nothing when no action has this id.
     */
    fun setActionDescription(actionId: Long, description: CharSequence, editDescription: CharSequence? = null) {
        // Unlike the companion's version, this one can also set the edit text. It leaves the edit
        // text unchanged when editDescription is null.
        findActionById(actionId)?.run {
            this.description = description
            if (editDescription != null) this.editDescription = editDescription
            notifyActionChanged(findActionPositionById(actionId))
        }
    }

    /**
     * The action of this step with [id], looking into each action's sub-actions too; null when
     * there is none.
     */
    fun findAction(id: Long): GuidedAction? {
        // Checks top-level actions in order, and each one's direct sub-actions before moving to
        // the next. Deeper nesting is not searched.
        for (action in actions) {
            if (action.id == id) return action
            action.subActions?.firstOrNull { it.id == id }?.let { return it }
        }
        return null
    }

    /**
     * The first call creates the fragment if full-screen applies; later calls return that same
     * instance.
     */
    fun getMainFragment(): MainFragment? {
        return mainFragmentLazy.value
    }
}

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
import androidx.leanback.app.D_2
import androidx.leanback.app.W_2
import androidx.leanback.widget.A_2
import androidx.leanback.widget.B_2
import androidx.leanback.widget.P_2
import androidx.leanback.widget.z_2
import app.activity.FragmentResultCallback
import app.activity.ResultContract
import app.config.ConfigGridFragment
import app.config.MainGridFragment
import app.core.ui.TopBarMetrics
import app.core.ui.dpToPx
import app.core.ui.resolveColor
import app.core.ui.withLockIcon
import app.core.util.AppHelper
import app.core.util.StringUtils
import app.fragment.ActivityResultLauncher
import app.fragment.FragmentTransaction
import app.guidance.BaseGuidanceStylist
import app.guidance.GuidanceInfo
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.ChoiceOption
import app.home.PreferenceFlag
import app.home.PreferenceItem
import app.settings.preferences.IconTarget
import app.widget.ActionPresenter
import app.widget.CheckableGuidedAction
import app.widget.SliderAction
import app.widget.SwitchAction
import app.widget.TimeAction
import app.widget.TimeGuidedAction
import com.bumptech.glide.b_2
import com.zaldatra.projengmenu.PTApplication
import com.zaldatra.projengmenu.ui.home.MainFragment
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity
import N4.A0_2

abstract class PreferenceGuidedFragment(
    val themeRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val detailsRes: Int,
    val iconRes: Int,
) : D_2() {
    /**
     * Evaluated once on first access, so isFullScreenLayout() must give the same answer for the
     * fragment's lifetime.
     */
    val mainFragmentLazy = lazy { if (isFullScreenLayout()) MainFragment() else null }
    var colorPreference: PreferenceItem? = null
    val colorPickerLauncher =
        T(ResultContract(5, false), FragmentResultCallback(10, this)) as ActivityResultLauncher

    companion object {
        fun setActionCommonProperties(
            actionId: Long,
            title: CharSequence?,
            icon: Drawable?,
            isChecked: Boolean,
            action: A_2,
        ) {
            // Title and icon may be null. isChecked sets value 4 under mask 4 and clears it
            // otherwise.
            action.b = actionId
            action.i(2, 2)
            action.c = title
            action.i(if (isChecked) 4 else 0, 4)
            action.f = icon
        }

        /**
         * Only these four action types are accepted; anything else throws. z_2 is checked first.
         */
        fun buildAction(action: A_2): B_2 {
            val tmpAction: B_2
            if (action is z_2) {
                tmpAction = B_2().also(action::a)
            } else if (action is TimeAction) {
                tmpAction = TimeGuidedAction().also {
                    action.a(it)
                    it.minutes = action.minutes
                }
            } else if (action is SliderAction) {
                tmpAction = action.j()
            } else if (action is SwitchAction) {
                tmpAction = CheckableGuidedAction().also {
                    action.a(it)
                    it.g(if (action.checked) 1 else 0, 1)
                }
            } else throw IllegalArgumentException("Unsupported builder type")
            return tmpAction
        }

        fun findIconView(guidanceLayout: View): ImageView =
            guidanceLayout.findViewById(2131427709)

        fun createAction(
            guidedFragment: PreferenceGuidedFragment,
            id: Long,
            title: CharSequence?,
            icon: T5.d_2? = null,
            isChecked: Boolean = false,
        ): A_2 {
            val newAction = z_2(guidedFragment.p())
            setActionCommonProperties(id, title, icon, isChecked, newAction)
            return newAction
        }

        fun setActionDescription(guidedFragment: PreferenceGuidedFragment, actionId: Long, description: CharSequence) {
            // Does nothing when no action with this id exists.
            guidedFragment.d0(actionId)?.run {
                d = description
                guidedFragment.h0(guidedFragment.e0(actionId))
            }
        }
    }

    open fun onCustomizeView(view: View) {}

    open fun onPreferenceItemClick(item: PreferenceItem) {
        updateFragmentLayout()
    }

    fun setActionChecked(isChecked: Boolean, actionId: Long) {
        // Does nothing when no action with this id exists. isChecked sets value 16 under mask 16
        // and clears it otherwise.
        d0(actionId)?.run {
            g(if (isChecked) 16 else 0, 16)
            this@PreferenceGuidedFragment.h0(this@PreferenceGuidedFragment.e0(actionId))
        }
    }

    val settingsHost: ClassAction?
        get() = (n() as? PreferenceGuidedActivity)?.classAction

    open val iconDrawable: Drawable?
        get() {
            // cachedIcon is preferred once the request started in F has delivered it. Until then
            // the iconRes resource is used, and a non-positive iconRes gives no icon.
            return cachedIcon ?: if (iconRes > 0) A0_2.q(AppHelper.getInstance(), iconRes) else null
        }

    open val titleText: String
        get() = if (titleRes > 0) t(titleRes) else ""

    open val descriptionText: String
        get() = if (descriptionRes > 0) t(descriptionRes) else ""

    open val accentColor: Int
        get() = AppPreferences.getInt(AppPreferences.ACCENT_COLOR)

    fun createActionWithText(id: Long, titleResId: Int, icon: T5.d_2?, isChecked: Boolean): A_2 {
        return createAction(this, id, t(titleResId), icon, isChecked)
    }

    override fun k0(savedInstanceState: Bundle?): GuidanceInfo {
        return GuidanceInfo(
            titleText,
            descriptionText,
            if (detailsRes > 0) t(detailsRes) else "",
            iconDrawable,
            9,
        )
    }

    final override fun l0(): BaseGuidanceStylist = PreferenceGuidanceStylist()

    override fun j0(): P_2 = ActionPresenter(accentColor, true)

    final override fun q0(): Int = themeRes

    var cachedIcon: Drawable? = null

    override fun F(savedInstanceState: Bundle?) {
        // The loaded icon is delivered to cachedIcon through the target
        val iconRequest = b_2.g(this).m(Drawable::class.java)
            .D(settingsHost?.run { iconUri ?: (payload as ActionDetails).iconUri })
        iconRequest.A(IconTarget(3, this), iconRequest)
        super.F(savedInstanceState)
    }

    override fun G(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = super.G(inflater, container, savedInstanceState)
        val prefactionId = settingsHost?.actionId
        val settingsCategoryId = settingsHost?.category?.id
        // The ids are joined with no separator, so 7 and 3 give "73". Without a settings host both
        // parts render as "null".
        val key = "${prefactionId}$settingsCategoryId"
        rootView.findViewById<View>(androidx.leanback.R.id.guidance_container)?.apply {
            // The guidance block starts a quarter of the way down the screen, e.g. 270 px on a
            // 1080 px tall display.
            setPadding(56.dpToPx(), AppHelper.getDisplayMetrics().heightPixels / 4, 32.dpToPx(), 0)
            setVisibility(if (isFullScreenLayout()) android.view.View.GONE else android.view.View.VISIBLE)
        }

        rootView.findViewById<View>(2131427710)?.apply {
            setVisibility(if (isFullScreenLayout()) android.view.View.VISIBLE else android.view.View.GONE)
        }

        // getMainFragment() returns non-null only when isFullScreenLayout() was true at first
        // access.
        if (isFullScreenLayout() && getMainFragment() != null) {
            rootView.findViewById<FrameLayout>(androidx.leanback.R.id.action_fragment_root)?.apply {
                setPadding(0, 0, 0, 0)
            }
            val transaction = FragmentTransaction(r())
            transaction.k(2131427837, getMainFragment()!!, null)
            transaction.f()
        }

        rootView.findViewById<View>(2131427707)?.transitionName = "${t(2132083204)}$key"
        rootView.findViewById<ImageView>(androidx.leanback.R.id.guidance_icon)?.apply {
            transitionName = "${t(2132083205)}$key"
            // An accent of 0 keeps the default tint.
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
            transitionName = "${t(2132083206)}$key"
            if (accentColor != 0) {
                setTextColor(accentColor.resolveColor())
            }
        }
        rootView.findViewById<View>(2131427704)?.transitionName = "${t(2132083203)}$key"
        onCustomizeView(rootView)
        return rootView
    }

    open fun isFullScreenLayout() = false

    open fun onResumeExtras() {}

    override fun M() {
        super.M()
        onResumeExtras()
    }

    fun attachGuidedStep(guidedFragment: PreferenceGuidedFragment) {
        if (z()) {
            val fragmentManager = r()
            // The tag must match the one used in the replace below, so the next step finds this
            // one as its predecessor.
            val transitionStepOut = fragmentManager.K("leanBackGuidedStepSupportFragment") as? D_2
            val isTransitionStepOutPresent = transitionStepOut != null
            FragmentTransaction(fragmentManager).run {
                guidedFragment.t0(if (isTransitionStepOutPresent) 0 else 1)
                // uiStyle defaults to 1 when there are no arguments. Values other than 0 and 1
                // give an empty transition name.
                val lUiStyle = guidedFragment.H_3?.getInt("uiStyle", 1) ?: 1
                val lFragmentClass: Class<PreferenceGuidedFragment> = guidedFragment.javaClass
                val lTransitionName = when (lUiStyle) {
                    0 -> "GuidedStepDefault${lFragmentClass.name}"
                    1 -> "GuidedStepEntrance${lFragmentClass.name}"
                    else -> ""
                }
                c(lTransitionName)
                // Shared-element pairs are added only when a previous step exists; each view is
                // matched by a name equal to its id name.
                if (transitionStepOut != null) {
                    val lTransitionStepOut = transitionStepOut.i0_3
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment_root), "action_fragment_root")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment_background), "action_fragment_background")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.action_fragment), "action_fragment")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_root), "guidedactions_root")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_content), "guidedactions_content")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_list_background), "guidedactions_list_background")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_root2), "guidedactions_root2")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_content2), "guidedactions_content2")
                    D_2.c0(this, lTransitionStepOut.findViewById(androidx.leanback.R.id.guidedactions_list_background2), "guidedactions_list_background2")
                }
                k(android.R.id.content, guidedFragment, "leanBackGuidedStepSupportFragment")
                g(false, true)
            }
        }
    }

    open fun updateFragmentLayout() {
        val fragment = getMainFragment()
        if (fragment != null) {
            ((fragment.a1 as? W_2) as? MainGridFragment)?.configureGrid()
            fragment.r1 = TopBarMetrics.getTopOffset()
            // m0() is only called once Z0 is set.
            if (fragment.Z0 != null) {
                fragment.m0()
            }
            val headersFragment = fragment.b1
            val topMargin = TopBarMetrics.getTopOffset()
            // The headers sit 15 dp below the top-bar offset.
            headersFragment.h0(15.dpToPx() + topMargin)
            fragment.mainTitleView.refreshIconDrawables()
            fragment.updateHeaderOffset()
            val configGridFragment = fragment.b1
            if (configGridFragment is ConfigGridFragment) {
                configGridFragment.updateHeader(configGridFragment.i0_3)
            }
            fragment.setupRows()
            CategoryRepository.refresh()
        }
    }

    fun launchColorPicker(colorItem: PreferenceItem) {
        // Kept so the item being edited is still known when the picker result comes back through
        // colorPickerLauncher.
        colorPreference = colorItem
        val colorPickerIntent = Intent(n(), ColorPickerActivity::class.java)
        // The preference value must be a Number, or this cast throws.
        colorPickerIntent.putExtra("color_picker_selected_color", (colorItem.value() as Number).toInt())
        colorPickerLauncher.a(colorPickerIntent)
    }

    fun createPreferenceAction(preferenceItem: PreferenceItem): A_2 {
        // A zero titleResId leaves the title null. When several flags are set, PREMIUM wins over
        // ACCESSIBILITY_REQUIRED, which wins over ACCESSIBILITY_RECOMMENDED.
        val actionDescription: CharSequence? = preferenceItem
            .titleResId
            .takeIf { it != 0 }
            ?.let { labelResId ->
                when {
                    preferenceItem.hasFlag(PreferenceFlag.PREMIUM) -> withLockIcon(labelResId, if (StringUtils.isDarkTheme(PTApplication.Companion)) 2131231063 else 2131231064, true)
                    preferenceItem.hasFlag(PreferenceFlag.ACCESSIBILITY_REQUIRED) -> withLockIcon(labelResId, 2131231059, true)
                    preferenceItem.hasFlag(PreferenceFlag.ACCESSIBILITY_RECOMMENDED) -> withLockIcon(labelResId, 2131231060, true)
                    else -> t(labelResId)
                }
            }
        // Falls back to the application context when p() returns null.
        val host = p() ?: AppHelper.getInstance()
        val newAction = when {
            // TIME_PREFERENCE is tested before the slider branch. Time preferences are Int-valued,
            // so reordering these branches would make them sliders and break the TimeAction cast
            // below.
            preferenceItem.hasFlag(PreferenceFlag.TIME_PREFERENCE) -> TimeAction(host).also {
                it.h(true)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            (preferenceItem.valueType() == Int::class || preferenceItem.valueType() == Float::class || preferenceItem.hasFlag(PreferenceFlag.ENUM_AS_SLIDER_PREFERENCE)) && !preferenceItem.hasFlag(PreferenceFlag.COLOR) -> SliderAction(host).also {
                // These bounds are defaults only; every Int, Float and enum-as-slider branch below
                // overwrites them.
                it.max = 100f
                it.step = 1f
                it.h(false)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            preferenceItem.valueType() == Boolean::class -> SwitchAction(host).also {
                it.h(false)
                setActionCommonProperties(preferenceItem.id(), actionDescription, null, false, it)
            }

            else -> createAction(this@PreferenceGuidedFragment, preferenceItem.id(), actionDescription)

        }
        // This runs before the type-specific block. Choice and editable-text preferences then
        // replace this description with their current value.
        preferenceItem.descriptionResId.takeIf { it != 0 }?.let(newAction::d)
        with(preferenceItem) {
            when (valueType()) {
                Boolean::class -> {
                    (newAction as SwitchAction).run {
                        b(-1)
                        checked = value() as Boolean
                    }
                }

                Int::class -> {
                    when {
                        hasFlag(PreferenceFlag.TIME_PREFERENCE) -> {
                            val preferenceValueInMillis = value() as Int
                            // The stored value is in milliseconds and the action takes whole
                            // minutes. Integer division drops the remainder, so 5,400,000 gives 90
                            // and 90,500 gives 1.
                            val correctedValue = preferenceValueInMillis / 60000
                            (newAction as TimeAction).minutes = correctedValue
                        }

                        hasFlag(PreferenceFlag.COLOR) -> {
                            newAction.f = createIconDrawable(Y5.a_2.gmo_palette, value() as Int)
                        }

                        else -> {
                            (newAction as SliderAction).run {
                                // Bounds and step must be Ints for Int preferences; any other
                                // boxed type throws ClassCastException.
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
                        // Float preferences must supply Float bounds and step, or the casts throw.
                        min = minValue as Float
                        max = maxValue as Float
                        step = stepValue as Float
                        isPercent = hasFlag(PreferenceFlag.PERCENT_PREFERENCE)
                        value = value() as Float
                    }
                }

                String::class -> {
                    if (hasFlag(PreferenceFlag.EDITABLE_TEXT_PREFERENCE)) {
                        val textValue = value() as String
                        newAction.run {
                            d = textValue
                            e = textValue
                            e(true)
                        }
                    }
                }

                else -> {
                    if (ChoiceOption::class.java.isAssignableFrom(valueType().java)) {
                        if (hasFlag(PreferenceFlag.ENUM_AS_SLIDER_PREFERENCE)) {
                            // A null enumConstants counts as one option, giving a 0..0 range.
                            // Otherwise 4 constants give 0..3, so each option's value must lie in
                            // 0..n-1 to map onto a slider position.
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
                            newAction.k = valueType().java
                                .takeIf { ChoiceOption::class.java.isAssignableFrom(it) }
                                ?.let { it.enumConstants as Array<ChoiceOption>? }
                                ?.filter(ChoiceOption::isAvailable)
                                ?.map {
                                    // Each option's sub-action id is the preference id plus one
                                    // plus the option's value. For example, id 40 with option
                                    // value 2 gives 43. Two preferences whose ids are closer than
                                    // the largest option value plus one would share sub-action
                                    // ids.
                                    preferenceItem.id().inc().plus(it.value).let { id ->
                                        buildAction(createAction(this@PreferenceGuidedFragment, id, t(it.labelResId())))
                                    }
                                }
                                ?: emptyList()
                            // Shows the currently selected option's label in place of any
                            // description resource.
                            newAction.d = t((value() as ChoiceOption).labelResId())
                        }
                    } else throw IllegalArgumentException("Unsupported preference type")
                }
            }
        }
        return newAction
    }

    fun createIconDrawable(icon: X5.a_2, color: Int): T5.d_2? {
        // Without n() no drawable is built, and a COLOR action ends up with a null icon.
        val c = n() ?: return null
        val drawable = T5.d_2(c.resources, c.theme)
        // Registers the application context only if none is set yet, so an existing one is never
        // replaced.
        if (X5.c_2.b == null) {
            X5.c_2.b = c.applicationContext
        }
        if (X5.c_2.c.isEmpty()) {
            Log.w(
                T5.a_2.b,
                "At least one font needs to be registered first\n    via ${T5.a_2::class.java.canonicalName}.registerFont(Iconics.kt:117)",
            )
        }
        // Iconics has to be initialised before the drawable can render its icon
        val initResult = runCatching {
            X5.c_2.b
                ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")
        }
        // A missing init is only logged; the drawable is still returned.
        if (initResult.isFailure) {
            Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing")
        }
        drawable.g(icon)
        drawable.a(ItemFilter(color, this))
        return drawable
    }

    /**
     * Builds a group whose two sub-actions have fixed titles; only the group's own title comes
     * from detailsResId.
     */
    fun createSubActionGroup(
        groupActionId: Long,
        firstActionId: Long,
        secondActionId: Long,
        detailsResId: Int,
    ): z_2 {
        val subActionsList = ArrayList<B_2>()
        val firstAction = createActionWithText(firstActionId, 2132083186, null, false)
        firstAction.e(false)
        firstAction.f(false)
        subActionsList.add(buildAction(firstAction))
        val secondAction = createActionWithText(secondActionId, 2132083195, null, false)
        secondAction.e(false)
        secondAction.f(false)
        subActionsList.add(buildAction(secondAction))
        val groupAction = createActionWithText(groupActionId, detailsResId, null, false)
        groupAction.k = subActionsList
        // createAction always constructs a z_2, so this cast holds.
        return groupAction as z_2
    }

    fun getMainFragment(): MainFragment? {
        return mainFragmentLazy.value
    }
}

/*
 * Holds the process-wide view of TV input sources: which hardware passthrough inputs the system
 * reports, which InputSourceType values can be offered, and how a source maps to a system input id
 * and label. The static initialiser does the setup once. It decides whether live TV is supported,
 * splits the TvInputManager's input list into passthrough and other inputs, and calls
 * refreshEnabledSources to derive enabledSourceIds from that split. getVisibleSources then filters
 * those ids by the user's shortcut visibility preference.
 */
package app.home;

import android.content.Context;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import com.zaldatra.projengmenu.PTApplication;

import actions.InputSourceAction;
import actions.ActionDetails;
import app.backup.DeviceFeatures;
import app.core.util.AppHelper;
import app.inputs.InputSourceNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class TvInputRegistry {

    /**
     * The package check from SettingsValueSupplier index 4 runs once, on first use. Declaring this
     * field first means it is ready before the static block calls isLiveTvSupported.
     */
    public static final kotlin.Lazy xiaomiTvPlayerLazy = kotlin.LazyKt.lazy(new SettingsValueSupplier(4));

    public static final boolean hasLiveTv;

    public static final androidx.collection.MutableOrderedScatterSet passthroughInputs;

    public static final androidx.collection.MutableOrderedScatterSet otherInputs;

    public static final ArrayList<Integer> enabledSourceIds;

    /**
     * Starts as SOURCE_ANDROID; this class never assigns it again.
     */
    public static InputSourceType currentSource;

    public static final TvInputManager tvInputManager;

    static {
        PTApplication.appHelper.getClass();
        hasLiveTv = AppHelper.getInstance().getPackageManager().hasSystemFeature("android.software.live_tv");
        passthroughInputs = androidx.collection.OrderedScatterSetKt.mutableOrderedScatterSetOf();
        otherInputs = androidx.collection.OrderedScatterSetKt.mutableOrderedScatterSetOf();
        enabledSourceIds = new ArrayList<>();
        currentSource = InputSourceType.SOURCE_ANDROID;
        TvInputManager manager = null;
        // When live TV is unsupported, the manager stays null, both input sets stay empty and
        // enabledSourceIds is never filled. getInputLabel then returns null and hasEnabledSources
        // returns false.
        if (isLiveTvSupported()) {
            Object systemService = AppHelper.getInstance().getSystemService("tv_input");
            manager = systemService instanceof TvInputManager ? (TvInputManager) systemService : null;
            if (manager != null) {
                List<TvInputInfo> inputList = null;
                // A failure to list the inputs is logged and treated like an empty list, so
                // initialisation still completes.
                try {
                    inputList = manager.getTvInputList();
                } catch (Exception e) {
                    timber.log.Timber.Forest.getClass();
                    timber.log.Timber.e(e, "Could not list the TV inputs");
                }
                if (inputList != null) {
                    for (TvInputInfo info : inputList) {
                        if (info.isPassthroughInput()) {
                            passthroughInputs.add(info);
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            Object[] args = {info.getId()};
                            logger.getClass();
                            timber.log.Timber.i("Passthrough input %s", args);
                        } else {
                            otherInputs.add(info);
                        }
                    }
                }
            } else {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                Object[] args = new Object[0];
                logger.getClass();
                timber.log.Timber.i("No TV input manager", args);
            }
            // This call must come after the sets are filled, because matching sources to inputs
            // walks passthroughInputs.
            refreshEnabledSources();
        }
        tvInputManager = manager;
        new TvInputEventReporter();
    }

    /**
     * Keeps the order of enabledSourceIds and drops each source whose shortcut is hidden. An id
     * that maps to no InputSourceType throws IllegalArgumentException.
     */
    public static ArrayList getVisibleSources() {
        ArrayList arrayList = new ArrayList<>();
        for (Integer id : enabledSourceIds) {
            int value = id.intValue();
            java.util.List entries = InputSourceType.entries;
            java.util.Iterator iterator = entries.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (((InputSourceType) match).getValue() == value) {
                    break;
                }
            }
            InputSourceType inputSourceType = (InputSourceType) match;
            if (inputSourceType == null) {
                throw new IllegalArgumentException("No enum constant with value " + value);
            }
            if (isSourceEnabled(inputSourceType)) {
                arrayList.add(id);
            }
        }
        return arrayList;
    }

    public static boolean hasEnabledSources() {
        return !enabledSourceIds.isEmpty();
    }

    public static ActionDetails buildInputInfo(InputSourceType inputSourceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputSourceType, "input");
        PTApplication.appHelper.getClass();
        String inputLabel = InputSourceNames.getLabel(AppHelper.getInstance(), inputSourceType);
        app.guided.GuidedActionItem iconUri = inputSourceType.iconUri;
        int iconResId = inputSourceType.iconResId;
        // The label comes from InputSourceNames and the icon from the source's own resource id and
        // URI. The remaining arguments are fixed values.
        return new ActionDetails(inputLabel, -1, null, -1, iconResId, iconUri);
    }

    public static String findMatchingInputId(InputSourceType inputSourceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputSourceType, "sourceId");
        // Only sources whose value is at least SOURCE_HDMI1's value are searched, and only when
        // passthrough inputs exist. Otherwise the method logs and returns null.
        if (inputSourceType.value >= InputSourceType.SOURCE_HDMI1.value) {
            androidx.collection.MutableOrderedScatterSet inputs = passthroughInputs;
            if (inputs._size != 0) {
                String sourceName = InputSourceNames.getSourceKey(inputSourceType).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourceName, "toUpperCase(...)");
                PTApplication.appHelper.getClass();
                // Both sides are compared with spaces removed and upper-cased in the root locale.
                // For example, a search name of "HDMI 1" becomes "HDMI1".
                String strippedLabel = kotlin.text.StringsKt.replace(InputSourceNames.getSearchName(AppHelper.getInstance(), inputSourceType, true), " ", "", false).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strippedLabel, "toUpperCase(...)");
                Object[] elements = inputs.elements;
                long[] metadata = inputs.nodes;
                int next;
                // walk the set's linked entries until the end marker
                for (int index = inputs.tail; index != Integer.MAX_VALUE; index = next) {
                    next = (int) (metadata[index] >> 31 & 0x7fffffffL);
                    TvInputInfo info = (TvInputInfo) elements[index];
                    String id = info.getId();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String upperCase = id.toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    info.getParentId();
                    PTApplication.appHelper.getClass();
                    String strippedLabel2 = kotlin.text.StringsKt.replace(info.loadLabel(AppHelper.getInstance()).toString(), " ", "", false).toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strippedLabel2, "toUpperCase(...)");
                    // An input matches when its upper-cased id contains "HW" and, in addition,
                    // either its id contains the source key or its stripped label contains the
                    // stripped search name. For example, an input whose id contains "HW" and whose
                    // label is "HDMI 1" matches a source whose search name is "HDMI 1". The first
                    // match in walk order wins.
                    if (kotlin.text.StringsKt.contains(upperCase, "HW", false) && (kotlin.text.StringsKt.contains(upperCase, sourceName, false) || kotlin.text.StringsKt.contains(strippedLabel2, strippedLabel, false))) {
                        return info.getId();
                    }
                }
                // This point is reached when passthrough inputs exist but none of them matches;
                // this path does not log.
                return null;
            }
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        timber.log.Timber.i("No passthrough input to search for this source", args);
        return null;
    }

    /**
     * Returns null only when there is no manager, and returns the id unchanged when the manager
     * knows no such input. With custom labels supported, a user-set label comes first and the
     * system label is the fallback. Without that support, str still holds the id, so the id is
     * returned.
     */
    public static String getInputLabel(String str) {
        TvInputManager manager = tvInputManager;
        if (manager == null) {
            return null;
        }
        TvInputInfo info = manager.getTvInputInfo(str);
        if (info != null) {
            if (DeviceFeatures.supportsCustomLabels) {
                PTApplication.appHelper.getClass();
                CharSequence customLabel = info.loadCustomLabel(AppHelper.getInstance());
                str = customLabel != null ? customLabel.toString() : null;
            }
            if (str == null) {
                PTApplication.appHelper.getClass();
                str = info.loadLabel(AppHelper.getInstance()).toString();
            }
        }
        return str;
    }

    public static boolean isSourceEnabled(InputSourceType inputSourceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputSourceType, "inputId");
        PreferenceItem preferenceItem = AppPreferences.shortcutVisible;
        // The preference is keyed by the action's source string, and by an empty key when that
        // string is null.
        String key = new InputSourceAction(inputSourceType).getSource();
        if (key == null) {
            key = "";
        }
        return ((Boolean) preferenceItem.get(key)).booleanValue();
    }

    public static boolean isLiveTvSupported() {
        // Returns true when the system declares live TV or the cached package check succeeds;
        // otherwise only the application's forceTvInputs switch can turn support on.
        if (!hasLiveTv && !((Boolean) xiaomiTvPlayerLazy.getValue()).booleanValue()) {
            PTApplication.appHelper.getClass();
            return AppHelper.getInstance().forceTvInputs;
        }
        return true;
    }

    public static void refreshEnabledSources() {
        ArrayList<Integer> ids = enabledSourceIds;
        ids.clear();
        java.util.List entries = InputSourceType.entries;
        ArrayList<InputSourceType> candidates = new ArrayList<>();
        entries.getClass();
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            InputSourceType source = (InputSourceType) iterator.next();
            // SOURCE_UNKNOWN and SOURCE_ANDROID are never offered as switchable sources.
            if (source != InputSourceType.SOURCE_UNKNOWN && source != InputSourceType.SOURCE_ANDROID) {
                candidates.add(source);
            }
        }
        for (InputSourceType source : candidates) {
            // A source is kept when it matches a passthrough input. Without a match it is dropped
            // whenever passthrough inputs exist. When there are none, the package check or
            // forceTvInputs alone decides, so either every candidate is kept or none is.
            if (findMatchingInputId(source) == null) {
                if (passthroughInputs._size != 0) {
                    continue;
                }
                if (!((Boolean) xiaomiTvPlayerLazy.getValue()).booleanValue()) {
                    PTApplication.appHelper.getClass();
                    if (!AppHelper.getInstance().forceTvInputs) {
                        continue;
                    }
                }
            }
            ids.add(Integer.valueOf(source.value));
        }
    }

    public static boolean startSource(Context context, InputSourceType inputSourceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputSourceType, "input");
        // SOURCE_ANDROID is not launched and returns false. Every other source returns whatever
        // InputSourceAction.startAction reports.
        if (inputSourceType != InputSourceType.SOURCE_ANDROID) {
            return new InputSourceAction(inputSourceType).startAction(context, null, null);
        }
        return false;
    }
}

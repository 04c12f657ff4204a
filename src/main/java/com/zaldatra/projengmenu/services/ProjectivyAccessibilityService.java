/*
 * Runs as an accessibility service that watches window changes and key presses to drive launcher
 * behaviour. On connect it stores itself in the static instance and calls applySettings, which
 * sets service flags, lists home activities, rebuilds KeyBindings and arms the Handler timers,
 * then starts background coroutines. Window-state events become PackageActivity records handed to
 * ForegroundAppSync. Events of type 8 may have their node text collected, and key events go to
 * KeyBindings first, then to a parental-control filter. onDestroy clears the instance, removes
 * every Handler callback and cancels serviceScope. Most state lives in public static fields,
 * reachable without a reference to the service.
 */
package com.zaldatra.projengmenu.services;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.core.util.AppHelper;
import app.core.util.MediaUtilsAdapter;

import kotlinx.coroutines.BuildersKt;

import app.settings.preferences.ActionRunnable;

import kotlinx.coroutines.CoroutineStart;
import app.backup.DebugFlags;
import app.backup.LauncherHelper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;
import com.zaldatra.projengmenu.utils.PTUtils;

import app.home.AppPreferences;
import app.home.ButtonEvent;
import app.home.InputSourceType;
import app.home.KeyBindings;
import app.home.KeyPressType;
import app.home.ToastHelper;
import app.home.TvInputRegistry;

import keys.KeyCodes;

import app.profile.DisplayProfile;


import app.language.PoweroffMode;
import app.language.InternalIdleAction;

import app.ui.colors.ValueSupplier;

import accessibility.AccessibilityFlagUpdater;
import accessibility.ForegroundAppSync;
import accessibility.HomeRestoreRunner;
import accessibility.IndexedRunnable;
import accessibility.NodeTextCollector;
import accessibility.PackageActivity;
import accessibility.PowerKeySwitchMap;
import accessibility.ServiceRunnable;
import accessibility.ServiceStateObserver;
import accessibility.ServiceSupplier;

import text.regex.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ProjectivyAccessibilityService extends AccessibilityService {
    /**
     * Set to this in onServiceConnected and cleared in onDestroy, so it is null whenever the
     * service is not connected.
     */
    public static ProjectivyAccessibilityService instance;
    public static boolean keyEventsEnabled;
    public static boolean screenOn;
    public static boolean autoHomeEnabled = true;
    /**
     * System.nanoTime() of the last key event or window-state event. It is also reset when the
     * inactivity timer is armed, and eventDelay is measured from it.
     */
    public static long lastEventTime;
    public static boolean powerKeyPressed;
    public static String lastPackageName;
    public static boolean hintShown;
    public static boolean nodeScanEnabled;
    /**
     * This and the other preference-backed flags are overwritten in applySettings; the initial
     * values here hold only until the first call.
     */
    public static boolean dpadKeysEnabled = true;
    public static boolean longPressHomeEnabled = true;
    public static boolean menuKeyEnabled = true;
    public static boolean backKeyEnabled = true;
    public static boolean idleTimerEnabled;
    public static boolean inactivityTimerEnabled;
    public static boolean feedbackVibrate;
    public static boolean autoOpenEnabled = true;
    public static boolean alarmKeyEnabled;
    /**
     * Replaced in applySettings by internalIdleTimeout, read as an int and widened to long.
     */
    public static long idleTimeout = 3600000L;
    public static InternalIdleAction powerState = InternalIdleAction.POWER_OFF;
    public static boolean bootKeyEnabled;
    public static boolean settingEnabled;
    public static boolean homeFallback;
    public static boolean wakeEnabled;
    public static String lastTitle;
    public static String lastClassName;
    public static InputSourceType currentSource = InputSourceType.SOURCE_UNKNOWN;
    public static final String[] systemPackages = {"com.formovie.launchboard", "com.formovie.fmmediaselect",
            "com.fengos.fmexplorer", "com.formovie.gsettings", "com.formovie.fmsettings", "com.fengmi.tvinput",
            "com.fengmi.testsuite", "com.fengmi.autofocustest"};
    public static int startMode = 2;
    /**
     * True while the service is connected (set in onServiceConnected, cleared in onDestroy).
     */
    public static boolean isRunning;
    public static boolean isEnabled;
    /**
     * Subtracted from incoming key codes before bindings are looked up; 0 leaves codes unchanged.
     */
    public static int keyCodeOffset;
    public static int clickCount;
    /**
     * Whether the D-pad shortcut keys are consumed: TRUE from showHint until the 3 s hint period
     * ends.
     */
    public static Boolean sharedValue = Boolean.FALSE;
    /**
     * Set when a passthrough TV input is started, so the next foreground app is checked once.
     */
    public static boolean checkPassthroughInput;
    public static boolean watchedPackageInForeground;
    public static boolean playStoreInForeground;
    public static boolean upgradeAppInForeground;
    /**
     * Milliseconds from the previous recorded event to the current window change: a nanoTime gap
     * of 2,500,000,000 gives 2500.
     */
    public long eventDelay;
    /**
     * Rebuilt on every applySettings from the activities answering the HOME intent, with no
     * duplicate entries.
     */
    public final ArrayList<ActivityInfo> homeActivities = new ArrayList<>();
    public final Intent assistIntent;
    /**
     * homeIntent refers to this same Intent object, so flags that launchHome adds through either
     * name stay on both.
     */
    public final Intent launcherIntent;
    public final Intent homeIntent;
    /**
     * Default-dispatcher scope for per-event and observer coroutines; cancelled in onDestroy.
     */
    public final CoroutineScope serviceScope;
    public final MutableStateFlow<PackageActivity> keyHandlerState;
    public final MutableStateFlow<PackageActivity> keyHandler;
    public PackageActivity lastKeyState;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service; every
     * timer runnable below is posted here.
     */
    public final Handler handler;
    public final ServiceRunnable homeRunnable;
    public final ActionRunnable pressRunnable;
    public final ServiceRunnable dblPressRunnable;
    public final ActionRunnable longPressRunnable;
    public final ServiceRunnable menuRunnable;
    public final ServiceRunnable backRunnable;
    public final ActionRunnable hintRunnable;
    public final IndexedRunnable idleRunnable;
    public final IndexedRunnable idleTimerRunnable;
    public final IndexedRunnable inactivityRunnable;
    public final ServiceRunnable alarmRunnable;
    public final ServiceRunnable scheduleRunnable;
    public final ServiceRunnable hintEndRunnable;

    /**
     * Builds the intents, the key-state flow and the timer runnables. AppHelper.getInstance() must
     * be ready here, because the leanback launch intent is looked up now and a null result fails
     * checkNotNull.
     */
    public ProjectivyAccessibilityService() {
        Intent intent = new Intent("android.intent.action.ASSIST");
        intent.setFlags(268435456);
        assistIntent = intent;
        LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
        PTApplication.appHelper.getClass();
        Intent leanbackLaunchIntent = LauncherHelper.getLeanbackLaunchIntent(AppHelper.getInstance(), "com.zaldatra.projengmenu");
        Intrinsics.checkNotNull(leanbackLaunchIntent);
        launcherIntent = leanbackLaunchIntent;
        homeIntent = launcherIntent;
        serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        PackageActivity packageActivity = new PackageActivity();
        keyHandlerState = StateFlowKt.MutableStateFlow(packageActivity);
        // Both fields share one MutableStateFlow.
        keyHandler = keyHandlerState;
        lastKeyState = new PackageActivity();
        handler = new Handler();
        // Runnables of the same type differ only by the integer passed in, so changing an index
        // changes which work that field runs.
        homeRunnable = new ServiceRunnable(this, 0);
        pressRunnable = new ActionRunnable(2);
        dblPressRunnable = new ServiceRunnable(this, 1);
        longPressRunnable = new ActionRunnable(3);
        menuRunnable = new ServiceRunnable(this, 2);
        backRunnable = new ServiceRunnable(this, 3);
        hintRunnable = new ActionRunnable(4);
        idleRunnable = new IndexedRunnable(this, 0);
        idleTimerRunnable = new IndexedRunnable(this, 2);
        inactivityRunnable = new IndexedRunnable(this, 1);
        alarmRunnable = new ServiceRunnable(this, 4);
        scheduleRunnable = new ServiceRunnable(this, 5);
        hintEndRunnable = new ServiceRunnable(this, 6);
    }

    /**
     * Walks the node tree depth-first and adds each non-empty translation to result. Children are
     * visited only under a node whose text is non-null, so a node without text ends its branch.
     * Every visited node, including the one passed in, is recycled at the end, so the caller must
     * not touch it afterwards.
     */
    public final void collectText(AccessibilityNodeInfo nodeInfo, ArrayList result) {
        CharSequence text = nodeInfo.getText();
        if (text != null) {
            String translatedText = translateText(text.toString());
            if (translatedText.length() > 0) {
                result.add(translatedText);
            }
            int childCount = nodeInfo.getChildCount();
            for (int i = 0; i < childCount; i++) {
                AccessibilityNodeInfo child = nodeInfo.getChild(i);
                if (child == null) {
                    continue;
                }
                Intrinsics.checkNotNullExpressionValue("getChild(...)", child);
                collectText(child, result);
            }
        }
        nodeInfo.recycle();
    }

    /**
     * Maps on-screen text to one of this app's string resources. It strips parentheses, commas and
     * full-width colons, turns spaces into underscores and looks the result up as a resource name.
     * A found string that differs from the cleaned text is returned. Otherwise text with spaces is
     * translated word by word and rejoined, and a single unmatched word gives an empty string. So
     * only recognised text reaches collectText, and "Open (now)" is looked up as Open_now.
     */
    public final String translateText(String text) {
        String translated;
        Intrinsics.checkNotNullParameter("text", text);
        if (text.length() == 0) {
            return "";
        }
        String noOpenParen = StringsKt.replace(text, "(", "", false);
        String noParens = StringsKt.replace(noOpenParen, ")", "", false);
        String noCommas = StringsKt.replace(noParens, ",", "", false);
        String cleaned = StringsKt.replace(noCommas, "\uff1a", "", false);
        PTUtils.instance.getClass();
        // Resource names can't hold spaces, so they become underscores; the concat with an empty
        // string leaves cleaned unchanged.
        String resourceName = StringsKt.replace("".concat(cleaned), " ", "_", false);
        int identifier = getResources().getIdentifier(resourceName, "string", "com.zaldatra.projengmenu");
        // getIdentifier returns 0 when no resource has that name, so a missing name falls back to
        // the cleaned text.
        if (identifier > 0) {
            try {
                translated = getString(identifier);
                Intrinsics.checkNotNullExpressionValue("getString(...)", translated);
            } catch (Exception e) {
                translated = cleaned;
            }
        } else {
            translated = cleaned;
        }
        // A resource whose value equals the cleaned text counts as no match and falls through to
        // the word-by-word step.
        if (translated.length() > 0 && !Intrinsics.areEqual(cleaned, translated)) {
            return translated;
        }
        // No direct translation: translate word by word
        if (StringsKt.contains(cleaned, " ", false)) {
            StringBuilder sb = new StringBuilder();
            // An unmatched word adds an empty string plus a space, so "Foo Bar" with no matches
            // yields two spaces, which trim to an empty result.
            for (String word : (List<String>) StringsKt.split(cleaned, new String[]{" "})) {
                sb.append(translateText(word)).append(" ");
            }
            String joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", joined);
            // Trim leading and trailing whitespace
            int length = joined.length() - 1;
            boolean fromEnd = false;
            int i = 0;
            while (i <= length) {
                // Any char at or below code 32 counts as whitespace. i moves forward to the first
                // non-space, then length moves back from the end, so " Go " gives i=1, length=2
                // and the result "Go".
                boolean isSpace = Intrinsics.compare(joined.charAt(!fromEnd ? i : length), 32) <= 0;
                if (fromEnd) {
                    if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                } else if (isSpace) {
                    i++;
                } else {
                    fromEnd = true;
                }
            }
            return joined.subSequence(i, length + 1).toString();
        }
        return "";
    }

    /**
     * Reloads every preference-backed field and rebuilds the service state from them. It is called
     * from onServiceConnected and can be repeated: KeyBindings is cleared before re-registering,
     * and each Handler timer is removed before it may be posted again, so repeated calls never
     * stack duplicates. homeFallback must be settled before the home-key bindings that depend on
     * it are registered.
     */
    public final void applySettings() {
        dpadKeysEnabled = (Boolean) AppPreferences.showMenu.get();
        longPressHomeEnabled = (Boolean) AppPreferences.decreaseInputLag.get();
        backKeyEnabled = (Boolean) AppPreferences.bindMicBtnToAssistant.get();
        menuKeyEnabled = (Boolean) AppPreferences.autoFixGplay.get();
        idleTimerEnabled = (Boolean) AppPreferences.simulateUserActivity.get();
        inactivityTimerEnabled = (Boolean) AppPreferences.internalIdleDetection.get();
        idleTimeout = ((Number) AppPreferences.internalIdleTimeout.get()).intValue();
        powerState = (InternalIdleAction) AppPreferences.internalIdleAction.get();
        bootKeyEnabled = (Boolean) AppPreferences.hdmiInputExitDetection.get();
        settingEnabled = (Boolean) AppPreferences.launcherOverrideHome.get();
        feedbackVibrate = (Boolean) AppPreferences.accessibilityAlternateConfig.get();
        autoOpenEnabled = (Boolean) AppPreferences.accessibilityButtonRemapping.get();
        alarmKeyEnabled = (Boolean) AppPreferences.accessibilityVolumeFix.get();
        // getServiceInfo can return null; then the event mask and flags are left as they were.
        AccessibilityServiceInfo serviceInfo = getServiceInfo();
        if (serviceInfo != null) {
            serviceInfo.eventTypes = 40;
            serviceInfo.feedbackType = feedbackVibrate ? 16 : 2;
            serviceInfo.flags = 66;
            if (autoOpenEnabled) {
                // 98 is 66 plus the bit 32, which enableFlagsAndRequestAccess later clears again.
                serviceInfo.flags = 98;
            }
            serviceInfo.notificationTimeout = 0L;
            setServiceInfo(serviceInfo);
        }
        // Starts from the launcherOverrideHome setting. It is forced on when no HOME activity
        // resolves, or when the only one has a name ending in .system.FallbackHome.
        homeFallback = settingEnabled;
        ArrayList activities = homeActivities;
        activities.clear();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        PTApplication.appHelper.getClass();
        List<ResolveInfo> resolveInfos = AppHelper.getInstance().getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue("queryIntentActivities(...)", resolveInfos);
        for (ResolveInfo resolveInfo : resolveInfos) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null && !activities.contains(activityInfo)) {
                activities.add(activityInfo);
                // Only the first distinct home activity found is reported to Crashlytics under the
                // custom key "launcher".
                if (activities.size() == 1) {
                    FirebaseCrashlytics errorReporter = FirebaseCrashlytics.getInstance();
                    String packageName = activityInfo.packageName;
                    errorReporter.setCustomKey("launcher", packageName);
                }
            }
        }
        if (!activities.isEmpty()) {
            if (activities.size() == 1 && ((ActivityInfo) activities.get(0)).name != null) {
                String name = ((ActivityInfo) activities.get(0)).name;
                Intrinsics.checkNotNullExpressionValue("name", name);
                if (StringsKt.endsWith(name, ".system.FallbackHome", false)) {
                    homeFallback = true;
                }
            }
        } else {
            homeFallback = true;
        }
        // Clearing first means that switching a setting off also removes its bindings. Each
        // ButtonEvent pairs a key code and press type with two suppliers, which are told apart by
        // their integer index.
        KeyBindings.clear();
        if (alarmKeyEnabled) {
            KeyBindings.register(new ButtonEvent(24, KeyPressType.PRESS, new ValueSupplier(17), new ServiceSupplier(this, 5)));
            KeyBindings.register(new ButtonEvent(25, KeyPressType.PRESS, new ValueSupplier(17), new ServiceSupplier(this, 13)));
        }
        if (backKeyEnabled) {
            KeyBindings.register(new ButtonEvent(231, KeyPressType.PRESS, new ValueSupplier(17), new ServiceSupplier(this, 14)));
            KeyBindings.register(new ButtonEvent(0, KeyPressType.PRESS, new ValueSupplier(17), new ServiceSupplier(this, 15)));
        }
        if (longPressHomeEnabled) {
            KeyBindings.register(new ButtonEvent(82, KeyPressType.LONGPRESS, new ValueSupplier(17), new ServiceSupplier(this, 16)));
        }
        int i = 0;
        if (dpadKeysEnabled) {
            KeyBindings.register(new ButtonEvent(82, KeyPressType.DBLPRESS, new ValueSupplier(17), new ServiceSupplier(this, 0)));
            KeyBindings.register(new ButtonEvent(19, KeyPressType.PRESS, new ValueSupplier(11), new ServiceSupplier(this, 1)));
            KeyBindings.register(new ButtonEvent(20, KeyPressType.PRESS, new ValueSupplier(12), new ServiceSupplier(this, 2)));
            // The left and right bindings exist only when TvInputRegistry reports enabled sources
            // at the time of this call. Enabling a source later needs another applySettings.
            if (TvInputRegistry.hasEnabledSources()) {
                KeyBindings.register(new ButtonEvent(21, KeyPressType.PRESS, new ValueSupplier(13), new ServiceSupplier(this, 3)));
                KeyBindings.register(new ButtonEvent(22, KeyPressType.PRESS, new ValueSupplier(14), new ServiceSupplier(this, 4)));
            }
            KeyBindings.register(new ButtonEvent(23, KeyPressType.PRESS, new ValueSupplier(15), new ServiceSupplier(this, 6)));
        }
        if (homeFallback) {
            KeyBindings.register(new ButtonEvent(3, KeyPressType.PRESS, new ValueSupplier(16), new ServiceSupplier(this, 7)));
            KeyBindings.register(new ButtonEvent(3, KeyPressType.DBLPRESS, new ValueSupplier(16), new ServiceSupplier(this, 8)));
        }
        // These four bindings are registered whatever the settings are.
        KeyBindings.register(new ButtonEvent(243, KeyPressType.PRESS, new ValueSupplier(16), new ServiceSupplier(this, 9)));
        KeyBindings.register(new ButtonEvent(244, KeyPressType.PRESS, new ValueSupplier(16), new ServiceSupplier(this, 10)));
        KeyBindings.register(new ButtonEvent(245, KeyPressType.PRESS, new ValueSupplier(16), new ServiceSupplier(this, 11)));
        KeyBindings.register(new ButtonEvent(246, KeyPressType.PRESS, new ValueSupplier(16), new ServiceSupplier(this, 12)));
        Handler handler = this.handler;
        handler.removeCallbacks(idleRunnable);
        DisplayProfileManager.instance.getClass();
        DisplayProfile videoProfile = (DisplayProfile) DisplayProfileManager.bestProfile.getValue();
        if (videoProfile != null && videoProfile.getPowerMode() != Integer.MIN_VALUE) {
            i = 1;
        }
        // i is 1 only when a best display profile exists and its power mode isn't
        // Integer.MIN_VALUE. Then idleRunnable runs 4 s later.
        if (i != 0) {
            handler.postDelayed(idleRunnable, 4000L);
        }
        handler.removeCallbacks(idleTimerRunnable);
        if (idleTimerEnabled) {
            handler.postDelayed(idleTimerRunnable, 60000L);
        }
        handler.removeCallbacks(inactivityRunnable);
        if (inactivityTimerEnabled) {
            // Resetting lastEventTime makes the first inactivity check measure from now rather
            // than from an older event.
            lastEventTime = System.nanoTime();
            handler.postDelayed(inactivityRunnable, 60000L);
        }
        handler.removeCallbacks(scheduleRunnable);
        if ((Boolean) AppPreferences.parentalControlPartial.get()) {
            Calendar now = Calendar.getInstance();
            Calendar start = MediaUtilsAdapter.minutesTimeFormat(((Number) AppPreferences.parentalControlPartialStart.get()).intValue());
            // A start time already earlier than now is advanced before the difference is taken, so
            // the posted delay targets its next occurrence.
            if (start.before(now)) {
                start.add(5, 1);
            }
            handler.postDelayed(scheduleRunnable, start.getTimeInMillis() - now.getTimeInMillis());
        }
    }

    /**
     * Acts only when alarmKeyEnabled is set. It clears the bit 32 that applySettings sets when
     * autoOpenEnabled is on, then runs AccessibilityFlagUpdater in a coroutine on a new
     * Main-dispatcher scope.
     */
    public final void enableFlagsAndRequestAccess() {
        if (!alarmKeyEnabled) {
            return;
        }
        AccessibilityServiceInfo serviceInfo = getServiceInfo();
        if (serviceInfo != null) {
            serviceInfo.flags &= -33;
            setServiceInfo(serviceInfo);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AccessibilityFlagUpdater(this).run(c));
    }

    /**
     * Maps the poweroffMode preference through PowerKeySwitchMap.switchMap to a case. Case 1
     * issues global action 6 once and case 2 issues it twice. Case 3 issues 6 then 20, but only
     * when DebugFlags.powerActionAllowed is set; any other value does nothing.
     */
    public final void performPowerAction() {
        int i = PowerKeySwitchMap.switchMap[((PoweroffMode) AppPreferences.poweroffMode.get()).ordinal()];
        switch (i) {
            case 1:
                performGlobalAction(6);
                return;
            case 2:
                performGlobalAction(6);
                performGlobalAction(6);
                return;
            default:
                switch (i) {
                    case 3:
                        boolean enabled = DebugFlags.enabled;
                        if (DebugFlags.powerActionAllowed) {
                            performGlobalAction(6);
                            performGlobalAction(20);
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Adds flags and the FROM_HOME_KEY extra to the given intent in place, then starts it. If
     * startActivity throws, it prints the error, reports it to Crashlytics and returns false
     * instead of throwing. Repeated calls re-add the same flags, which has no further effect.
     */
    public final boolean launchHome(Intent intent) {
        intent.addFlags(270663680);
        intent.putExtra("android.intent.extra.FROM_HOME_KEY", true);
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Shows the navigation hint toast only while hintShown is false, then sets it. Each call
     * removes and re-posts both hintRunnable and hintEndRunnable 3 s out, so rapid calls keep
     * moving the end of the hint period later. Synchronized so concurrent callers can't interleave
     * these remove and post pairs.
     */
    public final synchronized void showHint() {
        handler.removeCallbacks(hintRunnable);
        if (!hintShown) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            String string = getString(2132083508, "◄/►", "\n▲/▼", "\n⦿", getString(2132082787));
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            ToastHelper.showMessage(toastHelper, string);
        }
        hintShown = true;
        handler.postDelayed(hintRunnable, 3000L);
        sharedValue = Boolean.TRUE;
        handler.removeCallbacks(hintEndRunnable);
        handler.postDelayed(hintEndRunnable, 3000L);
    }

    /**
     * Brings this launcher back to the front, as when another app replaced it.
     */
    public final void returnToLauncher() {
        // Uses launcherIntent, the same object as homeIntent, so the flags launchHome adds stay on
        // it.
        launchHome(launcherIntent);
    }

    /**
     * Whether the display is on and the device accepts input.
     */
    public final boolean isScreenInteractive() {
        android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(POWER_SERVICE);
        // A missing PowerManager counts as interactive.
        return powerManager == null || powerManager.isInteractive();
    }

    /**
     * Handles events of types 32 and 8 and ignores all others. A type 32 event with both a package
     * and a class name becomes a PackageActivity, which may trigger enableFlagsAndRequestAccess
     * and is synced in serviceScope unless excluded. Every type 32 event updates lastEventTime,
     * even one without names. Type 8 events are read only when nodeScanEnabled is set.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter("event", event);
        int eventType = event.getEventType();
        if (eventType != 8) {
            if (eventType != 32) {
                return;
            }
            if (event.getPackageName() != null && event.getClassName() != null) {
                PackageActivity packageActivity = new PackageActivity(event.getPackageName().toString(), String.valueOf(event.getClassName()));
                if (autoOpenEnabled && packageActivity.isVolumeActivity()) {
                    enableFlagsAndRequestAccess();
                }
                if (!packageActivity.matchesExcludedPackage()) {
                    // Computed before lastEventTime is updated below, so it is the gap since the
                    // previous key event or window change.
                    eventDelay = (System.nanoTime() - lastEventTime) / 1000000;
                    ForegroundAppSync foregroundAppSync = new ForegroundAppSync(this, packageActivity);
                    BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> foregroundAppSync.invoke(c));
                }
            }
            lastEventTime = System.nanoTime();
            return;
        }
        if (nodeScanEnabled) {
            AccessibilityNodeInfo accessibilityNodeInfo = null;
            try {
                accessibilityNodeInfo = event.getSource();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (accessibilityNodeInfo != null) {
                // The text collection runs on its own new scope rather than serviceScope, so
                // cancelling serviceScope in onDestroy does not reach it.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                AccessibilityNodeInfo sourceNode = accessibilityNodeInfo;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new NodeTextCollector(this, sourceNode).invoke(c));
            }
        }
    }

    /**
     * Clears the static flags first, then removes every Handler callback and message (a null token
     * matches all of them). It cancels serviceScope before calling super, so no timer or per-event
     * sync runs on a destroyed service.
     */
    @Override
    public final void onDestroy() {
        instance = null;
        isRunning = false;
        isEnabled = false;
        handler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
    }

    /**
     * Returning true consumes the key. KeyBindings gets the first chance at it. If it declines and
     * the activity held in keyHandler is ParentalControlCheckActivity, keys that
     * KeyCodes.isBlockedKey flags are swallowed; everything else gets the default handling. Every
     * key updates lastEventTime, which eventDelay is measured from.
     */
    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter("event", event);
        lastEventTime = System.nanoTime();
        boolean onKeyEvent = KeyBindings.onKeyEvent(event);
        if (onKeyEvent) {
            return onKeyEvent;
        }
        // Swallow blocked keys while the parental control check is in front
        if (Intrinsics.areEqual(((PackageActivity) keyHandler.getValue()).getActivityName(), ParentalControlCheckActivity.class.getName())) {
            boolean resumed = ParentalControlCheckActivity.resumed;
            if (KeyCodes.isBlockedKey(event.getKeyCode())) {
                return true;
            }
        }
        return super.onKeyEvent(event);
    }

    /**
     * Sets instance and the running flags before applySettings, which registers the suppliers that
     * refer to this service. When less than 60000 ms have passed since boot (elapsedRealtime),
     * HomeRestoreRunner runs on a separate scope. ServiceStateObserver always runs in
     * serviceScope, so it stops in onDestroy.
     */
    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        isRunning = true;
        isEnabled = true;
        applySettings();
        if (SystemClock.elapsedRealtime() < 60000) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HomeRestoreRunner(this).invoke(c));
        }
        ServiceStateObserver serviceStateObserver = new ServiceStateObserver(this);
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> serviceStateObserver.run(c));
    }

    /**
     * Shows a toast built from a string resource and a trailing symbol, then returns whatever
     * super.onUnbind gives.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        String string = getString(2132083527) + " \ud83e\udea6";
        toastHelper.getClass();
        ToastHelper.show(string, 1);
        return super.onUnbind(intent);
    }
}

/*
 * Shows a full-screen code check in front of a protected launch, or records a new code.
 * onInitialize picks a mode from the intent extras. Each key press, or swipe or tap translated
 * into a key code, appends a digit or a D-pad letter, and checkCode unlocks once the typed
 * sequence contains the stored or emergency code. A successful unlock is kept in the static
 * lastUnlockTime, so later checks within timeoutMillis pass without typing. A new code is typed
 * twice, compared on a confirm key and saved to AppPreferences, and createCheckIntent builds the
 * intent that routes a launch through this check.
 */
package com.zaldatra.projengmenu.ui.launcherActivities;

import kotlinx.coroutines.CoroutineScopeKt;

import app.backup.DebugFlags;
import app.backup.LauncherHelper;
import app.core.util.AppHelper;
import app.factory.ObjectFactory;
import app.factory.SwitchAnimatorListener;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.ToastHelper;
import app.launcher.task.LottieRestartTask;
import app.launcher.task.ParentalControlAction;
import app.launcher.task.VisibilityAnimationListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.NoWhenBranchMatchedException;

import app.tasks.Tasks;

import text.regex.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.home.view.ParticleAnimationView;

import util.BuildConfig;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;

import action.ActionActivity;

import runtime.Intrinsics;

import java.util.ArrayList;

public final class ParentalControlCheckActivity extends ActionActivity implements GestureDetector.OnGestureListener {
    /**
     * Current stage; change it only through setMode, which also updates the prompt. Its ordinal
     * drives the switches in appendDigit, onKeyDown and setMode.
     */
    public ParentalControlAction mode;
    /**
     * Grace window in milliseconds after an unlock, set in onInitialize: 900000 (15 minutes) when
     * the long-duration preference is on, otherwise 15000 (15 seconds).
     */
    public static int timeoutMillis;
    /**
     * Intent started after a successful check, read from the launchIntent extra; null when the
     * activity only sets a new code.
     */
    public Intent launchIntent;
    /**
     * Package name that launch falls back to when launchIntent finds no activity.
     */
    public String launchClassName;
    public LottieAnimationView lockView;
    public TextView textView;
    public static final Integer[] allowedKeyCodes = {4, 111, 19, 20, 21, 22, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 23, 66, 160, 99, 100};
    /**
     * Sequence typed so far, in every stage except the second entry of a new code; checkCode looks
     * for the code anywhere inside it.
     */
    public String enteredCode = "";
    /**
     * Second entry while setting a new code; compared with enteredCode when a confirm key is
     * pressed.
     */
    public String confirmCode = "";
    public View mainLayout;
    /**
     * Static, so an unlock carries over to later instances of this activity; zero means no unlock
     * is in effect.
     */
    public static long lastUnlockTime;
    /**
     * Static flag that is true between onResume and onPause of any instance.
     */
    public static boolean resumed;
    /**
     * Built on first use by onTouchEvent.
     */
    public final Lazy gestureDetectorLazy = LazyKt.lazy(new ObjectFactory(4, this));
    /**
     * dotViews and dotAnimations are filled in parallel in onCreateContent, one entry per dot, and
     * advanceDot reads both at the same index.
     */
    public final ArrayList dotViews = new ArrayList();
    public final ArrayList dotAnimations = new ArrayList();
    public int dotIndex = 0;
    public final int dotCount = 3;
    /**
     * Counts long-press key events. The eighth one shows the stored parentalEncEmrControlCode
     * value in the prompt and restarts the count at zero.
     */
    public int longPressCount = 0;
    /**
     * False while onInitialize runs its first checkCode, so an unlock within the grace window
     * launches at once with no animation; true from then on.
     */
    public boolean layoutReady = false;

    public ParentalControlCheckActivity() {
        mode = ParentalControlAction.NEW_CODE;
    }

    /**
     * Moves the highlight to the next dot, wrapping around, and plays that dot's animation. With
     * three dots and dotIndex 2, the increment gives 3, which is reset to 0. It also sets the
     * shared ParticleAnimationView flash level to 0.5.
     */
    public final void advanceDot() {
        int i = ++this.dotIndex;
        ArrayList arrayList = this.dotViews;
        if (i >= arrayList.size()) {
            this.dotIndex = 0;
        }
        ((ImageView) arrayList.get(this.dotIndex)).startAnimation((Animation) this.dotAnimations.get(this.dotIndex));
        ParticleAnimationView.flashLevel = 0.5F;
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        setContentView(2131623967);
        this.mainLayout = findViewById(2131427971);
        this.textView = (TextView) findViewById(2131427972);
        this.lockView = (LottieAnimationView) findViewById(2131427436);
        // Builds dotCount dots of 20dp, tinted with the contrast colour of the launcher tint.
        // Gravity 17 is Gravity.CENTER, visibility 4 is INVISIBLE and layer type 2 is a hardware
        // layer.
        for (int i = 0; i < this.dotCount; i++) {
            ImageView dotView = new ImageView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(BuildConfig.dpToPx(20), BuildConfig.dpToPx(20));
            layoutParams.gravity = 17;
            dotView.setLayoutParams(layoutParams);
            dotView.setImageResource(2131231283);
            float particleAlpha = ParticleAnimationView.flashLevel;
            dotView.setColorFilter(new PorterDuffColorFilter(AppPreferences.getContrastColor(AppPreferences.launcherAppearanceGeneralTintColor), PorterDuff.Mode.SRC_IN));
            dotView.setVisibility(4);
            dotView.setLayerType(2, null);
            if (DebugFlags.enableElevation) {
                dotView.setDefaultFocusHighlightEnabled(false);
            }
            this.dotViews.add(dotView);
            View view = this.mainLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            ((ViewGroup) view).addView(dotView, i);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, com.zaldatra.projengmenu.R.anim.parental_dot);
            // An animation is added only when loading succeeds; advanceDot expects the animation
            // at the same index as its dot.
            if (loadAnimation != null) {
                loadAnimation.setAnimationListener(new VisibilityAnimationListener(this, i));
                this.dotAnimations.add(loadAnimation);
            }
        }
    }

    @Override
    public final void onInitialize() {
        if (((String) AppPreferences.parentalEmrControlCode.getValue()).length() == 0) {
            Tasks.resetDefaults();
        }
        timeoutMillis = ((Boolean) AppPreferences.parentalControlCodeLongDuration.getValue()).booleanValue() ? 900000 : 15000;
        this.launchIntent = (Intent) getIntent().getParcelableExtra("launchIntent");
        this.launchClassName = getIntent().getStringExtra("launchClassName");
        // scanMode is -1 when the extra is absent; 3 selects STOP_CURRENT_APP and 4 selects
        // START_FOR_RESULT.
        int intExtra = getIntent().getIntExtra("scanMode", -1);
        Intent intent = this.launchIntent;
        // With neither a wrapped intent nor a scan mode there is nothing to unlock. The activity
        // therefore asks for a new code and clears any running grace window, and checkCode is not
        // called in this branch.
        if (intent == null && intExtra < 0) {
            setMode(ParentalControlAction.NEW_CODE);
            lastUnlockTime = 0L;
        } else {
            ParentalControlAction parentalControlAction = ParentalControlAction.STOP_CURRENT_APP;
            if (intExtra == 3) {
                setMode(parentalControlAction);
            } else {
                ParentalControlAction parentalControlAction2 = ParentalControlAction.START_FOR_RESULT;
                if (intExtra == 4) {
                    setMode(parentalControlAction2);
                } else {
                    // A wrapped intent without an explicit component is treated as a plain app
                    // launch. This also covers a scanMode other than 3 or 4 with no intent.
                    ComponentName component = intent != null ? intent.getComponent() : null;
                    if (component == null) {
                        setMode(ParentalControlAction.LAUNCH_APP);
                    } else {
                        Intent currentIntent = this.launchIntent;
                        ComponentName launchComponent;
                        String className;
                        if (currentIntent != null && (launchComponent = currentIntent.getComponent()) != null) {
                            className = launchComponent.getClassName();
                        } else {
                            className = null;
                        }
                        // Toggling protection on an app while no code exists asks for a new code
                        // first, instead of checking one.
                        if (Intrinsics.areEqual(ToggleParentalControlActivity.class.getCanonicalName(), className) && ((CharSequence) AppPreferences.parentalControlCode.getValue()).length() == 0) {
                            setMode(ParentalControlAction.NEW_CODE);
                        } else {
                            setMode(ParentalControlAction.LAUNCH_APP);
                        }
                    }
                }
            }
            // Runs before layoutReady is set. If the grace window from an earlier unlock is still
            // open, the wrapped intent starts and the activity finishes without the unlock
            // animation.
            checkCode();
        }
        // STOP_CURRENT_APP gets its own background colour; every other mode uses the day or night
        // colour.
        if (this.mode == ParentalControlAction.STOP_CURRENT_APP) {
            View view = this.mainLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            view.setBackgroundColor(getColor(2131099683));
        } else {
            View view2 = this.mainLayout;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            view2.setBackgroundColor(getColor(isNightMode() ? 2131100548 : 2131100547));
        }
        this.layoutReady = true;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter("event", event);
        // Tasks.handleKeyCode sees every key first; when it returns true, the event never reaches
        // onKeyDown.
        if (Tasks.handleKeyCode(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // When blocking the current app, Back opens this launcher's leanback launch intent instead
        // of going back, and the activity is not finished.
        if (this.mode == ParentalControlAction.STOP_CURRENT_APP) {
            startActivity(LauncherHelper.getLeanbackLaunchIntent(this, "com.zaldatra.projengmenu"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("e", motionEvent);
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter("e2", endEvent);
        if (startEvent == null) {
            return false;
        }
        // Swipes become key codes passed to onKeyDown with a null event, so they never count as
        // long presses. The larger axis wins, and both distance and velocity must exceed 100. For
        // example, dx 150, dy 40 and velocityX 300 sends 22, while dx 80 sends nothing.
        float deltaX = endEvent.getX() - startEvent.getX();
        float deltaY = endEvent.getY() - startEvent.getY();
        double dx = deltaX;
        double absX = Math.abs(dx);
        double dy = deltaY;
        // Swipes are mapped to the matching D-pad keys.
        if (absX > Math.abs(dy)) {
            if (Math.abs(dx) > 100.0 && Math.abs((double) velocityX) > 100.0) {
                if (deltaX > 0.0F) {
                    onKeyDown(22, null);
                } else {
                    onKeyDown(21, null);
                }
            }
        } else if (Math.abs(dy) > 100.0 && Math.abs((double) velocityY) > 100.0) {
            if (deltaY > 0.0F) {
                onKeyDown(20, null);
            } else {
                onKeyDown(19, null);
            }
        }
        // The fling is reported as handled even when it was too short to map to a key.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every code below is compared after subtracting
        // ProjectivyAccessibilityService.keyCodeOffset; calls from onFling and onSingleTapUp go
        // through the same subtraction.
        int code = keyCode - ProjectivyAccessibilityService.keyCodeOffset;
        // After the long-press counting, the same key still goes on to the normal handling below.
        if (event != null && event.isLongPress()) {
            advanceDot();
            if (++this.longPressCount > 7) {
                this.longPressCount = 0;
                TextView textView = this.textView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                textView.setText((String) AppPreferences.parentalEncEmrControlCode.getValue());
            }
        }
        // Back and Escape leave the check; confirm keys submit the code.
        leave: {
            // Codes 4 and 111 skip to the exit at the end, and 66, 160, 99, 100 and 23 reach the
            // confirm handling. Codes 7 to 16 append digits 0 to 9, and 19 to 22 append U, D, L
            // and R, each followed by checkCode. Any other code is consumed and ignored.
            if (code != 4) {
                if (code != 66) {
                    if (code == 111) {
                        break leave;
                    }
                    if (code != 160 && code != 99 && code != 100) {
                        switch (code) {
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                // Example: code 9 appends "2" (9 - 7).
                                appendDigit(String.valueOf(code - 7));
                                checkCode();
                                return true;
                            default:
                                switch (code) {
                                    case 19:
                                        appendDigit("U");
                                        checkCode();
                                        return true;
                                    case 20:
                                        appendDigit("D");
                                        checkCode();
                                        return true;
                                    case 21:
                                        appendDigit("L");
                                        checkCode();
                                        return true;
                                    case 22:
                                        appendDigit("R");
                                        checkCode();
                                        return true;
                                    case 23:
                                        break;
                                    default:
                                        return true;
                                }
                                break;
                        }
                    }
                }
                // Confirm handling: ordinal 0 clears confirmCode and moves to VALIDATE_NEW_CODE
                // for the second entry, and ordinal 1 compares the two entries. Ordinals 2 to 5 do
                // nothing here, because checkCode already runs after every key.
                int ordinal = this.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (Intrinsics.areEqual(this.enteredCode, this.confirmCode)) {
                        // Matching entries save the code, reset defaults, show a toast, start the
                        // wrapped intent if there is one, and finish. Example: 1234, confirm,
                        // 1234, confirm stores 1234.
                        AppPreferences.parentalControlCode.setValue(this.enteredCode);
                        Tasks.resetDefaults();
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        String string = getString(2132083188);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        toastHelper.getClass();
                        ToastHelper.show(string, 0);
                        Intent intent = this.launchIntent;
                        if (intent != null) {
                            launch(intent);
                        }
                        finish();
                    } else {
                        // A mismatch returns to the first entry with enteredCode cleared;
                        // confirmCode is cleared when the next first entry is confirmed.
                        setMode(ParentalControlAction.NEW_CODE);
                        this.enteredCode = "";
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        String string = getString(2132083432);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        toastHelper.getClass();
                        ToastHelper.show(string, 0);
                    }
                } else {
                    this.confirmCode = "";
                    setMode(ParentalControlAction.VALIDATE_NEW_CODE);
                }
                return true;
            }
        }
        // Exit path: STOP_CURRENT_APP opens this launcher instead of finishing; every other mode
        // finishes.
        if (this.mode != ParentalControlAction.STOP_CURRENT_APP) {
            finish();
        } else {
            startActivity(LauncherHelper.getLeanbackLaunchIntent(this, "com.zaldatra.projengmenu"));
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("e", motionEvent);
    }

    @Override
    public final void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter("e2", motionEvent2);
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("e", motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("e", motionEvent);
        // A tap is handled as key 23, one of the confirm keys.
        onKeyDown(23, null);
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("event", motionEvent);
        // Falls back to the default handling when the detector does not consume the event.
        return ((GestureDetector) this.gestureDetectorLazy.getValue()).onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    /**
     * Stores the mode and shows its prompt: ordinals 0 and 1 have their own strings, and ordinals
     * 2 to 5 share one. It writes textView, so it must not run before onCreateContent has found
     * the views, or the uninitialized-property exception is thrown.
     */
    public final void setMode(ParentalControlAction parentalControlAction) {
        int i;
        this.mode = parentalControlAction;
        switch (parentalControlAction.ordinal()) {
            case 0:
                i = 2132083430;
                break;
            case 1:
                i = 2132083431;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                i = 2132083428;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TextView textView = this.textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        textView.setText(getString(i));
    }

    @Override
    public final boolean isFullscreen() {
        return true;
    }

    /**
     * Advances the dot indicator for every key. It then appends to confirmCode during the second
     * new-code entry (ordinal 1) and to enteredCode in every other mode.
     */
    public final void appendDigit(String key) {
        Intrinsics.checkNotNullParameter("key", key);
        advanceDot();
        switch (this.mode.ordinal()) {
            case 0:
                this.enteredCode = Intrinsics.stringPlus(this.enteredCode, key);
                return;
            case 1:
                this.confirmCode = Intrinsics.stringPlus(this.confirmCode, key);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                this.enteredCode = Intrinsics.stringPlus(this.enteredCode, key);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Acts only in the three unlock modes; in the new-code stages it does nothing.
     */
    public final void checkCode() {
        ParentalControlAction stopCurrentApp = ParentalControlAction.STOP_CURRENT_APP;
        ParentalControlAction[] values = {ParentalControlAction.LAUNCH_APP, stopCurrentApp, ParentalControlAction.START_FOR_RESULT};
        if (ArraysKt.contains(values, this.mode)) {
            String str = this.enteredCode;
            PreferenceItem codePreference = AppPreferences.parentalControlCode;
            // The code may appear anywhere in the typed sequence.
            if (StringsKt.contains(str, (String) codePreference.getValue(), false) || StringsKt.contains(this.enteredCode, (String) AppPreferences.parentalEmrControlCode.getValue(), false)) {
                // Example: with stored code 1234, typing 5, 1, 2, 3, 4 gives "51234", which
                // contains it, so the unlock time is recorded on the fifth key.
                lastUnlockTime = System.currentTimeMillis();
            }
            // The window is open either because the code was just found or because an earlier
            // unlock, possibly in another instance, is less than timeoutMillis old.
            if (lastUnlockTime > 0L && System.currentTimeMillis() - lastUnlockTime < timeoutMillis) {
                // Moves the accessibility service's last title into lastClassName and clears the
                // title before unlocking.
                ProjectivyAccessibilityService.lastClassName = ProjectivyAccessibilityService.lastTitle;
                ProjectivyAccessibilityService.lastTitle = null;
                // Once the layout is up, the prompt fades out and the lock animation is restarted
                // on the main thread. What follows is handled by the listener added to lockView
                // and by the task started on it, not here.
                if (this.layoutReady) {
                    ParticleAnimationView.animationEnabled = false;
                    ParticleAnimationView.particleScale = 16.0f;
                    TextView textView = this.textView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                    textView.animate().alpha(0.0f).setDuration(500L);
                    LottieAnimationView lottieAnimationView = this.lockView;
                    if (lottieAnimationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lock");
                        throw null;
                    }
                    lottieAnimationView.addAnimatorListener(new SwitchAnimatorListener(1, this));
                    LottieAnimationView lottieAnimationView2 = this.lockView;
                    if (lottieAnimationView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lock");
                        throw null;
                    }
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LottieRestartTask(lottieAnimationView2).run(cont));
                } else {
                    // Before layoutReady, which is the call from onInitialize, the wrapped intent
                    // starts at once and RESULT_OK (-1) is returned for callers that started the
                    // check for a result.
                    Intent intent = this.launchIntent;
                    if (intent != null) {
                        launch(intent);
                    }
                    setResult(-1);
                    finish();
                }
            } else if (this.enteredCode.length() > ((String) codePreference.getValue()).length() * 2 && this.enteredCode.length() > ((String) AppPreferences.parentalEmrControlCode.getValue()).length()) {
                // Reached when too many keys were typed without a match: more than twice the code
                // length and more than the emergency code length. Example: code length 4 and
                // emergency length 6 fail on the ninth key (9 > 8 and 9 > 6). The result is
                // RESULT_CANCELED (0).
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String string = getString(2132083429);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                toastHelper.getClass();
                ToastHelper.show(string, 0);
                setResult(0);
                // As on Back, STOP_CURRENT_APP opens this launcher rather than finishing.
                if (this.mode != stopCurrentApp) {
                    finish();
                } else {
                    startActivity(LauncherHelper.getLeanbackLaunchIntent(this, "com.zaldatra.projengmenu"));
                }
            }
        }
    }

    /**
     * Starts the intent. When no activity matches and launchClassName names an installed package,
     * it retries with that package's leanback launch intent and ignores a second failure. Any
     * other exception shows an error toast, while a missing activity with no usable package fails
     * silently.
     */
    public final void launch(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (this.launchClassName != null && LauncherHelper.isPackageInstalled(this.launchClassName, true)) {
                Intent packageIntent = LauncherHelper.getLeanbackLaunchIntent(this, this.launchClassName);
                if (packageIntent != null) {
                    try {
                        startActivity(packageIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            PTApplication.Companion.getClass();
            String string = AppHelper.getInstance().getString(2132083466);
            toastHelper.getClass();
            ToastHelper.show(string, 0);
        }
    }

    /**
     * Wraps a launch intent so that the code check opens first; once the code is entered, the
     * check starts the wrapped intent (see onInitialize and launch). packageName may be null; when
     * given, a launch that finds no activity is retried after checking that the package is
     * installed.
     */
    public static Intent createCheckIntent(Intent intent, String packageName, Context context) {
        Intent checkIntent = new Intent(context, ParentalControlCheckActivity.class);
        checkIntent.putExtra("launchIntent", intent);
        checkIntent.putExtra("launchClassName", packageName);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-activity context without it throws.
        checkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return checkIntent;
    }
}

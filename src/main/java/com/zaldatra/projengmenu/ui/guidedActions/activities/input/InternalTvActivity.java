/*
 * Full-screen activity that shows a TV input inside a TvView and splits remote keys between that
 * view and itself. The launching intent's "input" extra picks an InputSourceType, which sets the
 * label, the animated logo and the TvView listeners. Each onResume then starts a coroutine tune
 * loop for that source. Key handling shares the backKeyHeld, tvInputActive, isHardwareInput and
 * warningPending flags across dispatchKeyEvent and the onKey callbacks. The tune and channel jobs
 * are cancelled before each relaunch, and onDestroy cancels all three jobs.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.input;

import java.util.Iterator;

import logging.Log2;
import logging.Logger2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Intent;
import android.media.session.MediaController;
import android.media.tv.TvContract;
import android.media.tv.TvView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.MenuShortcuts;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.home.ChoiceOption;
import app.home.InputSourceType;
import app.home.TvInputRegistry;
import app.home.ToastHelper;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.HashSet;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import collections.MapUtils;

import action.ActionActivity;

import java.util.List;

import app.tvinput.FinishActivityAfterDelayKt;
import app.tvinput.TuneChannelRetryLoopKt;
import tvinput.TvStateHolder;
import tvinput.UnhandledInputListener;
import tvinput.TvViewCallback;
import tvinput.ViewLookup;

import theme.ThemeColors;

import checks.NullChecks;
import timber.log.Timber;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

public final class InternalTvActivity extends ActionActivity {
    // Key codes that bypass the TV view and go straight to the activity
    public static final HashSet ignoredKeyCodes;
    /**
     * Lazy holders for the label view, logo view, TV container, shared TV state and TvView; each
     * ViewLookup runs on the first getValue call, not in the constructor.
     */
    public final Lazy labelViewHolder;
    public final Lazy logoViewHolder;
    public final Lazy tvContainerHolder;
    public final Lazy tvStateHolder;
    public final Lazy tvViewHolder;
    /**
     * Id of the input the TvView is already on; tuneToSource skips tune when the matched id equals
     * it.
     */
    public String currentSourceId;
    /**
     * Set on the first back-key down (repeat 0) and cleared on its release or on pause; a back
     * event that arrives while it is false is consumed, so a back release without a matching press
     * seen here does nothing.
     */
    public boolean backKeyHeld;
    /**
     * Tune loop launched by onResume; it is cancelled before each new launch and in onDestroy.
     */
    public Job tuneJob;
    /**
     * Only cancelled here, in onDestroy.
     */
    public Job tvStateJob;
    /**
     * Delayed-finish job started by restartChannelJob.
     */
    public Job channelJob;
    /**
     * When true, the menu key opens the menu, and for hardware inputs dispatchKeyEvent treats each
     * key the TvView sees as consumed.
     */
    public boolean tvInputActive;

    static {
        // Ten key codes kept away from the TvView in dispatchKeyEvent; the set is sized by
        // mapCapacity for ten entries, so it does not rehash while it is filled.
        Integer[] keyCodes = {178, 82, 166, 167, 24, 25, 164, 91, 84, 171};
        HashSet set = new HashSet(MapUtils.mapCapacity(10));
        CollectionsKt.addAll(set, keyCodes);
        ignoredKeyCodes = set;
    }

    public InternalTvActivity() {
        // Each ViewLookup gets this activity and an index, and the index must match the holder it
        // feeds, because the getters cast the results to TvView, LinearLayout, TextView, ImageView
        // and TvStateHolder.
        ViewLookup tvViewLookup = new ViewLookup(this, 0);
        this.tvViewHolder = LazyKt.lazy(tvViewLookup);
        ViewLookup containerLookup = new ViewLookup(this, 1);
        this.tvContainerHolder = LazyKt.lazy(containerLookup);
        ViewLookup labelLookup = new ViewLookup(this, 2);
        this.labelViewHolder = LazyKt.lazy(labelLookup);
        ViewLookup stateLookup = new ViewLookup(this, 3);
        this.logoViewHolder = LazyKt.lazy(stateLookup);
        ViewLookup tvStateLookup = new ViewLookup(this, 4);
        this.tvStateHolder = LazyKt.lazy(tvStateLookup);
    }

    /**
     * Cancels any earlier channel job, then launches finishActivityAfterDelay on a main-dispatcher
     * scope, so only the newest launch stays live and each call starts the delay over.
     */
    public static final void restartChannelJob(InternalTvActivity activity) {
        Job channelJob = activity.channelJob;
        if (channelJob != null) {
            channelJob.cancel(null);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        activity.channelJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> FinishActivityAfterDelayKt.finishActivityAfterDelay(activity, continuation));
    }

    /** The same for this activity (the tune loop calls it once a source is tuned). */
    public final void restartChannelJob() {
        restartChannelJob(this);
    }

    @Override
    public final void onInitialize() {
        // Reading the state holder here forces its lazy creation before the extras are handled.
        getTvState();
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        handleIntentExtras(extras);
    }

    /**
     * Returns the lazily created TvStateHolder; unlike the view getters, it does no null check.
     */
    public final TvStateHolder getTvState() {
        Object value = this.tvStateHolder.getValue();
        return (TvStateHolder) value;
    }

    /**
     * NullChecks throws if the lookup yields null, so callers can use the TvView directly.
     */
    public final TvView getTvView() {
        Object value = this.tvViewHolder.getValue();
        NullChecks.checkExpressionValue("getValue(...)", value);
        return (TvView) value;
    }

    public final LinearLayout getTvContainer() {
        Object value = this.tvContainerHolder.getValue();
        NullChecks.checkExpressionValue("getValue(...)", value);
        return (LinearLayout) value;
    }

    /**
     * Defaults until handleIntentExtras runs: an empty label and an unknown source. tuneToSource
     * sets isHardwareInput, and each onResume resets warningPending to true.
     */
    public String sourceLabel = "";
    public InputSourceType currentSource = InputSourceType.SOURCE_UNKNOWN;
    public boolean isHardwareInput = true;
    public boolean warningPending = true;

    /**
     * Maps the extras to a source, updates the label and logo, and installs the TvView listeners.
     * It is called from onInitialize and onNewIntent, and each call replaces the previous listener
     * and callback.
     */
    public final void handleIntentExtras(Bundle extras) {
        // Without extras there is no source to show, so it logs and finishes the activity.
        if (extras == null) {
            Logger2 logger = Log2.INSTANCE;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
            finish();
            return;
        }

        // Bundle.getInt returns 0 when the key is absent, so a missing "input" is matched like the
        // value 0.
        int inputValue = extras.getInt("input");
        InputSourceType currentInputSource = null;
        List entries = InputSourceType.entries;
        Iterator iterator = entries.iterator();

        // Linear search for the first entry whose ChoiceOption value equals the extra. With input
        // 5 and no entry of value 5, the loop ends with null and the check below throws "No enum
        // constant with value 5".
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object item = iterator.next();
            Enum enumValue = (Enum) item;
            int optionValue = ((ChoiceOption) enumValue).getValue();
            boolean matches;
            if (optionValue == inputValue) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                currentInputSource = (InputSourceType) item;
                break;
            }
        }

        if (currentInputSource == null) {
            String errorMessage = "No enum constant with value " + inputValue;
            throw new IllegalArgumentException(errorMessage);
        }

        this.currentSource = currentInputSource;
        int labelResId = currentSource.labelResId;
        // A negative label resource id leaves the label and logo views as they were.
        if (labelResId >= 0) {
            String sourceLabelText = ThemeColors.getLabel(this, currentSource, false);
            this.sourceLabel = sourceLabelText;

            Object labelViewValue = this.labelViewHolder.getValue();
            TextView labelView = (TextView) labelViewValue;
            labelView.setText(sourceLabelText);

            int iconResId = currentSource.iconResId;
            // The logo is set and its animation started only when a drawable could be created from
            // the icon resource.
            AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(this, iconResId);
            if (drawable != null) {
                Object logoViewValue = this.logoViewHolder.getValue();
                ImageView logoView = (ImageView) logoViewValue;
                logoView.setImageDrawable(drawable);
                drawable.start();
            }
        }

        // Keys the TvView leaves unhandled go to UnhandledInputListener, and tuning events go to
        // TvViewCallback; both are bound to this activity.
        TvView tvView = getTvView();
        UnhandledInputListener inputListener = new UnhandledInputListener(this);
        tvView.setOnUnhandledInputEventListener(inputListener);

        tvView = getTvView();
        TvViewCallback callback = new TvViewCallback(this);
        tvView.setCallback(callback);
    }

    /**
     * Looks up the input id for the source, builds a channel URI and tunes the TvView, returning
     * true once a URI exists. A null or empty id, or a null URI, resets the view, shows the
     * container and returns false.
     */
    public final boolean tuneToSource(TvView tvView, InputSourceType sourceType) {
        String inputId;
        Uri channelUri;

        NullChecks.checkParameter("sourceId", sourceType);
        inputId = TvInputRegistry.findMatchingInputId(sourceType);
        if (inputId != null) {
            if (inputId.length() != 0) {
                // Ids starting with "HW", or with "/HW" after the component path, tune as
                // passthrough inputs. Any other id tunes through its channel list.
                // Only ids starting with "HW" count as hardware inputs for the keys.
                this.isHardwareInput = StringsKt.startsWith(inputId, "HW", false);
                // Examples: "HW3" is hardware and passthrough, "pkg/.Svc/HW3" is passthrough but
                // not hardware, and "pkg/.Svc" gets the channel-list URI.
                if (this.isHardwareInput || inputId.contains("/HW")) {
                    channelUri = TvContract.buildChannelUriForPassthroughInput(inputId);
                } else {
                    channelUri = TvContract.buildChannelsUriForInput(inputId);
                }

                if (channelUri == null) {
                    getTvContainer().setVisibility(0);
                    tvView.reset();
                    Logger2 logger = Log2.INSTANCE;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                    return false;
                }

                Logger2 logger = Log2.INSTANCE;
                sourceType.toString();
                channelUri.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                // The flag is true when the id equals currentSourceId; tune runs only for a
                // different id, and true is returned in both cases.
                boolean inputChanged = inputId.equals(this.currentSourceId);
                if (!inputChanged) {
                    getTvContainer().setVisibility(0);
                    tvView.tune(inputId, channelUri);
                }

                return true;
            } else {
                getTvContainer().setVisibility(0);
                tvView.reset();
                Logger2 logger = Log2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                return false;
            }
        } else {
            getTvContainer().setVisibility(0);
            tvView.reset();
            Logger2 logger = Log2.INSTANCE;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
            return false;
        }
    }

    /**
     * Back events are gated by backKeyHeld, and ignored codes and gamepad buttons go straight to
     * the activity. All other keys go to the TvView first and fall back to the activity when the
     * TvView does not consume them.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        NullChecks.checkParameter("event", event);

        boolean hasEvent = true;
        // Only a fresh press (action down, repeat 0) arms the flag; repeats of a held key do not.
        if (event.getKeyCode() == 4) {
            if (event.getAction() == 0) {
                if (event.getRepeatCount() == 0) {
                    this.backKeyHeld = hasEvent;
                }
            }

            // A back event with no armed press is consumed here and reaches neither the TvView nor
            // the activity.
            if (!this.backKeyHeld) {
                return hasEvent;
            }

            // Clearing the flag on release means the next back event must begin with a new press.
            if (event.getAction() == 1) {
                this.backKeyHeld = false;
            }
        }

        boolean isIgnoredKey = ignoredKeyCodes.contains(event.getKeyCode());
        if (!isIgnoredKey) {
            boolean isGamepadButton = KeyEvent.isGamepadButton(event.getKeyCode());
            if (!isGamepadButton) {
                // The TvView always sees the event first, and its result decides whether the
                // activity also gets it.
                TvView tvView = getTvView();
                boolean handled = tvView.dispatchKeyEvent(event);

                // With an active hardware input the event counts as handled whatever the TvView
                // returned, so the activity never receives it.
                if (this.tvInputActive) {
                    if (this.isHardwareInput) {
                        int keyCode = event.getKeyCode();
                        // Back and keycode 97 show the warning toast at most once per resume,
                        // because warningPending is cleared here and set again only in onResume.
                        if (keyCode == 4 || keyCode == 97) {
                            if (this.warningPending) {
                                ToastHelper toastHelper = ToastHelper.INSTANCE;
                                String message = this.getString(2132083035);
                                NullChecks.checkExpressionValue("getString(...)", message);
                                toastHelper.getClass();
                                int duration = 0;
                                ToastHelper.show(message, duration);
                                this.warningPending = false;
                            }
                        }
                        hasEvent = true;
                        handled = hasEvent;
                    }
                }

                // Returns false only when neither the TvView nor the activity handled the event;
                // otherwise it returns true.
                if (!handled) {
                    boolean superHandled = super.dispatchKeyEvent(event);
                    if (!superHandled) {
                        return false;
                    }
                }

                boolean result = hasEvent;
                return result;
            }
        }

        // Ignored keys and gamepad buttons skip the TvView entirely.
        boolean superHandled = super.dispatchKeyEvent(event);
        return superHandled;
    }

    @Override
    public final void onDestroy() {
        // Unregisters the media callback and releases the player, then cancels all three jobs
        // before super.onDestroy, so no coroutine is left running for this activity.
        TvStateHolder tvState = this.getTvState();
        MediaController mediaController = (MediaController) tvState.mediaControllerHolder.getValue();
        MediaController.Callback callback = tvState.mediaCallback;
        mediaController.unregisterCallback(callback);

        tvState.getTvPlayer().release();

        Job tuneJob = this.tuneJob;
        if (tuneJob != null) {
            tuneJob.cancel(null);
        }

        Job tvStateJob = this.tvStateJob;
        if (tvStateJob != null) {
            tvStateJob.cancel(null);
        }

        Job channelJob = this.channelJob;
        if (channelJob != null) {
            channelJob.cancel(null);
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NullChecks.checkParameter("event", event);

        if (this.tvInputActive) {
            boolean isMenuKey = keyCode == 82;
            if (isMenuKey) {
                // With an input active, the menu key opens the legacy menu for one manufacturer
                // below SDK 26 and the normal menu elsewhere; the key still goes to super
                // afterwards.
                String manufacturer = Build.MANUFACTURER;
                boolean isXiaomi = StringsKt.equals(manufacturer, "xiaomi", true);
                if (isXiaomi && Build.VERSION.SDK_INT < 26) {
                    MenuShortcuts.openLegacyMenu(this);
                } else {
                    MenuShortcuts.openMenu(this);
                }
            }
        }

        boolean superHandled = super.onKeyDown(keyCode, event);
        return superHandled;
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        NullChecks.checkParameter("event", event);

        // A back long press marks the TV state inactive before going back; every other long press
        // is left unhandled.
        if (keyCode == 4) {
            TvStateHolder tvState = getTvState();
            tvState.setActive(false);

            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NullChecks.checkParameter("event", event);

        // A back release always goes back and consumes the event, so the parent never sees it.
        if (keyCode == 4) {
            onBackPressed();
            return true;
        }

        boolean superHandled = super.onKeyUp(keyCode, event);
        return superHandled;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        NullChecks.checkParameter("intent", intent);
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // The new extras replace the source and listeners without recreating the activity; the
        // tune loop takes the new source only when the next onResume launches it.
        handleIntentExtras(extras);
    }

    @Override
    public final void onPause() {
        // Clearing backKeyHeld means a back release that arrives after returning is consumed until
        // a fresh press.
        this.backKeyHeld = false;
        TvStateHolder tvState = getTvState();
        tvState.setActive(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-arms the one-time hardware-input toast for this visit.
        this.warningPending = true;
        TvView tvView = getTvView();

        // The source is captured now, so a later handleIntentExtras does not change a loop that is
        // already running.
        InputSourceType sourceToTune = currentSource;

        // Cancelling the earlier loop keeps a single tune loop active.
        Job tuneJob = this.tuneJob;
        if (tuneJob != null) {
            tuneJob.cancel(null);
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.tuneJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> TuneChannelRetryLoopKt.tuneChannelRetryLoop(this, tvView, sourceToTune, continuation));

        // Focus goes to the TvView so key events start there.
        getTvView().requestFocus();
    }

    @Override
    public final void onStop() {
        // Stopping, like pausing, marks the TV state inactive.
        TvStateHolder tvState = getTvState();
        tvState.setActive(false);
        super.onStop();
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        setContentView(2131623968);
    }

    @Override
    public final boolean useTvLayout() {
        return true;
    }
}

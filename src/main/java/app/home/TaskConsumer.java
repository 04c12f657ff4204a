/*
 * Consumer whose behaviour is chosen by kind, with callback holding the payload for that kind.
 * Kind 0 rebuilds the MainFragment home rows from CategoryRepository.elements. Kind 1 passes an
 * ImageItem to a ResultCallback. Kind 2 reapplies an ActionActivity theme when it changed. Any
 * other kind passes a PosterCardView and an Action to NowPlayingCardView.pauseAndRemember.
 */
package app.home;

import action.ActionActivity;
import app.card.NowPlayingCardView;
import app.home.card.PosterCardView;
import checks.Checks;
import androidx.fragment.app.FragmentActivity;
import actions.Action;
import app.fragment.TaskRunner;
import media.ImageItem;

import com.zaldatra.projengmenu.ui.home.MainFragment;


import java.util.ArrayList;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TaskConsumer implements Consumer {
    public final int kind;
    public final Object callback;

    public TaskConsumer(int i, Object obj) {
        this.kind = i;
        this.callback = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Runnable callback = (Runnable) this.callback;
                    androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) obj;
                    Checks.checkNotNull("aul", host);
                    ArrayList categoryList = CategoryRepository.elements;
                    MainFragment mainFragment = (MainFragment) host;
                    Checks.checkNotNull("categoryList", categoryList);
                    // Rows are rebuilt only when the fragment is ready and entranceRunning is
                    // false; otherwise the call does nothing.
                    if (mainFragment.isReady() && !mainFragment.entranceRunning) {
                        // Building the row list and handing it to the adapter both happen under
                        // the fragment's lock, so two rebuilds through this path cannot
                        // interleave.
                        synchronized (mainFragment) {
                            ArrayList arrayList = new ArrayList<>();
                            // A non-zero-kind CardUpdateConsumer fills arrayList with one row per
                            // enabled category and drops the cached rows of disabled ones.
                            categoryList.forEach(new CardUpdateConsumer(mainFragment, 1, arrayList));
                            // Filling an empty adapter completes with a kind-11 TaskRunner; later
                            // fills complete with the caller's Runnable.
                            if (mainFragment.getRowsAdapter().differAdapter.items.isEmpty()) {
                                mainFragment.getRowsAdapter().setItems(arrayList, new TaskRunner(11, mainFragment));
                            } else {
                                mainFragment.getRowsAdapter().setItems(arrayList, callback);
                            }
                        }
                        FragmentActivity hostActivity = mainFragment.getHostActivity();
                        if (hostActivity != null) {
                            // fullyDrawnRunnable is queued before the report, and a
                            // SecurityException from reportFullyDrawn is swallowed.
                            mainFragment.fullyDrawnTrigger.add(mainFragment.fullyDrawnRunnable);
                            try {
                                hostActivity.reportFullyDrawn();
                            } catch (SecurityException unused) {
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ResultCallback resultCallback = (ResultCallback) obj;
                    Checks.checkNotNull("l", resultCallback);
                    resultCallback.onResult((ImageItem) this.callback);
                    return;
                }
            case 2:
                {
                    ((Boolean) obj).getClass();
                    ActionActivity actionActivity = (ActionActivity) this.callback;
                    int iResolveTheme = actionActivity.resolveTheme();
                    // A result of -1 means no theme was resolved. The theme is set only when it
                    // differs from currentTheme, which is then updated.
                    if (iResolveTheme != -1 && iResolveTheme != actionActivity.currentTheme) {
                        actionActivity.setTheme(iResolveTheme);
                        actionActivity.currentTheme = iResolveTheme;
                    }
                    return;
                }
            default:
                NowPlayingCardView.pauseAndRemember((PosterCardView) this.callback, (Action) obj);
                return;
        }
    }

    public final Consumer andThen(Consumer after) {
        int kind = this.kind;
        return Consumer.super.andThen(after);
    }
}

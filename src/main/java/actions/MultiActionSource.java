/*
 * Builds actions from an item type chosen by kind: 0 input-source details, 1 media sessions, 2 TV
 * preview programs, 3 app shortcuts, and any other value watch-next programs. For each kind,
 * createAction, getItemKey and, where overridden, unwrap and matches all expect the same item
 * type, so ActionSource.collectActions can chain them. Keys are integer hashes or program ids
 * checked against the include and exclude lists.
 */
package actions;

import android.content.pm.ShortcutInfo;
import android.media.session.MediaController;

import app.backup.DebugFlags;

import app.home.ChoiceOption;
import app.home.InputSourceType;
import app.home.TvInputRegistry;


import androidx.tvprovider.media.tv.BaseProgram;
import androidx.tvprovider.media.tv.BasePreviewProgram;

import kotlin.Lazy;

import com.bumptech.glide.ProgramIds;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class MultiActionSource extends ActionSource {
    public final int kind;

    public MultiActionSource(int i) {
        this.kind = i;
    }

    @Override
    public final Action createAction(Object obj) {
        switch (this.kind) {
            case 0: {
                ActionDetails actionDetails = (ActionDetails) obj;
                Intrinsics.checkNotNullParameter("item", actionDetails);
                return new InputSourceAction(actionDetails);
            }
            case 1: {
                MediaController mediaController = (MediaController) obj;
                Intrinsics.checkNotNullParameter("item", mediaController);
                return new MediaSessionItem(mediaController);
            }
            case 2: {
                BasePreviewProgram programEntry = (BasePreviewProgram) obj;
                Intrinsics.checkNotNullParameter("item", programEntry);
                // Preview programs become TvProgramItem with type 6.
                return new TvProgramItem(6, programEntry);
            }
            case 3: {
                ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
                Intrinsics.checkNotNullParameter("item", shortcutInfo);
                // Shortcut items cannot become actions unless oreoAvailable is set; otherwise this
                // throws UnsupportedOperationException out of collectActions.
                if (DebugFlags.oreoAvailable) {
                    return new ShortcutItem(shortcutInfo);
                }
                throw new UnsupportedOperationException("ShortcutAction is only available on Oreo and above");
            }
            default: {
                BasePreviewProgram programEntry = (BasePreviewProgram) obj;
                Intrinsics.checkNotNullParameter("item", programEntry);
                return new WatchNextItem(programEntry);
            }
        }
    }

    @Override
    public final int getItemKey(Object obj) {
        switch (this.kind) {
            case 0: {
                ActionDetails actionDetails = (ActionDetails) obj;
                Intrinsics.checkNotNullParameter("item", actionDetails);
                Class activityClass = actionDetails.companion.getActivityClass();
                Intrinsics.checkNotNullParameter("classe", activityClass);
                String canonicalName = activityClass.getCanonicalName();
                // Hash of the canonical class name; a class without one gets 0, the hash of "".
                return (canonicalName == null ? "" : canonicalName).hashCode();
            }
            case 1: {
                MediaController mediaController = (MediaController) obj;
                Intrinsics.checkNotNullParameter("item", mediaController);
                // Media sessions are keyed by the hash of their session token's string form.
                String token = mediaController.getSessionToken().toString();
                Intrinsics.checkNotNullParameter("string", token);
                return token.hashCode();
            }
            case 2: {
                BasePreviewProgram programEntry = (BasePreviewProgram) obj;
                Intrinsics.checkNotNullParameter("item", programEntry);
                Lazy lazyValue = TvProgramItem.isoParser;
                // Preview and watch-next programs share the same ProgramIds key.
                return ProgramIds.idOf(programEntry);
            }
            case 3: {
                ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
                Intrinsics.checkNotNullParameter("item", shortcutInfo);
                if (DebugFlags.oreoAvailable) {
                    String id = shortcutInfo.getId();
                    Intrinsics.checkNotNullExpressionValue("getId(...)", id);
                    return id.hashCode();
                }
                // Without oreoAvailable every shortcut gets key -1, so a single list entry of -1
                // includes or excludes them all.
                return -1;
            }
            default: {
                BasePreviewProgram programEntry = (BasePreviewProgram) obj;
                Intrinsics.checkNotNullParameter("item", programEntry);
                Lazy lazyValue = TvProgramItem.isoParser;
                return ProgramIds.idOf(programEntry);
            }
        }
    }

    @Override
    public boolean matches(Object obj) {
        switch (this.kind) {
            // For watch-next programs, the exclude list is checked twice: against the program key
            // by the base rule, and again against the hash of the program's package name.
            // Excluding a package-name hash therefore hides every program from that package.
            case 4: {
                BaseProgram program = (BasePreviewProgram) obj;
                Intrinsics.checkNotNullParameter("item", program);
                String packageName = program.getPackageName();
                Intrinsics.checkNotNullExpressionValue("getPackageName(...)", packageName);
                int hashCode = packageName.hashCode();
                if (super.matches(program)) {
                    List list = this.excludedKeys;
                    if (!(list != null && list.contains(hashCode))) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return super.matches(obj);
        }
    }

    @Override
    public Object unwrap(Object obj) {
        switch (this.kind) {
            case 0: {
                Lazy lazyValue = TvInputRegistry.xiaomiTvPlayerLazy;
                // Input-source items arrive as Integer values. A linear search finds the
                // InputSourceType whose getValue equals the integer, and its details are built. An
                // unmatched value throws IllegalArgumentException, which propagates out of
                // collectActions instead of skipping the item.
                int intValue = (Integer) obj;
                Iterator iterator = InputSourceType.entries.iterator();
                Object entry;
                do {
                    if (!iterator.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = iterator.next();
                } while (((ChoiceOption) (Enum) entry).getValue() != intValue);
                Enum inputSource = (Enum) entry;
                if (inputSource == null) {
                    throw new IllegalArgumentException("No enum constant with value " + intValue);
                }
                return TvInputRegistry.buildInputInfo((InputSourceType) inputSource);
            }
            default:
                return super.unwrap(obj);
        }
    }
}

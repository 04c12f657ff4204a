/*
 * Turns a TV provider preview program into a launcher card. The title is copied at construction,
 * while the subtitle, image, logo, duration, release date, aspect ratio and launch intent are
 * derived from the program's content values on request. The subtitle is built once and cached, and
 * the aspect ratio is computed on first request and kept in the inherited field. Image choice and
 * aspect ratio follow the same rule: the thumbnail when present, otherwise the poster art. Copying
 * goes through copyProgram, which subclasses override to keep their own class.
 */
package actions;

import java.util.Iterator;
import app.core.util.AppHelper;
import app.home.ChoiceOption;
import logging.Log2;
import app.provider.ServiceProvider;
import app.settings.guidedsteps.AspectRatio;
import androidx.tvprovider.media.tv.BasePreviewProgram;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zaldatra.projengmenu.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Card backed by a TV provider program, whose fields are read by column name from its values.
 */
public class TvProgramItem extends Action {

    /**
     * Lazily built formatters shared by every item, created on first use in getReleaseDate.
     * isoParser reads the stored release date and isoFormatter renders it for display.
     */
    public static final kotlin.Lazy isoParser = kotlin.LazyKt.lazy(new ServiceProvider(19));
    public static final kotlin.Lazy isoFormatter = kotlin.LazyKt.lazy(new ServiceProvider(20));
    /**
     * Built on the first getSubtitle call and reused afterward. Nothing in this class clears it.
     */
    public String cachedDescription;
    /** Set when the card image failed and the category noted another image: the card is rebound. */
    public boolean pending;

    public TvProgramItem(int itemType, BasePreviewProgram previewProgram) {
        super(itemType, previewProgram);
        Intrinsics.checkNotNullParameter(previewProgram, "previewProgram");
        String title = previewProgram.getTitle();
        // A missing title becomes an empty string, so the title field is never null.
        title = title == null ? "" : title;
        this.title = title;
    }

    @Override
    public int computeActionId() {
        return com.bumptech.glide.ProgramIds.idOf((BasePreviewProgram) payload);
    }

    @Override
    public Action copy() {
        // This delegates to copyProgram, so a subclass that overrides copyProgram also controls
        // what copy returns.
        return copyProgram();
    }

    @Override
    public boolean isCheckable() {
        return true;
    }

    @Override
    public boolean needsUpdate() {
        // The item asks for an update only while the pending flag is set.
        return pending;
    }

    @Override
    public Intent createIntent(Context context, Bundle bundle) {
        BasePreviewProgram payload = (BasePreviewProgram) this.payload;

        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = null;
        try {
            // The launch intent is stored as a URI string in intent_uri. It is parsed, restricted
            // to the program's package, then passed to Action.prepareIntent with the caller's
            // bundle. Any exception along the way is logged and null is returned.
            String asString = payload.toContentValues().getAsString("intent_uri");
            if (asString != null) intent = Intent.parseUri(asString, 1);

            intent.setPackage(payload.getPackageName());
            return Action.prepareIntent(intent, context, bundle);
        } catch (Exception ex) {
            Log2.logInfo(new Object[0]);
            return null;
        }
    }

    @Override
    public AspectRatio getAspectRatio() {
        // Only the unknown value triggers a computation. Afterward the field keeps the result, so
        // the content values are read once.
        if (aspectRatio == AspectRatio.ASPECT_RATIO_UNKNOWN) {
            aspectRatio = computeAspectRatio();
        }
        return aspectRatio;
    }

    private AspectRatio computeAspectRatio() {
        Object obj = null;
        BasePreviewProgram program = (BasePreviewProgram) payload;
        AspectRatio aspectRatio;
        int aspectRatio8 = -1;
        // The ratio column follows the image getValue2 shows: with a thumbnail URI, the thumbnail
        // ratio is used; otherwise, the poster art ratio.
        String str = program.toContentValues().getAsString("thumbnail_uri");
        Uri parse;
        if (str == null) parse = null;
        else parse = Uri.parse(str);
        if (parse != null) {
            Integer aspectRatio7 = program.toContentValues().getAsInteger("poster_thumbnail_aspect_ratio");
            if (aspectRatio7 != null) {
                aspectRatio8 = aspectRatio7;
            }

            // This finds the AspectRatio constant whose value equals the stored number. An absent
            // column is read as -1 and goes through the same lookup. When no constant carries the
            // value, an IllegalArgumentException is thrown and propagates out of getAspectRatio.
            Iterator iterator = java.util.Arrays.asList(AspectRatio.values()).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((ChoiceOption) next).getValue() == aspectRatio8) {
                    obj = next;
                    break;
                }
            }
            Object nullCheck = obj;
            if (nullCheck == null) throw new IllegalArgumentException("No enum constant with value " + aspectRatio8);
            aspectRatio = (AspectRatio) nullCheck;
        } else {
            Integer aspectRatio5 = program.toContentValues().getAsInteger("poster_art_aspect_ratio");
            if (aspectRatio5 != null) {
                aspectRatio8 = aspectRatio5;
            }
            // The same lookup and failure rule as the thumbnail branch, applied to the poster art
            // ratio.
            Iterator iterator2 = java.util.Arrays.asList(AspectRatio.values()).iterator();
            while (iterator2.hasNext()) {
                Object next2 = iterator2.next();
                if (((ChoiceOption) next2).getValue() == aspectRatio8) {
                    obj = next2;
                    break;
                }
            }
            Object nullCheck2 = obj;
            if (nullCheck2 == null) throw new IllegalArgumentException("No enum constant with value " + aspectRatio8);
            aspectRatio = (AspectRatio) nullCheck2;
        }
        return aspectRatio;
    }

    public final String getDurationText() {
        BasePreviewProgram program = (BasePreviewProgram) payload;

        Locale nln;
        long durationHoursRemainder;
        int durationMillis = program.getDurationMillis();
        String formattedDuration = null;
        // A duration of zero, a negative duration or exactly 100000 ms gives null, which lets
        // getSubtitle leave the duration out.
        if (durationMillis > 0 && durationMillis != 100000) {
            // Sub-second remainders are truncated, so 1500 ms counts as 1 s.
            long totalSeconds = Duration.ofMillis(durationMillis).getSeconds();
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;

            // Seconds are dropped once there is a full hour. For example, 5,430,000 ms is 5430 s,
            // that is 1 h 30 min 30 s, and formats as 1h30min; 3,605,000 ms gives 1h.
            if (hours > 0) {
                if (minutes > 0) {
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    nln = Locale.US;
                    durationHoursRemainder = Long.valueOf(hours);
                    String str = "%dh%02dmin";

                    formattedDuration = String.format(nln, str, Arrays.copyOf(new Object[]{durationHoursRemainder, Long.valueOf(minutes)}, 2));

                } else {
                    nln = Locale.US;
                    durationHoursRemainder = Long.valueOf(hours);
                    String str2 = "%dh";

                    formattedDuration = String.format(nln, str2, Arrays.copyOf(new Object[]{durationHoursRemainder}, 1));

                }
            } else {
                // Under an hour, seconds are kept: 90,000 ms gives 1min30s, 60,000 ms gives 1min,
                // and 30,000 ms gives 0min30s.
                if (seconds > 0) {
                    nln = Locale.US;
                    durationHoursRemainder = Long.valueOf(minutes);
                    String str = "%dmin%02ds";
                    formattedDuration = String.format(nln, str, Arrays.copyOf(new Object[]{durationHoursRemainder, Long.valueOf(seconds)}, 2));
                } else {
                    nln = Locale.US;
                    durationHoursRemainder = Long.valueOf(minutes);
                    String str2 = "%dmin";
                    formattedDuration = String.format(nln, str2, Arrays.copyOf(new Object[]{durationHoursRemainder}, 1));
                }
            }
        }
        return formattedDuration;
    }

    public final Uri getLogoUri() {
        Uri result = null;
        BasePreviewProgram program = (BasePreviewProgram) payload;

        // Returns null when the program has no logo_uri value.
        String asString = program.toContentValues().getAsString("logo_uri");

        if (asString != null) {
            result = Uri.parse(asString);
        }
        return result;
    }

    public final String getReleaseDate() {
        BasePreviewProgram program = (BasePreviewProgram) payload;

        String asString = program.toContentValues().getAsString("release_date");
        if (asString == null) {
            return null;
        } else {
            String result;

            try {
                // Any parse or format failure falls back to the raw column text, so a date the
                // parser rejects still appears as stored.
                ZonedDateTime parsedDate = ZonedDateTime.parse(asString, (DateTimeFormatter) isoParser.getValue());
                DateTimeFormatter formatter = (DateTimeFormatter) isoFormatter.getValue();
                result = parsedDate.format(formatter);
                return result;
            } catch (Exception e) {

                result = asString;
                return result;
            }
        }
    }

    @Override
    public final String getSubtitle() {
        if (cachedDescription == null) {
            BasePreviewProgram program = (BasePreviewProgram) payload;

            // The short description becomes the first line, and the type-specific details are
            // joined with " · " into the second.
            String result = program.toContentValues().getAsString("short_description");

            ArrayList subtitleList = new ArrayList();

            Integer num = program.toContentValues().getAsInteger("type");
            // A missing type is read as -1 and falls to the default branch, which adds nothing.
            int num5 = num == null ? -1 : num;
            String durationText;
            String numberText;
            Integer mValue2;
            switch (num5) {
                case 0:
                    subtitleList.add(getReleaseDate());
                    subtitleList.add(program.toContentValues().getAsString("genre"));
                    durationText = getDurationText();
                    if (durationText != null)
                        subtitleList.add(durationText);
                    break;

                case 1:
                    subtitleList.add(getReleaseDate());
                    subtitleList.add(program.toContentValues().getAsString("genre"));
                    break;

                case 2:
                    subtitleList.add(getReleaseDate());
                    // From API 24 the display-number column is read, before that the numeric one.
                    // Either value is parsed with toIntOrNull, so non-numeric or missing text
                    // gives -1, and only positive numbers are shown.
                    if (Build.VERSION.SDK_INT >= 24) {
                        numberText = program.toContentValues().getAsString("season_display_number");
                    } else {
                        numberText = program.toContentValues().getAsString("season_number");
                    }
                    mValue2 = numberText == null ? null : kotlin.text.StringsKt.toIntOrNull(numberText);
                    mValue2 = mValue2 == null ? -1 : mValue2;
                    if (mValue2 > 0) {
                        subtitleList.add(AppHelper.getInstance().getLocalizedString(R.string.program_formatseason, mValue2));
                    }
                    break;

                case 3:
                    subtitleList.add(getReleaseDate());
                    if (Build.VERSION.SDK_INT >= 24) {
                        numberText = program.toContentValues().getAsString("season_display_number");
                    } else {
                        numberText = program.toContentValues().getAsString("season_number");
                    }
                    mValue2 = numberText == null ? null : kotlin.text.StringsKt.toIntOrNull(numberText);
                    mValue2 = mValue2 == null ? -1 : mValue2;
                    if (mValue2 > 0) {
                        subtitleList.add(AppHelper.getInstance().getLocalizedString(R.string.program_formatseason, mValue2));
                    }

                    // The episode number follows the same rule as the season. Season 2 with
                    // episode 5 adds both localized labels after the release date, then the
                    // duration.
                    if (Build.VERSION.SDK_INT >= 24) {
                        numberText = program.toContentValues().getAsString("episode_display_number");
                    } else {
                        numberText = program.toContentValues().getAsString("episode_number");
                    }
                    mValue2 = numberText == null ? null : kotlin.text.StringsKt.toIntOrNull(numberText);
                    mValue2 = mValue2 == null ? -1 : mValue2;
                    if (mValue2 > 0) {
                        subtitleList.add(AppHelper.getInstance().getLocalizedString(R.string.program_formatepisode, mValue2));
                    }
                    // A null duration is added here but removed by the filter below, as are the
                    // other null parts.
                    subtitleList.add(getDurationText());
                    break;

                case 4:
                    subtitleList.add(program.toContentValues().getAsString("author"));
                    durationText = getDurationText();
                    if (durationText != null)
                        subtitleList.add(durationText);
                    break;

                // These types, and any type not listed, add no details, so only the short
                // description remains.
                case 5:
                case 6:
                default:
                    // do nothing
                    break;
                case 7:
                case 8:
                    subtitleList.add(getReleaseDate());
                    subtitleList.add(program.toContentValues().getAsString("genre"));
                    subtitleList.add(program.toContentValues().getAsString("author"));
                    subtitleList.add(getDurationText());
                    break;
                case 9:
                    // do nothing
                    break;
                case 12:
                    subtitleList.add(getReleaseDate());
                    subtitleList.add(program.toContentValues().getAsString("genre"));
                    subtitleList.add(program.toContentValues().getAsString("author"));
                    break;
            }

            ArrayList arrayList2 = new ArrayList();
            // Null and empty parts are dropped so no stray separators appear. For example, a null
            // release date, genre Drama and a 5,400,000 ms duration give "Drama · 1h30min".
            for (Object obj2 : subtitleList) {
                String str = (String) obj2;
                if (str != null && str.length() != 0) {
                    arrayList2.add(obj2);
                }
            }
            subtitleList = arrayList2;
            String joinedSubtitle = android.text.TextUtils.join(" · ", subtitleList);

            ArrayList arrayList3 = new ArrayList();

            arrayList3.add(result);

            arrayList3.add(joinedSubtitle);
            ArrayList arrayList5 = new ArrayList();
            // The same filter applies to the two lines. With the short description "A film", the
            // result is "A film", a newline, then "Drama · 1h30min". With nothing at all, the
            // result is an empty string, which is still cached because it is not null.
            for (Object obj4 : arrayList3) {
                String str2 = (String) obj4;
                if (str2 != null && str2.length() != 0) {
                    arrayList5.add(obj4);
                }
            }
            arrayList3 = arrayList5;
            cachedDescription = android.text.TextUtils.join("\n", arrayList3);
        }
        return cachedDescription;
    }

    @Override
    public final Object getValue2() {
        BasePreviewProgram program = (BasePreviewProgram) payload;

        Uri result = null;

        // The thumbnail is tried first, then the poster art, else null. This order matches the
        // column choice in computeAspectRatio.
        String asString = program.toContentValues().getAsString("thumbnail_uri");

        if (asString == null) {
            result = null;
        } else {
            result = Uri.parse(asString);
        }
        if (result == null) {
            asString = program.toContentValues().getAsString("poster_art_uri");

            if (asString == null) {
                result = null;
            } else {
                result = Uri.parse(asString);
            }
        }
        return result;
    }

    public TvProgramItem copyProgram() {
        // Builds a new item from the same program and type, so its subtitle cache starts empty and
        // its pending flag starts false.
        return new TvProgramItem(type, (BasePreviewProgram) payload);
    }
}

/*
 * Holds the per-action user settings and launch statistics, keyed by an action id, and reads and
 * writes them through kotlinx.serialization. The bitmask constructor is the decoding entry point
 * and write$Self the encoding one. Both use element indices 0 to 6 in the same field order.
 * Equality and hashing depend on the action id alone, so two customizers for the same action
 * compare equal even when their titles, icons or counters differ.
 */
package actions;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.net.Uri;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.premium.PremiumState;

import com.zaldatra.projengmenu.PTApplication;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.StringsKt;

public final class ActionCustomizer {

    public static final ActionCustomizerCompanion Companion = new ActionCustomizerCompanion();
    private final int actionId;
    private boolean customIconCrop;
    private String customIconUri;
    private String customTitle;
    private boolean isEnforceBackground;
    private int launchCount;
    private long lastLaunchDate;

    /**
     * Decoding constructor: bit n of seen says element n was present, with bit 0 standing for
     * actionId. Absent elements take their defaults. For example, seen = 9 (bits 0 and 3) keeps
     * actionId and customTitle, while the icon stays null, the flags stay false and the counters
     * stay zero.
     */
    public ActionCustomizer(int seen, int actionId, String customIconUri, boolean customIconCrop, String customTitle, int launchCount, long lastLaunchDate, boolean isEnforceBackground) {
        // The action id has no default, so input without bit 0 fails here with a missing-field
        // error rather than producing a customizer.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ActionCustomizerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.actionId = actionId;
        if ((seen & 2) == 0) {
            this.customIconUri = null;
        } else {
            this.customIconUri = customIconUri;
        }
        if ((seen & 4) == 0) {
            this.customIconCrop = false;
        } else {
            this.customIconCrop = customIconCrop;
        }
        if ((seen & 8) == 0) {
            this.customTitle = null;
        } else {
            this.customTitle = customTitle;
        }
        if ((seen & 16) == 0) {
            this.launchCount = 0;
        } else {
            this.launchCount = launchCount;
        }
        if ((seen & 32) == 0) {
            this.lastLaunchDate = 0L;
        } else {
            this.lastLaunchDate = lastLaunchDate;
        }
        if ((seen & 64) == 0) {
            this.isEnforceBackground = false;
        } else {
            this.isEnforceBackground = isEnforceBackground;
        }
    }

    /**
     * Fresh customizer: every other field starts at the same default the decoding constructor uses
     * for absent elements.
     */
    public ActionCustomizer(int i) {
        this.actionId = i;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final boolean isCustomIconCrop() {
        return this.customIconCrop;
    }

    public final String getCustomTitle() {
        return this.customTitle;
    }

    public final void setCustomTitle(String str) {
        this.customTitle = str;
    }

    public final int getLaunchCount() {
        return this.launchCount;
    }

    public final long getLastLaunchDate() {
        return this.lastLaunchDate;
    }

    public final void updateLastLaunchDate() {
        this.lastLaunchDate = System.currentTimeMillis();
    }

    public final void incrementLaunchCount() {
        this.launchCount++;
    }

    /**
     * Stored as the URI's string form so the field can be serialized; a null URI clears the custom
     * icon.
     */
    public final void setCustomIconUri(Uri uri) {
        this.customIconUri = uri != null ? uri.toString() : null;
    }

    public final void setCustomIconCrop(boolean z) {
        this.customIconCrop = z;
    }

    /**
     * Returns null when no non-blank icon string is stored, and also when
     * premium is locked (custom icons are a premium feature).
     */
    public final Uri getCustomIconUri() {
        if (!hasCustomIcon() || PremiumState.isLocked(PTApplication.appHelper)) {
            return null;
        }
        return Uri.parse(this.customIconUri);
    }

    /**
     * A blank string counts as no icon, which is the test getCustomIconUri relies on.
     */
    public final boolean hasCustomIcon() {
        String str = this.customIconUri;
        return !(str == null || StringsKt.isBlank(str));
    }

    /**
     * True when anything differs from a fresh customizer: a custom icon, a non-blank title, the
     * background flag, or any recorded launch date or count. An action launched once but otherwise
     * untouched still counts, because its launch count is 1.
     */
    public final boolean hasCustomization() {
        if (hasCustomIcon()) {
            return true;
        }
        String str = this.customTitle;
        return ((str == null || StringsKt.isBlank(str)) && !this.isEnforceBackground && this.lastLaunchDate <= 0 && this.launchCount <= 0) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.actionId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionCustomizer) && this.actionId == ((ActionCustomizer) obj).actionId;
    }

    @Override
    public final String toString() {
        return "ActionCustomizer(actionId=" + this.actionId + ")";
    }

    /**
     * Element 0 is always written. Every other element is written only when it differs from its
     * default or the encoder asks for defaults. The decoding constructor rebuilds the omitted
     * fields from the same defaults.
     */
    public static final void write$Self(ActionCustomizer self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeIntElement(serialDesc, 0, self.actionId);
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || self.customIconUri != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.customIconUri);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || self.customIconCrop) {
            encoder.encodeBooleanElement(serialDesc, 2, self.customIconCrop);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 3) || self.customTitle != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.customTitle);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 4) || self.launchCount != 0) {
            encoder.encodeIntElement(serialDesc, 4, self.launchCount);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 5) || self.lastLaunchDate != 0) {
            long lastLaunchDate = self.lastLaunchDate;
            encoder.encodeLongElement(serialDesc, 5, lastLaunchDate);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 6) || self.isEnforceBackground) {
            encoder.encodeBooleanElement(serialDesc, 6, self.isEnforceBackground);
        }
    }
}

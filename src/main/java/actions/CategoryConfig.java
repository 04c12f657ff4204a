package actions;

import android.content.Context;
import android.net.Uri;

import androidx.tvprovider.media.tv.BasePreviewProgram;
import androidx.tvprovider.media.tv.Channel;

import app.core.util.MediaUtilsAdapter;
import app.home.CategoryRepository;
import app.settings.guidedsteps.AspectRatio;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * One home-screen category (a row of cards), serialized as "...actions.ActionCategory" by
 * {@link ActionCategorySerializer}: the 14 stored fields below keep the serializer's element order.
 *
 * The category type is the type of the actions it holds: 0 the user's own categories (their items
 * are picked by the user), 1 inputs, 2 mobile apps, 3 TV apps, 4 tools, 5 watch next, 6 one TV
 * channel, 7 app shortcuts, 8 media sessions (now playing).
 *
 * mItems holds action ids: the picked items of a user category (in their order), and for every
 * other category the user's custom order (empty while the natural order applies). mHiddenItems
 * holds the ids the category leaves out (for app categories: package name hashes).
 *
 * Members that callers reach under several names (getKind/getStableId/categoryId = getId,
 * getSubtitle/getName/displayName = getTitle, ...) are the same value; each says so.
 */
public final class CategoryConfig {
    public static final ActionCategoryCompanion Companion = new ActionCategoryCompanion();

    /** Slots 11 and 12 are the item and hidden item lists (read by ActionCategorySerializer). */
    public static final KSerializer[] childSerializers = {
            null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), null};

    /** Colour value meaning "no explicit colour": the colour resource given beside it applies. */
    public static final int defaultColor = -1;

    /** Icon of a category without an icon of its own (a drawable resource id, a Glide model). */
    public static final int defaultIcon = R.drawable.ic_categories;
    public static final int DEFAULT_ICON = defaultIcon;

    /**
     * True while some category's cards differ in size from the others' (a scale other than 1 or a
     * multiline row), so rows cannot use fixed-size layout. Kept up to date by the setters.
     */
    public static volatile boolean variableItemSize;

    /** variableItemSize as it stands when the home grid is first laid out. */
    public static final Lazy<Boolean> lazyFlag = LazyKt.lazy(() -> computeVariableItemSize());

    public static final int TYPE_USER = 0;
    public static final int TYPE_INPUTS = 1;
    public static final int TYPE_MOBILE_APPS = 2;
    public static final int TYPE_TV_APPS = 3;
    public static final int TYPE_TOOLS = 4;
    public static final int TYPE_WATCH_NEXT = 5;
    public static final int TYPE_CHANNEL = 6;
    public static final int TYPE_SHORTCUTS = 7;
    public static final int TYPE_MEDIA_SESSIONS = 8;

    /** Order value that lists the items in the user's custom order (see getOrderValue). */
    public static final int ORDER_CUSTOM = -1;

    // Stored fields, in serializer order.
    private int mId;
    private int mType;
    private String mChannelUniqueId;
    private float mScale;
    private boolean mVisible;
    private boolean mMultiline;
    private int mMaxItemsPerLine;
    private boolean mMovingSelection;
    private boolean mHideAppTitle;
    private int mOrderType;
    private String mTitle;
    private ArrayList<Integer> mItems;
    private ArrayList<Integer> mHiddenItems;
    private String customIconUri;

    // Runtime state, not stored.
    private volatile List<Action> actions = Collections.emptyList();
    private Channel target;
    private String errorMessage;
    private int accentColor = defaultColor;
    private int accentColorRes = -1;
    private final Map<Object, Uri> thumbnails = new HashMap<>();

    /**
     * A new category: id, type, visibility, card scale, items per line (0 = automatic), accent
     * colour (an ARGB value or defaultColor) and accent colour resource (-1 for none), items.
     */
    public CategoryConfig(int id, int type, boolean visible, float scale, int maxItemsPerLine, int accentColor, int accentColorRes, List items) {
        this.mId = id;
        this.mType = type;
        this.mChannelUniqueId = "";
        this.mScale = scale;
        this.mVisible = visible;
        this.mMultiline = false;
        this.mMaxItemsPerLine = maxItemsPerLine;
        this.mMovingSelection = false;
        this.mHideAppTitle = false;
        this.mOrderType = 0;
        this.mTitle = "";
        this.mItems = toIntList(items);
        this.mHiddenItems = new ArrayList<>();
        this.customIconUri = "";
        this.accentColor = accentColor;
        this.accentColorRes = accentColorRes;
        noteSize();
    }

    /**
     * Serialization constructor: bit n of seen marks element n as present; an absent element
     * takes its default (visible, scale 1, empty strings and lists, zeros otherwise).
     */
    public CategoryConfig(int seen, int id, int type, String channelUniqueId, float scale, boolean visible, boolean multiline, int maxItemsPerLine, boolean movingSelection, boolean hideAppTitle, int orderType, String title, ArrayList items, ArrayList hiddenItems, String customIconUri) {
        this.mId = (seen & 1) != 0 ? id : 0;
        this.mType = (seen & 2) != 0 ? type : 0;
        this.mChannelUniqueId = (seen & 4) != 0 && channelUniqueId != null ? channelUniqueId : "";
        this.mScale = (seen & 8) != 0 ? scale : 1.0f;
        this.mVisible = (seen & 0x10) == 0 || visible;
        this.mMultiline = (seen & 0x20) != 0 && multiline;
        this.mMaxItemsPerLine = (seen & 0x40) != 0 ? maxItemsPerLine : 0;
        this.mMovingSelection = (seen & 0x80) != 0 && movingSelection;
        this.mHideAppTitle = (seen & 0x100) != 0 && hideAppTitle;
        this.mOrderType = (seen & 0x200) != 0 ? orderType : 0;
        this.mTitle = (seen & 0x400) != 0 && title != null ? title : "";
        this.mItems = (seen & 0x800) != 0 ? toIntList(items) : new ArrayList<>();
        this.mHiddenItems = (seen & 0x1000) != 0 ? toIntList(hiddenItems) : new ArrayList<>();
        this.customIconUri = (seen & 0x2000) != 0 && customIconUri != null ? customIconUri : "";
        if (this.mType == TYPE_USER) {
            // A user category gets the accent a new one is created with (see ObjectFactory).
            this.accentColorRes = R.color.category_default;
        }
        noteSize();
    }

    /** Writes the fields that differ from their defaults (all of them when the format asks). */
    public static final void writeSelf(CategoryConfig self, CompositeEncoder output, SerialDescriptor desc) {
        if (output.shouldEncodeElementDefault(desc, 0) || self.mId != 0) {
            output.encodeIntElement(desc, 0, self.mId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.mType != 0) {
            output.encodeIntElement(desc, 1, self.mType);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !self.mChannelUniqueId.isEmpty()) {
            output.encodeStringElement(desc, 2, self.mChannelUniqueId);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || self.mScale != 1.0f) {
            output.encodeFloatElement(desc, 3, self.mScale);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !self.mVisible) {
            output.encodeBooleanElement(desc, 4, self.mVisible);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || self.mMultiline) {
            output.encodeBooleanElement(desc, 5, self.mMultiline);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || self.mMaxItemsPerLine != 0) {
            output.encodeIntElement(desc, 6, self.mMaxItemsPerLine);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || self.mMovingSelection) {
            output.encodeBooleanElement(desc, 7, self.mMovingSelection);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || self.mHideAppTitle) {
            output.encodeBooleanElement(desc, 8, self.mHideAppTitle);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || self.mOrderType != 0) {
            output.encodeIntElement(desc, 9, self.mOrderType);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || !self.mTitle.isEmpty()) {
            output.encodeStringElement(desc, 10, self.mTitle);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || !self.mItems.isEmpty()) {
            output.encodeSerializableElement(desc, 11, childSerializers[11], self.mItems);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || !self.mHiddenItems.isEmpty()) {
            output.encodeSerializableElement(desc, 12, childSerializers[12], self.mHiddenItems);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || !self.customIconUri.isEmpty()) {
            output.encodeStringElement(desc, 13, self.customIconUri);
        }
    }

    private static ArrayList<Integer> toIntList(Collection items) {
        ArrayList<Integer> list = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                list.add(((Number) item).intValue());
            }
        }
        return list;
    }

    // ---- identity and type

    public final int getId() {
        return mId;
    }

    /** The id (callers key preferences and the "catId" argument by it). */
    public final int getKind() {
        return mId;
    }

    /** The id. */
    public final int getStableId() {
        return mId;
    }

    /** The id. */
    public final int categoryId() {
        return mId;
    }

    /** The key of the category's home row (rows are kept by category id). */
    public final int getIndex() {
        return mId;
    }

    /** The row key (getIndex). */
    public final int key() {
        return mId;
    }

    public final int getType() {
        return mType;
    }

    /** The type. */
    public final int categoryType() {
        return mType;
    }

    /** Position of the category among the rows the home screen shows; -1 when not shown. */
    public final int getOrder() {
        ArrayList<CategoryConfig> shown = CategoryRepository.elements;
        synchronized (shown) {
            return shown.indexOf(this);
        }
    }

    /** The user's own categories: the user picks their items. */
    public final boolean isManaged() {
        return mType == TYPE_USER;
    }

    /** Built-in categories (every one but the user's). */
    public final boolean isSystem() {
        return mType != TYPE_USER;
    }

    /** App categories: every installed app of the kind, less the ones the user hides. */
    public final boolean isBlacklistMode() {
        return mType == TYPE_MOBILE_APPS || mType == TYPE_TV_APPS;
    }

    /** Categories whose content the apps publish (watch next, shortcuts, media sessions). */
    public final boolean isAppBased() {
        return mType == TYPE_WATCH_NEXT || mType == TYPE_SHORTCUTS || mType == TYPE_MEDIA_SESSIONS;
    }

    /** One TV channel's programs. */
    public final boolean isChannelBased() {
        return mType == TYPE_CHANNEL;
    }

    /** Content that comes and goes on its own (programs, shortcuts, sessions). */
    public final boolean isDynamic() {
        return isAppBased() || isChannelBased();
    }

    /** Every category but the user's stores what it leaves out rather than what it holds. */
    public final boolean usesExclusions() {
        return !isManaged();
    }

    /** Media sessions can only be read with notification access. */
    public final boolean requiresNotificationAccess() {
        return mType == TYPE_MEDIA_SESSIONS;
    }

    // ---- visibility

    public final boolean isVisible() {
        return mVisible;
    }

    public final void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * A channel category that is not switched on: it is listed only on the channels screen, not
     * with the other categories.
     */
    public final boolean isHidden() {
        return isChannelBased() && !mVisible;
    }

    /** A channel category whose channel is no longer offered by any installed app. */
    public final boolean isRemoved() {
        return isChannelBased() && target == null;
    }

    /** User categories stay in the settings list even while empty, so they can be filled. */
    public final boolean isAlwaysShown() {
        return isManaged();
    }

    /**
     * Shown on the home screen: visible, its channel still there, and, for media sessions,
     * notification access granted.
     */
    public final boolean isEnabled() {
        if (!mVisible || isRemoved()) {
            return false;
        }
        if (requiresNotificationAccess()) {
            Context context = app.core.util.AppHelper.getInstance();
            return context != null && NotificationListener.isEnabled(context);
        }
        return true;
    }

    /** Only an enabled category loads its actions. */
    public final boolean isLoadable() {
        return isEnabled();
    }

    // ---- title and icon

    public final String getTitle() {
        return mTitle;
    }

    public final void setTitle(String title) {
        mTitle = title == null ? "" : title;
    }

    /** The title. */
    public final String getName() {
        return getTitle();
    }

    /** The title. */
    public final String displayName() {
        return getTitle();
    }

    /** The title. */
    public final String getSubtitle() {
        return getTitle();
    }

    /** Sets the title. */
    public final void setSubtitle(String title) {
        setTitle(title);
    }

    /** The custom icon, or null when none is set. */
    public final Uri getIconUri() {
        String uri = customIconUri;
        return uri == null || uri.trim().isEmpty() ? null : Uri.parse(uri);
    }

    /** An empty or null string clears the custom icon. */
    public final void setIconUri(String uri) {
        customIconUri = uri == null ? "" : uri;
    }

    /** The icon to load (the custom icon Uri), or null for the default icon. */
    public final Object getIcon() {
        return getIconUri();
    }

    /** The icon can be reset only when a custom one is set. */
    public final boolean isResetAllowed() {
        return getIconUri() != null;
    }

    /** Whether the category's screens are tinted with an accent (not when a custom icon shows). */
    public final boolean hasAccentColor() {
        return getIconUri() == null && (accentColor != defaultColor || accentColorRes != -1);
    }

    /** The accent colour (ARGB), or 0 without one. */
    public final int getAccentColor(Context context) {
        if (accentColor != defaultColor) {
            return accentColor;
        }
        if (accentColorRes != -1 && context != null) {
            return context.getColor(accentColorRes);
        }
        return 0;
    }

    // ---- layout

    public final float getScale() {
        return mScale;
    }

    public final void setScale(float scale) {
        mScale = scale;
        noteSize();
    }

    /** The card size factor: the scale. */
    public final float getSizeMultiplier() {
        return mScale;
    }

    public final boolean isMultiline() {
        return mMultiline;
    }

    /** The row shows several lines of cards (isMultiline). */
    public final boolean isMultiRow() {
        return mMultiline;
    }

    public final void setMultiline(boolean multiline) {
        mMultiline = multiline;
        noteSize();
    }

    /** Items per line of a multiline row; 0 lets the row decide. */
    public final int getItemsPerLine() {
        return mMaxItemsPerLine;
    }

    /** The cards per line (getItemsPerLine); 0 fits them to the screen width. */
    public final int getColumnCount() {
        return mMaxItemsPerLine;
    }

    /** Sets the items per line. */
    public final void setColumns(int columns) {
        mMaxItemsPerLine = columns;
    }

    /** A single row where the selection moves along the cards (off: the row slides under it). */
    public final boolean isSingleRow() {
        return mMovingSelection;
    }

    public final void setSingleRow(boolean singleRow) {
        mMovingSelection = singleRow;
    }

    public final boolean isAppTitleHidden() {
        return mHideAppTitle;
    }

    public final void setAppTitleHidden(boolean hidden) {
        mHideAppTitle = hidden;
    }

    /** The card shape of the category's actions. */
    public final AspectRatio getAspectRatio() {
        return MediaUtilsAdapter.aspectRatioFor(mType);
    }

    /** The card shape (getAspectRatio). */
    public final AspectRatio getCardType() {
        return getAspectRatio();
    }

    /**
     * The row shows no header: the first row of the home screen, whose header the card transitions
     * leave out too (ClassAction).
     */
    public final boolean isHeaderless() {
        return getOrder() == 0;
    }

    /** The row asks for the large top padding; no stored setting of a category asks for it. */
    public final boolean hasLargePadding() {
        return false;
    }

    // ---- order

    /**
     * The order shown in the "category_order" list: a CategoryOrder id, or ORDER_CUSTOM while a
     * category that is not the user's has a custom order and the default order applies.
     */
    public final int getOrderValue() {
        if (mOrderType == 0 && !isManaged() && !mItems.isEmpty()) {
            return ORDER_CUSTOM;
        }
        return mOrderType;
    }

    /** Sets the order (a CategoryOrder id: the entry chosen in the order list). */
    public final void setIndex(int orderType) {
        mOrderType = orderType;
    }

    /** Sets the order (a CategoryOrder id). */
    public final void setSortOrder(int orderType) {
        mOrderType = orderType;
    }

    /** The custom order of a category that is not the user's (clear it to drop the order). */
    public final List<Integer> getPriority() {
        return mItems;
    }

    // ---- items

    /** The stored item ids (see the class comment). */
    public final List<Integer> getItems() {
        return mItems;
    }

    /** The ids of the actions the category holds now. */
    public final List<Integer> getItemIds() {
        List<Action> current = actions;
        ArrayList<Integer> ids = new ArrayList<>(current.size());
        for (Action action : current) {
            ids.add(action.actionId);
        }
        return ids;
    }

    /** What the category holds: the picked items of a user category, else its current actions. */
    public final List<Integer> getApps() {
        return isManaged() ? mItems : getItemIds();
    }

    /** The actions the home row shows. */
    public final List<Action> items() {
        return actions;
    }

    public final List<Action> getActions() {
        return actions;
    }

    public final void setActions(List actions) {
        this.actions = actions == null ? Collections.emptyList() : actions;
    }

    /** The loaded action with this id, or null. */
    public final Action getActionById(int actionId) {
        for (Action action : actions) {
            if (action.actionId == actionId) {
                return action;
            }
        }
        return null;
    }

    /** Whether the item is among the stored items (picked into a user category). */
    public final boolean contains(int id) {
        return mItems.contains(id);
    }

    public final boolean isIncluded(int id) {
        return mItems.contains(id);
    }

    public final boolean isExcluded(int id) {
        return mHiddenItems.contains(id);
    }

    /** Adds the item to the stored items, or takes it out when it is there. */
    public final void toggleInclusion(int id) {
        toggle(mItems, id);
    }

    /** Pins the item to the category, or unpins it. */
    public final void togglePinned(int id) {
        toggle(mItems, id);
    }

    /** Leaves the item out of the category, or takes it back. */
    public final void toggleExclusion(int id) {
        toggle(mHiddenItems, id);
    }

    /** Hides the item in the category, or shows it again. */
    public final void toggleHidden(int id) {
        toggle(mHiddenItems, id);
    }

    private static void toggle(ArrayList<Integer> list, int id) {
        Integer boxed = id;
        if (!list.remove(boxed)) {
            list.add(boxed);
        }
    }

    // ---- stored fields under their own names

    public final String getChannelUniqueId() {
        return mChannelUniqueId;
    }

    public final void setChannelUniqueId(String channelUniqueId) {
        mChannelUniqueId = channelUniqueId == null ? "" : channelUniqueId;
    }

    public final int getMaxItemsPerLine() {
        return mMaxItemsPerLine;
    }

    public final void setMaxItemsPerLine(int maxItemsPerLine) {
        mMaxItemsPerLine = maxItemsPerLine;
    }

    public final boolean isMovingSelection() {
        return mMovingSelection;
    }

    public final void setMovingSelection(boolean movingSelection) {
        mMovingSelection = movingSelection;
    }

    public final boolean getHideAppTitle() {
        return mHideAppTitle;
    }

    /** The stored order type (a CategoryOrder id); getOrderValue is what the order list shows. */
    public final int getOrderType() {
        return mOrderType;
    }

    public final void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public final List<Integer> getHiddenItems() {
        return mHiddenItems;
    }

    public final void setItems(List items) {
        mItems = toIntList(items);
    }

    public final void setHiddenItems(List items) {
        mHiddenItems = toIntList(items);
    }

    /** The stored custom icon string ("" for none). */
    public final String getCustomIconUri() {
        return customIconUri;
    }

    public final void setType(int type) {
        mType = type;
    }

    // ---- channel

    /** The TV channel of a channel category, once the channels are read; null before or when gone. */
    public final Channel getTarget() {
        return target;
    }

    public final void setTarget(Channel channel) {
        target = channel;
    }

    /** Why the channel's programs could not be read, or null. */
    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String message) {
        errorMessage = message;
    }

    /**
     * Notes the image to show for a program whose card image failed to load (its thumbnail or
     * poster art, null for none).
     */
    public final void setThumbnail(Object error, Uri uri, Object programId) {
        synchronized (thumbnails) {
            thumbnails.put(programId, uri);
        }
        // The program's card is rebound on the next refresh, so it can show the noted image.
        for (Action action : actions) {
            if (action instanceof TvProgramItem && programId instanceof Number
                    && ((BasePreviewProgram) action.payload).getId() == ((Number) programId).longValue()) {
                ((TvProgramItem) action).pending = true;
            }
        }
    }

    /** The image noted by setThumbnail for the program, or null. */
    public final Uri getThumbnail(Object programId) {
        synchronized (thumbnails) {
            return thumbnails.get(programId);
        }
    }

    // ---- card sizes

    private void noteSize() {
        if (mScale != 1.0f || mMultiline) {
            variableItemSize = true;
        } else if (variableItemSize) {
            variableItemSize = computeVariableItemSize();
        }
    }

    /** Whether some known category has cards of another size than the default. */
    public static boolean computeVariableItemSize() {
        ArrayList<CategoryConfig> all = CategoryRepository.categories;
        boolean variable = false;
        synchronized (all) {
            for (CategoryConfig category : all) {
                if (category.mScale != 1.0f || category.mMultiline) {
                    variable = true;
                    break;
                }
            }
        }
        variableItemSize = variable;
        return variable;
    }

    @Override
    public final String toString() {
        return "CategoryConfig(id=" + mId + ", type=" + mType + ", title=" + mTitle + ")";
    }
}

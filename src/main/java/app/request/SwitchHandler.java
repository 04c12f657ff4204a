/*
 * Collects several unrelated callbacks behind one integer kind: each interface method switches on
 * that kind to choose its behaviour, and several kinds fall into a shared default branch. The
 * apply path maps a group, preferences wrapper, group source, delegating item or value holder to a
 * derived value, and nests a kind-28 handler to turn each group into its content. The decode path
 * reads one JSON object into report structures such as frames, binary images, threads, rollouts,
 * files and library details, and nests a kind-19 handler for frame lists. Static helpers decode
 * bitmap bytes and forward Play Billing results to the purchase manager and its listeners.
 */
package app.request;

import app.backup.PurchaseListener;
import app.backup.PurchaseManager;

import app.subtitle.ImageCache;
import app.subtitle.ValueHolder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import consumers.ValueConsumer;

import androidx.media3.exoplayer.image.ImageDecoderException;

import delegates.DelegatingItem;

import androidx.media3.common.util.ListenerSet;
import events.StatusCheck;

import com.google.common.base.Function;

import androidx.media3.datasource.BitmapUtil;

import json.JsonDecoders;
import json.ObjectDecoder;

import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;

import media.Group;
import androidx.media3.common.ParserException;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import reports.BinaryImageBuilder;
import reports.ReportConstants;
import reports.ReportFile;
import reports.RolloutBuilder;
import reports.RolloutVariant;
import reports.ThreadBuilder;

import runtime.NullChecks;


import tracks.GroupSource;
import tracks.Sample;

import wrappers.PreferencesWrapper;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.JsonReader;

import androidx.preference.Preference;

import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves whichever interface its caller uses, so a kind is only meaningful for the
 * method that switches on it; for example, kind 28 matters to apply and kind 19 to decode.
 */
public final class SwitchHandler implements ListenerSet.Event, Function, Preference.OnPreferenceClickListener, ObjectDecoder, ValueConsumer, StatusCheck {
    /**
     * Fixed at construction; any kind without its own case takes the default branch of the method
     * being called.
     */
    public final int kind;

    public SwitchHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Only the kind is kept; the event time and source are dropped.
     */
    public SwitchHandler(AnalyticsListener.EventTime requestKey, Object source, int kind) {
        this.kind = kind;
    }

    // This form always behaves as kind 5.
    public SwitchHandler(AnalyticsListener.EventTime requestKey, boolean flag) {
        this.kind = 5;
    }

    /**
     * The int is passed to BitmapUtil.decode as the number of bytes of the array to decode, as the
     * error message's "input length" shows. A parse failure is wrapped with both lengths in the
     * message, and any other IOException is wrapped as it is, so callers handle a single
     * ImageDecoderException type.
     */
    public static Bitmap decodeBitmap(int offset, byte[] request) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(request, offset, null);
        }catch(ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + request.length + ", input length = " + offset + ")", e);
        }catch(IOException e1) {
            throw new ImageDecoderException(((Throwable)e1));
        }
    }

    public static void handleBillingResult(BillingResult billingResult) {
        NullChecks.checkParameter("billingResult", ((Object)billingResult));
        // Response code 0 is the billing library's OK code; on any other code nothing is notified,
        // not even with false.
        if(billingResult.getResponseCode() == 0) {
            PurchaseManager.notifyListeners(true);
        }
    }

    /**
     * Reads the product list only on a 0 (OK) response; on any other code the products are ignored
     * and no listener is called.
     */
    public static void updatePurchases(BillingResult billingResult, ArrayList products) {
        NullChecks.checkParameter("billingResult", ((Object)billingResult));
        if(billingResult.getResponseCode() == 0) {
            Iterator productIterator = ((Iterable)((Object)products)).iterator();
            while(productIterator.hasNext()) {
                ProductDetails product = (ProductDetails)productIterator.next();
                String productId = product.getProductId();
                // Only the full product is remembered.
                switch(productId.hashCode()) {
                    // Switching on the hash is only a fast prefilter; equals confirms the exact
                    // id, because different strings can share a hash code.
                    case -312184775: {
                        if(productId.equals("pt.full")) {
                            // Overwrites any earlier value, so if the list holds several "pt.full"
                            // entries the last one wins.
                            PurchaseManager.listener = product;
                        }
                        break;
                    }
                    case -1092076604: {
                        productId.equals("pt.basic");
                        break;
                    }
                }
            }
            // Listeners run after the loop, so the full product is already stored when they are
            // called; each one receives the whole unfiltered list.
            Iterator listenerIterator = PurchaseManager.listeners.iterator();
            while(listenerIterator.hasNext()) {
                ((PurchaseListener)listenerIterator.next()).onPurchasesChanged(((ArrayList)((Object)products)));
            }
        }
    }

    @Override
    public final void invoke(Object target) {
        // Every branch does the same thing: it casts the target and touches it, so a null target
        // throws NullPointerException and a target of another type throws ClassCastException;
        // nothing else happens.
        switch(this.kind) {
            case 9: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 8: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 7: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 6: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 5: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 4: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 3: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 2: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            case 1: {
                ((AnalyticsListener)target).getClass();
                return;
            }
            default: {
                ((AnalyticsListener)target).getClass();
                return;
            }
        }
    }

    /**
     * Its only effect is to throw NullPointerException when the sample's payload is null.
     */
    @Override
    public final void accept(Object sample) {
        ((Sample)sample).payload.getClass();
    }

    @Override
    public final Object apply(Object input) {
        // The cast in each branch decides the input type; passing the wrong type for the kind
        // throws ClassCastException.
        switch(this.kind) {
            case 28: {
                return ((Group)((Object)input)).content;
            }
            case 11: {
                ((PreferencesWrapper)((Object)input)).refresh();
                // The refresh runs first so the copied groups reflect current state.
                // Lists.transform only builds a lazy view, and ImmutableList.copyOf turns it into
                // a fixed snapshot of each group's content, so later changes to the items are not
                // seen.
                return ImmutableList.copyOf(Lists.transform(((PreferencesWrapper)((Object)input)).groups.items, new SwitchHandler(28)));
            }
            case 26: {
                // Same mapping as kind 11, but with no refresh before the groups are read.
                return ImmutableList.copyOf(Lists.transform(((GroupSource)((Object)input)).getGroups().items, new SwitchHandler(28)));
            }
            case 25: {
                return ((DelegatingItem)((Object)input)).getDelegate().getClass().getSimpleName();
            }
            // Every kind without its own case, including 0, reads the holder's value.
            default: {
                return ((ValueHolder)((Object)input)).value;
            }
        }
    }

    @Override
    public final Object decode(JsonReader reader) throws IOException {
        // Each object case expects the reader to be positioned at the start of a JSON object,
        // skips any unknown keys, and consumes the closing brace before it builds the result, so
        // the reader ends just past that object.
        switch(this.kind) {
            case 19: {
                // Kind 19 and the default branch both decode a single frame; kind 19 is the one
                // handed to decodeList for thread frames.
                return JsonDecoders.decodeFrame(reader);
            }
            case 18: {
                BinaryImageBuilder imageBuilder = new BinaryImageBuilder(0);
                reader.beginObject();
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    switch(name) {
                        case "baseAddress": {
                            imageBuilder.setBaseAddress(reader.nextLong());
                            break;
                        }
                        case "uuid": {
                            // Flag 2 is android.util.Base64.NO_WRAP; the decoded bytes are turned
                            // into text with the report charset.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            imageBuilder.uuid = new String(uuidBytes, ReportConstants.charset);
                            break;
                        }
                        case "size": {
                            imageBuilder.setSize(reader.nextLong());
                            break;
                        }
                        case "name": {
                            imageBuilder.setName(reader.nextString());
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                // Any check for required fields is left to the builder; this loop accepts objects
                // with keys missing.
                return imageBuilder.build();
            }
            case 17: {
                ThreadBuilder threadBuilder = new ThreadBuilder(0);
                reader.beginObject();
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    switch(name) {
                        case "importance": {
                            threadBuilder.setImportance(reader.nextInt());
                            break;
                        }
                        case "name": {
                            threadBuilder.setName(reader.nextString());
                            break;
                        }
                        case "frames": {
                            // Frames arrive as a JSON array, and each element is decoded by a
                            // kind-19 handler into a frame.
                            threadBuilder.setFrames(JsonDecoders.decodeList(reader, new SwitchHandler(19)));
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                return threadBuilder.build();
            }
            case 16: {
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                reader.beginObject();
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    switch(name) {
                        case "parameterValue": {
                            rolloutBuilder.setParameterValue(reader.nextString());
                            break;
                        }
                        case "rolloutVariant": {
                            // The nested variant object is read inline. Both ids are required: for
                            // example, if only variantId is present, the code throws "Missing
                            // required properties: rolloutId".
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while(reader.hasNext()) {
                                String variantField = reader.nextName();
                                variantField.getClass();
                                switch(variantField) {
                                    case "variantId": {
                                        variantId = reader.nextString();
                                        if(variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        break;
                                    }
                                    case "rolloutId": {
                                        rolloutId = reader.nextString();
                                        if(rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        break;
                                    }
                                    default: {
                                        reader.skipValue();
                                    }
                                }
                            }

                            reader.endObject();
                            // Each missing name is added with a leading space so that the message
                            // reads cleanly after the colon.
                            StringBuilder missing = new StringBuilder();
                            if(rolloutId == null) {
                                missing.append(" rolloutId");
                            }

                            if(variantId == null) {
                                missing.append(" variantId");
                            }

                            if(missing.length() > 0) {
                                throw new IllegalStateException("Missing required properties:" + missing);
                            }

                            rolloutBuilder.variant = new RolloutVariant(rolloutId, variantId);
                            break;
                        }
                        case "parameterKey": {
                            rolloutBuilder.setParameterKey(reader.nextString());
                            break;
                        }
                        case "templateVersion": {
                            rolloutBuilder.setTemplateVersion(reader.nextLong());
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                return rolloutBuilder.build();
            }
            case 15: {
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    // Works like a two-key switch: filename and contents are read, and every other
                    // key is skipped.
                    if(!name.equals("filename")) {
                        if(!name.equals("contents")) {
                            reader.skipValue();
                        }
                        else {
                            // Contents arrive as NO_WRAP Base64 text and are stored as raw bytes.
                            contents = Base64.decode(reader.nextString(), 2);
                            if(contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    }
                    else {
                        filename = reader.nextString();
                        if(filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }

                reader.endObject();
                // If both fields are absent, the message is "Missing required properties: filename
                // contents".
                StringBuilder missing = new StringBuilder();
                if(filename == null) {
                    missing.append(" filename");
                }

                if(contents == null) {
                    missing.append(" contents");
                }

                if(missing.length() > 0) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }

                // Reached only when both the filename and the contents were found.
                return new ReportFile(filename, contents);
            }
            case 14: {
                // Collects the arch, library name and build id before it builds the result.
                ImageCache libraryInfo = new ImageCache(20, false);
                reader.beginObject();
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    switch(name) {
                        case "arch": {
                            libraryInfo.setArch(reader.nextString());
                            break;
                        }
                        case "libraryName": {
                            libraryInfo.setLibraryName(reader.nextString());
                            break;
                        }
                        case "buildId": {
                            libraryInfo.setBuildId(reader.nextString());
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                return libraryInfo.build();
            }
            default: {
                return JsonDecoders.decodeFrame(reader);
            }
        }
    }

    @Override
    public final boolean check() {
        // Returns false for every kind.
        return false;
    }


    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Every kind takes the same branch: it refreshes the notification listener's shared
        // instance and returns true to mark the click as handled. A null instance would throw
        // NullPointerException.
        switch(this.kind) {
            default: {
                int defaultIndex = CategoryPreferencesFragment.DEFAULT_INDEX;
                NotificationListener.instance.refresh();
                return true;
            }
        }
    }
}

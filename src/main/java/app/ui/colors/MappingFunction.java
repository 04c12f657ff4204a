/*
 * A single Function1 whose behavior is picked by the type code given at construction; target holds
 * the object that behavior works on. The types cover picking a color in the picker, building an
 * AboutLibraries Library from JSON, styling an Iconics drawable from typed attributes, and filling
 * kotlinx.serialization descriptor builders. Others render descriptor elements and collection or
 * map entries as text, or set the about screen's support link. Every branch casts obj and target
 * to the types it expects, so the creator must pair each code with matching objects. Any
 * throwable, including a checked one from JSON parsing, leaves unchanged through sneakyThrow.
 */
package app.ui.colors;

import F7.Transform;

import com.mikepenz.aboutlibraries.entity.Developer;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.aboutlibraries.entity.Organization;
import com.mikepenz.aboutlibraries.entity.Scm;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

import kotlinx.collections.immutable.ExtensionsKt;

import T5.IconBrush;
import T5.IconDrawable;
import T5.IconRegistry;

import V1.DownloadContext;

import X5.Icon;
import X5.IconFont;
import X5.IconicsCore;

import Z7.PolySerializer;

import a6.Logger;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;

import b8.Descriptor;
import b8.DescriptorBuilder;
import b8.SimpleDescriptor;
import b8.SpecialKind;

import kotlin.ResultKt;
import com.google.android.material.slider.Slider;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;

import d8.GeneratedDescriptor;
import d8.SingletonSerializer;
import d8.StringDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.guided.AboutFragment;
import app.guided.SupportLink;

import org.json.JSONArray;
import org.json.JSONObject;

import q8.JsonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    public final int type;
    public final Object target;

    /**
     * type selects the branch in invoke. target is the owner object for that branch, for example a
     * ColorPickerActivity for type 0 or a map from license id to License for type 1.
     */
    public MappingFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // These are shared defaults. The empty list is the result when licenses or developers
            // are absent, and it is the annotation list for type 5. Branches that only have side
            // effects return unit.
            List list = CollectionsKt.emptyList();
            Scm scm = null;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            Object owner = this.target;
            switch (this.type) {
                case 0:
                    {
                        int color = (Integer) obj;
                        ColorPickerActivity colorPickerActivity = (ColorPickerActivity) owner;
                        colorPickerActivity.selectedColor = color;
                        int alpha = colorPickerActivity.alpha;
                        // An alpha of 0 would make the picked color fully transparent, so picking
                        // a color turns a zero alpha into 255. Any other alpha is kept.
                        if (alpha == 0) {
                            alpha = 255;
                        }
                        colorPickerActivity.alpha = alpha;
                        Slider slider = colorPickerActivity.alphaSeekBar;
                        if (slider == null) {
                            // The slider is a late-initialized field, so getting here before the
                            // activity has set it throws.
                            NullChecks.throwUninitialized("alphaSeekBar");
                            throw null;
                        }
                        // Moves the slider to the stored alpha before the preview is redrawn, so
                        // the two stay in line.
                        slider.setValue(alpha);
                        colorPickerActivity.updateSelectedColor();
                        return unit;
                    }
                case 1:
                    {
                        // Builds a Library from one JSON object. The target maps license ids
                        // to License objects.
                        JSONObject jsonObject = (JSONObject) obj;
                        NullChecks.checkParameter("$this$forEachObject", jsonObject);
                        JSONArray licenseIds = jsonObject.optJSONArray("licenses");
                        Object licenseList;
                        // A missing "licenses" array leaves the shared empty list.
                        if (licenseIds == null) {
                            licenseList = list;
                        } else {
                            ArrayList found = new ArrayList<>();
                            licenseList = found;
                            int length = licenseIds.length();
                            for (int i = 0; i < length; i++) {
                                String string = licenseIds.getString(i);
                                NullChecks.checkExpression("getString(...)", string);
                                // An id that is not in the map adds null here, and the next loop
                                // drops it. For example, ids ["a","b"] with only "a" mapped keep
                                // one license.
                                found.add((License) ((LinkedHashMap) owner).get(string));
                            }
                        }
                        Iterable iterable = (Iterable) licenseList;
                        ArrayList licenses = new ArrayList<>();
                        for (License license : (Iterable<License>) iterable) {
                            if (license != null) {
                                licenses.add(license);
                            }
                        }
                        // The capacity comes from mapCapacity of the license count. Putting the
                        // licenses into a set collapses duplicates, so two ids mapped to the same
                        // License give one entry.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(licenses, 12));
                        HashSet licenseSet = new HashSet<>(capacity);
                        CollectionsKt.toCollection(licenses, licenseSet);
                        JSONArray developerArray = jsonObject.optJSONArray("developers");
                        if (developerArray != null) {
                            ArrayList developerList = new ArrayList<>();
                            // list is reused. Without a "developers" array it stays empty;
                            // otherwise it becomes this list.
                            list = developerList;
                            int length = developerArray.length();
                            // index starts at 0 from its declaration above and is used only by
                            // this loop.
                            for (; index < length; index++) {
                                // Every entry of the array must be an object, or getJSONObject
                                // throws and the whole Library fails.
                                JSONObject developer = developerArray.getJSONObject(index);
                                NullChecks.checkExpression("getJSONObject(...)", developer);
                                String developerName = developer.optString("name");
                                String organisationUrl = developer.optString("organisationUrl");
                                developerList.add(new Developer(developerName, organisationUrl));
                            }
                        }
                        JSONObject organizationObject = jsonObject.optJSONObject("organization");
                        Organization organization;
                        if (organizationObject != null) {
                            // An organization object without "name" makes getString throw, unlike
                            // the optString fields.
                            String organizationName = organizationObject.getString("name");
                            NullChecks.checkExpression("getString(...)", organizationName);
                            String organizationUrl = organizationObject.optString("url");
                            organization = new Organization(organizationName, organizationUrl);
                        } else {
                            organization = null;
                        }
                        JSONObject scmObject = jsonObject.optJSONObject("scm");
                        if (scmObject != null) {
                            String connection = scmObject.optString("connection");
                            String developerConnection = scmObject.optString("developerConnection");
                            String scmUrl = scmObject.optString("url");
                            scm = new Scm(connection, developerConnection, scmUrl);
                        }
                        // Funding entries are mapped through JsonUtils.mapArray with Transform(4),
                        // then deduplicated by toSet.
                        Set funding = CollectionsKt.toSet((Iterable) JsonUtils.mapArray(jsonObject.optJSONArray("funding"), new Transform(4)));
                        // uniqueId is the one required top-level key: getString throws when it is
                        // missing. It is also the fallback name.
                        String uniqueId = jsonObject.getString("uniqueId");
                        Object companion = Library.Companion;
                        NullChecks.checkNotNull(uniqueId);
                        String artifactVersion = jsonObject.optString("artifactVersion");
                        // For example, {"uniqueId":"a"} with no "name" produces a Library named
                        // "a".
                        String name = jsonObject.optString("name", uniqueId);
                        NullChecks.checkExpression("optString(...)", name);
                        String description = jsonObject.optString("description");
                        String website = jsonObject.optString("website");
                        ImmutableList developers = ExtensionsKt.toImmutableList((Iterable) list);
                        ImmutableSet licenseValues = ExtensionsKt.toImmutableSet(licenseSet);
                        ImmutableSet fundingValues = ExtensionsKt.toImmutableSet(funding);
                        String tag = jsonObject.optString("tag");
                        return new Library(uniqueId, artifactVersion, name, description, website, developers, organization, scm, licenseValues, fundingValues, tag);
                    }
                case 2:
                    {
                        // Applies styled attributes from downloadContext.typedArray to an icon
                        // drawable. Each step below changes the drawable only when its attribute
                        // is present in the array.
                        IconDrawable drawable = (IconDrawable) obj;
                        DownloadContext downloadContext = (DownloadContext) owner;
                        NullChecks.checkParameter("$this$apply", drawable);
                        TypedArray typedArray = (TypedArray) downloadContext.typedArray;
                        String iconName = typedArray.getString(9);
                        // A null or empty icon name skips the icon lookup, but the styling below
                        // still runs.
                        if (iconName != null && iconName.length() != 0) {
                            HashMap fonts = IconRegistry.fonts;
                            Object initState;
                            // Checks that IconicsCore.appContext is set. The throw becomes a
                            // Result failure, so a missing init is only logged and is not fatal.
                            try {
                                initState = IconicsCore.appContext;
                                if (initState == null) {
                                    throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
                                }
                            } catch (Throwable e) {
                                initState = ResultKt.createFailure(e);
                            }
                            if (initState instanceof Failure) {
                                Log.e("IconicsDrawable", "Iconics.init() not yet executed, icon will be missing");
                            }
                            try {
                                // The first three characters select the font. A name shorter than
                                // three throws StringIndexOutOfBoundsException, which the catch
                                // below logs as a wrong icon name.
                                String prefix = iconName.substring(0, 3);
                                NullChecks.checkExpression("substring(...)", prefix);
                                IconFont iconFont = (IconFont) IconicsCore.fonts.get(prefix);
                                if (iconFont == null) {
                                    String fontPrefix = iconName.substring(0, 3);
                                    NullChecks.checkExpression("substring(...)", fontPrefix);
                                    Log.w("IconicsDrawable",
                                            "No font identified matching the given `" + fontPrefix + "` prefix");
                                } else {
                                    Pattern pattern = Pattern.compile("-");
                                    NullChecks.checkExpression("compile(...)", pattern);
                                    // Dashes become underscores before the lookup, for example
                                    // "abc-star-border" becomes "abc_star_border".
                                    String iconKey = pattern.matcher(iconName).replaceAll("_");
                                    NullChecks.checkExpression("replaceAll(...)", iconKey);
                                    Icon icon = iconFont.getIcon(iconKey);
                                    NullChecks.checkParameter("icon", icon);
                                    HashMap registeredFonts = IconRegistry.fonts;
                                    Object iconState;
                                    try {
                                        iconState = IconicsCore.appContext;
                                        if (iconState == null) {
                                            throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
                                        }
                                    } catch (Throwable e) {
                                        iconState = ResultKt.createFailure(e);
                                    }
                                    if (iconState instanceof Failure) {
                                        Log.e("IconicsDrawable",
                                                "Iconics.init() not yet executed, icon will be missing");
                                    }
                                    drawable.setIcon(icon);
                                }
                            } catch (Exception e) {
                                Logger logger = IconRegistry.logger;
                                String tag = IconRegistry.TAG;
                                NullChecks.checkExpression("TAG", tag);
                                logger.log(tag, "Wrong icon name: ".concat(iconName), null);
                            }
                        }
                        ColorStateList colorStateList = typedArray.getColorStateList(5);
                        if (colorStateList != null) {
                            drawable.setColorList(colorStateList);
                        }
                        Number number = DownloadContext.readDimension(typedArray, 17);
                        if (number != null) {
                            int size = number.intValue();
                            // Width and height get the same value, and the bounds are reset after
                            // each change. A size of 48 ends with bounds (0,0,48,48).
                            drawable.sizeX = size;
                            drawable.setBounds(0, 0, size, drawable.sizeY);
                            drawable.sizeY = size;
                            drawable.setBounds(0, 0, drawable.sizeX, size);
                        }
                        Number number1 = DownloadContext.readDimension(typedArray, 12);
                        if (number1 != null) {
                            drawable.setIconPadding(number1.intValue());
                        }
                        ColorStateList colorStateList1 = typedArray.getColorStateList(6);
                        if (colorStateList1 != null) {
                            IconBrush contourBrush = drawable.contourBrush;
                            contourBrush.colorList = colorStateList1;
                            if (contourBrush.applyState(drawable.getState())) {
                                drawable.refresh();
                            }
                        }
                        Number number2 = DownloadContext.readDimension(typedArray, 7);
                        if (number2 != null) {
                            int width = drawable.contourWidth = number2.intValue();
                            drawable.contourBrush.paint.setStrokeWidth(width);
                            // Turning the contour on for the first time adds its width to the icon
                            // padding; for example, padding 4 and width 2 give padding 6. If the
                            // contour is already on, the padding does not change.
                            if (true != drawable.drawContour) {
                                drawable.drawContour = true;
                                int padding = drawable.iconPadding;
                                drawable.setIconPadding(drawable.contourWidth + padding);
                                drawable.refresh();
                            }
                            drawable.refresh();
                        }
                        ColorStateList colorStateList2 = typedArray.getColorStateList(2);
                        if (colorStateList2 != null) {
                            drawable.setBackgroundColorList(colorStateList2);
                        }
                        Number number3 = DownloadContext.readDimension(typedArray, 8);
                        if (number3 != null) {
                            // The same value, as a float, becomes both corner radii.
                            float radius = drawable.roundedRx = number3.intValue();
                            drawable.refresh();
                            drawable.roundedRy = radius;
                            drawable.refresh();
                        }
                        ColorStateList colorStateList3 = typedArray.getColorStateList(3);
                        if (colorStateList3 != null) {
                            IconBrush backgroundContourBrush = drawable.backgroundContourBrush;
                            backgroundContourBrush.colorList = colorStateList3;
                            if (backgroundContourBrush.applyState(drawable.getState())) {
                                drawable.refresh();
                            }
                        }
                        Number number4 = DownloadContext.readDimension(typedArray, 4);
                        if (number4 != null) {
                            int width = drawable.backgroundContourWidth = number4.intValue();
                            drawable.backgroundContourBrush.paint.setStrokeWidth(width);
                            drawable.setDrawBackgroundContour(true);
                            drawable.refresh();
                        }
                        Integer shadowRadius = DownloadContext.readDimension(typedArray, 16);
                        Integer shadowDx = DownloadContext.readDimension(typedArray, 14);
                        Integer shadowDy = DownloadContext.readDimension(typedArray, 15);
                        int color = typedArray.getColor(13, Integer.MIN_VALUE);
                        // The shadow is applied only when the radius, both offsets and the color
                        // are all present. Integer.MIN_VALUE marks an unset color, so a color with
                        // exactly that value counts as missing.
                        if (shadowRadius != null && shadowDx != null && shadowDy != null && color != Integer.MIN_VALUE) {
                            // The shadow is switched off while its four values are set one at a
                            // time, and switched back on at the end once all of them are in place.
                            drawable.shadowEnabled = false;
                            drawable.shadowRadius = shadowRadius.intValue();
                            drawable.applyShadow();
                            drawable.shadowDx = shadowDx.intValue();
                            drawable.applyShadow();
                            drawable.shadowDy = shadowDy.intValue();
                            drawable.applyShadow();
                            drawable.shadowColor = color;
                            drawable.applyShadow();
                            drawable.refresh();
                            drawable.shadowEnabled = true;
                            drawable.applyShadow();
                        }
                        // Auto-mirroring is false when the attribute is absent.
                        drawable.setAutoMirrored(drawable.autoMirror = typedArray.getBoolean(1, false));
                        drawable.refresh();
                        return unit;
                    }
                case 3:
                    {
                        // Describes a polymorphic value as two elements: a string "type" and a
                        // contextual "value". The value's serial name embeds the base class's
                        // simple name, for example kotlinx.serialization.Polymorphic<Shape>. The
                        // serializer's annotations are then copied onto the builder.
                        DescriptorBuilder builder = (DescriptorBuilder) obj;
                        NullChecks.checkParameter("$this$buildSerialDescriptor", builder);
                        DescriptorBuilder.element(builder, "type", StringDescriptor.INSTANCE);
                        PolySerializer serializer = (PolySerializer) owner;
                        DescriptorBuilder.element(builder, "value",
                                new SimpleDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">",
                                SpecialKind.CONTEXTUAL, new Descriptor[0]));
                        List annotations = serializer.annotations;
                        NullChecks.checkParameter("<set-?>", annotations);
                        builder.annotations = annotations;
                        return unit;
                    }
                case 4:
                    {
                        int position = (Integer) obj;
                        SimpleDescriptor descriptor = (SimpleDescriptor) owner;
                        // Renders one element as "name: serialName", for example "id: kotlin.Int".
                        // A position outside the arrays throws ArrayIndexOutOfBoundsException.
                        return descriptor.elementNames[position] + ": " + descriptor.elementDescriptors[position].getSerialName();
                    }
                case 5:
                    {
                        DescriptorBuilder builder = (DescriptorBuilder) obj;
                        NullChecks.checkParameter("$this$buildSerialDescriptor", builder);
                        ((SingletonSerializer) owner).getClass();
                        // The annotations become the shared empty list; the serializer is only
                        // null-checked through getClass.
                        builder.annotations = list;
                        return unit;
                    }
                case 6:
                    {
                        int position = (Integer) obj;
                        GeneratedDescriptor descriptor = (GeneratedDescriptor) owner;
                        // Uses the same format as type 4, but the element descriptor comes from
                        // getElementDescriptor.
                        return descriptor.elementNames[position] + ": " + descriptor.getElementDescriptor(position).getSerialName();
                    }
                case 7:
                    // The comparison is by identity, so a collection that contains itself prints
                    // "(this Collection)" instead of recursing while its string is built.
                    return obj == (AbstractCollection) owner ? "(this Collection)" : String.valueOf(obj);
                case 8:
                    {
                        Map.Entry entry = (Map.Entry) obj;
                        NullChecks.checkParameter("it", entry);
                        AbstractMap map = (AbstractMap) owner;
                        StringBuilder sb = new StringBuilder();
                        Object key = entry.getKey();
                        // Builds "key=value" and puts "(this Map)" on either side where the map
                        // itself appears, to stop recursion. For example, the entry (1, "a") gives
                        // "1=a".
                        StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                default:
                    {
                        SupportLink option = (SupportLink) obj;
                        // A null choice falls back to SupportLink.XDA before the fragment's state
                        // is set.
                        SupportLink selected = option == null ? SupportLink.XDA : option;
                        ((AboutFragment) owner).setState(selected);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Callers see the original exception type, not a wrapper, even for checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // method never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Coroutine body that saves every ActionCustomizer held in CategoryRepository.customizers. It
 * walks the map's slot table directly and collects the values of occupied slots. It then encodes
 * each value as JSON and stores the resulting string set in AppPreferences.actionCustomizer. An
 * empty map skips the write, so any set stored earlier stays in place.
 */
package app.home;

import collections.CollectionUtils;
import continuations.Function;
import core.Empty;
import kotlin.Lazy;
import coroutines.SuspendLambda;
import functions.Function2;
import androidx.collection.IntObjectMap;
import actions.ActionCustomizer;
import prefs.JsonFormats2;
import prefs.JsonSupport;
import scope.Scope;
import serialization.StringFormat;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.ArrayList;
import java.util.Set;

public final class PrefsSaver extends SuspendLambda implements Function2 {
    public PrefsSaver() {
        super(2, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefsSaver saver = (PrefsSaver) create((Scope) obj, (Function) obj2);
        Empty unit = Empty.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Function create(Object obj, Function function) {
        return new PrefsSaver(2, function);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        if (CategoryRepository.customizers.getSize() != 0) {
            ArrayList arrayList = new ArrayList<>();
            IntObjectMap map = CategoryRepository.customizers;
            Object[] values = map.values;
            long[] metadata = map.metadata;
            // lastGroup is the index of the last metadata word visited; metadata.length - 2 leaves
            // the final word unread, and a negative value means nothing is visited.
            int lastGroup = metadata.length - 2;
            // Collect the values of all occupied slots, eight slots per metadata word
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The negative constant equals 0x8080808080808080, so a word is skipped when
                    // none of its eight control bytes marks a full slot.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Words before lastGroup read 8 slots and the word at lastGroup reads 7.
                        // For example, with lastGroup 2, words 0 and 1 read 8 slots and word 2
                        // reads 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks a full slot, whose value is at index
                            // group * 8 + slot.
                            if ((0xffL & slots) < 128L) {
                                arrayList.add((ActionCustomizer) values[(group << 3) + slot]);
                            }
                            // Shifts the next slot's control byte into the low 8 bits.
                            slots >>= 8;
                        }
                        // Only the last word reads fewer than 8 slots, so this ends the walk after
                        // it.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Also ends the walk when the last word was skipped by the test above.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            Lazy lazyValue = AppPreferences.sharedPreferences;
            byte[] bArr = JsonSupport.buffer;
            ArrayList arrayList2 = new ArrayList<>(arrayList);
            StringFormat stringFormat = com.bumptech.glide.c_2.b(JsonFormats2.json);
            ArrayList arrayList3 = new ArrayList<>();
            for (Object obj4 : arrayList2) {
                byte[] bArr2 = JsonSupport.buffer;
                // Null values are stored as empty strings.
                arrayList3.add(obj4 == null ? "" : stringFormat.encodeToString(ActionCustomizer.Companion.serializer(), obj4));
            }
            // Turning the list into a set merges identical JSON strings into a single entry.
            Set set = CollectionUtils.toSet(arrayList3);
            AppPreferences.actionCustomizer.set(set);
        }
        return Empty.INSTANCE;
    }

    public PrefsSaver(int i, Function function) {
        super(i, function);
    }
}

/*
 * Serves two callback roles depending on the constructor. As a consumer, it turns a decoded
 * ItemFilter into a marshalled Bundle and writes it as one sample to the owning
 * SubtitleTrackOutput's output, with the time and flags captured when the sample was queued. Used
 * through a, it adds two running totals to per-session maps in a K0.h_2.
 */
package app.subtitle;

import F0.x_2;

import V0.B_2;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Source, offsetUs and flags change meaning with the constructor: a track output, sample time and
 * flags, or event time, a total and a count.
 */
public final class CueSubmitter implements F0.d_2, F0.k_2 {
    public final Object source;
    public final long offsetUs;
    public final int flags;

    public CueSubmitter(SubtitleTrackOutput source, long offsetUs, int outputSampleFlags) {
        this.source = source;
        this.offsetUs = offsetUs;
        this.flags = outputSampleFlags;
    }

    public CueSubmitter(K0.a_2 source, int durationUs, long totalUs, long plid) {
        this.source = source;
        this.flags = durationUs;
        this.offsetUs = totalUs;
    }

    @Override
    public void a(Object obj) {
        // Adds offsetUs to map h and flags to map g under the session key, starting absent keys at
        // 0; a total of 500 plus offsetUs 200 stores 700. Nothing is recorded without a period id.
        K0.h_2 stats = (K0.h_2) obj;
        stats.getClass();
        K0.a_2 eventTime = (K0.a_2) this.source;
        B_2 periodId = eventTime.d;
        if (periodId != null) {
            String key = stats.b.d(eventTime.b, periodId);
            Long total = (Long) stats.h.get(key);
            Long count = (Long) stats.g.get(key);
            stats.h.put(key, Long.valueOf((total == null ? 0L : total.longValue()) + this.offsetUs));
            stats.g.put(key, Long.valueOf((count != null ? count.longValue() : 0L) + this.flags));
        }
    }

    @Override
    public void accept(Object ob) {
        ItemFilter itemFilter = (ItemFilter) ob;
        SubtitleTrackOutput subtitleTrackOutput = (SubtitleTrackOutput) this.source;
        com.bumptech.glide.c_2.o(subtitleTrackOutput.format);
        Collection collection = itemFilter.items;
        long durationUs = itemFilter.durationUs;
        // Each item becomes a Bundle; the list goes under key "c" and the duration under key "d",
        // and the bytes marshalled from the Parcel are written to the output as one sample.
        BundleFunction toBundle = new BundleFunction(1);
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) toBundle.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] marshalled = parcel.marshall();
        parcel.recycle();
        x_2 scratch = subtitleTrackOutput.scratch;
        scratch.getClass();
        scratch.F(marshalled.length, marshalled);
        subtitleTrackOutput.output.d(marshalled.length, scratch);
        long startTimeUs = itemFilter.startTimeUs;
        long sampleTimeUs = this.offsetUs;
        // With no start time the sample keeps the queued time; otherwise offsetUs 1000000 with
        // start 250000 and format.s equal to Long.MAX_VALUE gives 1250000.
        if (startTimeUs == -9223372036854775807L) {
            com.bumptech.glide.c_2.n(subtitleTrackOutput.format.s == Long.MAX_VALUE);
        } else {
            long formatOffsetUs = subtitleTrackOutput.format.s;
            sampleTimeUs = formatOffsetUs == Long.MAX_VALUE ? sampleTimeUs + startTimeUs : startTimeUs + formatOffsetUs;
        }
        subtitleTrackOutput.output.b(sampleTimeUs, this.flags, marshalled.length, 0, null);
    }
}

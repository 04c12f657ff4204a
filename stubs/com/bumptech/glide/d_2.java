// Stands in for com.bumptech.glide.d_2, a minified class into which R8 merged static helpers of several
// libraries (no class of the served Glide; its merged members could not be identified). Only b0(View)
// is here, the view check of ObjectFactory kind 12 (imagetasks.ImageLoadTask); read as "the view is
// attached to a window", which is when loading an image into it makes sense. g and r are the Kotlin
// runtime's AbstractList index checks (checkElementIndex, checkRangeIndexes) that
// collections.view.ListSlice calls; o is the null check (Preconditions.checkNotNull) that
// analytics.ConditionalPropertyManager makes on each value it reads. D is androidx.core's
// PathParser.createPathFromPathData, which app.support.SupportUtils calls for a motion easing path. H, I and Q are the RecyclerView positions
// app.hovercard.presenter.HoverCardRowPresenter clamps: the first and last shown child's adapter position
// (-1 with none shown) and the adapter's item count. An instance is kotlinx.serialization's SerialKind (the
// kind of a descriptor, as b8.m_2, b8.c_2 and b8.e_2 hold them for the copy e8.*), known by its name.
package com.bumptech.glide;

import android.graphics.Path;
import android.view.View;

import androidx.core.graphics.PathParser;

public final class d_2 {
    private d_2() {
    }

    private String kindName;

    public d_2(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public String toString() {
        return kindName;
    }

    /** True when the view exists and is attached to a window. */
    public static boolean b0(View view) {
        return view != null && view.isAttachedToWindow();
    }

    public static void g(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void r(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static Object o(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Path D(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    public static int H(androidx.recyclerview.widget.RecyclerView view) {
        int first = -1;
        for (int i = 0; i < view.getChildCount(); i++) {
            int position = view.getChildAdapterPosition(view.getChildAt(i));
            if (position >= 0 && (first < 0 || position < first)) {
                first = position;
            }
        }
        return first;
    }

    public static int I(androidx.recyclerview.widget.RecyclerView view) {
        int last = -1;
        for (int i = 0; i < view.getChildCount(); i++) {
            last = Math.max(last, view.getChildAdapterPosition(view.getChildAt(i)));
        }
        return last;
    }

    public static int Q(androidx.recyclerview.widget.RecyclerView view) {
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }
}

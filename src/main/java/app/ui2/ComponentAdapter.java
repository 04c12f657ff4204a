/*
 * Wraps one untyped target object and exposes it through many unrelated interfaces. Each method
 * casts target to the type it needs, so which methods may be called depends on the constructor or
 * variant that built the adapter; a mismatched type throws ClassCastException. The largest group
 * drives a leanback GridLayoutManager: createItem adds and focuses a child, getEdge and getSize
 * measure it, layoutChild places it, and removeItem takes it out. Other groups delegate text
 * sizing to o.b0_2, track routes in a synchronized set, route menu and focus callbacks, build
 * caption decoders, send a Binder transaction, and act as a weak property delegate.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.Window;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.e1_2;
import androidx.leanback.widget.f1_2;

import com.google.android.gms.internal.measurement.x2_2;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import o.F0_2;

import B.StringUtils;
import app.components.PerfComponentProvider;
import l7.CollectionUtils2;
import app.provider2.PerfServiceProvider;
import app.provider2.RemoteConfigProvider;
import app.provider2.SessionManagerProvider;

public class ComponentAdapter implements B0_2, c7.m_2, X0.d_2, L3.c_2, androidx.leanback.widget.j_2, e1_2, b1.v_2, n.x_2,
        R2.a_2, T.p_2, F0_2, o.Y_2, u3.c_2 {
    /**
     * The only state. It is set by a constructor and replaced only by setValue.
     */
    public Object target;

    // The variant selects which backing object this adapter wraps.
    public ComponentAdapter(int variant) {
        // 12 gives a ConcurrentHashMap of initial capacity 16 for hasRequestType, 13 an empty
        // WeakReference for getValue and setValue, 16 an ArrayList for buildSnapshot, and 19 a
        // LinkedHashSet for the route methods. Any other value gives u3.k_2(false) for
        // isSupportedFormat and createDecoder.
        switch (variant) {
            case 12:
                this.target = new ConcurrentHashMap<>(16);
                break;
            case 13:
                this.target = new WeakReference<>(null);
                break;
            case 16:
                this.target = new ArrayList<>();
                break;
            case 19:
                this.target = new LinkedHashSet<>();
                break;
            default:
                this.target = new u3.k_2(false);
                break;
        }
    }

    public ComponentAdapter(B5.b_2 source) {
        // All seven providers share the same source. RemoteConfigProvider, PerfServiceProvider and
        // SessionManagerProvider are each built twice, with 0 and 1, plus one o.e1_2, in the order
        // the PerfComponentProvider constructor takes them.
        PerfComponentProvider provider = new PerfComponentProvider(new RemoteConfigProvider(source, 0),
                new o.e1_2(source), new PerfServiceProvider(source, 0), new PerfServiceProvider(source, 1),
                new RemoteConfigProvider(source, 1), new SessionManagerProvider(source, 0),
                new SessionManagerProvider(source, 1));
        g7.a_2 holder = new g7.a_2();
        holder.D = g7.a_2.E;
        holder.C = provider;
        this.target = holder;
    }

    public ComponentAdapter(G2.c_2 bitmapPool) {
        y7.j_2.e("bitmapPool", bitmapPool);
        this.target = bitmapPool;
    }

    public ComponentAdapter(ViewGroup viewGroup) {
        // Keeps only the overlay, so removeDrawable acts on the overlay and not on the group
        // itself.
        this.target = viewGroup.getOverlay();
    }

    public ComponentAdapter(TextView textView) {
        this.target = new k0.g_2(textView);
    }

    public ComponentAdapter(Object obj) {
        this.target = obj;
    }

    public ComponentAdapter() {
    }

    public static s4.Y_2 sharedInstance() {
        s4.c0_2 instance = s4.c0_2.C;
        // The getClass() call throws NullPointerException if the shared instance is null, before
        // any wrapper is built. Each call returns a new s4.Y_2 around the same shared object.
        instance.getClass();
        return new s4.Y_2(instance);
    }

    /**
     * Target must be a GridLayoutManager. The method fetches the view for an adapter index, adds
     * it unless its holder's l() is true, applies any forced visibility, and advances pending
     * focus moves. It then restores or moves focus, stores the view in item[0] and returns its
     * size along the primary axis.
     */
    public int createItem(int index, boolean append, Object[] item, boolean disappearing) {
        GridLayoutManager manager = (GridLayoutManager) this.target;
        // Adapter indexes are shifted by the manager's offset w. With w = 5, index 7 fetches child
        // 2.
        View view = manager.i1(index - manager.w);
        if (!((androidx.leanback.widget.v_2) view.getLayoutParams()).a.l()) {
            if (disappearing) {
                if (append) {
                    // Appending passes -1 and prepending passes 0; the third argument carries
                    // whether the view is disappearing.
                    manager.b(view, -1, true);
                } else {
                    manager.b(view, 0, true);
                }
            } else if (append) {
                manager.b(view, -1, false);
            } else {
                manager.b(view, 0, false);
            }
            // A value of -1 means no forced visibility, so the view keeps its own.
            int visibility = manager.L;
            if (visibility != -1) {
                view.setVisibility(visibility);
            }
            androidx.leanback.widget.w_2 scroller = manager.J;
            // The field t counts moves still owed: positive moves forward, negative moves
            // backward. Nothing is done while s is set.
            if (scroller != null && !scroller.s) {
                int pending = scroller.t;
                if (pending != 0) {
                    GridLayoutManager owner = scroller.u;
                    int position;
                    if (pending > 0) {
                        // The first candidate is one stride W past the focus G in the move
                        // direction. With G = 4, W = 3 and t = 2, positions 7 and then 10 are
                        // tried.
                        position = owner.G + owner.W;
                    } else {
                        position = owner.G - owner.W;
                    }
                    View focusView = null;
                    // Walk towards the pending focus target while moves remain.
                    while (scroller.t != 0) {
                        View candidate = scroller.b.P.s(position);
                        if (candidate == null) {
                            break;
                        }
                        // Accepts only a candidate whose visibility is 0, and, when Q() is true,
                        // only one with focusable content.
                        if (candidate.getVisibility() == 0 && (!owner.Q() || candidate.hasFocusable())) {
                            owner.G = position;
                            owner.H = 0;
                            if (scroller.t > 0) {
                                scroller.t--;
                            } else {
                                scroller.t++;
                            }
                            focusView = candidate;
                        }
                        if (scroller.t > 0) {
                            position += owner.W;
                            continue;
                        }
                        position -= owner.W;
                    }
                    if (focusView != null && owner.Q()) {
                        // Bit 0x20 is raised only for the duration of requestFocus and cleared
                        // straight after.
                        owner.C |= 0x20;
                        focusView.requestFocus();
                        owner.C &= ~0x20;
                    }
                }
            }
            int subposition = GridLayoutManager.h1(view, view.findFocus());
            int flags = manager.C;
            // When the low two bits of C are not 1, the focus is re-applied only if this view is
            // the focused index and subposition and no scroller is pending. Otherwise bit 4 must
            // be clear; if bit 0x10 is set, the first view at or after G with focusable content
            // takes focus, and the bit is cleared.
            if ((flags & 3) != 1) {
                if (index == manager.G && subposition == manager.H && manager.J == null) {
                    manager.V0();
                }
            } else if ((flags & 4) == 0) {
                int childFlag = flags & 0x10;
                if (childFlag == 0 && index == manager.G && subposition == manager.H) {
                    manager.V0();
                } else if (childFlag != 0 && index >= manager.G && view.hasFocusable()) {
                    manager.G = index;
                    manager.H = subposition;
                    manager.C &= ~0x10;
                    manager.V0();
                }
            }
            manager.o1(view);
        }
        item[0] = view;
        // s == 0 selects Z0 and any other value selects Y0, so the returned size follows the
        // primary axis.
        return manager.s == 0 ? GridLayoutManager.Z0(view) : GridLayoutManager.Y0(view);
    }

    /**
     * Synchronized on this adapter, like containsFailedRoute and removeFailedRoute, so the three
     * share one lock. Adding a route already present changes nothing.
     */
    public synchronized void addFailedRoute(h8.H_2 route) {
        y7.j_2.e("failedRoute", route);
        ((LinkedHashSet) this.target).add(route);
    }

    /**
     * This getter and the ones below pass the o.b0_2 target to its static helpers and return their
     * results unchanged.
     */
    public int getCount() {
        return o.b0_2.d((o.b0_2) this.target);
    }

    public int getMinSize() {
        return o.b0_2.f((o.b0_2) this.target);
    }

    public int getStepSize() {
        return o.b0_2.i((o.b0_2) this.target);
    }

    public int[] getAvailableSizes() {
        return o.b0_2.j((o.b0_2) this.target);
    }

    public int getMode() {
        return o.b0_2.k((o.b0_2) this.target);
    }

    public q2.b_2 getSession() {
        return (q2.b_2) this.target;
    }

    public int getItemCount() {
        GridLayoutManager manager = (GridLayoutManager) this.target;
        // Adds the offset w back so the count is in adapter terms, matching the shifted indexes
        // used elsewhere.
        return manager.v.b() + manager.w;
    }

    public int getEdge(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if (view != null) {
            // Bit 262144 in C selects the c() edge over the f() edge.
            return (262144 & gridLayoutManager.C) != 0 ? gridLayoutManager.t.c(view) : gridLayoutManager.t.f(view);
        }
        Log.e("***", "*** Couldn't find view position in getEdge");
        // A missing view yields an unbounded edge on the same side as the bit selects. layoutChild
        // treats either extreme as "start at the layout edge".
        return (gridLayoutManager.C & 262144) != 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
    }

    public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        return ((android.support.v4.media.session.b_2) this.target).v(inputFilterArr);
    }

    public k5.c_2 resolveValue() {
        return (k5.c_2) ((j7.a_2) this.target).get();
    }

    public int getOffset() {
        return ((GridLayoutManager) this.target).w;
    }

    public int getSize(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if (view == null) {
            Log.e("***", "*** Couldn't find view position in getSize");
            return 0;
        }
        // Reuses the static rect k0 instead of allocating, so its contents change on each call.
        Rect rect = GridLayoutManager.k0;
        gridLayoutManager.B(view, rect);
        // Returns the width when s == 0 and the height otherwise. A missing view logs an error and
        // returns 0.
        return gridLayoutManager.s == 0 ? rect.width() : rect.height();
    }

    public TextClassifier getTextClassifier() {
        return o.b0_2.l((o.b0_2) this.target);
    }

    public Object getValue(E7.c_2 property, Object thisRef) {
        y7.j_2.e("property", property);
        // Returns null if no value was set or the referent has been collected.
        return ((WeakReference) this.target).get();
    }

    public boolean hasRequestType() {
        // True only if the map holds com.bumptech.glide.d_2.class as a key.
        return ((Map) this.target).containsKey(com.bumptech.glide.d_2.class);
    }

    public void dispatchUpdate() {
        ((app.fragment.H_2) this.target).F.e0();
    }

    public View createView(int type) {
        if (type == 0) {
            // Only type 0 creates a plain View, in the context reached through target.a.a; every
            // other type returns null.
            return new View(((h.E_2) this.target).a.a.getContext());
        }
        return null;
    }

    /**
     * Returning focused keeps focus, returning another view redirects it, and returning null
     * leaves the choice to the default search.
     */
    public View findNextFocus(View focused, int direction) {
        androidx.leanback.app.B_2 fragment = (androidx.leanback.app.B_2) this.target;
        if (fragment.o1 && fragment.C1 != null) {
            return focused;
        }
        View header = fragment.B0;
        // Direction 33 from any view other than the header jumps to the header.
        if (header != null && focused != header && direction == 33) {
            return header;
        }
        if (header != null && header.hasFocus() && direction == 130) {
            // Moving 130 from a focused header goes to b1.A0 when both o1 and n1 hold, and to the
            // a1 view otherwise.
            return fragment.o1 && fragment.n1 ? fragment.b1.A0 : fragment.a1.i0_3;
        }
        WeakHashMap weakHashMap = T.N.a;
        int layoutDirection = focused.getLayoutDirection();
        // Layout direction 1 swaps 17 and 66, so forward and backward follow the layout's reading
        // direction.
        boolean rtl = layoutDirection == 1;
        int forward = rtl ? 66 : 17;
        int backward = rtl ? 17 : 66;
        if (fragment.o1 && direction == forward) {
            // Focus enters b1.A0 only when it is idle, Z0.j() is false, n1 and p1 are false and
            // the adapter is non-empty; otherwise focus stays.
            if (fragment.b1.A0.getScrollState() == 0 && !fragment.Z0.j() && !fragment.n1) {
                x6.a_2 adapter = fragment.e1;
                if (adapter != null && adapter.i() != 0 && !fragment.p1) {
                    focused = fragment.b1.A0;
                }
            }
            return focused;
        }
        if (direction == backward) {
            // Focus stays while b1.A0 is scrolling or Z0.j() holds; otherwise it goes to the
            // headers view when one exists.
            if (fragment.b1.A0.getScrollState() != 0 || fragment.Z0.j()) {
                return focused;
            }
            app.fragment.D_2 headers = fragment.a1;
            if (headers != null) {
                View headersView = headers.i0_3;
                if (headersView != null) {
                    return headersView;
                }
            }
            return focused;
        }
        // Direction 130 keeps focus when n1 is set; every other case falls through to null.
        if (direction == 130 && fragment.n1) {
            return focused;
        }
        return null;
    }

    public void markDirty(int type) {
        if (type == 0) {
            h.E_2 holder = (h.E_2) this.target;
            // The d flag makes only the first type-0 call set a.l, so repeated calls do nothing.
            if (holder.d) {
                return;
            }
            holder.a.l = true;
            holder.d = true;
        }
    }

    public void removeDrawable(Drawable drawable) {
        ((ViewOverlay) this.target).remove(drawable);
    }

    public void removeItem(int index) {
        GridLayoutManager manager = (GridLayoutManager) this.target;
        View view = manager.s(index - manager.w);
        // When the low two bits of C equal 1, the view goes through E0 with the recycler and its
        // adapter position from a.G; otherwise z0 is called with the same recycler.
        if ((manager.C & 3) == 1) {
            manager.E0(manager.B_3, manager.a.G(view), view);
        } else {
            manager.z0(view, manager.B_3);
        }
    }

    public void setAllCaps(boolean enabled) {
        ((android.support.v4.media.session.b_2) this.target).S(enabled);
    }

    public void setMargins(int first, int second, int third, int fourth) {
        o.b0_2.m((o.b0_2) this.target, first, second, third, fourth);
    }

    public void setIndices(int[] values, int unit) {
        o.b0_2.n((o.b0_2) this.target, values, unit);
    }

    @Override
    public void a(n.m_2 menu, boolean allMenusClosing) {
        // A submenu is resolved to its root so the panel search below compares against the root
        // menu.
        n.m_2 root = menu.l();
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        h.z_2 delegate = (h.z_2) this.target;
        h.y_2[] panels = delegate.o0;
        // A null panel array counts as empty, so no panel is found and nothing happens.
        int length = panels != null ? panels.length : 0;
        h.y_2 panel = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            h.y_2 candidate = panels[index];
            if (candidate != null && candidate.h == menu) {
                panel = candidate;
                break;
            }
            index++;
        }
        if (panel != null) {
            // A submenu panel is first passed to u with its root and then closed with true; a root
            // panel closes with the caller's allMenusClosing.
            if (isSubMenu) {
                delegate.u(panel.a, panel, root);
                delegate.w(panel, true);
            } else {
                delegate.w(panel, allMenusClosing);
            }
        }
    }

    public void setCount(int type) {
        o.b0_2.o((o.b0_2) this.target, type);
    }

    @Override
    public void b(r3.b_2 event) {
        ((s3.d_2) this.target).b(event);
    }

    public void setEnabled(boolean enabled) {
        ((android.support.v4.media.session.b_2) this.target).T(enabled);
    }

    @Override
    public void c(int value) {
    }

    public void setTextClassifier(TextClassifier classifier) {
        o.b0_2.p((o.b0_2) this.target, classifier);
    }

    @Override
    public void d(s0_2 holder) {
        androidx.leanback.widget.O_2 viewHolder = (androidx.leanback.widget.O_2) holder;
        // The selection flag from W.a() chooses between l(..., true, true) and m(..., true).
        boolean selected = viewHolder.W.a();
        androidx.leanback.widget.P_2 presenter = (androidx.leanback.widget.P_2) this.target;
        if (selected) {
            presenter.l(viewHolder, true, true);
        } else {
            presenter.m(viewHolder, true);
        }
    }

    public void setValue(E7.c_2 property, Object value) {
        y7.j_2.e("property", property);
        this.target = new WeakReference<>(value);
    }

    @Override
    public void e() {
        b1.e_2 renderer = (b1.e_2) this.target;
        Surface surface = renderer.r1;
        // Only a renderer that has a surface r1 passes it to g1.i and sets u1; without one nothing
        // changes.
        if (surface != null) {
            renderer.g1.i(surface);
            renderer.u1 = true;
        }
    }

    public synchronized boolean containsFailedRoute(h8.H_2 route) {
        return ((LinkedHashSet) this.target).contains(route);
    }

    @Override
    public int f() {
        c0_2 layout = (c0_2) this.target;
        // Returns n minus K() from the layout target.
        return layout.n - layout.K();
    }

    public boolean isSupportedFormat(C0.t_2 format) {
        String mimeType = format.n;
        // The factory is asked first; the three caption MIME types are accepted even when it
        // declines, matching the cases createDecoder builds directly. A null MIME type matches
        // none of them.
        if (((u3.k_2) this.target).f(format)) {
            return true;
        }
        return Objects.equals(mimeType, "application/cea-608") || Objects.equals(mimeType, "application/x-mp4-cea-608") || Objects.equals(mimeType, "application/cea-708");
    }

    @Override
    public void g() {
        b1.e_2 renderer = (b1.e_2) this.target;
        if (renderer.r1 != null) {
            // F0(0, 1) is called only while the renderer still has a surface.
            renderer.F0(0, 1);
        }
    }

    @Override
    public void h(n.m_2 menu, n.o_2 item) {
        ((n.g_2) this.target).H.removeCallbacksAndMessages(menu);
    }

    @Override
    public int i(View view) {
        // Start edge from C(view), pushed out by the left margin; s() does the same for the end
        // edge with F(view) and the right margin.
        ViewGroup.MarginLayoutParams layoutParams = (d0) view.getLayoutParams();
        return ((c0_2) this.target).C(view) - layoutParams.leftMargin;
    }

    @Override
    public T.s0_2 j(View view, T.s0_2 insets) {
        int left = insets.a();
        m4.i padding = (m4.i) this.target;
        // Copies three inset values into the target, then calls d() so it applies them. The same
        // insets object is returned.
        padding.m = left;
        padding.n = insets.b();
        padding.o = insets.c();
        padding.d();
        return insets;
    }

    @Override
    public boolean k(n.m_2 menu) {
        // Only the root menu notifies the window callback, and only when i0 is set, the callback
        // exists and t0 is false. The method returns true in every case.
        if (menu == menu.l()) {
            h.z_2 delegate = (h.z_2) this.target;
            if (delegate.i0) {
                Window.Callback callback = delegate.N_2.getCallback();
                if (callback != null && !delegate.t0) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void l(L3.p_2 task) {
        Exception exception = task.f();
        // With no exception, d selects u(null) and otherwise the task's g() result goes to i. An
        // exception is wrapped by x2_2.q and also sent to i.
        if (exception == null) {
            if (task.d) {
                ((P7.l_2) this.target).u(null);
            } else {
                ((P7.l_2) this.target).i(task.g());
            }
        } else {
            ((P7.l_2) this.target).i(x2_2.q(exception));
        }
    }

    @Override
    public View m(int index) {
        return ((c0_2) this.target).w(index);
    }

    @Override
    public void n(n.m_2 menu, n.o_2 item) {
        n.g_2 popup = (n.g_2) this.target;
        Handler handler = popup.H;
        // A null token clears every pending callback and message on H, not just those for this
        // menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.J;
        int size = list.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((n.f_2) list.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        // A menu not found in J does nothing. A menu at the last index posts with a null next
        // entry, so with three entries, index 1 gets entry 2 and index 2 gets null.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        n.f_2 nextInfo = nextIndex < list.size() ? (n.f_2) list.get(nextIndex) : null;
        I3.C0_2 action = new I3.C0_2(this, nextInfo, item, menu, 8);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Runs 200 ms later and is tagged with the menu so h() can cancel it.
        popup.H.postAtTime(action, menu, uptimeMillis);
    }

    @Override
    public F2.D_2 o(F2.D_2 toTranscode, D2.j_2 options) {
        y7.j_2.e("toTranscode", toTranscode);
        y7.j_2.e("options", options);
        // The resource must hold a Bitmap. A palette is generated from it and wrapped together
        // with the bitmap, and the result is returned with the target bitmap pool.
        Object value = toTranscode.get();
        y7.j_2.d("get(...)", value);
        Bitmap bitmap = (Bitmap) value;
        N1.h_2 palette = new N1.f_2(bitmap).a();
        i6.e_2 wrapped = new i6.e_2(palette, bitmap);
        return new i6.f_2(wrapped, (G2.c_2) this.target);
    }

    @Override
    public int p() {
        return ((c0_2) this.target).J();
    }

    @Override
    public void q(int value) {
    }

    @Override
    public boolean r() {
        return ((V6.c_2) this.target).I;
    }

    @Override
    public int s(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (d0) view.getLayoutParams();
        return ((c0_2) this.target).F(view) + layoutParams.rightMargin;
    }

    @Override
    public void t(int position, float offset) {
    }

    public void sendTransaction(Object client, Object source) {
        try {
            u3.e_2 service = (w3.c_2) client;
            L3.h_2 completion = (L3.h_2) source;
            D3.a_2 proxy = (w3.a_2) service.t();
            Parcel parcel = Parcel.obtain();
            // The parcel carries the proxy's interface token, then a presence int: 1 followed by
            // the target's own parcel form, or 0 when target is null.
            parcel.writeInterfaceToken(proxy.f);
            int marker = D3.c_2.a;
            u3.m_2 payload = (u3.m_2) this.target;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with a null reply parcel, so nothing is read back.
                // The finally block recycles the parcel even if transact throws.
                proxy.e.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The completion is signalled with null only after transact returns. Any throwable,
            // checked or not, leaves through rethrow unchanged.
            completion.a.l(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void layoutChild(Object item, int index, int length, int rowIndex, int edge) {
        View view = (View) item;
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        // An unbounded edge means the item starts at the layout's own edge.
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            boolean reversed = gridLayoutManager.Y.c;
            B5.b_2 sizes = gridLayoutManager.a0;
            if (!reversed) {
                edge = ((f1_2) sizes.F).j;
            } else {
                f1_2 axis = (f1_2) sizes.F;
                edge = axis.i - axis.k;
            }
        }
        int end;
        int start;
        // Not reversed, an edge of 100 and length 40 give start 100 and end 140. Reversed, they
        // give start 60 and end 100.
        if (!gridLayoutManager.Y.c) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        // Cross-axis position: the row's c1 offset plus the secondary axis's j, minus M.
        int secondaryStart = gridLayoutManager.c1(rowIndex) + ((f1_2) gridLayoutManager.a0.G).j - gridLayoutManager.M;
        B.g_2 savedStates = gridLayoutManager.f0;
        // Saved view state is keyed by the index as a string and restored before m1 lays out the
        // view.
        if (((t.u_2) savedStates.E) != null) {
            SparseArray sparseArray = (SparseArray) ((t.u_2) savedStates.E).e(Integer.toString(index));
            if (sparseArray != null) {
                view.restoreHierarchyState(sparseArray);
            }
        }
        ((GridLayoutManager) this.target).m1(view, rowIndex, start, end, secondaryStart);
        if (!gridLayoutManager.v.g) {
            gridLayoutManager.I1();
        }
        if ((gridLayoutManager.C & 3) != 1) {
            androidx.leanback.widget.w_2 scroller = gridLayoutManager.J;
            if (scroller != null) {
                if (scroller.s && scroller.t != 0) {
                    GridLayoutManager owner = scroller.u;
                    scroller.t = owner.s1(scroller.t, true);
                }
                int pending = scroller.t;
                GridLayoutManager owner = scroller.u;
                // The scroller stops, setting a to G and calling p(), when no moves remain, or
                // when moving forward while k1() holds or backward while j1() holds.
                if (pending == 0 || ((pending > 0 && owner.k1()) || (scroller.t < 0 && owner.j1()))) {
                    scroller.a = owner.G;
                    scroller.p();
                }
            }
        }
    }

    public h8.m_2 buildSnapshot() {
        // The ArrayList target goes through CollectionUtils2.m1, and the second argument of the
        // snapshot is null.
        return new h8.m_2(CollectionUtils2.m1((ArrayList) this.target), null);
    }

    public s4.a0_2 createWrapper() {
        // The new wrapper gets the target's j() map and a new s4.Z_2 set as its H.
        Map map = ((s4.r_2) this.target).j();
        s4.Z_2 marker = new s4.Z_2();
        s4.a0_2 wrapper = new s4.a0_2(map);
        wrapper.H = marker;
        return wrapper;
    }

    public synchronized void removeFailedRoute(h8.H_2 route) {
        y7.j_2.e("route", route);
        ((LinkedHashSet) this.target).remove(route);
    }

    public A1.f_2 createDecoder(C0.t_2 format) {
        String mimeType = format.n;
        // A null MIME type skips the switch, because switching on a null String would throw
        // NullPointerException.
        if (mimeType != null) {
            int channel = format.H;
            switch (mimeType) {
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    // Both 608 types use channel H, while 708 uses the format's initialization
                    // data q.
                    return new B1.c_2(mimeType, channel);
                case "application/cea-708": {
                    List initializationData = format.q;
                    return new B1.h_2(channel, initializationData);
                }
                default:
                    break;
            }
        }
        u3.k_2 factory = (u3.k_2) this.target;
        if (!factory.f(format)) {
            // Anything the factory's f() rejects fails here with the MIME type in the message;
            // anything it accepts is wrapped around the parser from b().
            throw new IllegalArgumentException(StringUtils.l("Attempted to create decoder for unsupported MIME type: ", mimeType));
        }
        A1.l_2 parser = factory.b(format);
        parser.getClass().getSimpleName().concat("Decoder");
        return new P0.b_2(parser);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

/*
 * Bundles several unrelated helpers in one class: the integer kind decides what the three untyped
 * slots primary, secondary and tertiary hold, and each method casts those slots without checks, so
 * it only works on an instance built for the matching shape. Styled-attribute readers keep a
 * Context and a TypedArray. The task graph keeps a registered list, a ready list and a pending
 * list. Record builders collect fields through setters and check them in build methods. get()
 * assembles scheduler objects from providers, and the layout helpers share a widget list, a
 * reusable MeasureSpec and a Layout.
 */
package androidx.leanback.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import com.google.android.gms.internal.play_billing.i;

import animatable.AnimatableValue;
import base.ContextHolder;
import common.Measurer;
import common.StringUtils;
import compat.DrawableManager;
import compat.FontCallback;
import compat.UploaderProvider;
import config.SchedulerConfigProvider;
import constraint.Layout;
import constraint.Widget;
import dispatch.EventScheduler;
import drawable.DrawableResources;
import event.Event;
import factory.EventSchedulerProvider;
import flow.Condition;
import flow.LabeledValue;
import font.FontLoader;
import frame.FrameHandler;
import graph.Edge;
import graph.Task;
import holder.ValueNode;
import initializer.WorkInitializerProvider;
import inject.Provider;
import mask.Mask;
import measure.MeasureSpec;
import persistence.EventStore;
import priority.Priority;
import res.ColorResources;
import scheduling.DeltaRecord;
import scheduling.SchedulerConfig;
import scheduling.Uploader;
import scheduling.WorkInitializer;
import scheduling.WorkScheduler;
import store.EventStoreProvider;
import app.util.ClockSource;
import token.TokenRecord;
import transport.ComponentSet;
import transport.EventRecord;
import twilight.TwilightState;

public final class V implements Provider {
   /**
    * Lazily created by getInstance and then reused; it holds the application context and the
    * location service.
    */
   public static V instance;
   /**
    * Selects the slot layout and the branches taken by get() and toString(): get() returns a
    * ComponentSet for 4 and a WorkScheduler for any other value, and toString() formats entries
    * only for 2 and 12.
    */
   public int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * For 14 the three slots are empty lists used by the task graph (registered, ready and
    * pending). For any other kind, secondary and tertiary share one U_2(0) and primary holds a
    * U_2(1), so selectSource can later point tertiary at either of them.
    */
   public V(int kind) {
      this.kind = kind;
      switch (kind) {
         case 14:
            this.primary = new ArrayList();
            this.secondary = new ArrayList();
            this.tertiary = new ArrayList();
            break;
         default:
            this.primary = new U_2(1);
            U_2 cache = new U_2(0);
            this.secondary = cache;
            this.tertiary = cache;
      }
   }
   /**
    * Leaves every slot null, which is the starting state the build methods expect, since they
    * report null slots as missing properties.
    */
   public V(int kind, boolean flag) {
      this.kind = kind;
   }
   /**
    * Uses the Choreographer of the calling thread, so this must be built on a thread with a
    * Looper; the FrameHandler gets a reference back to this instance.
    */
   public V(ContextHolder holder) {
      this.kind = 7;
      this.primary = holder;
      this.secondary = Choreographer.getInstance();
      this.tertiary = new FrameHandler(this);
   }
   /**
    * Wraps a TypedArray read by the attribute getters below; call recycle2 once reading is done.
    */
   public V(Context context, TypedArray array) {
      this.kind = 11;
      this.primary = context;
      this.secondary = array;
   }
   public V(Context context, LocationManager manager) {
      this.kind = 6;
      this.tertiary = new TwilightState();
      this.primary = context;
      this.secondary = manager;
   }
   /**
    * Stores the three objects in argument order and takes kind as passed, so the caller must
    * choose a kind whose methods expect these slot types.
    */
   public V(Object sem, Object list, Object callbacks, int kind) {
      this.kind = kind;

      this.primary = sem;
      this.secondary = list;
      this.tertiary = callbacks;
   }
   /**
    * Both secondary and tertiary start as the same node, so toString walks only the entries linked
    * after that first node in secondary.
    */
   public V(String name, int type) {
      this.kind = type;
      switch (type) {
         case 12:
            ValueNode node = new ValueNode(15, false);
            this.tertiary = node;
            this.secondary = node;
            this.primary = name;
            break;
         default:
            i table = new i();
            this.tertiary = table;
            this.secondary = table;
            this.primary = name;
      }

   }
   /**
    * Builds two parallel lists whose index i matches mask i: primary gets each mask path's
    * animation and secondary its opacity animation. For example, three masks give two lists of
    * three entries, and tertiary keeps the original list.
    */
   public V(List sources) {
      this.kind = 10;
      this.tertiary = sources;
      this.primary = new ArrayList(sources.size());
      this.secondary = new ArrayList(sources.size());
      for (int sid = 0; sid < sources.size(); sid++) {
         ((ArrayList<Object>)primary).add(((Mask) sources.get(sid)).path.createAnimation());
         AnimatableValue opacity = ((Mask) sources.get(sid)).opacity;
         ((ArrayList<Object>)secondary).add(opacity.createAnimation());
      }
      return;
   }
   /**
    * primary is filled by collectConstraintWidgets, secondary is the one MeasureSpec reused by
    * every layoutWidget call, and tertiary is the Layout re-run by applyLayoutBounds.
    */
   public V(Layout layout) {
      this.kind = 16;
      this.primary = new ArrayList();
      this.secondary = new MeasureSpec();
      this.tertiary = layout;
      return;
   }

   /**
    * These factories hand back a fresh TypedArray wrapper; the caller owns it and must call
    * recycle2.
    */
   public static V obtainStyled(Context context, int resourceId, int[] attrs) {
      return new V(context, context.obtainStyledAttributes(resourceId, attrs));
   }
   public static V obtainStyledAttrs(Context context, AttributeSet set, int[] attrs) {
      return new V(context, context.obtainStyledAttributes(set, attrs));
   }
   /**
    * Passes 0 as the default style resource, so only defStyleAttr from the theme can supply
    * default values.
    */
   public static V obtainStyledAttrsWithDefault(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
      return new V(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
   }
   /**
    * The same Edge object is registered on both tasks, so a state change made through one task is
    * seen by the other. Edges with no condition and no event are the ones promoteReadyTasks marks
    * on its own.
    */
   public static void link(Task from, Task to) {
      Edge edge = new Edge(from, to);
      to.addIncoming(edge);   // add in
      from.addOutgoing(edge); // add out
   }
   /**
    * Edges carrying a condition are never marked by the automatic pass in promoteReadyTasks.
    */
   public static void linkOnCondition(Task from, Task to, Condition condition) {
      Edge edge = new Edge(from, to, condition);
      to.addIncoming(edge);
      from.addOutgoing(edge);
   }
   /**
    * propagateFrom marks this edge only when it is called with this same Event instance, because
    * it compares by reference.
    */
   public static void linkOnEvent(Task from, Task to, Event event) {
      Edge edge = new Edge(from, to, event);
      to.addIncoming(edge);
      from.addOutgoing(edge);
   }

   /**
    * Not synchronized: the first caller's application context and location manager are kept for
    * every later call.
    */
   public static V getInstance(Context context) {
      if (instance == null) {
         context = context.getApplicationContext();
         instance = new V(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
      }
      return instance;
   }

   public TypedValue peekValue2() {
      return ((TypedArray) secondary).peekValue(19);
   }
   /**
    * After this the TypedArray must not be read again, so every getter on this instance becomes
    * unusable.
    */
   public void recycle2() {
      ((TypedArray) secondary).recycle();
   }
   /**
    * Moves pending tasks (tertiary) whose incoming edges are satisfied into the ready list
    * (secondary). Passes repeat until one moves nothing, because a promotion marks shared edges
    * that can unlock a task already passed over.
    */
   public void promoteReadyTasks() {
      ArrayList pending = (ArrayList) tertiary;
      boolean progress;
      do {
         progress = false;

         // iterate pending backwards
         for (int i = pending.size() - 1; i >= 0; i--) {
            Task next = (Task) pending.get(i);
            // Tasks already in state 1 are left in place and not promoted again.
            if (next.state == 1) continue;
            // check incoming edges
            boolean ok;
            // A task with no edges is ready at once.
            if (next.edges == null) ok = true;
            else if (next.sequential) {
               ok = true;
               for (Edge e : (ArrayList<Edge>) next.edges) {
                  if (e.state != 1) {
                     ok = false;
                     break;
                  }
               }
            } else {
               ok = false;
               for (Edge e : (ArrayList<Edge>) next.edges) {
                  if (e.state == 1) {
                     ok = true;
                     break;
                  }
               }
            }

            if (ok) {
               // satisfied: move to ready
               next.state = 1;
               next.onReady();
               // Marks outgoing edges that have no event and no condition, counting each in
               // pending. Without allowMultiple only the first such edge is marked.
               if (next.dependents != null) {
                  for (Edge de : (ArrayList<Edge>) next.dependents) {
                     if (de.event == null && de.condition == null) {
                        next.pending++;
                        de.state = 1;
                        if (!next.allowMultiple) break;
                     }
                  }
               }
               // The task leaves the pending list and joins the ready list, where propagateFrom
               // can find it later.
               pending.remove(i);
               ((ArrayList) secondary).add(next);
               progress = true;
            }
         }
      } while (progress);
   }

   /**
    * Null is rejected here so buildRecord's missing check only has to catch values that were never
    * set.
    */
   public void setBackendName(String name) {
      if (name == null) {
         throw new NullPointerException("Null backendName");
      } else {
         this.primary = name;
      }
   }
   /**
    * Boxed to Long, which buildDelta casts back.
    */
   public void setDelta(long duration) {
      this.primary = duration;
   }
   public void setExtras(byte[] payload) {
      this.secondary = payload;
   }
   public void setFlags(Set flags) {
      if (flags == null) {
         throw new NullPointerException("Null flags");
      } else {
         this.tertiary = flags;
      }
   }
   /**
    * 86400000 ms is 24 × 60 × 60 × 1000, one day, stored as maxAllowedDelay for buildDelta.
    */
   public void setExpirationOneDay() {
      this.secondary = 86400000L;
   }
   /**
    * 0 selects the object in secondary and any other value selects primary. For example,
    * selectSource(5) makes getSelectedSource return the U_2(1) built by the first constructor.
    */
   public void selectSource(int srcID) {
      if (srcID == 0) this.tertiary = (U_2)this.secondary;
      else this.tertiary = (U_2)this.primary;
   }

   public void setPriority(Priority pri) {
      if (pri == null) {
         throw new NullPointerException("Null priority");
      } else {
         this.tertiary = pri;
      }
   }
   public void setToken(String token) {
      if (token == null) {
         throw new NullPointerException("Null token");
      } else {
         this.primary = token;
      }
   }
   /**
    * Both timestamps are boxed to Long because buildToken casts them back.
    */
   public void setTokenCreationTimestamp(long tokenCreationTimestamp) {
      this.tertiary = tokenCreationTimestamp;
   }
   public void setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
      this.secondary = tokenExpirationTimestamp;
   }

   /**
    * The size goes to the given layout, but the pass and the layout() call go to the Layout in
    * tertiary. A stored minimum below zero comes back as 0, so a minWidth of -5 is restored as 0.
    */
   public void applyLayoutBounds(Layout layout, int pass, int width, int height) {
      // minimum sizes are cleared while the new size is applied, then restored
      int minWidth = layout.minWidth;
      int minHeight = layout.minHeight;
      layout.minWidth = 0;
      layout.minHeight = 0;
      layout.setWidth(width);
      layout.setHeight(height);
      if (minWidth < 0) layout.minWidth = 0;
      else layout.minWidth = minWidth;
      if (minHeight < 0) layout.minHeight = 0;
      else layout.minHeight = minHeight;
      ((Layout)(this.tertiary)).pass = pass;
      ((Layout)(this.tertiary)).layout();
      return;
   }
   /**
    * Appends every registered task to the pending list without clearing primary, then promotes
    * whatever is already satisfied.
    */
   public void mergeAndPromote() {
      ((ArrayList<Task>)(this.tertiary)).addAll(((ArrayList<Task>)(this.primary)));
      this.promoteReadyTasks();
      return;
   }

   /**
    * Rebuilds the list in primary from scratch, keeping widgets whose horizontal or vertical
    * behavior is 3 in either direction, and marks the container's dependency graph for rebuild.
    */
   public void collectConstraintWidgets(Layout container) {
      ArrayList<Widget> wrapContentWidgets = (ArrayList<Widget>) primary;
      wrapContentWidgets.clear();
      int count = container.children.size();
      for (int i = 0; i < count; i++) {
         Widget widget = (Widget) container.children.get(i);
         int[] behaviors = widget.behaviors;
         // 3: match constraint
         if (behaviors[0] == 3 || behaviors[1] == 3) {
            wrapContentWidgets.add(widget);
         }
      }
      container.dependencyGraph.needsRebuild = true;
   }
   /**
    * The contains check uses equals and scans the list, so each addition costs time linear in the
    * list size.
    */
   public void addIfAbsent(Task provider) {
      ArrayList list = (ArrayList) this.primary;
      if (!list.contains(provider)) list.add(provider);
   }
   /**
    * Extras are optional and may stay null. Missing names are collected before throwing, so with
    * neither field set the message reads "Missing required properties: backendName priority".
    */
   public EventRecord buildRecord() {
      String missing = "";
      if (this.primary == null) { missing += " backendName"; }
      if (this.tertiary == null) { missing += " priority"; }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:" + missing);
      } else {
         return new EventRecord((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
      }
   }
   /**
    * The constructor takes expiration, creation and then token, which differs from the slot order.
    */
   public TokenRecord buildToken() {
      String missing = "";
      if (this.primary == null) { missing += " token"; }
      if (this.secondary == null) { missing += " tokenExpirationTimestamp"; }
      if (this.tertiary == null) { missing = StringUtils.concat(missing, " tokenCreationTimestamp"); }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:" + missing);
      } else {
         return new TokenRecord((Long) this.secondary, (Long) this.tertiary, (String) this.primary);
      }
   }
   /**
    * Each of the three fields is required; the message lists every one that is missing, in the
    * order delta, maxAllowedDelay, flags.
    */
   public DeltaRecord buildDelta() {
      String missing = "";
      if (this.primary == null) { missing += " delta"; }
      if (this.secondary == null) { missing += " maxAllowedDelay"; }
      if (this.tertiary == null) { missing = StringUtils.concat(missing, " flags"); }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:" + missing);
      } else {
         return new DeltaRecord((Long) this.primary, (Long) this.secondary, (Set) this.tertiary);
      }
   }

   @Override
   public Object get() {
      switch (kind) {
         default: {
            Context context = (Context) ((ContextHolder) this.primary).context;
            EventStore store = (EventStore) ((EventStoreProvider) this.secondary).get();
            SchedulerConfig config = (SchedulerConfig) ((SchedulerConfigProvider) this.tertiary).get();
            return new WorkScheduler(context, store, config);
         }
         case 4: {
            ClockSource eventClock = new ClockSource(1);
            ClockSource uptimeClock = new ClockSource(0);
            EventScheduler scheduler = (EventScheduler) ((EventSchedulerProvider) this.primary).get();
            Uploader uploader = (Uploader) ((UploaderProvider) this.secondary).get();
            WorkInitializer initializer = (WorkInitializer) ((WorkInitializerProvider) this.tertiary).get();
            return new ComponentSet(eventClock, uptimeClock, scheduler, uploader, initializer);
         }
      }
   }

   /**
    * Walks the ready list and marks unmarked edges whose event is this one. Tasks without
    * allowMultiple that already have a marked edge are skipped, and those with it stop after one
    * match. Then it promotes whatever the new marks unlock.
    */
   public void propagateFrom(Event event) {
      for (int i = 0; i < ((ArrayList<Task>) (this.secondary)).size(); i++) {
         Task t = ((ArrayList<Task>) (this.secondary)).get(i);
         if (t.dependents == null) continue;
         if (!t.allowMultiple && t.pending > 0) continue;
         for (Edge de : (ArrayList<Edge>) t.dependents) {
            if (de.state == 1) continue;
            if (de.event == event) {
               de.state = 1;
               t.pending++;
               if (!t.allowMultiple) break;
            }
         }
      }
      this.promoteReadyTasks();
      return;
   }

   public boolean getBoolean2() {
      return ((TypedArray) secondary).getBoolean(14, false);
   }
   public int getColor2() {
      return ((TypedArray) secondary).getColor(0, 0);
   }
   /**
    * Prefers the list loaded through ColorResources from the attribute's resource id. It falls
    * back to the TypedArray's own value when there is no id or that lookup returns null.
    */
   public ColorStateList getColorStateList(int id) {
      TypedArray a = (TypedArray) this.secondary;
      if (a.hasValue(id)) {
         int resource = a.getResourceId(id, 0);
         if (resource != 0) {
            ColorStateList list = ColorResources.getColorStateList((Context)this.primary, resource);
            if (list != null) return list;
         }
      }
      return a.getColorStateList(id);
   }
   public int getDimensionPixelSize2(int id) {
      return ((TypedArray) secondary).getDimensionPixelSize(id, -1);
   }
   /**
    * Loads through DrawableResources when the attribute has a resource id, otherwise falls back to
    * the TypedArray value.
    */
   public Drawable getDrawable(int id) {
      TypedArray a = (TypedArray) this.secondary;
      if (a.hasValue(id)) {
         int resource = a.getResourceId(id, 0);
         if (resource != 0) {
            return DrawableResources.getDrawable((Context)this.primary, resource);
         }
      }
      return a.getDrawable(id);
   }
   /**
    * Unlike getDrawable this has no fallback: it returns null when the attribute has no resource
    * id. The lookup runs while holding the manager's lock.
    */
   public Drawable getCachedDrawable(int id) {
      TypedArray a = (TypedArray) this.secondary;
      if (a.hasValue(id)) {
         int resource = a.getResourceId(id, 0);
         if (resource != 0) {
            DrawableManager manager = DrawableManager.get();
            Context context = (Context) primary;
            Drawable drawable;
            synchronized (manager) {
               drawable = manager.resourceManager.getDrawable(context, resource, true);
            }
            return drawable;
         }
      }
      return null;
   }
   /**
    * Returns null when the attribute has no resource id or the context is restricted. The
    * TypedValue is created once in tertiary and reused by later calls.
    */
   public Typeface getTypeface(int id, int style, FontCallback callback) {
     TypedArray a = (TypedArray) this.secondary;
     int resource = a.getResourceId(id, 0);
     Typeface typeface = null;
     if (resource == 0) return null;
     if (this.tertiary == null) this.tertiary = new TypedValue();
     TypedValue value = (TypedValue) this.tertiary;
     ThreadLocal typedValueCache = FontLoader.typedValueCache;
     Context context = (Context) this.primary;
     return !context.isRestricted() ? FontLoader.loadFont(context, resource, value, style, callback, true, false) : typeface;
   }
   
   /**
    * The second argument is the default returned when the attribute is absent.
    */
   public int getInt2(int id, int selfIndex) {
      return ((TypedArray) secondary).getInt(id, selfIndex);
   }

   public ArrayList getFirstList() {
      return (ArrayList) primary;
   }
   public List getThirdList() {
      return (List) tertiary;
   }
   public ArrayList getSecondList() {
      return (ArrayList) secondary;
   }
   /**
    * Kinds 2 and 12 render as name{a, b}. An array entry is passed through deepToString and its
    * outer brackets are cut off, so "x" followed by int[]{1, 2} gives name{x, [1, 2]}.
    */
   @Override
   public String toString() {
      StringBuilder buffer;
     switch (kind) {
      case 2:
        {
           buffer = new StringBuilder(32);
           buffer.append((String) primary);
           buffer.append('{');
           boolean first = true;
           for (i holder = ((i) secondary).b; holder != null; holder = holder.b) {
              Object entry = holder.a;
              buffer.append(first ? "" : ", ");
              // Wrapping the entry in an Object[] lets deepToString handle primitive arrays too;
              // dropping the first and last characters removes the wrapper's brackets.
              if (entry != null && entry.getClass().isArray()) { String text = Arrays.deepToString(new Object[] { entry }); buffer.append(text, 1, text.length() - 1); }
              else buffer.append(entry);
              first = false;
           }
           buffer.append('}');
           return buffer.toString();
       }
      case 12:
        {
           buffer = new StringBuilder(32);
           buffer.append((String) primary);
           buffer.append('{');
           boolean first = true;
           for (ValueNode node = (ValueNode) ((ValueNode) secondary).next; node != null; node = (ValueNode) node.next) {
              LabeledValue entry = (LabeledValue) node.value;
              buffer.append(first ? "" : ", ");
              if (entry != null && entry.getClass().isArray()) { String text = Arrays.deepToString(new Object[] { entry }); buffer.append(text, 1, text.length() - 1); }
              else buffer.append(entry);
              first = false;
           }
           buffer.append('}');
           return buffer.toString();
       }
      default:
       return super.toString();
     }
   }

   /**
    * The second argument is returned when the attribute has no resource id.
    */
   public int getResourceId2(int id, int selfIndex) {
      return ((TypedArray) secondary).getResourceId(id, selfIndex);
   }

   public String getString2(int id) {
      return ((TypedArray) secondary).getString(id);
   }

   public TypedArray getTypedArray() {
      return (TypedArray) this.secondary;
   }

   public boolean hasValue2(int id) {
      return ((TypedArray) secondary).hasValue(id);
   }

   /**
    * Returns whichever U_2 selectSource last chose, which is initially the one also held in
    * secondary.
    */
   public U_2 getSelectedSource() {
      return ((U_2) this.tertiary);
   }
   /**
    * Copies the widget's behaviors and size into the shared MeasureSpec, measures, and writes the
    * size and baseline back. It returns the flag the measurer set, and resets layoutPass to 0
    * afterwards.
    */
   public boolean layoutWidget(int pass, Measurer measurer, Widget widget) {
      int[] behaviors = widget.behaviors;
      MeasureSpec spec = (MeasureSpec) this.secondary;
      spec.horizontal = behaviors[0];
      spec.vertical = behaviors[1];
      spec.width = widget.getWidth();
      spec.height = widget.getHeight();
      // The spec is reused across widgets, so the flag is cleared first to stop a previous
      // widget's result from leaking into this one.
      spec.needsFlag = false;
      spec.layoutPass = pass;
      // 3: match constraint
      final boolean horizontalMatchConstraints = spec.horizontal == 3;
      final boolean verticalMatchConstraints = spec.vertical == 3;
      final boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0F;
      final boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0F;
      final int[] matchConstraintDefault = widget.matchConstraintDefault;
      // A ratio-sized dimension whose default is 4 is switched to behavior 1 before measuring.
      if (horizontalUseRatio && matchConstraintDefault[0] == 4) {
         // This means that this element's dimension is constraint by the other dimension.
         spec.horizontal = 1;
      }
      if (verticalUseRatio && matchConstraintDefault[1] == 4) {
         // This means that this element's dimension is constraint by the other dimension.
         spec.vertical = 1;
      }
      measurer.measure(widget, spec);
      widget.setWidth(spec.measuredWidth);
      widget.setHeight(spec.measuredHeight);
      widget.hasBaseline = spec.measuredHasBaseline;
      widget.setBaselineDistance(spec.measuredBaseline);

      spec.layoutPass = 0;
      return spec.needsFlag;
   }
}

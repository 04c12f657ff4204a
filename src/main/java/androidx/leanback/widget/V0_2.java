/*
 * Adds two ints to BaseState: first comes from the constructor's index, and second starts at 0.
 */
package androidx.leanback.widget;

import state.BaseState;

public final class V0_2 extends BaseState {
   public int first;
   public int second;

   public V0_2(int count, int index) {
      super(count, false);
      this.first = index;
      this.second = 0;
   }
}

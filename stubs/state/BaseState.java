// Stands in for the unidentified minified library superclass of androidx.leanback.widget.V0_2 (a
// decompiled library internal): a count and a flag, the two values its constructor is given.
package state;

public class BaseState {
    public final int count;
    public final boolean flag;

    public BaseState(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}

// Stands in for a minified class into which R8 merged several library classes (kind selector); kind 11 is
// kotlinx-serialization-json's JsonToStringWriter, which the decompiled e8.Json writes its text into: the text
// so far is toString, x lets the buffer go once the text is taken.
package y2;

public final class p_2 {
    public final int kind;
    private StringBuilder text = new StringBuilder();

    public p_2(int kind) {
        this.kind = kind;
    }

    public void append(char c) {
        text.append(c);
    }

    public void append(String s) {
        text.append(s);
    }

    public void x() {
        text = new StringBuilder();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

/*
 * Mutable holder of eight public fields, with no logic of its own.
 */
package e8;

public final class h_2 {
    public boolean a;
    public boolean b;
    public String c;
    public boolean d;
    public String e;
    public ClassDiscriminatorMode f;
    public boolean g;
    public I3.C_2 h;
}

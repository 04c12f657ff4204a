// Stands in for protobuf-lite's GeneratedMessageLite.Builder (R8 name com.google.protobuf.n_2; the
// members used are protected in com.google.protobuf:protobuf-javalite), as the Firebase Performance
// code merged into app.fragment.TaskRunner kind 8 uses it: D is the message being built, i() makes
// it safe to modify (a copy once the message was built), g() builds the message.
package com.google.protobuf;

public class n_2 {
    /** A message this builder can copy before modifying it again. */
    public interface Message {
        Message copy();
    }

    public Object D;
    private boolean built;

    public n_2(Message instance) {
        this.D = instance;
    }

    public void i() {
        if (built) {
            D = ((Message) D).copy();
            built = false;
        }
    }

    public Object g() {
        built = true;
        return D;
    }
}

// Stands in for media3-exoplayer's PlayerMessage under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) delivers (kind 7): its target, type and
// payload; markAsProcessed wakes a thread waiting for it.
package exoplayer;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isDelivered;
    public boolean isProcessed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        notifyAll();
    }
}

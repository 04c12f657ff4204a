// Stands in for a fetch2 task class (com.tonyodev.fetch2; the library is not served) under the
// minified name InstallAppsActivity uses. Kind 0, the only one the app makes, is the last step of
// closing a client, posted to the client's thread.
package X6;

public final class c_2 implements Runnable {
    public final f_2 client;
    public final int kind;

    public c_2(f_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.shutdown();
    }
}

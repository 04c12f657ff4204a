// Stands in for an unidentified library class that R8 merged into app.factory.ObjectFactory
// (kind 16: a lazy ScriptIntrinsicBlur built on the holder's RenderScript).
package rendering;

import android.renderscript.RenderScript;

public class RenderHolder {
    public final RenderScript renderScript;

    public RenderHolder(RenderScript renderScript) {
        this.renderScript = renderScript;
    }
}

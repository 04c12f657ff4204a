// Stands in for Guava's Joiner under the name the decompiled app.dispatch.DispatchTask (an R8 merge
// of library roles) joins a message body with.
package text;

import java.util.List;

public final class Joiner {
    private final String separator;

    public Joiner(String separator) {
        this.separator = separator;
    }

    public String join(List parts) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(parts.get(i));
        }
        return out.toString();
    }
}

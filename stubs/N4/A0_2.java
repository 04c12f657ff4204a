// Stands in for an unidentified library type under the minified name app.download.MultiRoleHolder's hide
// and resumeSession hand on to: D hides, V resumes. Y is kotlinx.serialization's missing-field check
// (R8 moved it here) that the app.lanvono.entity entities call when a decoder did not read every
// required element: it throws the served MissingFieldException naming the elements whose bits are in
// the required mask but not in the seen one.
package N4;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

public interface A0_2 {
    void D();

    void V();

    static void Y(int seenMask, int requiredMask, b8.h_2 descriptor) {
        List<String> missing = new ArrayList<>();
        int unread = requiredMask & ~seenMask;
        for (int index = 0; index < 32; index++) {
            if ((unread & (1 << index)) != 0) {
                missing.add(descriptor.getElementName(index));
            }
        }
        throw new MissingFieldException(missing,
                descriptor.getSerialName() + " needs the elements " + missing + ", which were not read", null);
    }
}

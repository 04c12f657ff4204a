// Stands in for material's EdgeTreatment under the name the decompiled app.util2.HtmlCompat imports: the
// served (straight) edge; kind is the R8-merged role.
package shape

import com.google.android.material.shape.EdgeTreatment

class EdgeShape(@JvmField val kind: Int) : EdgeTreatment()

// Stands in for material's CutCornerTreatment under the name the decompiled app.util2.HtmlCompat imports, as
// a corners.CornerTreatment: the corner path is the served treatment's.
package shape

import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.ShapePath
import corners.CornerTreatment

class CutCorner : CornerTreatment() {
    private val served = CutCornerTreatment()

    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        served.getCornerPath(shapePath, angle, interpolation, radius)
    }
}

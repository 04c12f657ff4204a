// Stands in for material's RoundedCornerTreatment under the name the decompiled app.util2.HtmlCompat imports,
// as a corners.CornerTreatment: the corner path is the served treatment's.
package shape

import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapePath
import corners.CornerTreatment

class RoundedCorner : CornerTreatment() {
    private val served = RoundedCornerTreatment()

    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        served.getCornerPath(shapePath, angle, interpolation, radius)
    }
}

package app.guided

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws QR codes for the about screens: square modules of [moduleSize] pixels in [color] on
 * [backgroundColor], highest error correction, no quiet zone around the code.
 */
object QrCodeBitmaps {
    @JvmStatic
    fun render(data: String, color: Int, backgroundColor: Int, moduleSize: Int): Bitmap {
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 0,
            EncodeHintType.CHARACTER_SET to "UTF-8",
        )
        // Width and height 0 give one matrix cell per module.
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0, hints)
        val width = matrix.width * moduleSize
        val height = matrix.height * moduleSize
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x / moduleSize, y / moduleSize)) color else backgroundColor
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}

// Stands in for Play services' SafeParcelReader.ParseException (not served here) under the name the
// decompiled app.util2.HtmlCompat imports: a malformed parcel, with the parcel's position and size in the
// message.
package parceling

import android.os.Parcel

class ParcelReadException(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")

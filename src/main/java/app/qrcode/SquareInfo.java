/*
 * Immutable pair of a square's pattern type and its region inside that pattern, compared and
 * hashed by both enum values.
 */
package app.qrcode;

public final class SquareInfo
{

    public final SquareRegion region;
    public final SquareType type;

    public SquareInfo(SquareType squaretype, SquareRegion squareregion)
    {
        type = squaretype;
        region = squareregion;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof SquareInfo))
            return false;
        SquareInfo squareinfo = (SquareInfo)obj;
        if(type != squareinfo.type)
            return false;
        return region == squareinfo.region;
    }

    @Override
    public final int hashCode()
    {
        // The hash is type's hash times 31 plus region's hash; both fields must be non-null here.
        int i = type.hashCode() * 31;
        return region.hashCode() + i;
    }

    @Override
    public final String toString()
    {
        return "QRCodeSquareInfo(type=" + type + ", region=" + region + ")";
    }
}

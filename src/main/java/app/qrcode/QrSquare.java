/*
 * One cell of the QR grid, or a block of cells for a probe parent, with its position, size in
 * cells, pattern info and optional parent; only dark and highlighted can change after
 * construction.
 */
package app.qrcode;

public final class QrSquare
{

    public final int column;
    public final int colSize;
    public boolean dark;
    public boolean highlighted;
    public final int moduleSize;
    public final QrSquare parent;
    public final int row;
    public final int rowSize;
    public final SquareInfo squareInfo;

    // Bits of j1 select defaults for squareinfo (0x10), l (0x20), i1 (0x40) and qrsquare (0x80)
    public QrSquare(boolean flag, int i, int j, int k, SquareInfo squareinfo, int l, int i1, QrSquare qrsquare, 
            int j1)
    {
        // E.g. j1 = 112 sets 0x10, 0x20 and 0x40, giving DEFAULT/UNKNOWN info and a 1x1 size while
        // the passed parent stays.
        if((j1 & 0x10) != 0)
            squareinfo = new SquareInfo(SquareType.DEFAULT, SquareRegion.UNKNOWN);
        if((j1 & 0x20) != 0)
            l = 1;
        if((j1 & 0x40) != 0)
            i1 = 1;
        if((j1 & 0x80) != 0)
            qrsquare = null;
        dark = flag;
        row = i;
        column = j;
        moduleSize = k;
        squareInfo = squareinfo;
        rowSize = l;
        colSize = i1;
        parent = qrsquare;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        // Equality uses only row, column, rowSize and colSize, so dark, moduleSize, info and
        // parent never affect it, and flipping dark leaves the hash unchanged.
        if(obj != null && QrSquare.class == obj.getClass())
        {
            QrSquare qrsquare = (QrSquare)obj;
            if(row != qrsquare.row)
                return false;
            if(column != qrsquare.column)
                return false;
            if(rowSize != qrsquare.rowSize)
                return false;
            return colSize == qrsquare.colSize;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return ((row * 31 + column) * 31 + rowSize) * 31 + colSize;
    }

    @Override
    public final String toString()
    {
        // The parent is printed through its own toString.
        return "QRCodeSquare(dark=" + dark + ", row=" + row + ", col=" + column + ", moduleSize=" + moduleSize + ", squareInfo=" + squareInfo
                + ", rowSize=" + rowSize + ", colSize=" + colSize + ", parent=" + parent + ")";
    }
}

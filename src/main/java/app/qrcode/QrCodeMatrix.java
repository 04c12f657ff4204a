/*
 * Fills a square grid of QrSquare cells. fillSquares lays a 7x7 position probe with a one-cell
 * margin at a given corner, clipping cells that fall outside the grid. setSquareDark sets one
 * cell's dark flag, creating a default cell if none is there.
 */
package app.qrcode;

public final class QrCodeMatrix
{

    public static void fillSquares(int i, int j, QrSquare aqrsquare[][])
    {
        int k1 = aqrsquare.length;
        // This is the shared 7x7 parent of every probe cell; the grid length is passed as
        // moduleSize, and flags 128 keep the given info and sizes.
        QrSquare qrsquare = new QrSquare(false, i, j, k1, new SquareInfo(SquareType.POSITION_PROBE, SquareRegion.UNKNOWN), 7, 7, null, 128);
        // Offsets run from -1 to 7, a 9x9 block whose outer row and column on each side form the
        // margin.
        for(int k = -1; k <= 7;)
        {
            int i2 = i + k;
            if(i2 >= 0 && i2 < k1)
            {
                int j2 = k;
                for(int l = -1; l <= 7;)
                {
                    int l1 = j + l;
                    if(l1 >= 0 && l1 < k1)
                    {
                        SquareRegion squareregion;
                        boolean flag1;
                        boolean flag;
                        // Dark cells are the outer ring of offsets 0-6 and the 3x3 center at 2-4,
                        // e.g. (0,0) and (3,3) are dark while (1,1) is light.
                        if(((l >= 0 && l < 7) && (j2 == 0 || j2 == 6)) || ((j2 >= 0 && j2 < 7) && (l == 0 || l == 6)) || ((2 <= j2 && j2 < 5) && (2 <= l && l <= 4)))
                            flag = true;
                        else
                            flag = false;
                        // Offsets -1 or 7 keep MARGIN; every inner cell gets a region, so the
                        // light ring at (1,1) is CENTER.
                        squareregion = SquareRegion.MARGIN;
                        if(j2 == -1 || l == -1)
                            squareregion = SquareRegion.MARGIN;
                        else
                        if(j2 == 0)
                        {
                            if(l == 0)
                                squareregion = SquareRegion.TOP_LEFT_CORNER;
                            else
                            if(l == 6)
                                squareregion = SquareRegion.TOP_RIGHT_CORNER;
                            else
                            if(l != 7)
                                squareregion = SquareRegion.TOP_MID;
                        } else
                        if(j2 == 6)
                        {
                            if(l == 0)
                                squareregion = SquareRegion.BOTTOM_LEFT_CORNER;
                            else
                            if(l == 6)
                                squareregion = SquareRegion.BOTTOM_RIGHT_CORNER;
                            else
                            if(l != 7)
                                squareregion = SquareRegion.BOTTOM_MID;
                        } else
                        if(j2 != 7)
                            if(l == 0)
                                squareregion = SquareRegion.LEFT_MID;
                            else
                            if(l == 6)
                                squareregion = SquareRegion.RIGHT_MID;
                            else
                            if(l != 7)
                                squareregion = SquareRegion.CENTER;
                        flag1 = flag;
                        // Flags 96 force each cell's rowSize and colSize to 1 and link it to the
                        // probe parent.
                        aqrsquare[i2][l1] = new QrSquare(flag1, i2, l1, k1, new SquareInfo(SquareType.POSITION_PROBE, squareregion), 0, 0, qrsquare, 96);
                    }
                    l++;
                }

                k = j2;
            }
            k++;
        }

    }

    public static void setSquareDark(int i, int j, boolean flag, QrSquare aqrsquare[][])
    {
        QrSquare qrsquare = aqrsquare[i][j];
        // An existing cell keeps its info and parent; a new one gets DEFAULT/UNKNOWN info, a 1x1
        // size and no parent (flags 112).
        if(qrsquare != null)
            qrsquare.dark = flag;
        else
            aqrsquare[i][j] = new QrSquare(flag, i, j, aqrsquare.length, null, 0, 0, null, 112);
    }
}

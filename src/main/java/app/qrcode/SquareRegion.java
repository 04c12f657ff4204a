/*
 * Place of a cell within a probe pattern; MARGIN is the ring around it.
 */
package app.qrcode;

public enum SquareRegion
{
    TOP_LEFT_CORNER,
    TOP_RIGHT_CORNER,
    TOP_MID,
    LEFT_MID,
    RIGHT_MID,
    CENTER,
    BOTTOM_LEFT_CORNER,
    BOTTOM_RIGHT_CORNER,
    BOTTOM_MID,
    MARGIN,
    UNKNOWN;

}

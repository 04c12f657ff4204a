/*
 * Kind of pattern a cell belongs to, kept in SquareInfo.
 */
package app.qrcode;

public enum SquareType
{
    POSITION_PROBE,
    POSITION_ADJUST,
    TIMING_PATTERN,
    DEFAULT,
    MARGIN;

}

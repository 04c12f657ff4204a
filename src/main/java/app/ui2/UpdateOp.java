/*
 * Records one adapter update as a type code, a start position, a count and an optional payload.
 * For type 8, itemCount holds the target position, so equals treats two adjacent moves in opposite
 * directions as the same update.
 */
package app.ui2;

public final class UpdateOp {
    public int opType;
    public int positionStart;
    public Object payload;
    public int itemCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int type = this.opType;
        if (type != updateOp.opType) {
            return false;
        }
        // A move by one position equals the reversed move.
        if (type == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == updateOp.positionStart && this.positionStart == updateOp.itemCount) {
            return true;
        }
        if (this.itemCount != updateOp.itemCount || this.positionStart != updateOp.positionStart) {
            return false;
        }
        // Payloads must both be null or be equal under the payload's equals.
        Object otherPayload = this.payload;
        if (otherPayload != null) {
            if (!otherPayload.equals(updateOp.payload)) {
                return false;
            }
        } else if (updateOp.payload != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the type, start and count with a factor of 31; the payload is left out.
        return (((this.opType * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        int type = this.opType;
        // Codes 1, 2, 4 and 8 become add, rm, up and mv; any other code prints as "??".
        String command = type != 1 ? type != 2 ? type != 4 ? type != 8 ? "??" : "mv" : "up" : "rm" : "add";
        return Integer.toHexString(System.identityHashCode(this)) + "[" + command + ",s:" + this.positionStart + "c:" + this.itemCount + ",p:" + this.payload + "]";
    }
}

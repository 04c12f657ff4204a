// Stands in for Room's RoomOpenHelper.ValidationResult (Room is not served here) under the minified name
// app.download.MultiRoleHolder returns from fetch2's schema check: whether the table matches, and the
// expected and found layouts when it does not.
package W1;

public final class m_2 {
    public final boolean a;
    public final String b;

    public m_2(boolean isValid, String expectedFoundMsg) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}

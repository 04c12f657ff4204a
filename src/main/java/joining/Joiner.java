package joining;

/**
 * Joins the string forms of its arguments with nothing in between (null parts read "null"), as
 * string concatenation does: join("com.foo", "/", "com.foo.Main") is "com.foo/com.foo.Main".
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}

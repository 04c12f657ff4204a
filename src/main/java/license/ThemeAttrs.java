/*
 * Holds one shared static array of eight fixed int values; a write to it would be seen by every
 * reader.
 */
package license;

public abstract class ThemeAttrs {
    public static final int[] attrs = new int[]{2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585};
}

// Stand-in for Kotlin's kotlin.reflect.KProperty under the minified name the decompiled code imports
// (E7.c_2): the type of the delegated-property references that the background tasks hand to their
// weak activity reference.
package E7;

import kotlin.reflect.KProperty;

public interface c_2 extends KProperty {
}

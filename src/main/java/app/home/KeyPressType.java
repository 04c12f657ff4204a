/*
 * Press kinds whose ordinals form part of the KeyBindings lookup keys.
 */
package app.home;

public enum KeyPressType {
    DOWN,
    PRESS,
    LONGPRESS,
    DBLPRESS
}

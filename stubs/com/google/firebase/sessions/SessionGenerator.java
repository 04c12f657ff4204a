// Stands in for Firebase Sessions' SessionGenerator (artifact com.google.firebase:firebase-sessions, not
// served here) under its own name, which the decompiled app.util2.HtmlCompat imports: it only looks the
// component up.
package com.google.firebase.sessions;

public final class SessionGenerator {
}

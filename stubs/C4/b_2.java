// Stands in for Firebase Sessions' EventGDTLogger (artifact com.google.firebase:firebase-sessions,
// not served by any registry reachable here), under the name app.subtitle.ActionDispatcher uses. That
// code only null-checks the logger.
package C4;

public final class b_2 {
}

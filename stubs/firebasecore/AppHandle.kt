// Stands in for com.google.firebase.FirebaseApp (firebase-common, not served by any registry reachable
// here) under the name the decompiled app.sessions.AppEntry imports: the stand-in x4.f_2 already is it.
package firebasecore

typealias AppHandle = x4.f_2

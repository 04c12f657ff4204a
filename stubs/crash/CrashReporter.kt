// Stands in for Firebase Crashlytics under the name crash.CrashReporter that
// app.hovercard.presenter.HoverCardRowPresenter imports: the FirebaseCrashlytics stand-in.
package crash

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics

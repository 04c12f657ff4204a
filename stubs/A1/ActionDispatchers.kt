// Stands in for the datatransport transformer and Firebase deferred handler under the minified name
// app.download.MultiRoleHolder builds them with (A1.i(kind, target)): that class is the built
// app.subtitle.ActionDispatcher (kind 3 encodes a Firebase Sessions event, kind 6 registers a
// rollouts subscriber), so i hands on to it.
package A1

import app.subtitle.ActionDispatcher

fun i(kind: Int, target: Any?): ActionDispatcher = ActionDispatcher(kind, target)

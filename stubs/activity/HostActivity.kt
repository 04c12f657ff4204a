// Stands in for the context type (activity.HostActivity) that app.hovercard.presenter.HoverCardRowPresenter
// takes to read the focus zoom scale: any Android context.
package activity

typealias HostActivity = android.content.Context

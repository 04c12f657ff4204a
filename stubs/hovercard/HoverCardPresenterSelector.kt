// Stands in for leanback's PresenterSelector under the name hovercard.HoverCardPresenterSelector (the hover
// card presenters of app.hovercard.presenter.HoverCardRowPresenter): the served class.
package hovercard

typealias HoverCardPresenterSelector = androidx.leanback.widget.PresenterSelector

// Stands in for leanback's PresenterSelector under the name selectors.HoverCardPresenterSelector
// (app.hovercard.presenter.HoverListRowPresenter's hover card presenters): the served class.
package selectors

typealias HoverCardPresenterSelector = androidx.leanback.widget.PresenterSelector

// Stands in for the key intercept (input.KeyInterceptListener, kind 4) that app.hovercard.presenter.HoverCardRowPresenter
// sets on each row's grid: the first commit's app.subtitle.ActionDispatcher under an older name (its (kind, target)
// constructor; its key intercept reads the target as the row's HorizontalGridView). While a card is being moved
// (CategoryRepository.activeAction), LEFT and RIGHT move it in its row, OK and BACK end the move and other keys are
// held; otherwise every key goes on to the grid.
package input

typealias KeyInterceptListener = app.subtitle.ActionDispatcher

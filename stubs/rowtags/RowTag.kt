// Stands in for the tag of a row view (rowtags.RowTag) that app.hovercard.presenter.HoverListRowPresenter
// reads: HoverCardRowPresenter tags each row view with its row, a rows.CategoryRow (its row, the category;
// key(), the category's row key).
package rowtags

typealias RowTag = rows.CategoryRow

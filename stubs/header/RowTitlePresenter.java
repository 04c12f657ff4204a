// Stands in for leanback's RowHeaderPresenter under the renamed name header.RowTitlePresenter (the header
// presenter of app.hovercard.presenter.HoverCardRowPresenter's rows): the served class, with its font
// measuring paint as D (the served one keeps its paint private).
package header;

import android.graphics.Paint;

import androidx.leanback.widget.RowHeaderPresenter;

public class RowTitlePresenter extends RowHeaderPresenter {
    /** The paint the row presenter measures the header text's descent with. */
    public final Paint D = new Paint(Paint.ANTI_ALIAS_FLAG);
}

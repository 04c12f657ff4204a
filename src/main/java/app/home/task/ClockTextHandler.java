/*
 * Adapts a leanback title adapter so that any title the framework sets is shown as the clock text
 * of a MainTitleView, and reports no search affordance view by returning null.
 */
package app.home.task;

import android.view.View;

import androidx.leanback.widget.TitleViewAdapter;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

public final class ClockTextHandler extends TitleViewAdapter {
    public final MainTitleView view;

    public ClockTextHandler(MainTitleView view) {
        this.view = view;
    }

    @Override // androidx.leanback.widget.TitleAdapter
    public final View getSearchAffordanceView() {
        return null;
    }

    @Override // androidx.leanback.widget.TitleAdapter
    public final void setTitle(CharSequence clock) {
        view.setClock(clock);
    }
}

package app.home.task;

import android.view.View;

import androidx.leanback.widget.TitleAdapter;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

public final class ClockTextHandler extends TitleAdapter {
    public final MainTitleView view;

    public ClockTextHandler(MainTitleView view) {
        this.view = view;
    }

    @Override // androidx.leanback.widget.TitleAdapter
    public final View getActionView() {
        // No action view is supplied. Only clock text updates are handled.
        return null;
    }

    @Override // androidx.leanback.widget.TitleAdapter
    public final void updateClock(String clock) {
        view.setClock(clock);
    }
}

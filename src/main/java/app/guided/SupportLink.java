/*
 * Fixed set of three support destinations offered as ChoiceOption entries, each with a numeric
 * value, title and summary string resources and a web address.
 */
package app.guided;

import app.home.ChoiceOption;

import com.zaldatra.projengmenu.R;

public enum SupportLink implements ChoiceOption {
    XDA(0, R.string.support_xda, R.string.support_xda_summary, "https://forum.xda-developers.com/t/example-thread.1000000"),
    REDDIT(1, R.string.support_reddit, R.string.support_reddit_summary, "https://www.reddit.com/r/example_community/"),
    GITHUB(2, R.string.support_github, R.string.support_github_summary, "https://github.com/example/example-repo");

    public final int summaryRes;
    public final int titleRes;
    public final String url;
    /**
     * Values 0 to 2 follow declaration order.
     */
    public final int value;

    SupportLink(int i, int i2, int i3, String str) {
        this.value = i;
        this.titleRes = i2;
        this.summaryRes = i3;
        this.url = str;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        // Every link is always selectable.
        return true;
    }
}

// Stands in for aboutlibraries' HeaderItem as its special buttons' click handler
// (app.ui.ErrorDetailsClickListener) reads it, under the name that file uses: content holds the three HTML
// texts a button shows (the served HeaderItem is final).
package app.ui;

public final class AspectRatio {
    public final Content content;

    public AspectRatio(Content content) {
        this.content = content;
    }

    public static final class Content {
        public String descriptionHtml;
        public String detailsHtml;
        public String notesHtml;
    }
}

/*
 * Opens a dialog showing one of three HTML texts from the holder's content when its view is
 * clicked. The mode chosen at construction picks the text: 0 the description, 1 the details, any
 * other value the notes. Each branch parses the HTML into the dialog message, shows the dialog,
 * then makes links in its message view tappable.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import alerts.AlertDialogBuilder;

import html.HtmlCompat;

import dialogs.AlertDialog2;

public final class ErrorDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value other than 0 and 1 falls to the notes branch.
     */
    public final int mode;
    public final Context context;
    public final AspectRatio holder;

    public ErrorDetailsClickListener(AspectRatio aspectRatio, Context context, int i) {
        this.mode = i;
        this.holder = aspectRatio;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                AspectRatio aspectRatio = this.holder;
                // TextUtils.isEmpty is true for null and for empty text, so a blank description
                // shows no dialog at all.
                if (!TextUtils.isEmpty(aspectRatio.content.descriptionHtml)) {
                    // Any exception while building or showing the dialog is caught and dropped, so
                    // a failure leaves the click with no visible effect.
                    try {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                        String str = aspectRatio.content.descriptionHtml;
                        if (str == null) {
                            str = "";
                        }
                        alertDialogBuilder.params.message = HtmlCompat.parse(str);
                        AlertDialog2 dialog = alertDialogBuilder.create();
                        dialog.show();
                        // Looked up after show; if the dialog has no standard message view, the
                        // links stay plain text.
                        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                        if (textView != null) {
                            // LinkMovementMethod lets taps on link spans in the message open them.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            break;
                        }
                    } catch (Exception unused) {
                    }
                }
                break;
            case 1:
                Context context2 = this.context;
                AspectRatio aspectRatio2 = this.holder;
                // Same flow as mode 0, reading detailsHtml instead.
                if (!TextUtils.isEmpty(aspectRatio2.content.detailsHtml)) {
                    try {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context2);
                        String str2 = aspectRatio2.content.detailsHtml;
                        if (str2 == null) {
                            str2 = "";
                        }
                        alertDialogBuilder2.params.message = HtmlCompat.parse(str2);
                        AlertDialog2 dialog2 = alertDialogBuilder2.create();
                        dialog2.show();
                        TextView textView2 = (TextView) dialog2.findViewById(android.R.id.message);
                        if (textView2 != null) {
                            textView2.setMovementMethod(LinkMovementMethod.getInstance());
                            break;
                        }
                    } catch (Exception unused2) {
                    }
                }
                break;
            default:
                Context context3 = this.context;
                AspectRatio aspectRatio3 = this.holder;
                // Same flow, reading notesHtml; also reached for any unknown mode.
                if (!TextUtils.isEmpty(aspectRatio3.content.notesHtml)) {
                    try {
                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(context3);
                        String str3 = aspectRatio3.content.notesHtml;
                        if (str3 == null) {
                            str3 = "";
                        }
                        alertDialogBuilder3.params.message = HtmlCompat.parse(str3);
                        AlertDialog2 dialog3 = alertDialogBuilder3.create();
                        dialog3.show();
                        TextView textView3 = (TextView) dialog3.findViewById(android.R.id.message);
                        if (textView3 != null) {
                            textView3.setMovementMethod(LinkMovementMethod.getInstance());
                            break;
                        }
                    } catch (Exception unused3) {
                    }
                }
                break;
        }
    }
}

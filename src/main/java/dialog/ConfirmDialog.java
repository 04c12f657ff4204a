package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * A confirmation dialog with an optional title, message and icon (resource ids, null for none)
 * and up to three buttons. Buttons are added with setButton in the order positive, negative,
 * neutral; each click runs its listener with the dialog and the button's DialogInterface id.
 */
public final class ConfirmDialog extends DialogFragment {
    private static final String ARG_TITLE = "titleRes";
    private static final String ARG_MESSAGE = "messageRes";
    private static final String ARG_ICON = "iconRes";
    private static final int[] BUTTON_IDS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

    private final ArrayList<Integer> buttonTexts = new ArrayList<>();
    private final ArrayList<DialogInterface.OnClickListener> buttonListeners = new ArrayList<>();

    /** For the fragment manager; a recreated dialog keeps its texts but has lost its buttons. */
    public ConfirmDialog() {
    }

    public ConfirmDialog(Integer titleRes, Integer messageRes, Integer iconRes) {
        Bundle args = new Bundle();
        if (titleRes != null) {
            args.putInt(ARG_TITLE, titleRes);
        }
        if (messageRes != null) {
            args.putInt(ARG_MESSAGE, messageRes);
        }
        if (iconRes != null) {
            args.putInt(ARG_ICON, iconRes);
        }
        setArguments(args);
    }

    /** Adds the next button: the first call sets the positive one, then negative, then neutral. */
    public final void setButton(int textRes, DialogInterface.OnClickListener listener) {
        if (buttonTexts.size() >= BUTTON_IDS.length) {
            throw new IllegalStateException("A ConfirmDialog has at most " + BUTTON_IDS.length + " buttons");
        }
        buttonTexts.add(textRes);
        buttonListeners.add(listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(ARG_TITLE)) {
                builder.setTitle(args.getInt(ARG_TITLE));
            }
            if (args.containsKey(ARG_MESSAGE)) {
                builder.setMessage(args.getInt(ARG_MESSAGE));
            }
            if (args.containsKey(ARG_ICON)) {
                builder.setIcon(args.getInt(ARG_ICON));
            }
        }
        for (int i = 0; i < buttonTexts.size(); i++) {
            int text = buttonTexts.get(i);
            DialogInterface.OnClickListener listener = buttonListeners.get(i);
            switch (BUTTON_IDS[i]) {
                case DialogInterface.BUTTON_POSITIVE:
                    builder.setPositiveButton(text, listener);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    builder.setNegativeButton(text, listener);
                    break;
                default:
                    builder.setNeutralButton(text, listener);
                    break;
            }
        }
        return builder.create();
    }
}

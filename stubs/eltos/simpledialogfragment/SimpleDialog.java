package eltos.simpledialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Stand-in for SimpleDialogFragment's SimpleDialog (not served): only the result listener that an
 * activity implements to get a dialog's result, with the button pressed or CANCELED.
 */
public class SimpleDialog {

    public interface OnDialogResultListener {
        int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
        int CANCELED = 0;

        boolean onResult(String dialogTag, int which, Bundle extras);
    }
}

package eltos.simpledialogfragment;

import android.os.Bundle;

/**
 * Stand-in for SimpleDialogFragment's SimpleDialog (not served): only the result listener that an
 * activity implements to get a dialog's result.
 */
public class SimpleDialog {

    public interface OnDialogResultListener {
        boolean onResult(String dialogTag, int which, Bundle extras);
    }
}

// Stand-in for the allenliu version-check library's DialogDismissListener: the update dialog closed.
package com.allenliu.versionchecklib.callback;

import android.content.DialogInterface;

public interface DialogDismissListener {
    void dialogDismiss(DialogInterface dialog);
}

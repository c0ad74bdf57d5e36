// Stand-in for the allenliu version-check library's CommitClickListener: the update dialog's confirm.
package com.allenliu.versionchecklib.callback;

public interface CommitClickListener {
    void onCommitClick();
}

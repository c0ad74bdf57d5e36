// Stand-in for the allenliu version-check library's AllenChecker: starts the params' service.
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;

public class AllenChecker {

    public static void startVersionCheck(Context context, VersionParams params) {
        Intent intent = new Intent(context, params.getService());
        intent.putExtra(AVersionService.EXTRA_PARAMS, params);
        context.startService(intent);
    }
}

// Stand-in for the allenliu version-check library's AVersionService: GETs the params' request URL
// with OkHttp, hands the body to onResponses on the main thread, then stops; showVersionDialog opens
// the params' dialog activity.
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class AVersionService extends Service {
    static final String EXTRA_PARAMS = "com.allenliu.versionchecklib.params";
    private static final String TAG = "AVersionService";
    static final OkHttpClient CLIENT = new OkHttpClient();

    protected VersionParams versionParams;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;
    private boolean destroyed;

    /** Called on the main thread with the body of the version request. */
    public abstract void onResponses(AVersionService service, String response);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        VersionParams params = intent == null ? null : (VersionParams) intent.getSerializableExtra(EXTRA_PARAMS);
        Request request = null;
        if (params != null && params.getRequestUrl() != null) {
            try {
                // Always a GET with no parameters, unlike the library, whose params can also
                // choose POST and carry request parameters; this stub's params have no fields for
                // either.
                request = new Request.Builder().url(params.getRequestUrl()).get().build();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "bad request url " + params.getRequestUrl());
            }
        }
        if (request == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        versionParams = params;
        if (call != null) {
            call.cancel();
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "version request failed: " + e);
                finishOnMain(null, startId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (response.isSuccessful() && responseBody != null) {
                        body = responseBody.string();
                    } else {
                        Log.e(TAG, "version request answered " + response.code());
                    }
                } finally {
                    response.close();
                }
                finishOnMain(body, startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void finishOnMain(final String body, final int startId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (body != null) {
                    try {
                        onResponses(AVersionService.this, body);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "onResponses failed", e);
                    }
                }
                stopSelf(startId);
            }
        });
    }

    /** Opens the params' dialog activity offering the download at downloadUrl. */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Intent intent = new Intent(this, versionParams.getCustomDownloadActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VersionDialogActivity.EXTRA_DOWNLOAD_URL, downloadUrl);
        intent.putExtra(VersionDialogActivity.EXTRA_TITLE, title);
        intent.putExtra(VersionDialogActivity.EXTRA_TEXT, updateMsg);
        intent.putExtra(EXTRA_PARAMS, versionParams);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}

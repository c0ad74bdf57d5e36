// Stand-in for the allenliu version-check library's VersionDialogActivity: a dialog (built in code)
// with the update's title and text, confirm and cancel. Confirm downloads the URL with OkHttp into
// the cache folder, showing progress, and reports through the callback listeners; a failure calls
// showFailDialog(), which offers a retry. The downloaded file is not installed.
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.CommitClickListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VersionDialogActivity extends Activity {
    static final String EXTRA_DOWNLOAD_URL = "com.allenliu.versionchecklib.downloadUrl";
    static final String EXTRA_TITLE = "com.allenliu.versionchecklib.title";
    static final String EXTRA_TEXT = "com.allenliu.versionchecklib.text";
    private static final String TAG = "VersionDialogActivity";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private APKDownloadListener apkDownloadListener;
    private CommitClickListener commitClickListener;
    private DialogDismissListener dialogDismissListener;
    private VersionParams versionParams;
    private String downloadUrl;
    private AlertDialog versionDialog;
    private AlertDialog progressDialog;
    private AlertDialog failDialog;
    private boolean keepOpen;
    private Call downloadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadUrl = getIntent().getStringExtra(EXTRA_DOWNLOAD_URL);
        versionParams = (VersionParams) getIntent().getSerializableExtra(AVersionService.EXTRA_PARAMS);
        if (versionParams == null) {
            versionParams = new VersionParams.Builder().build();
        }
        if (versionParams.isOnlyDownload()) {
            startDownload();
        } else {
            showVersionDialog();
        }
    }

    public void setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
    }

    public void setCommitClickListener(CommitClickListener listener) {
        commitClickListener = listener;
    }

    public void setDialogDimissListener(DialogDismissListener listener) {
        dialogDismissListener = listener;
    }

    private void showVersionDialog() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        versionDialog = new AlertDialog.Builder(this)
                .setTitle(TextUtils.isEmpty(title) ? "检测到新版本" : title)
                .setMessage(text == null ? "" : text)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        keepOpen = true;
                        if (commitClickListener != null) {
                            commitClickListener.onCommitClick();
                        }
                        startDownload();
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
        versionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.dialogDismiss(dialog);
                }
                if (!keepOpen) {
                    finish();
                }
            }
        });
        versionDialog.show();
    }

    private File targetFile() {
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        String name = null;
        HttpUrl url = HttpUrl.parse(downloadUrl);
        if (url != null && url.pathSegments().size() > 0) {
            name = url.pathSegments().get(url.pathSegments().size() - 1);
        }
        if (TextUtils.isEmpty(name) || name.contains(File.separator)) {
            name = "update.apk";
        }
        return new File(dir, name);
    }

    private void startDownload() {
        keepOpen = true;
        Request request = null;
        if (downloadUrl != null) {
            try {
                request = new Request.Builder().url(downloadUrl).get().build();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "bad download url " + downloadUrl);
            }
        }
        if (request == null) {
            downloadFailed();
            return;
        }
        final File file = targetFile();
        if (!versionParams.isForceRedownload && file.isFile() && file.length() > 0) {
            downloadSucceeded(file);
            return;
        }
        progressDialog = new AlertDialog.Builder(this)
                .setTitle("正在下载")
                .setMessage("0%")
                .setCancelable(false)
                .create();
        progressDialog.show();
        downloadCall = AVersionService.CLIENT.newCall(request);
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + e);
                postResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File tmp = new File(file.getPath() + ".part");
                boolean done = false;
                try {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        save(body, tmp);
                        done = (file.exists() ? file.delete() : true) && tmp.renameTo(file);
                    } else {
                        Log.e(TAG, "download answered " + response.code());
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + e);
                } finally {
                    response.close();
                    if (!done) {
                        tmp.delete();
                    }
                }
                postResult(done ? file : null);
            }
        });
    }

    /** Writes the body to the file on the download thread, posting progress as it changes. */
    private void save(ResponseBody body, File out) throws IOException {
        long total = body.contentLength();
        long read = 0;
        int lastProgress = -1;
        InputStream in = body.byteStream();
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
                read += n;
                if (total > 0) {
                    int progress = (int) (read * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        postProgress(progress);
                    }
                }
            }
        } finally {
            os.close();
            in.close();
        }
    }

    private void postProgress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.setMessage(progress + "%");
                }
                if (apkDownloadListener != null) {
                    apkDownloadListener.onDownloading(progress);
                }
            }
        });
    }

    private void postResult(final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (file != null) {
                    downloadSucceeded(file);
                } else {
                    downloadFailed();
                }
            }
        });
    }

    private void downloadSucceeded(File file) {
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadSuccess(file);
        }
        finish();
    }

    private void downloadFailed() {
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
        showFailDialog();
    }

    /** Tells the user the download failed and offers a retry; closing it closes the activity. */
    public void showFailDialog() {
        keepOpen = false;
        failDialog = new AlertDialog.Builder(this)
                .setTitle("下载失败")
                .setMessage("新版本下载失败，是否重试？")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        keepOpen = true;
                        startDownload();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!keepOpen) {
                    finish();
                }
            }
        });
        failDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        dismiss(versionDialog);
        dismiss(progressDialog);
        dismiss(failDialog);
        super.onDestroy();
    }

    private static void dismiss(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

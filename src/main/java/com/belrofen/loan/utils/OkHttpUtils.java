/*
 * Sends asynchronous POST requests through one lazily built OkHttpClient held by a shared
 * instance, and reports each outcome through an OnResponse callback. Before sending, it reads the
 * stored token and public key and strips baseUrl from the target URL to get its path. It then
 * turns the path and token into an RSA-encrypted token, which post adds as a form field when asked
 * and postFile always adds. Callbacks run on an OkHttp worker thread, not the main thread, so
 * receivers must switch threads before touching views.
 */
package com.belrofen.loan.utils;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private OnResponse mOnResponse;

    private OkHttpClient mOkHttpClient;
    private String TAG = "OkHttpUtils";

    private static OkHttpUtils mOkHttpUtils;

    /**
     * Created on first call and reused afterwards, so every caller shares the client and the
     * mOnResponse field.
     */
    public static OkHttpUtils getInstance() {
        if (mOkHttpUtils == null) {
            mOkHttpUtils = new OkHttpUtils();
        }
        return mOkHttpUtils;
    }
    public interface OnResponse {             //回调接口
        void onFailed(Exception e);

        void onSuccess(String result);
    }

    /**
     * The encrypted token is computed even when withToken is false; it is then simply not added.
     * Nothing is sent when onResponse is null.
     */
    public void post(FormBody.Builder builder, String url, Context context, final OnResponse onResponse,boolean withToken) {
        String token = SPUtils.getPersonal("token", context);
        String publicKey = SPUtils.getPersonal("publickey", context);
        // For url = baseUrl + "/h/n/login/login", the path encrypted is "/h/n/login/login".
        String encryptedToken = getEncryptedToken(publicKey, url.replace(UrlUtils.baseUrl, ""), token);
        if (withToken) {
            builder.add("token", encryptedToken);
        }
        mOnResponse = onResponse;
        // Built once, with 10-minute connect, write and read timeouts, and shared by post and
        // postFile.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .build();
        }
        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();


        if (mOnResponse != null) {
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport errors such as a timeout or a lost connection arrive here as the
                    // IOException.
                    onResponse.onFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only status 200 counts as success. Any other code reaches onFailed with an
                    // empty Exception, and the body is closed unread.
                    if (response.code() == 200) {
                        onResponse.onSuccess(response.body().string());
                    }else {
                        response.close();
                        onResponse.onFailed(new Exception());
                    }
                }
            });
        }
    }

    /**
     * Always adds the token part, and unlike post it hands the body to onSuccess whatever the
     * status code.
     */
    public void postFile(Context context, MultipartBody.Builder builder, String url, final OnResponse onResponse) {      //上传图片
        String token = SPUtils.getPersonal("token", context);
        String publicKey = SPUtils.getPersonal("publickey", context);
        String encryptedToken = getEncryptedToken(publicKey, url.replace(UrlUtils.baseUrl, ""), token);
        builder.addFormDataPart("token", encryptedToken);

        RequestBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        // Same client setup as in post; whichever method runs first builds the client.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .build();
        }
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onResponse.onFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                onResponse.onSuccess(response.body().string());
            }
        });
    }

    //Token,url是否是Get方式？post方式不用url也可以加密；
    public String getEncryptedToken(Context context , String url) {
        //1、获得token 和publickey .直接从本地取
        String token = SPUtils.getPersonal("token", context);
        String publicKey = SPUtils.getPersonal("publickey", context);

        // Unlike the private overload, this reads the token and key itself and encrypts url
        // exactly as passed, without removing baseUrl.
        String apiToken = null;
        try {
            try {
                // 拼接token,用于加密
                String request_url_base64 = Base64Util.encode(URLEncoder.encode(url, "UTF-8").getBytes());
                // The payload is the Base64Util output for the URL-encoded path, then a dot, then
                // the raw token; it is encrypted with the stored public key.
                String request_url_d = request_url_base64 + "." + token;
                apiToken = RsaEncryptUtil.encryptByPublicKey(request_url_d, publicKey);
            } catch (Exception e) {
                LogUtils.d(TAG, "出异常了：" + e.getMessage());
                // Any Exception from encoding or encryption yields an empty token string, which
                // callers still send. Only an Error, caught by the outer block, leaves null.
                apiToken = "";
            }
        } catch (Throwable e) {
        }
        return apiToken;
    }
    private String getEncryptedToken(String publicKey, String url, String token) {
        String apiToken = null;
        try {
            try {
                // 拼接token,用于加密
                String request_url_base64 = Base64Util.encode(URLEncoder.encode(url, "UTF-8").getBytes());
                String request_url_d = request_url_base64 + "." + token;
                apiToken = RsaEncryptUtil.encryptByPublicKey(request_url_d, publicKey);
            } catch (Exception e) {
                LogUtils.d(TAG, "出异常了：" + e.getMessage());
                apiToken = "";
            }
        } catch (Throwable e) {
        }
        return apiToken;
    }
}

/*
 * Decides where the app starts. It records the entry time, initialises CreditXAgent and the Umeng
 * scenario type on a background thread, and reads the stored last login time. A stored time
 * younger than 1928261632 ms (about 22.3 days) opens MainActivity at once; otherwise a delayed
 * message 1 opens InputPhoneNumActivity. The main-thread handler also takes message 2, which opens
 * MainActivity once both status flags are set and at least 2000 ms have passed since entry. It
 * also takes message 3, which shows msg.obj as a toast and dismisses the progress dialog.
 */
package com.belrofen.loan.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.creditx.xbehavior.sdk.CreditXAgent;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {


    private  String TAG = "SplashActivity";
    /**
     * Both this flag and isGetAuthencateStatus must be true before message 2 opens MainActivity.
     */
    private boolean isGetLoansStatus = false;
    private boolean isGetAuthencateStatus = false;
    private long enterTime = 0;
    /**
     * Guards against starting MainActivity twice when message 2 is handled more than once.
     */
    private boolean isEnterMain = false;

    ProgressDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        initData();
        mHandler.sendMessageDelayed(mHandler.obtainMessage(), 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Created during construction on the main thread, so its callback runs there and may start
     * activities and show toasts.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startActivity(new Intent(SplashActivity.this,InputPhoneNumActivity.class));
                    finish();
                    break;
                case 2:

                    long timeInterval = System.currentTimeMillis() - enterTime;
                    if (isGetAuthencateStatus && isGetLoansStatus) {
                        if (timeInterval < 2000) {
                            // Re-posts itself for the rest of the 2000 ms minimum: arriving 500 ms
                            // after entry schedules message 2 again in 1500 ms.
                            mHandler.sendEmptyMessageDelayed(2, 2000 - timeInterval);
                            return false;

                        }
                        if (!isEnterMain) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            isEnterMain = true;
                        }
                        finish();

                    }

                    break;
                case 3: {

                    Toast.makeText(SplashActivity.this, (CharSequence) msg.obj, Toast.LENGTH_SHORT).show();
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();

                }
                break;
            }
            return false;
        }
    });

    private void initData() {

       // Recorded before routing so message 2 can measure the time shown from here.
       enterTime = System.currentTimeMillis();
       // Runs the SDK setup off the main thread so it does not hold up the routing below; it
       // starts first, so it runs even when the activity finishes at once.
       new Thread(new Runnable() {
           @Override
           public void run() {
               CreditXAgent.init(getApplication());
               MobclickAgent.setScenarioType(SplashActivity.this,MobclickAgent.EScenarioType.E_UM_NORMAL);
           }
       }).start();
        // An empty string means no stored login; any other value must be a decimal millisecond
        // timestamp, or Long.parseLong throws in the check below.
        String loginTime = SPUtils.getPersonal("lastlogintime",this);
       String token = SPUtils.getPersonal("token",this);
       // A recent enough login goes straight to the main screen
       if(!loginTime.equals("") && System.currentTimeMillis()-Long.parseLong(loginTime)<1928261632L){
           startActivity(new Intent(SplashActivity.this, MainActivity.class));
           finish();
       }else {
           mHandler.sendEmptyMessageDelayed(1,1800);
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaving before the delay ends must not open phone input afterwards
        mHandler.removeMessages(1);
    }

}

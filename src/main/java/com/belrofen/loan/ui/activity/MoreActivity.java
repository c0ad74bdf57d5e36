/*
 * Shows the 更多 menu as a RecyclerView of four labels through MoreAdapter and reacts to taps by
 * position. Positions 0 to 2 open HtmlActivity with a title and url extra; position 3 runs the
 * same version-check setup MainActivity uses at launch, after setting MyApplication's update-tips
 * flag. Page visits are reported to Umeng analytics in onResume and onPause.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.service.VersionService;
import com.belrofen.loan.ui.adapter.MoreAdapter;
import com.belrofen.loan.ui.customview.CustomVersionDialogActivity;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class MoreActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Order matters: the click handler switches on position, so index 0 is the legal page, 1
     * WeChat, 2 about us and 3 version update.
     */
    private ArrayList<String> list = new ArrayList<>();
    private MoreAdapter moreAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking; each onResume call is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initData() {
        tvMaintitle.setText("更多");
        // INVISIBLE hides the service label but keeps its space in the title bar.
        tvService.setVisibility(View.INVISIBLE);
        list.add("法律协议");
        list.add("官方微信");
        list.add("关于我们");
        list.add("版本更新");
        moreAdapter = new MoreAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new MoreAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // One intent is built per tap but only started for the three web pages; the
                // version-update branch ignores it.
                Intent intent = new Intent(MoreActivity.this, HtmlActivity.class);
                switch (position) {
                    case 0:
                        intent.putExtra("title", "法律协议");
                        intent.putExtra("url", UrlUtils.serviceProtocol);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("title", "官方微信");
                        intent.putExtra("url", UrlUtils.officalWechat);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("title", "关于我们");
                        intent.putExtra("url", UrlUtils.aboutUs);
                        startActivity(intent);
                        break;
                    case 3:
                        // Set before the check starts, unlike the automatic check in MainActivity,
                        // which leaves it untouched.
                        MyApplication.setIsUpdataShowTips(true);
                        VersionParams.Builder builder = new VersionParams.Builder()
                                .setRequestUrl(UrlUtils.version + "?appCode=" + MyApplication.getCONFIG() + "&type=0")
                                .setService(VersionService.class);
                        // Any VersionService still running, for example from the launch check, is
                        // stopped before the new check is started.
                        stopService(new Intent(MoreActivity.this, VersionService.class));
                        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
                        CustomVersionDialogActivity.isForceUpdate = false;//不强制更新
                        builder.setSilentDownload(false);//是否静默下载
                        builder.setForceRedownload(false);//强制重新下载
                        builder.setOnlyDownload(false);//只是下载
                        builder.setShowNotification(true);//下载过程显示通知
                        AllenChecker.startVersionCheck(MoreActivity.this, builder.build());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a settings page that reuses the activity_more layout. initData retitles the page, hides
 * tv_service and fills a RecyclerView through MoreAdapter with one entry. Tapping position 0 opens
 * ChangePsdActivity and finishes this screen; iv_back just finishes. MobclickAgent page timing is
 * reported in onResume and onPause.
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

import com.belrofen.loan.R;
import com.belrofen.loan.ui.adapter.MoreAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class SettingActivity extends AutoLayoutActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MoreAdapter moreAdapter;
    /**
     * The list order sets the adapter positions: index 0 is the change-password entry, and any new
     * entry needs a matching case in OnItemClick.
     */
    private ArrayList<String> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initData() {
        tvMaintitle.setText("设置");
        // INVISIBLE rather than GONE keeps the view's space in the shared layout.
        tvService.setVisibility(View.INVISIBLE);

        list.add("修改登录密码");
        moreAdapter = new MoreAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(moreAdapter);
        recyclerview.setBackgroundResource(R.drawable.bg_setting1);
        moreAdapter.setOnItemClickListener(new MoreAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

                switch (position){
                    case 0:
                        startActivity(new Intent(SettingActivity.this,ChangePsdActivity.class));
                        // Finishing here means pressing back from ChangePsdActivity skips this
                        // page.
                        SettingActivity.this.finish();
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

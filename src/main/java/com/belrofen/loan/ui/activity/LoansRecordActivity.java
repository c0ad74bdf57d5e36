/*
 * Loads the user's loan records from the server, keeps only those with status 2009 or 2100, and
 * shows them either as a list or as an empty-state image and text. mList backs the adapter:
 * initData hands it to LoansRecordAdapter, and the success callback refills it on the UI thread
 * and then notifies the adapter. Item clicks read mList by position and pass the whole record to
 * LoansRecordDetailActivity as a Serializable extra.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.LoansRecord;
import com.belrofen.loan.bean.LoansRecordInfo;
import com.belrofen.loan.ui.adapter.LoansRecordAdapter;
import com.belrofen.loan.ui.customview.SpaceItemDecoration;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.FormBody;

public class LoansRecordActivity extends AutoLayoutActivity {

    @BindView(R.id.tv_maintitle) TextView     tvMaintitle;
    @BindView(R.id.tv_service) TextView       tvService;
    @BindView(R.id.iv_back) ImageView         ivBack;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.iv_no_record) ImageView    ivNoRecord;
    @BindView(R.id.tv_no_record) TextView tvNoRecord;

    /**
     * Shared with the adapter; it is changed only inside runOnUiThread, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<LoansRecordInfo> mList = new ArrayList<>();
    private String TAG = "LoansRecordActivity";
    private LoansRecordAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loansrecord);
        ButterKnife.bind(this);
        initData();
        getLoansRecoder();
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

    private void initData() {
        tvMaintitle.setText("借款记录");
        tvService.setVisibility(View.INVISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new LoansRecordAdapter(mList);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new LoansRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(LoansRecordActivity.this, LoansRecordDetailActivity.class);
                // The cast requires LoansRecordInfo to be Serializable, since the detail screen
                // reads it back with getSerializableExtra.
                intent.putExtra("data", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });
    }

    private void getLoansRecoder() {
        // Posts an empty form to UrlUtils.getLoansRecord; the reply is parsed in the callback, and
        // all view changes are posted with runOnUiThread.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getLoansRecord, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "result = " + result);
                final LoansRecord loansRecord = JSON.parseObject(result, LoansRecord.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ArrayList<LoansRecordInfo> loansList = loansRecord == null ? null : loansRecord.getBody();

                        // A reply that parses to nothing, or a null or empty body, shows the
                        // empty-state image and text instead of the list.
                        if (loansList == null || loansList.size() == 0) {
                            ivNoRecord.setVisibility(View.VISIBLE);
                            tvNoRecord.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.INVISIBLE);
                        } else {
                            // Indexes to drop are gathered walking from the end, so positionList
                            // is in descending order. For statuses [2009, 2001, 2100, 3000] it
                            // becomes [3, 1], and removing 3 then 1 leaves [2009, 2100] without
                            // shifting any index still to be removed.
                            ArrayList<Integer> positionList = new ArrayList<>();
                            for (int i = loansList.size() - 1; i >= 0; i--) {
                                //只保留2009和2100状态的记录
                                if (loansList.get(i).getApplyStatus() == 2009 || loansList.get(i).getApplyStatus() == 2100) {
                                    continue;
                                } else {
                                    positionList.add(i);
                                }
                            }
                            //最后统计要删除的位置
                            if (positionList.size() != 0) {
                                // i is an int, so this calls remove(int index), not
                                // remove(Object); removing in ascending order would shift later
                                // positions and drop the wrong records.
                                for (int i : positionList) {
                                    loansList.remove(i);
                                }
                            }
                            //过滤之后再判断
                            if (loansList.size() == 0) {
                                ivNoRecord.setVisibility(View.VISIBLE);
                                tvNoRecord.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.INVISIBLE);
                            } else {
                                ivNoRecord.setVisibility(View.INVISIBLE);
                                tvNoRecord.setVisibility(View.INVISIBLE);
                                recyclerview.setVisibility(View.VISIBLE);
                                mList.clear();
                                mList.addAll(loansRecord.getBody());
                            }
                        }
                        // Runs in every branch; the empty branches do not clear mList, so the
                        // adapter keeps what it held before, hidden behind the empty state.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                // A failure is logged and toasted; the screen keeps its layout defaults.
                LogUtils.e(TAG, e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoansRecordActivity.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        },true);
    }

    /**
     * tv_service is bound here but has no case and is hidden in initData, so only iv_back acts: it
     * closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

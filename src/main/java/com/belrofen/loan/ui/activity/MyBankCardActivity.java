/*
 * Requests the user's bound bank cards from the server once, when the screen is created. The cards
 * appear in a RecyclerView, or an empty-state text is shown when there are none. mList is shared
 * with MyBankCardAdapter. Each network callback hops to the UI thread, replaces the list's
 * contents there, and calls showCards. showCards switches between the list and the text and
 * notifies the adapter. initData must run before getMyBankCard, because both callbacks use the
 * adapter it creates.
 */
package com.belrofen.loan.ui.activity;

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
import com.belrofen.loan.bean.bankcard.BankCardInfo;
import com.belrofen.loan.bean.bankcard.MyBankCard;
import com.belrofen.loan.ui.adapter.MyBankCardAdapter;
import com.belrofen.loan.ui.customview.SpaceItemDecoration;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * Lists the user's bound bank cards, or an empty-state text when there are none.
 */
public class MyBankCardActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_no_card)
    TextView tvNoCard;

    /**
     * This same instance is handed to the adapter, so it is only changed in place (clear, addAll);
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<BankCardInfo> mList = new ArrayList<>();
    private MyBankCardAdapter adapter;
    private String TAG = "MyBankCardActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybankcard);
        ButterKnife.bind(this);
        initData();
        getMyBankCard();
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
        tvMaintitle.setText("我的银行卡");
        tvService.setVisibility(View.INVISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new MyBankCardAdapter(mList);
        recyclerview.setAdapter(adapter);
    }

    private void getMyBankCard() {
        // Posts an empty form; the reply is handled in one of the two callbacks below.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.myBankCard, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "result = " + result);
                // Parsing happens before the hop to the UI thread; only the finished object is
                // handed across.
                final MyBankCard myBankCard = JSON.parseObject(result, MyBankCard.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both a null parse result and a missing body lead to an empty list and so
                        // to the empty-state text.
                        ArrayList<BankCardInfo> cards = myBankCard == null ? null : myBankCard.getBody();
                        // Clearing first means a repeated reply replaces the cards instead of
                        // appending duplicates.
                        mList.clear();
                        if (cards != null) {
                            mList.addAll(cards);
                        }
                        showCards();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyBankCardActivity.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // mList is only filled on success and the request runs once, so after a
                        // failure it is empty and the empty-state text appears along with the
                        // toast.
                        showCards();
                    }
                });
            }
        }, true);
    }

    private void showCards() {
        // Exactly one of the text and the list is visible at a time; INVISIBLE keeps the hidden
        // view's space in the layout.
        if (mList.size() == 0) {
            tvNoCard.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.INVISIBLE);
        } else {
            tvNoCard.setVisibility(View.INVISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        // Must follow every change to mList, or the list shows stale rows.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

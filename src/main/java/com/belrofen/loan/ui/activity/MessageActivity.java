/*
 * Shows the 我的消息 list screen: initView fills mDataList with eleven blank entries and binds a
 * CustomAdapter to the SideslipListView, which renders one item_message row per entry. The back
 * arrow finishes the activity.
 */
package com.belrofen.loan.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.deleterecyclerview.SideslipListView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class MessageActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.sidesliplistview)
    SideslipListView sidesliplistview;
    private ArrayList<String> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvMaintitle.setText("我的消息");
        // GONE removes the service label from the title bar's layout entirely.
        tvService.setVisibility(View.GONE);
        // Eleven entries of three spaces each, so the list shows eleven rows of the inflated
        // layout.
        for (int i = 0; i < 11; i++) {
            mDataList.add("   ");
        }
        sidesliplistview.setAdapter(new CustomAdapter());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since the entries carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;// 重用convertView
            ViewHolder holder = null;
            // A row is inflated only when the list offers no recycled view; a recycled row brings
            // its ViewHolder back from its tag.
            if (view == null) {
                view = View.inflate(MessageActivity.this,
                        R.layout.item_message, null);
                holder = new ViewHolder();
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            return view;
        }
    }

    class ViewHolder {
        public TextView textView;
        public TextView txtv_delete;
    }
}

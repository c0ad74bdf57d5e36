/*
 * Edits one line of text for the caller. The title and starting text come from the "title" and
 * "content" extras. Save returns the text as "content" with RESULT_OK. Back closes without setting
 * a result. The office landline title switches the field to digit entry.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrofen.loan.R;
import com.belrofen.loan.utils.SoftInputUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

public class InputDetailActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.et_inputdetail)
    EditText etInputdetail;
    private String TAG = "InputDetailActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputdetail);
        ButterKnife.bind(this);
        initData();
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
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        etInputdetail.setText(content);
        tvMaintitle.setText(title);
        // Only this exact title changes the input rules; any other title keeps the layout's
        // default text input.
        if (title.equals("单位固定电话")) {
            etInputdetail.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Only the digits 0 to 9 and the hyphen after the area code are accepted as key input.
            etInputdetail.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
            // setMaxEms limits the field's width to 11 ems; it does not cap how many characters
            // can be typed.
            etInputdetail.setMaxEms(11);
            etInputdetail.setHint("区号-固定电话");
        }
        tvService.setText("保存");
    }

    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_service:
                Intent intent = new Intent();
                // Returns the text exactly as typed, with no trimming or format check.
                intent.putExtra("content", etInputdetail.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard opened for this field as the activity is destroyed.
        SoftInputUtils.hideSoftInput(this, etInputdetail);
    }

}

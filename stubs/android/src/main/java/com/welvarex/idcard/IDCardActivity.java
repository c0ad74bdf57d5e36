// Stand-in for the ID-card OCR SDK's scanning screen IDCardActivity: there is no camera here, so it
// shows a small form (built in code) for what the chosen side of the card carries. Confirm returns
// result code 1 with the IDCard ("com.welvarex.card.scanResult") and a picture of the card as JPEG
// bytes ("com.welvarex.card.image", when asked for); cancel or back returns 0.
// Fields are tagged for lookup: name, gender, nation, address, number (front); validity (back);
// confirm, cancel.
package com.welvarex.idcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvarex.ocr.idcard.IDCard;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IDCardActivity extends Activity {
    private static final String EXTRA_MODE = "com.welvarex.idcard.recognizeMode";
    private static final String EXTRA_TITLE = "com.welvarex.card.title";
    private static final String EXTRA_TIPS = "com.welvarex.card.scanTips";
    private static final String EXTRA_IMAGE = "com.welvarex.card.image";
    private static final String EXTRA_SCAN_RESULT = "com.welvarex.card.scanResult";
    private static final int RESULT_SCANNED = 1;
    private static final int RESULT_CANCELLED = 0;

    private boolean front;
    private LinearLayout form;
    private EditText etName;
    private EditText etGender;
    private EditText etNation;
    private EditText etAddress;
    private EditText etNumber;
    private EditText etValidity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object mode = getIntent().getSerializableExtra(EXTRA_MODE);
        front = mode != IDCardRecognizer.Mode.BACK;

        form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        form.setPadding(pad, pad, pad, pad);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        addText(TextUtils.isEmpty(title) ? "身份证" : title, 20);
        String tips = getIntent().getStringExtra(EXTRA_TIPS);
        if (!TextUtils.isEmpty(tips)) {
            addText(tips, 14);
        }
        if (front) {
            etName = addField("name", "姓名");
            etGender = addField("gender", "性别（男/女）");
            etNation = addField("nation", "民族");
            etAddress = addField("address", "住址");
            etNumber = addField("number", "公民身份号码（18位）");
        } else {
            etValidity = addField("validity", "有效期限（yyyyMMdd-yyyyMMdd 或 yyyyMMdd-长期）");
        }

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelScan();
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确认");
        confirm.setTag("confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        form.addView(buttons);

        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.addView(form);
        setContentView(scrollView);
    }

    @Override
    public void onBackPressed() {
        cancelScan();
    }

    private void cancelScan() {
        setResult(RESULT_CANCELLED);
        finish();
    }

    private void confirm() {
        JSONObject card = new JSONObject();
        try {
            if (front) {
                String name = required(etName, "请输入姓名");
                String gender = etGender.getText().toString().trim();
                if (!"男".equals(gender) && !"女".equals(gender)) {
                    etGender.setError("请输入男或女");
                    return;
                }
                String nation = required(etNation, "请输入民族");
                String address = required(etAddress, "请输入住址");
                String number = etNumber.getText().toString().trim().toUpperCase(Locale.ROOT);
                if (!number.matches("\\d{17}[\\dX]")) {
                    etNumber.setError("请输入18位身份证号码");
                    return;
                }
                if (name == null || nation == null || address == null) {
                    return;
                }
                card.put(IDCard.KEY_SIDE, IDCard.SIDE_FRONT);
                card.put(IDCard.KEY_NAME, name);
                card.put(IDCard.KEY_GENDER, gender);
                card.put(IDCard.KEY_NATION, nation);
                card.put(IDCard.KEY_ADDRESS, address);
                card.put(IDCard.KEY_NUMBER, number);
            } else {
                String validity = etValidity.getText().toString().trim();
                if (!isValidity(validity)) {
                    etValidity.setError("格式：yyyyMMdd-yyyyMMdd 或 yyyyMMdd-长期");
                    return;
                }
                card.put(IDCard.KEY_SIDE, IDCard.SIDE_BACK);
                card.put(IDCard.KEY_VALIDITY, validity);
            }
        } catch (JSONException e) {
            cancelScan();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_SCAN_RESULT, new IDCard(card.toString()));
        if (getIntent().getBooleanExtra(EXTRA_IMAGE, false)) {
            data.putExtra(EXTRA_IMAGE, makePicture());
        }
        setResult(RESULT_SCANNED, data);
        finish();
    }

    private String required(EditText field, String error) {
        String value = field.getText().toString().trim();
        if (value.length() == 0) {
            field.setError(error);
            return null;
        }
        return value;
    }

    private static boolean isValidity(String validity) {
        if (validity.matches("\\d{8}-长期")) {
            validity = validity.substring(0, 9) + "99991231";
        }
        if (!validity.matches("\\d{8}-\\d{8}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date start = format.parse(validity.substring(0, 8));
            Date end = format.parse(validity.substring(9));
            return !end.before(start);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The picture is one solid colour (light blue for the front, beige for the back), not a
     * photograph of the card as the SDK would give from its camera capture.
     */
    private byte[] makePicture() {
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(front ? Color.rgb(225, 235, 245) : Color.rgb(235, 230, 215));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private void addText(String text, int sp) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.BLACK);
        tv.setPadding(0, 0, 0, dp(8));
        form.addView(tv);
    }

    private EditText addField(String tag, String hint) {
        EditText et = new EditText(this);
        et.setTag(tag);
        et.setHint(hint);
        et.setSingleLine(true);
        form.addView(et, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return et;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

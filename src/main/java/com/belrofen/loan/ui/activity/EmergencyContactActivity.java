/*
 * Collects two emergency contacts and posts them to the server. Each contact has a relationship,
 * chosen in a bottom popup picker, and a name and number, picked from the device contacts. Taps
 * arrive in onViewClicked. Relationship rows call createPop, which fills slot 0 of relation1 or
 * relation2. Phone rows call selectContacts, which first makes sure READ_CONTACTS is granted
 * through EasyPermissions. The system picker result then goes through onActivityResult and
 * getPhoneContacts into slots 1 and 2. The save button runs saveEmergency2server, which validates
 * all six slots and posts them as a form.
 */
package com.belrofen.loan.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.customview.PickerView;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.PhoneFormatUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import pub.devrel.easypermissions.EasyPermissions;

public class EmergencyContactActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.layout1)
    RelativeLayout layoutRelationship1;
    @BindView(R.id.layout2)
    RelativeLayout layoutPhoneNum1;
    @BindView(R.id.layout3)
    RelativeLayout layoutRelationship2;
    @BindView(R.id.layout4)
    RelativeLayout layoutPhoneNum2;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv2)
    TextView tvRelationship1;
    @BindView(R.id.tv3)
    TextView tvPhoneNum1;
    @BindView(R.id.tv22)
    TextView tvRelationship2;
    @BindView(R.id.tv33)
    TextView tvPhoneNum2;
    @BindView(R.id.tips)
    TextView tvTips;

    /**
     * Slots for the first contact, all null until filled; saveEmergency2server treats any null
     * slot as unfinished input.
     */
    private String[] relation1 = new String[3];
    private String[] relation2 = new String[3];

    // 0是关系，1是姓名，2是手机号

    private int KEY_TO_REQUEST_CONTACT1 = 1001;
    private int KEY_TO_REQUEST_CONTACT2 = 1002;

    /**
     * A single popup shared by both relationship rows: it is created on first use, and each
     * createPop call gives it new content and listeners.
     */
    PopupWindow popupWindow;

    private String TAG = "EmergencyContactActivity";
    private int RC_READ_CONTACTS = 2001;
    /**
     * Set by the permission check and by the EasyPermissions callbacks; selectContacts opens the
     * picker only when it is true.
     */
    private boolean hasPermission = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergencycontact);
        ButterKnife.bind(this);
        tvMaintitle.setText("紧急联系人");
        String tips=getString(R.string.different_color_text);

        //Html.fromHtml()将字符串转为Html

        tvTips.setText(Html.fromHtml(tips));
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
     * position 1 or 2 decides whether the save button writes relation1 or relation2; list is the
     * shared field, refilled by onViewClicked just before this call. The picked text goes to slot
     * 0 and is shown in the matching row in the darker grey 0x686868.
     */
    private void createPop(final int position, final ArrayList<String> list) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popupwindow_relationselect, null);
        final PickerView pickerView = (PickerView) popView.findViewById(R.id.pickerview);
        pickerView.setData(list);
        TextView cancle = (TextView) popView.findViewById(R.id.tv_cancle);
        TextView save = (TextView) popView.findViewById(R.id.tv_save);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            relation1[0] = pickerView.getSelect();
                            tvRelationship1.setText(relation1[0]);
                            tvRelationship1.setTextColor(Color.argb(0xff, 0x68, 0x68, 0x68));
                        }
                    });
                } else if (position == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            relation2[0] = pickerView.getSelect();
                            tvRelationship2.setText(relation2[0]);
                            tvRelationship2.setTextColor(Color.argb(0xff, 0x68, 0x68, 0x68));
                        }
                    });
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Reusing the same instance means a second open replaces the earlier content view rather
        // than stacking another popup.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
        }
        // Dims the whole activity window to half opacity while the picker is up; the dismiss
        // listener below sets it back to 1.
        setBackgroundAlpha(0.5f);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        // Outside touches don't close the popup, so the cancel and save handlers call dismiss
        // themselves, which also fires the listener that restores the alpha.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕透明度恢复1.0f，完全不透明
                setBackgroundAlpha(1f);
            }
        });
        // 填充此View的父控件，就是要显示的充满屏幕的View
        View view = LayoutInflater.from(this).inflate(R.layout.activity_emergencycontact, null);
        // Shown full width at the bottom edge with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * With no recorded permission, this tap only checks or requests READ_CONTACTS and does not
     * open the picker, so the user taps again once access is granted. postion 1 or 2 selects the
     * request code; other values do nothing.
     */
    private void selectContacts(int postion) {
        if (!hasPermission) {
            methodRequiresContactsPermission();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            if (postion == 1) {
                startActivityForResult(intent, KEY_TO_REQUEST_CONTACT1);
            } else if (postion == 2) {
                startActivityForResult(intent, KEY_TO_REQUEST_CONTACT2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_TO_REQUEST_CONTACT1 && resultCode == RESULT_OK) {
            String[] contacts = getPhoneContacts(data.getData());
            if (contacts != null) {
                tvPhoneNum1.setText(contacts[1]);
                tvPhoneNum1.setTextColor(Color.argb(0xff, 0x68, 0x68, 0x68));
                relation1[1] = contacts[0];
                relation1[2] = contacts[1];
            } else {
                Toast.makeText(this, "通信录为空", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == KEY_TO_REQUEST_CONTACT2 && resultCode == RESULT_OK) {
            String[] contacts = getPhoneContacts(data.getData());
            if (contacts != null) {
                tvPhoneNum2.setText(contacts[1]);
                tvPhoneNum2.setTextColor(Color.argb(0xff, 0x68, 0x68, 0x68));
                relation2[1] = contacts[0];
                relation2[2] = contacts[1];
            } else {
                Toast.makeText(this, "通信录为空", Toast.LENGTH_SHORT).show();
            }
            btnSave.setClickable(true);
            btnSave.setBackgroundResource(R.drawable.bg_btn_save_nor);
        }
    }

    /**
     * Returns {display name, phone number} for a picked contact URI. It returns null only when the
     * contact query gives no cursor. If the phone query gives no cursor or no row, the number stays
     * null and the save check rejects it. When a contact has several numbers, only the first row is
     * used.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The second query reads the phone data table, keeping rows whose CONTACT_ID equals
            // the _ID taken from the picked contact.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }


    /**
     * If READ_CONTACTS is already granted, this only records it. Otherwise it asks with a
     * rationale under code 2001, and the answer comes back through onRequestPermissionsResult,
     * EasyPermissions and then onPermissionsGranted or onPermissionsDenied.
     */
    private void methodRequiresContactsPermission() {
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            hasPermission = true;
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "读取您的联系人", RC_READ_CONTACTS, perms);
        }
    }


    private void showSelectCostScene() {
    }


    /**
     * The checks run in order and the first failure shows a toast and stops. The checks are: any
     * null slot; either number failing PhoneFormatUtils; both numbers equal; either number equal
     * to the user's stored "phonenum". Only after all of these is the request sent.
     */
    private void saveEmergency2server() {
        for (int i = 0; i < 3; i++) {
            if (relation1[i] == null || relation2[i] == null) {
                Toast.makeText(EmergencyContactActivity.this, "紧急联系人信息未完善", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Log.e(TAG, "saveEmergency2server: " + relation1[0] + relation1[1] + relation1[2] + relation2[0] + relation2[1] + relation2[2]);
        if (!PhoneFormatUtils.isPhoneNumCorrect(relation1[2])) {
            Toast.makeText(EmergencyContactActivity.this, "该联系人号码不符合", Toast.LENGTH_SHORT).show();
        } else if (!PhoneFormatUtils.isPhoneNumCorrect(relation2[2])) {
            Toast.makeText(EmergencyContactActivity.this, "该联系人号码不符合", Toast.LENGTH_SHORT).show();
        } else {
            // The form is built before the duplicate and own-number checks and holds the numbers
            // exactly as picked, spaces included.
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("relation1", relation1[0]);
            builder.add("realName1", relation1[1]);
            builder.add("phone1", relation1[2]);
            builder.add("relation2", relation2[0]);
            builder.add("realName2", relation2[1]);
            builder.add("phone2", relation2[2]);
            // Spaces are removed before comparing, so "138 0000 0000" and "13800000000" count as
            // the same contact.
            if (relation1[2].replace(" ", "").equals(relation2[2].replace(" ", ""))) {
                Toast.makeText(EmergencyContactActivity.this, "紧急联系人不能相同", Toast.LENGTH_SHORT).show();
            } else {
                if (relation1[2].replace(" ", "").equals(SPUtils.getPersonal("phonenum", this)) || relation2[2].replace(" ", "").equals(SPUtils.getPersonal("phonenum", this))) {
                    Toast.makeText(this, "不能填写自己的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kept in a field so that both callbacks can close it on the UI thread.
                progressDialog = ProgressDialogFactory.getProgressDialog(EmergencyContactActivity.this, "请稍候...");
                OkHttpUtils.getInstance().post(builder, UrlUtils.addemergencycontact, EmergencyContactActivity.this, new OkHttpUtils.OnResponse() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                        final Register register = JSON.parseObject(result, Register.class);
                        // Only respCode 1001 counts as success: the activity returns RESULT_OK to
                        // its caller and closes. Any other code keeps the screen open and shows
                        // the server's message.
                        if (register.getRespCode() == 1001) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EmergencyContactActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // A failed request only closes the dialog and logs the error; the entered
                        // data stays so the user can save again.
                        Log.e(TAG, "onFailure: " + e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                }, true);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        hasPermission = true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        hasPermission = false;
    }

    /**
     * One list shared by both relationship pickers; it is cleared and refilled on each tap, and
     * createPop hands this same instance to the PickerView.
     */
    private ArrayList<String> list = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.layout1:
                list.clear();
                list.add("父母");
                list.add("配偶");
                list.add("兄弟");
                list.add("姐妹");
                createPop(1, list);
                break;
            case R.id.layout2:
                selectContacts(1);
                break;
            case R.id.layout3:
                list.clear();
                list.add("家人");
                list.add("朋友");
                list.add("同学");
                list.add("亲戚");
                createPop(2, list);
                break;
            case R.id.layout4:
                selectContacts(2);
                break;
            case R.id.btn_save:
                saveEmergency2server();
                break;
        }
    }
}

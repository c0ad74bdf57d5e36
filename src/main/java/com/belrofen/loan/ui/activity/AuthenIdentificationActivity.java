/*
 * Runs a three-step identity check: a liveness capture, then a front and a back identity-card
 * scan, each started from a row of a RecyclerView and answered in onActivityResult. Each captured
 * image is written under EXTRA_RESULT_PATH and shown in its row, whose status moves to 2 while the
 * next row moves to 0. Card scan results are decrypted asynchronously and reported to frontHandler
 * or backHandler, and a decrypted front card starts a face match whose score reaches
 * compareHandler. Three flags record these replies, and the next-step button passes the card
 * fields on only when all three are set and the score is at least 0.75.
 */
package com.belrofen.loan.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.creditx.xbehavior.sdk.ActionName;
import com.creditx.xbehavior.sdk.CreditXAgent;
import com.creditx.xbehavior.sdk.PageName;
import com.welvirex.faceauth.auth.FaceAuthAPI;
import com.welvirex.faceauth.auth.IDCardDecryptAPI;
import com.welvirex.faceauth.bean.IDCardInfo;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.idcard.IDCardRecognizer;
import com.welvarex.liveness.LFLivenessSDK;
import com.welvarex.liveness.ui.LivenessActivity;
import com.welvarex.liveness.util.LivenessParamterUtil;
import com.welvarex.liveness.util.XLReturnResult;
import com.welvarex.ocr.idcard.IDCard;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.AuthencateIdentify;
import com.belrofen.loan.ui.adapter.AuthencateIdentifyAdapter;
import com.belrofen.loan.ui.customview.PermissionPop;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 身份认证
 */
public class AuthenIdentificationActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the two card scans; onActivityResult uses them to pick the row to update
     * and the decrypt handler to use.
     */
    private static final int SCAN_ID_CARD_FRONT_REQUEST = 100;       // 增加身份证正面识&&人脸识别
    private static final int SCAN_ID_CARD_BACK_REQUEST = 101;        // 身份证反面识别
    /**
     * Assigned in onCreate rather than here because getFilesDir needs the Activity's base context,
     * which is not attached during field initialisation; the value ends with a separator, so
     * appending a file name gives a full path.
     */
    public String EXTRA_RESULT_PATH;                                  // 应用私有目录，其他应用不可读
    public static final String FRONT_ID_CARD_FILE_NAME = "front.png";        // 正面原图
    public static final String BACK_ID_CARD_FILE_NAME = "back.png";          // 反面原图
    public static final String LIVENESS_FILE_NAME = "pic.png";               // 活体原图
    public static final String KEY_FRONT_CAMERA_APERTURE_BITMAP = "key_front_camera_aperture_bitmap";
    public static final String KEY_BACK_CAMERA_APERTURE_BITMAP = "key_back_camera_aperture_bitmap";
    private static String TAG = "AuthenIdentificationActivity";
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_service)
    TextView service;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_nextstep)
    TextView nextStep;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    /**
     * Set by the permission check and the EasyPermissions callbacks; while false, a row click
     * re-runs the permission check instead of opening a capture screen.
     */
    private boolean hasPermission = false;
    private int RC_CAMERA_AND_STORAGE = 1001;
    /**
     * Request code for the liveness screen; onActivityResult tests it before the card scan codes.
     */
    private int KEY_TO_DETECT_REQUEST_CODE = 1001;
    /**
     * Replaced by the serialized result from the liveness screen; getPicData reads only its first
     * image.
     */
    private XLReturnResult imageResult = new XLReturnResult();
    private byte[] mIdcardFrontImage = null;
    private byte[] mIdcardBackImage = null;
    AuthencateIdentifyAdapter adapter;
    ArrayList<AuthencateIdentify> list;
    /**
     * Decrypted card data set by frontHandler and backHandler; onViewClicked reads these only
     * after the matching flags below are true.
     */
    private IDCardInfo frontCard = null;
    private IDCardInfo backCard = null;
    /**
     * isFaceDetected is set when compareHandler gets a success message, not when the liveness
     * capture ends; the other two are set when decrypted card data arrives. All three gate the
     * next-step button.
     */
    private boolean isFaceDetected = false;
    private boolean isFrontDetected = false;
    private boolean isBackDetected = false;
    /**
     * Created when a back scan result arrives and dismissed by backHandler on either outcome.
     */
    private ProgressDialog progressDialog;
    /**
     * Face-match score as a decimal string; it keeps this default when the match returns a blank
     * result, and the default fails the 0.75 check in onViewClicked.
     */
    private String similarityNum = "0.001";
    private ImageView ivBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenidentification);
        // Subdirectory of the app's internal files directory; saveFile creates it on the first
        // write.
        EXTRA_RESULT_PATH = getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator;
        ButterKnife.bind(this);
        initView();
        // compareHandler serves here only as a main-thread scheduler: the permission check runs
        // 400 ms after onCreate, and a posted Runnable runs directly without going through the
        // handler's Callback.
        compareHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                methodRequiresCameraAndStoragePermission();
            }
        }, 400);

        MyApplication.addAuthencateExistingActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each analytics page-enter call here is paired with a page-leave call in onPause.
        MobclickAgent.onResume(this);
        CreditXAgent.onEnteringPage(PageName.ID_VERIFY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        CreditXAgent.onLeavingPage(PageName.ID_VERIFY);
    }

    /**
     * Routes results by request code: the liveness result goes to getPicData, while card scan
     * results start decryption, save the returned image and advance the row statuses.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_TO_DETECT_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        // Read under the same extras key that livenessDetecte set to true when it
                        // opened the screen.
                        imageResult = (XLReturnResult) data.getSerializableExtra("key_detect_image_result");
                        getPicData(imageResult);
                    }
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(AuthenIdentificationActivity.this, "检测取消", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else if (requestCode == SCAN_ID_CARD_FRONT_REQUEST) {
            // The scan screen reports success with result code 1 (RESULT_FIRST_USER), not
            // RESULT_OK, which is -1.
            if (resultCode == 1) {
                // Decryption starts before the image is saved, and its reply arrives later on
                // frontHandler, so the row can show as done before the card data is decoded.
                dealScanIDCardFrontResult(data.getExtras(), (IDCard) data
                        .getParcelableExtra("com.welvarex.card.scanResult"));
                // 正面照设置
                mIdcardFrontImage = data.getExtras().getByteArray("com.welvarex.card.image");
                // The image bytes replace the value dealScanIDCardFrontResult stored a moment
                // earlier; a null array is only logged, and the row updates below still run.
                if (null == mIdcardFrontImage) {
                    Log.e(TAG, "onActivityResult: null == mIdcardFrontImage");
                }
                saveFile(mIdcardFrontImage, EXTRA_RESULT_PATH, FRONT_ID_CARD_FILE_NAME);
                // Marks the front row (index 1) with status 2 and its saved image path, and moves
                // the back row from 1 to 0, in the same way getPicData handles rows 0 and 1.
                list.get(1).setStatus(2);
                list.get(1).setImgPath(EXTRA_RESULT_PATH + FRONT_ID_CARD_FILE_NAME);
                list.get(2).setStatus(0);
                Log.e(TAG, "onActivityResult: 更新适配器");
                adapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(AuthenIdentificationActivity.this, "已取消扫描", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == SCAN_ID_CARD_BACK_REQUEST) {
            if (resultCode == 1) {
                // backHandler dismisses this dialog on both outcomes, so it has to be assigned
                // before the next line starts decryption.
                progressDialog = ProgressDialogFactory.getProgressDialog(this, "身份证信息解析中，请稍候...");

                dealScanIDCardBackResult(data.getExtras(), (IDCard) data
                        .getParcelableExtra("com.welvarex.card.scanResult"));
                // The scan's image bytes replace the value dealScanIDCardBackResult stored and are
                // saved as the back image file.
                mIdcardBackImage = data.getExtras().getByteArray("com.welvarex.card.image");
                saveFile(mIdcardBackImage, EXTRA_RESULT_PATH, BACK_ID_CARD_FILE_NAME);

                // The back row is the last row, so only its own status and path change; the
                // next-step button is turned on later by backHandler, not here.
                list.get(2).setStatus(2);
                list.get(2).setImgPath(EXTRA_RESULT_PATH + BACK_ID_CARD_FILE_NAME);
                adapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(AuthenIdentificationActivity.this, "已取消扫描", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * shouldShowRequestPermissionRationale exists only from API 23, which is why the method
     * carries this target annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void methodRequiresCameraAndStoragePermission() {
        // 相机和写文件权限
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Succeeds only when both camera and storage are granted; if either one is missing, the
        // else branch runs.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经获取到权限
            hasPermission = true;
        } else {
            LogUtils.e(TAG, (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) + "    ----   " + shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)));
            // When neither permission has a rationale to show, the system request goes through
            // EasyPermissions with RC_CAMERA_AND_STORAGE; if either has one, PermissionPop gets
            // the same permission list instead.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 没有授权，弹出授权请求
                EasyPermissions.requestPermissions(this, "身份认证需要您的拍照以及写文件", RC_CAMERA_AND_STORAGE, perms);
            } else {
                new PermissionPop().getPop(this, perms);
            }
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which reports back through
     * onPermissionsGranted or onPermissionsDenied below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Builds the three rows in a fixed order: index 0 is liveness, 1 the card front, 2 the card
     * back. onActivityResult, getPicData and the click switch all use these indexes directly, so
     * reordering the rows means changing all of them.
     */
    private void initView() {
        tvMaintitle.setText("身份认证");
        // Runs after ButterKnife.bind, which sets a click listener and so makes the view
        // clickable; if this ran before bind, the listener would make the view clickable again.
        nextStep.setClickable(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // Only the liveness row starts with status 0 and the two card rows start with 1; each
        // finished step sets its own row to 2 and the next row to 0.
        list.add(new AuthencateIdentify(0, "", "人脸识别", "上传您的脸部识别"));
        list.add(new AuthencateIdentify(1, "", "身份证正面", "上传您的身份证人面像"));
        list.add(new AuthencateIdentify(1, "", "身份证反面", "上传您的身份证国徽像"));
        adapter = new AuthencateIdentifyAdapter(list);
        adapter.setOnItemClickListener(new AuthencateIdentifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only hasPermission is checked here; row status plays no part in which capture
                // screen opens.
                if (hasPermission) {
                    switch (position) {
                        case 0:
                            // 活体检测
                            livenessDetecte();
                            CreditXAgent.onClick(ActionName.Click.VERIFY_ID_PIC_WITH_OWNER);
                            break;
                        case 1:
                            // 身份证正面识别
                            frontIDCardDetected();
                            CreditXAgent.onClick(ActionName.Click.VERIFY_ID_PIC_FRNT);
                            break;
                        case 2:
                            // 身份证反面识别
                            backIDCardDetected();
                            CreditXAgent.onClick(ActionName.Click.VERIFY_ID_PIC_BAK);
                            break;
                    }
                } else {
                    // Without permission, a click repeats the request flow instead of opening a
                    // capture screen.
                    methodRequiresCameraAndStoragePermission();
                }
            }
        });
        recyclerview.setAdapter(adapter);

    }

    /**
     * Opens the liveness screen with a random motion sequence; the answer comes back to
     * onActivityResult under KEY_TO_DETECT_REQUEST_CODE.
     */
    private void livenessDetecte() {
        Bundle bundle = new Bundle();
        bundle.putString(LivenessActivity.OUTPUT_TYPE, "video");
        bundle.putString("com.welvarex.liveness.motionSequence", LivenessParamterUtil.getRandomSequence());
        bundle.putBoolean("soundNotice", true);
        bundle.putString("complexity", "easy");
        Intent intent = new Intent(AuthenIdentificationActivity.this, LivenessActivity.class);
        // Asks for image results, which getPicData reads, and not for video results.
        intent.putExtra("key_detect_image_result", true);
        intent.putExtra("key_detect_video_result", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, KEY_TO_DETECT_REQUEST_CODE);
    }

    /**
     * Takes only the first image result, writes it as LIVENESS_FILE_NAME (the file the face match
     * later reads) and advances rows 0 and 1; a null result, a null array or an empty array leaves
     * every row unchanged.
     */
    private void getPicData(XLReturnResult tmp) {
        if (tmp != null) {
            LFLivenessSDK.LFLivenessImageResult[] result = tmp.getImageResults();
            if (result != null) {
                if (result.length > 0) {
                    LFLivenessSDK.LFLivenessImageResult r = result[0];
                    BitmapFactory.decodeByteArray(r.image, 0, r.image.length);
                    saveFile(r.image, EXTRA_RESULT_PATH, LIVENESS_FILE_NAME);

                    list.get(0).setStatus(2);
                    list.get(0).setImgPath(EXTRA_RESULT_PATH + LIVENESS_FILE_NAME);
                    list.get(1).setStatus(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 保存图片到文件
     *
     * @param tmp      图片数组
     * @param filePath 文件路径
     * @param fileName 文件名称
     */
    public static void saveFile(byte[] tmp, String filePath, String fileName) {
        // Writes the whole array to filePath + separator + fileName, creating missing directories
        // first and replacing any existing file. Any exception, including one caused by a null
        // array, is printed and not rethrown, so the caller carries on as if the write had
        // happened.
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(tmp);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing bos first flushes its buffered bytes into fos before fos is closed.
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e(TAG, "saveFile: 图片保存成功");
    }

    /**
     * The front and back scans share getScanIdCardIntent and differ only in mode, tip text and
     * request code.
     */
    private void frontIDCardDetected() {
        // 身份证正面增加人脸识别
        Intent intent = getScanIdCardIntent(IDCardRecognizer.Mode.FRONT, "请将身份证正面放入扫描框内");
        startActivityForResult(intent, SCAN_ID_CARD_FRONT_REQUEST);
    }


    private void backIDCardDetected() {
        // 获取身份证反面照识别意图
        Intent intent = getScanIdCardIntent(IDCardRecognizer.Mode.BACK, "请将身份证反面放入扫描框内");
        startActivityForResult(intent, SCAN_ID_CARD_BACK_REQUEST);
    }


    /**
     * Builds the scan screen Intent with the same settings for both sides; the image flag set here
     * uses the same extras key that onActivityResult reads the image bytes from.
     */
    private Intent getScanIdCardIntent(IDCardRecognizer.Mode mode, String tips) {

        Intent intent = new Intent(AuthenIdentificationActivity.this, IDCardActivity.class);
        // 识别身份证的模式
        intent.putExtra("com.welvarex.idcard.recognizeMode", mode);

        intent.putExtra("com.welvarex.card.scanTips", tips);// 设置扫描时的提示文字

        intent.putExtra("com.welvarex.card.title", "请扫描身份证");

        intent.putExtra("com.welvarex.card.orientation",
                1);// 设置屏幕方向
        // 设置扫描成功后，是否展示身份证图片
        intent.putExtra("com.welvarex.card.rectifiedImage", true);

        // 设置扫描成功后，是否返回身份证图片
        intent.putExtra("com.welvarex.card.image", true);
        intent.putExtra("com.welvarex.card.scan.line.status", true);
        intent.putExtra("com.welvarex.card.guideColor",
                Color.parseColor("#78FFFFFF"));
        return intent;
    }

    /**
     * Receives face-match replies: arg1 0 means success and carries the score string, arg1 1
     * carries a message that is only logged, and any other value is logged as a failure.
     */
    private Handler compareHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                String result = (String) msg.obj;
                // A null or blank score keeps the earlier similarityNum, but the face step still
                // counts as done.
                if (null == result || TextUtils.isEmpty(result.trim())) {

                } else {
                    similarityNum = result;
                }
                isFaceDetected = true;
                Log.e(TAG, "handleMessage: result = " + similarityNum);
            } else if (msg.arg1 == 1) {
                Log.e(TAG, "handleMessage: " + msg.obj);
            } else {
                Log.e(TAG, "handleMessage: 比对失败。。。。。");
            }

            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    /**
     * Receives decrypted front-card data; arg1 0 means success with an IDCardInfo in obj, and any
     * other value is only logged, leaving isFrontDetected false.
     */
    private Handler frontHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                // Starts the face match between this card's number and name and the saved liveness
                // image, so the liveness step needs to be done first. isFrontDetected is set
                // without waiting for the match reply.
                frontCard = (IDCardInfo) msg.obj;
                Log.e(TAG, "handleMessage: frontCard.getAddress()  = " + frontCard.getAddress());
                // 图片比对
                FaceAuthAPI.faceMatch(frontCard.getIdCardNo(), frontCard.getName(), EXTRA_RESULT_PATH + File.separator + LIVENESS_FILE_NAME, compareHandler, AuthenIdentificationActivity.this);
                isFrontDetected = true;
            } else {
                Log.e(TAG, "handleMessage: 身份证正面照片解析失败");
            }
            return false;
        }
    });
    /**
     * Receives decrypted back-card data; on success it stores the data, sets isBackDetected and
     * turns on the next-step button, and both outcomes dismiss the progress dialog.
     */
    private Handler backHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                backCard = (IDCardInfo) msg.obj;
                Log.e(TAG, "handleMessage: backCard.getNation()  = " + backCard.getTimeLimit());
                isBackDetected = true;
                // The button becomes clickable only here, so it stays disabled after a failed back
                // decrypt until a later back scan succeeds.
                nextStep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                nextStep.setClickable(true);
                progressDialog.dismiss();
            } else {
                Log.e(TAG, "handleMessage: 身份证反面照片解析失败");
                progressDialog.dismiss();
            }
            return false;
        }
    });

    /**
     * Passes the encrypted scan result to IDCardDecryptAPI, which replies on frontHandler; the
     * bundle image read here is replaced in onActivityResult once this returns.
     */
    private void dealScanIDCardFrontResult(Bundle bundle, IDCard idCard) {
        mIdcardFrontImage = bundle.getByteArray(KEY_FRONT_CAMERA_APERTURE_BITMAP);
        Log.e(TAG, "dealScanIDCardFrontResult: 身份证正面数据解密中。。。。");
        IDCardDecryptAPI.decryptData(idCard.getCardResult(), frontHandler, AuthenIdentificationActivity.this);
    }

    /**
     * Works like the front case but replies on backHandler, where the progress dialog is
     * dismissed.
     */
    private void dealScanIDCardBackResult(Bundle bundle, IDCard idCard) {
        mIdcardBackImage = bundle.getByteArray(KEY_FRONT_CAMERA_APERTURE_BITMAP);
        Log.e(TAG, "dealScanIDCardFrontResult: 身份证反面数据解密中。。。。");
        IDCardDecryptAPI.decryptData(idCard.getCardResult(), backHandler, AuthenIdentificationActivity.this);
    }

    /**
     * Only RC_CAMERA_AND_STORAGE updates the flag, so results for other request codes leave
     * hasPermission as it is.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_CAMERA_AND_STORAGE) {
            hasPermission = true;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_CAMERA_AND_STORAGE) {
            hasPermission = false;
        }
    }


    /**
     * Back closes the screen, the service view opens HtmlActivity with the customer-service URL,
     * and next step checks the three flags before building the hand-off Intent.
     */
    @OnClick({R.id.iv_back, R.id.tv_service, R.id.tv_nextstep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_service:
                //客服
                Intent intentService = new Intent(this, HtmlActivity.class);
                intentService.putExtra("title", "客服");
                intentService.putExtra("url", UrlUtils.customService);
                startActivity(intentService);
                break;
            case R.id.tv_nextstep:
                LogUtils.e(TAG, (isFaceDetected + " " + isFrontDetected + isBackDetected));
                // All three flags must be true, and compareHandler, frontHandler and backHandler
                // set them, so a finished capture is not enough until its asynchronous reply has
                // arrived.
                if (isFaceDetected && isFrontDetected && isBackDetected) {
                    // 设置成功
                    int sex;
                    // Sex is sent as the string "1" when the gender equals the literal compared
                    // here, and as "0" for any other value.
                    if (frontCard.getGender().equals("男")) {
                        sex = 1;
                    } else {
                        sex = 0;
                    }
                    Intent intent = new Intent(this, PersonInfoActivity1.class);
                    intent.putExtra("idcardNum", frontCard.getIdCardNo());       //身份证号
                    intent.putExtra("realName", frontCard.getName());
                    intent.putExtra("sex", sex + "");
                    intent.putExtra("nation", frontCard.getNation());
                    intent.putExtra("address", frontCard.getAddress());
                    intent.putExtra("similarityNum", similarityNum);
                    // The validity period is split by position: the first 8 characters become the
                    // start and everything from index 9 becomes the end, skipping index 8; for
                    // "AAAAAAAA-BBBBBBBB" this gives "AAAAAAAA" and "BBBBBBBB".
                    intent.putExtra("idcardValidStartTime", backCard.getTimeLimit().substring(0, 8));
                    intent.putExtra("idcardValidEndTime", backCard.getTimeLimit().substring(9));
                    // The score is checked after the Intent is built, so a low score only shows a
                    // toast; for example, the default "0.001" parses to 0.001, which is below 0.75
                    // and blocks the next screen, while scores of 0.75 and above go on.
                    if (Float.parseFloat(similarityNum) < 0.75) {
                        // 人脸和名字对比度不一
                        Toast.makeText(this, "人脸与身份证不一致~~~", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(intent);
                    }
                } else {
                    Log.e(TAG, "submitInfo2Server: 信息已认证未完成");
                    Toast.makeText(this, "身份认证未完成或者照片解析未完成~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}

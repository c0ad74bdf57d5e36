/*
 * Drives the loan home screen, switching between a loan form and a repayment/status panel
 * according to a numeric status code. The status is read from stored preferences when the view is
 * created, and setStatus can replace it later. The loan form has two seek bars that clamp amount
 * and days; their final values are posted by withdraw(), which routes to other activities by
 * response code. The status panel's button opens the bank-card screen, the repay popup or signing,
 * depending on the current status. Network callbacks switch to the UI thread before touching
 * views, and payment results and timed resets come back through mHandler.
 */
package com.belrofen.loan.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.BindBankCard;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.bean.banner.BannerInfo;
import com.belrofen.loan.bean.loopermsg.Looper;
import com.belrofen.loan.bean.loopermsg.LooperMsg;
import com.belrofen.loan.bean.signing.Signing;
import com.belrofen.loan.lianlian.pay.pay.utils.BaseHelper;
import com.belrofen.loan.lianlian.pay.pay.utils.MobileSecurePayer;
import com.belrofen.loan.ui.activity.AuthenIdentificationActivity;
import com.belrofen.loan.ui.activity.AuthencationCreditActivity;
import com.belrofen.loan.ui.activity.BindBankCardActivity;
import com.belrofen.loan.ui.activity.HtmlActivity;
import com.belrofen.loan.ui.activity.MainActivity;
import com.belrofen.loan.ui.activity.SigningActivity;
import com.belrofen.loan.ui.adapter.RepayPopAdapter;
import com.belrofen.loan.ui.customview.LooperTextView;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

/**
 * Serves as the listener for both seek bars and tells them apart by view id in each callback.
 */
public class HomeFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sb_amount_money)
    SeekBar sbAmountMoney;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.sb_amount_days)
    SeekBar sbAmountDays;
    @BindView(R.id.tv_loan_days)
    TextView tvLoanDays;
    @BindView(R.id.tv_loans)
    TextView tvLoans;
    @BindView(R.id.tv_rate_description)
    TextView tvRateDescription;
    @BindView(R.id.tv_repay)
    TextView tvStatus;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.layout_loans)
    RelativeLayout loansLayout;
    @BindView(R.id.layout_repay)
    RelativeLayout repayLayout;
    Unbinder unbinder;
    @BindView(R.id.loopermsgview)
    LooperTextView loopermsgview;
    /**
     * Replaced by a new PopupWindow on every showRepayPop call; submitRepayResultserver dismisses
     * it only if it is still showing.
     */
    PopupWindow repayPop;
    /**
     * Fallback banner content of drawable resource ids, refilled with a single drawable in
     * setBanner and shown when the banner request fails or returns no images.
     */
    ArrayList<Integer> images = new ArrayList<>();
    @BindView(R.id.tv_money_min)
    TextView minMoney;
    @BindView(R.id.tv_money_max)
    TextView maxMoney;
    @BindView(R.id.tv_money_mid)
    TextView midMoney;
    /**
     * Ticker lines shared by both response callbacks of getLooperMsgView; entries are only ever
     * appended in this class.
     */
    List<String> msgList = new ArrayList<>();
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Loan term sent as loanTime; onStopTrackingTouch sets it only to 7, 14 or 21.
     */
    private int days = 7;//借款天数
    /**
     * Loan amount sent as loanAmount, always the money bar's progress plus one; for example,
     * progress 3 gives 4.
     */
    private int money = 1;
    /**
     * Current status code; it picks the layout in setStatus and decides what a tap on tv_repay
     * does.
     */
    private int status = 1000;
    /**
     * Set back to true in onDestroyView so the one-time setup in initLoansLayout runs again for
     * each new view.
     */
    private boolean isFirstInitBannerMsg = true;
    /**
     * Debounce flag for the limit toasts: it is cleared when a toast is shown and set again when
     * mHandler receives message 11 about 2000 ms later.
     */
    private boolean isShowTips = true;


    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because setStatus writes to the bound views.
        initLoansStatus();
        return view;
    }

    /**
     * Reads the persisted status string; an empty value keeps the current field value (1000 on
     * first creation), and a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private void initLoansStatus() {
        String str = SPUtils.getPersonal("loansstatus", getActivity());
        if (!str.equals(""))
            status = Integer.parseInt(str);
        // The empty message means a stored 2009 status shows the repay panel without changing
        // tvTime.
        setStatus(status, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bound fields must not be used after this. A new view
        // gets its banner, ticker and seek bar listeners again.
        unbinder.unbind();
        isFirstInitBannerMsg = true;
    }

    //加载未认证用户的layout
    private void loadUnAuthencateUserLayout() {
        loansLayout.setVisibility(View.VISIBLE);
        repayLayout.setVisibility(View.INVISIBLE);
        tvAmountMoney.setText("500");
        minMoney.setText("500");
        maxMoney.setText("2000");
        midMoney.setText("1000");
        sbAmountMoney.setMax(20);

    }


    //加载借款的layout
    private void initLoansLayout() {
        // Status 1000 and status 2001 both land here, so both show the same loan form.
        repayLayout.setVisibility(View.INVISIBLE);
        loansLayout.setVisibility(View.VISIBLE);
        // The banner, ticker and seek bar listeners are set up only the first time per fragment
        // view. Until the loans layout has been shown once, dragging the bars changes neither
        // money nor days.
        if (isFirstInitBannerMsg) {
            setBanner();
            setLoopermsgview(msgList);
            isFirstInitBannerMsg = false;
        }

    }

    //加载还款layout
    private void initRepayLayout(int status, String message) {
        loansLayout.setVisibility(View.INVISIBLE);
        repayLayout.setVisibility(View.VISIBLE);
        switch (status) {

            // 2002, 2003 and 2005 change ivIn's image but not its visibility, so they keep
            // whatever visibility an earlier status left.
            case 2002://请耐心等待
                tvStatus.setText("请耐心等待");
                tvStatus.setTextColor(Color.GRAY);
                tvStatus.setClickable(false);
                ivIn.setImageResource(R.drawable.in0);
                break;
            case 2003://认证失败
                tvStatus.setClickable(false);
                tvStatus.setText("认证失败");
                tvStatus.setTextColor(Color.GRAY);
                ivIn.setImageResource(R.drawable.in0);
                break;
            case 2004://待放款
                ivIn.setVisibility(View.VISIBLE);
                ivIn.setImageResource(R.drawable.in3);
                tvStatus.setClickable(false);
                tvStatus.setText("等待放款");
                tvStatus.setTextColor(Color.GRAY);
                break;
            case 2005://签约失败
                tvStatus.setClickable(false);
                tvStatus.setText("签约失败");
                tvStatus.setTextColor(Color.GRAY);
                ivIn.setImageResource(R.drawable.in2);
                break;
            case 2006://确认银行卡
                ivIn.setVisibility(View.VISIBLE);
                ivIn.setImageResource(R.drawable.in1);
                tvStatus.setClickable(true);
                tvStatus.setText("确 认 银 行 卡");
                tvStatus.setTextColor(Color.RED);
                break;
            case 2007://审核不通过
                // Overwrites the stored status, so the next initLoansStatus reads 4000; that falls
                // to the default of setStatus and matches no case here.
                SPUtils.savePersonal("loansstatus", "4000", getActivity());
                tvStatus.setClickable(false);
                tvStatus.setText("审核不通过");
                tvStatus.setTextColor(Color.GRAY);
                break;
            case 2008:
                ivIn.setVisibility(View.VISIBLE);
                ivIn.setImageResource(R.drawable.in3);
                tvStatus.setClickable(false);
                tvStatus.setText("正 在 放 款 中...");
                tvStatus.setTextColor(Color.GRAY);
                break;
            case 2009://还款
                repayLayout.setVisibility(View.VISIBLE);
                loansLayout.setVisibility(View.INVISIBLE);
                ivIn.setVisibility(View.INVISIBLE);
                tvStatus.setTextColor(Color.RED);
                // An empty or null message keeps tvTime's previous text.
                if (message != null && message.length() != 0)
                    tvTime.setText(message);
                tvStatus.setText("还 款");
                tvStatus.setClickable(true);
                break;
            case 2012://签约
                repayLayout.setVisibility(View.VISIBLE);
                loansLayout.setVisibility(View.INVISIBLE);
                ivIn.setVisibility(View.VISIBLE);
                tvStatus.setText("签 约");
                ivIn.setImageResource(R.drawable.in2);
                tvStatus.setClickable(true);
                tvStatus.setTextColor(Color.RED);
                break;
        }
    }

    //加载消息列表
    private void setLoopermsgview(List<String> msgList) {
        // Passes the work to getLooperMsgView, which fills the msgList field directly.
        getLooperMsgView();
    }


    //获取滚动条消息
    private void getLooperMsgView() {
        // Posts an empty form; the response fills msgList and pushes it to the ticker.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getLooperMsg, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Looper looper = JSON.parseObject(result, Looper.class);
                // Any respCode other than 1000 adds nothing and leaves the ticker unchanged.
                if (looper.getRespCode() == 1000) {
                    if (looper.getBody().size() != 0) {
                        for (LooperMsg msg : looper.getBody()) {
                            msgList.add(msg.getContent());
                        }
                    } else {
                        // An empty body still gives the ticker one placeholder line, so it never
                        // gets an empty list on this path.
                        msgList.add("未获取到喜报消息~~~~~~");
                    }
                    // The view is updated through runOnUiThread because views must only be touched
                    // on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loopermsgview.setTipList(msgList);
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A failed request shows the same placeholder line as an empty body.
                msgList.add("未获取到喜报消息~~~~~~");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loopermsgview.setTipList(msgList);
                    }
                });
            }
        }, false);
    }

    //图片加载器
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Requests the type 1 banner list and configures the banner on the UI thread: server images
     * when there are any, otherwise the local images list. All branches use the same indicator
     * style, a 2500 ms delay and autoplay.
     */
    private void getBanner() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type", "1");
        OkHttpUtils.getInstance().post(builder, UrlUtils.getBanner, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e("HomeFragment", "onSuccess: " + result);
                final com.belrofen.loan.bean.banner.Banner mBanner = JSON.parseObject(result, com.belrofen.loan.bean.banner.Banner.class);
                final ArrayList<String> list = new ArrayList<>();
                if (mBanner != null && mBanner.getBody() != null && mBanner.getBody().size() > 0) {
                    for (BannerInfo info : mBanner.getBody()) {
                        // Each image path is made absolute by prefixing UrlUtils.imagesUrl; list
                        // keeps the order of the response body, which the click handler relies on.
                        list.add(UrlUtils.imagesUrl + info.getImage());
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            banner.setImageLoader(new GlideImageLoader());
                            banner.setImages(list);
                            banner.setDelayTime(2500);
                            banner.setBannerAnimation(Transformer.Default);
                            banner.isAutoPlay(true);
                            banner.setIndicatorGravity(BannerConfig.RIGHT);
                            banner.start();
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // position indexes mBanner's body directly, which works
                                    // because list was built from that body in the same order.
                                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                    intent.putExtra("title", mBanner.getBody().get(position).getTitle());
                                    intent.putExtra("url", mBanner.getBody().get(position).getLink());
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    // A null result, a null body or an empty body all fall back to the local
                    // images; this branch sets no click listener.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            banner.setImageLoader(new GlideImageLoader());
                            banner.setImages(HomeFragment.this.images);
                            banner.setDelayTime(2500);
                            banner.setBannerAnimation(Transformer.Default);
                            banner.isAutoPlay(true);
                            banner.setIndicatorGravity(BannerConfig.RIGHT);
                            banner.start();
                        }
                    });
                }

            }

            @Override
            public void onFailed(Exception e) {
                // A failed request gets the same local fallback as an empty response.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(HomeFragment.this.images);
                        banner.setDelayTime(2500);
                        banner.setBannerAnimation(Transformer.Default);
                        banner.isAutoPlay(true);
                        banner.setIndicatorGravity(BannerConfig.RIGHT);
                        banner.start();
                    }
                });
            }
        }, false);
    }

    /**
     * Sets the bar ranges in code (money 0 to 10, days 0 to 24) and attaches the listeners. Both
     * happen only through initLoansLayout's first-time branch.
     */
    private void setBanner() {
        getBanner();
        images.clear();
        this.images.add(R.drawable.banner_1);
        sbAmountMoney.setMax(10);
        sbAmountDays.setMax(24);
        sbAmountDays.setOnSeekBarChangeListener(this);
        sbAmountMoney.setOnSeekBarChangeListener(this);
    }


    /**
     * Clamps while dragging and updates the labels. Days: progress below 8 shows 7, and 9 to 15
     * shows 14. Exactly 8, or 16 and above, falls to the last branch and is pushed back to 12.
     * Money above 5 is pushed back to 5, so the label tops out at 6.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sb_amount_days:
                // Progress 8 is excluded from both tests, so it also takes the clamping branch.
                if (progress < 8) {
                    tvLoanDays.setText("7");
                } else if (progress > 8 && progress < 16) {
                    tvLoanDays.setText("14");
                } else {
                    if (isShowTips) {
                        isShowTips = false;
                        Toast.makeText(getActivity(), "您当前不能申请14天以上产品", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(11, 2000);

                    }
                    // setProgress fires this callback again with 12, which takes the middle
                    // branch.
                    seekBar.setProgress(12);
                    tvLoanDays.setText("14");
                }

                break;
            case R.id.sb_amount_money:
                // Dragging to 8 clamps to 5; the label then reads 5 plus 1, which is 6.
                if (progress > 5) {
                    if (isShowTips) {
                        isShowTips = false;
                        Toast.makeText(getActivity(), "抱歉，您当前额度不足~", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(11, 2000);
                    }
                    seekBar.setProgress(5);
                }
                // Integer math runs before the string concatenation, so progress 4 shows "5", not
                // "41".
                tvAmountMoney.setText(seekBar.getProgress() * 1 + 1 + "");
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Snaps the days bar to a fixed stop and commits days: below 8 goes to 0 and 7 days, 8 to 15
     * goes to 12 and 14 days, above 15 goes to 23 and 21 days. The money bar commits progress plus
     * one.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            case R.id.sb_amount_days:
                if (seekBar.getProgress() < 8) {
                    seekBar.setProgress(0);
                    days = 7;
                } else if (seekBar.getProgress() > 7 && seekBar.getProgress() < 16) {
                    seekBar.setProgress(12);
                    days = 14;
                } else if (seekBar.getProgress() > 15) {
                    seekBar.setProgress(23);
                    days = 21;
                }
                break;
            case R.id.sb_amount_money:
                // This value, not the label, is what withdraw() sends.
                money = seekBar.getProgress() * 1 + 1;
                break;
        }
    }

    /**
     * Handles the three bound buttons. The loan button checks the limits before any request, the
     * rate button opens a page, and the repay button acts by the current status.
     */
    @OnClick({R.id.tv_loans, R.id.tv_rate_description, R.id.tv_repay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loans:
                //判断是否具备借款资格
                if (money > 10) {
                    Toast.makeText(getActivity(), "您当前最多可借款10元", Toast.LENGTH_SHORT).show();
                    sbAmountMoney.setProgress(10);
                    money = 10;
                    tvAmountMoney.setText("10");
                    return;
                }
                // Same pattern for the term: it is reset to 14 with progress 12 and nothing is
                // sent on this tap.
                if (days > 14) {
                    Toast.makeText(getActivity(), "您当前借款周期最多14天", Toast.LENGTH_SHORT).show();
                    sbAmountDays.setProgress(12);
                    days = 14;
                    tvLoanDays.setText("14");
                    return;
                }
                //请求借款
                withdraw();
                break;
            case R.id.tv_rate_description://费率说明
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("title", "费率说明");
                intent.putExtra("url", UrlUtils.rateDescription);
                startActivity(intent);
                break;
            case R.id.tv_repay:
                // Any other status does nothing here; those statuses also leave tvStatus not
                // clickable.
                switch (status) {
                    case 2006://确认银行卡
                        startActivity(new Intent(getActivity(), BindBankCardActivity.class));
                        break;
                    case 2009://显示还款
                        showRepayPop();
                        break;
                    case 2012:
                        getSigningInfo();
                        break;
                }
                break;
        }
    }


    /*
    获取待签约的信息
     */
    private void getSigningInfo() {
        // Fetches the pending contract and opens SigningActivity with the raw response JSON as the
        // "info" extra. Only respCode 1000 gets that far; other codes and failures show nothing.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getSigningInfo, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(final String result) {
                Signing signing = JSON.parseObject(result, Signing.class);
                if (signing.getRespCode() == 1000) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), SigningActivity.class);
                            intent.putExtra("info", result);
                            startActivity(intent);
                        }
                    });

                }
            }

            @Override
            public void onFailed(Exception e) {

            }
        }, true);
    }

    //展示还款pop
    private void showRepayPop() {
        //初始化popupWindow
        repayPop = new PopupWindow(getActivity());
        // Builds a full-width popup at the bottom of the screen with two repay options. The window
        // is dimmed to half alpha while it shows, and the dismiss listener restores it.
        repayPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        repayPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_repay, null);
        // Each map describes one row under the keys title, subtitle, isrecommend and icon; the row
        // order gives the positions used in onItemClick.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("title", "一键还款");
        map1.put("subtitle", "采用绑定的银行卡");
        map1.put("isrecommend", true);
        map1.put("icon", R.drawable.icon_onekey);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "用银行卡还款");
        map2.put("subtitle", "用其他银行卡");
        map2.put("isrecommend", false);
        map2.put("icon", R.drawable.icon_bankcard);
        list.add(map1);
        list.add(map2);
        RepayPopAdapter adapter = new RepayPopAdapter(list);
        adapter.setOnItemClickListener(new RepayPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 starts one-tap repayment through repayMent; position 1 only shows a
                // toast.
                switch (position) {
                    case 0:
                        repayMent();
                        break;
                    case 1:
                        Toast.makeText(getActivity(), "正在开发", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        TextView cancle = (TextView) popView.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires the dismiss listener below, which restores full window
                // alpha.
                repayPop.dismiss();
            }
        });
        repayPop.setContentView(popView);
        //设置各个属性
        repayPop.setOutsideTouchable(false);
        repayPop.setFocusable(false);
        repayPop.setBackgroundDrawable(new BitmapDrawable());
        // Every way the popup closes passes through here, so the dimming never outlives the popup.
        repayPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // A fresh inflation of activity_main is used as the parent argument that showAtLocation
        // requires.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main, null);
        repayPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims only after showAtLocation has been called, so the popup itself is not covered by
        // the alpha change.
        setBackgroundAlpha(0.5f);

    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, so it affects everything on
        // screen, not just this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //点击还款
    private void repayMent() {
        Log.e("repayMent", "onSuccess: 发起请求 = ");
        // Asks the server for a payment sign URL and passes it to MobileSecurePayer.payAuth with
        // mHandler. mHandler's case 1 treats msg.obj as the payment result string. A missing body
        // or URL, or respCode 3000, shows an error toast; other codes do nothing.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.repaynow, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e("repayMent", "onSuccess: result = " + result);
                final BindBankCard bindBankCard = JSON.parseObject(result, BindBankCard.class);
                if (bindBankCard.getRespCode() == 1000) {
                    // Checked before payAuth so a null body or URL never reaches the payer.
                    if (bindBankCard.getBody() == null || bindBankCard.getBody().getSignUrl() == null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "还款发生异常", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    MobileSecurePayer msp = new MobileSecurePayer();
                    msp.payAuth(bindBankCard.getBody().getSignUrl(), mHandler, 1, getActivity(), false);
                } else if (bindBankCard.getRespCode() == 3000) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "还款发生异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e("onFailed", e.toString());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);

    }

    //向服务器提交借款申请
    private void withdraw() {
        // Sends the committed money and days with the app config code, then on the UI thread asks
        // for a status refresh and routes by respCode. The progress dialog is dismissed after the
        // routing on success and at once on failure.
        final ProgressDialog progressDialog = ProgressDialogFactory.getProgressDialog(getActivity(), "正在申请借款中...");
        FormBody.Builder builder = new FormBody.Builder();
        // The fields, not the labels, are sent, so the values come from the last
        // onStopTrackingTouch or onViewClicked clamp.
        builder.add("loanAmount", "" + money);
        builder.add("loanTime", "" + days);
        builder.add("appCode", MyApplication.getCONFIG());
        OkHttpUtils.getInstance().post(builder, UrlUtils.withdraw, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(final String result) {
                Log.e("HomeFragment", "onSuccess: 点击提现" + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Register register = JSON.parseObject(result, Register.class);
                        // Message 3 is sent before the switch and for every respCode, so
                        // MainActivity refreshes the loan status whatever the outcome.
                        Message message = mHandler.obtainMessage();
                        message.what = 3;
                        mHandler.sendMessage(message);
                        // 1000 opens identity verification. 1101 to 1103 open credit verification,
                        // with a progress extra of none, 1 or 2. 1104 confirms the application and
                        // 1105 shows nothing. 3000 and unknown codes show the server's message.
                        switch (register.getRespCode()) {
                            case 1000:
                                Toast.makeText(getActivity(), "您还未认证", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), AuthenIdentificationActivity.class));
                                break;
                            case 1101:
                                Intent intent = new Intent(getActivity(), AuthencationCreditActivity.class);
                                startActivity(intent);
                                break;
                            case 1102:
                                Intent intent1 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                intent1.putExtra("progress", 1);
                                startActivity(intent1);

                                break;//芝麻分待认证
                            case 1103:
                                Intent intent2 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                intent2.putExtra("progress", 2);
                                startActivity(intent2);
                                //手机运营商待认证

                                break;
                            case 1104:  //申请成功，待审核
                                Toast.makeText(getActivity(), "申请成功", Toast.LENGTH_SHORT).show();
                                break;
                            case 1105://申请失败，不符合条件
                                break;
                            case 3000:
                                Toast.makeText(getActivity(), register.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                            case 2010:
                                Toast.makeText(getActivity(), "已有借款申请,请不要重复申请", Toast.LENGTH_SHORT).show();
                                break;
                            case 3004:
                                Toast.makeText(getActivity(), "借款申请失败/异常", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(getActivity(), register.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Runs on every branch of the switch.
                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before the toast, so the dialog does not stay over the error.
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "申请异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }


    /**
     * 连连支付还款回调
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Handles message 11 (re-enable limit toasts), message 1 (payment result) and message 3
        // (ask MainActivity to refresh status). It is built with the other field initializers when
        // the fragment is constructed, so it exists before any of the callbacks above post to it.
        @Override
        public boolean handleMessage(Message msg) {
            // For messages 11 and 3 no obj is set, so strRet is null and only the log prints it.
            String strRet = (String) msg.obj;
            Log.e("=======", "handleMessage: " + strRet);

            switch (msg.what) {
                // Sent with a 2000 ms delay from onProgressChanged, so at most one limit toast
                // appears per two seconds.
                case 11:
                    isShowTips = true;
                    break;
                case 1: {
                    //调用SDK支付后返回值
                    submitRepayResultserver(strRet);//向服务器提交返回信息
                    // The raw result is posted to the server before it is parsed, so the server
                    // receives it whatever ret_code says.
                    JSONObject objResp = BaseHelper.string2JSON(strRet);
                    String retCode = objResp.optString("ret_code");
                    // "0000" switches back to the loan form right away; "2008" means still
                    // processing and changes nothing; any other code is a failure.
                    if ("0000".equals(retCode)) {
                        //支付成功
                        Toast.makeText(getActivity(), "还款成功！", Toast.LENGTH_LONG).show();
                        repayLayout.setVisibility(View.INVISIBLE);
                        loansLayout.setVisibility(View.VISIBLE);
                    } else if ("2008".equals(retCode)) {
                        Toast.makeText(getActivity(), "正在处理中，请稍后。。。", Toast.LENGTH_LONG).show();
                    } else {
                        //支付失败
                        Toast.makeText(getActivity(), "还款失败。。。", Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case 3: {
                    Log.e("HomeFragment", "handleMessage: 3333333333333");
                    // The cast throws ClassCastException if this fragment is hosted by any other
                    // activity.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.getLoansStatus();
                    break;
                }
            }
            // Returning false lets the Handler also call its own handleMessage, as
            // Handler.Callback specifies.
            return false;
        }
    });

    /*
    * 向服务器提交还款信息
    * */
    private void submitRepayResultserver(String objContent) {
        // Posts the payment SDK's raw result string as respBeanStr.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("respBeanStr", objContent);
        OkHttpUtils.getInstance().post(builder, UrlUtils.repayresult, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.e("submit2server", "result = " + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs for any successful HTTP response, whatever its body, and also
                        // closes the repay popup if it is still open.
                        repayLayout.setVisibility(View.INVISIBLE);
                        loansLayout.setVisibility(View.VISIBLE);
                        if (repayPop != null && repayPop.isShowing())
                            repayPop.dismiss();
                    }
                });

            }

            @Override
            public void onFailed(Exception e) {
                // A failed submission is only logged; the screen stays as it is.
                LogUtils.e("========", "e = " + e.toString());
            }
        }, true);
    }

    /**
     * Public entry for updating the screen. It stores the status used by onViewClicked and picks
     * the layout, so it must be called only while the view is bound.
     */
    public void setStatus(int status, String message) {
        this.status = status;
        Log.e("setStatus", "setStatus: ");
        // 1000 and 2001 show the loan form; every other code, known or not, goes to
        // initRepayLayout with the message.
        switch (status) {
            case 1000://未认证用户
                initLoansLayout();
                break;
            case 2001://已认证
                initLoansLayout();
                break;
            default:
                initRepayLayout(status, message);
                break;
        }
    }
}

/*
 * Builds the account screen: it shows the stored phone number with its middle digits masked, lists
 * four menu rows in a RecyclerView, and sends each row or button tap to another activity.
 * onCreateView inflates and binds the views, then initData fills them, so binding has to come
 * before initData. onDestroyView releases the binding. Two rows open HtmlActivity with a title and
 * a UrlUtils page, and the others open the settings or more screens. The exit button wipes the
 * stored preferences before returning to phone-number entry.
 */
package com.belrofen.loan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrofen.loan.R;
import com.belrofen.loan.ui.activity.HtmlActivity;
import com.belrofen.loan.ui.activity.InputPhoneNumActivity;
import com.belrofen.loan.ui.activity.LoansRecordActivity;
import com.belrofen.loan.ui.activity.MoreActivity;
import com.belrofen.loan.ui.activity.MyBankCardActivity;
import com.belrofen.loan.ui.activity.SettingActivity;
import com.belrofen.loan.ui.adapter.MeAdapter;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.tv_loansrecord)
    TextView tvLoansrecord;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created anew on each initData call, so it always wraps the current dataList.
     */
    private MeAdapter adapter;

    /**
     * Menu labels, kept on the fragment instance so the list outlives a destroyed view; a label's
     * index is the position the click listener switches on.
     */
    List<String> dataList =new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_safeexit)
    TextView tvExit;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields must not be used
     * after unbind.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, null);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }
    @Override
    public void onDestroyView()

    {

        super.onDestroyView();

        unbinder.unbind();

    }

    private void initData() {
        // getPersonal returns an empty string for a missing key, so the length check below never
        // sees null.
        String phonenum = SPUtils.getPersonal("phonenum", getActivity());
        // Only values of 11 or more characters are masked and shown, e.g. 12345678901 becomes
        // 123****8901; shorter or empty values leave tvPhone with whatever text the layout set.
        if (phonenum.length()>10){
            // 隐藏第4到第7位数字
            phonenum = phonenum.substring(0, 3) + "****" + phonenum.substring(7);
            tvPhone.setText(phonenum);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The order of these entries must match the positions handled in the switch below. A
        // recreated view starts from an empty list.
        dataList.clear();
        dataList.add("帮助中心");
        dataList.add("客服");
        dataList.add("设置");
        dataList.add("更多");
        adapter = new MeAdapter(dataList);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 0:
                        // Rows 0 and 1 both open HtmlActivity and differ only in the title and url
                        // extras it receives.
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("title","帮助中心");
                        intent.putExtra("url", UrlUtils.FAQ);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent3 = new Intent(getActivity(), HtmlActivity.class);
                        intent3.putExtra("title","客服");
                        intent3.putExtra("url",UrlUtils.customService);
                        startActivity(intent3);
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(),SettingActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(),MoreActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * One handler serves the three bound text views and picks the target by view id.
     */
    @OnClick({R.id.tv_bankcard, R.id.tv_loansrecord,R.id.tv_safeexit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bankcard:                                 //我的银行卡
                startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                break;
            case R.id.tv_loansrecord:                                 //借款记录
                startActivity(new Intent(getActivity(), LoansRecordActivity.class));
                break;
            case R.id.tv_safeexit:                                 //安全退出
                // Every stored value, token included, is cleared before the phone-number screen
                // starts, and finishing the host activity drops it from the back stack.
                SPUtils.deleteAll(getActivity());
                startActivity(new Intent(getActivity(), InputPhoneNumActivity.class));
                getActivity().finish();
                break;
        }
    }
}

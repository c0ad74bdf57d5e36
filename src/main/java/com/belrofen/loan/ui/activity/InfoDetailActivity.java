/*
 * Shows a one-column choice list picked by the "position" extra. Position 0 walks through
 * province, city and district and returns the joined path as "area". Position 6 returns one
 * industry as "industry". Both results are set with RESULT_OK before the activity closes. Any
 * other position leaves the list empty with no adapter set. The province data is loaded on every
 * open, whatever the position.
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
import com.belrofen.loan.bean.City;
import com.belrofen.loan.bean.District;
import com.belrofen.loan.bean.Province;
import com.belrofen.loan.ui.adapter.InfoDetailAdapter;
import com.belrofen.loan.utils.DataUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class InfoDetailActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Backing list for the single adapter; the area flow clears and refills it in place at each
     * level.
     */
    private ArrayList<String> list = new ArrayList<>();
    private InfoDetailAdapter adapter;
    /**
     * -1 means that level is not chosen yet; taps fill province, then city, then district, in that
     * order.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int districtIndex = -1;
    private ArrayList<Province> provinceList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infodetail);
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
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Loaded before the switch, so it is ready when initArea builds the first level.
        provinceList=new DataUtils().getProvinceDatas(this);
        switch (getIntent().getIntExtra("position", 0)) {
            case 0://地区
                initArea();
                break;
            case 6://行业
                initIndustry();
                break;

        }

    }

    private void initIndustry() {
        list.add("服务");
        list.add("制造");
        list.add("建筑");
        list.add("金融");
        list.add("房地产");
        list.add("教育");
        list.add("文体娱乐");
        list.add("交通");
        list.add("民生");
        list.add("科技信息");
        list.add("零售");
        list.add("其他");

        adapter = new InfoDetailAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new InfoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent();
                // The tap position indexes straight into list, so the returned text is the label
                // that was shown.
                intent.putExtra("industry",list.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initArea() {
        for (int i=0;i<provinceList.size();i++){
            list.add(provinceList.get(i).getName());
        }

        adapter = new InfoDetailAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new InfoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The same listener serves all three levels; the first index still below zero
                // decides which level this tap chooses.
                if (provinceIndex<0){
                    provinceIndex=position;
                    list.clear();
                    for (int i=0;i<provinceList.get(provinceIndex).getCityList().size();i++){
                        list.add(provinceList.get(provinceIndex).getCityList().get(i).getName());
                    }
                    // The list object is reused, so notifyDataSetChanged is enough for the adapter
                    // to show the next level.
                    adapter.notifyDataSetChanged();
                }else if (cityIndex<0){
                    cityIndex=position;
                    list.clear();
                    for (int i=0;i<provinceList.get(provinceIndex).getCityList().get(cityIndex).getDistrictList().size();i++){
                        list.add(provinceList.get(provinceIndex).getCityList().get(cityIndex).getDistrictList().get(i).getName());
                    }
                    adapter.notifyDataSetChanged();
                }else if (districtIndex<0){
                    districtIndex=position;
                    Intent intent=new Intent();
                    // Names are joined with single spaces; for example, province 2, city 0 and
                    // district 5 give "<province> <city> <district>" built from those list
                    // entries.
                    intent.putExtra("area",
                            provinceList.get(provinceIndex).getName()+" "
                                    +provinceList.get(provinceIndex).getCityList().get(cityIndex).getName()+" "
                                    +provinceList.get(provinceIndex).getCityList().get(cityIndex).getDistrictList().get(districtIndex).getName());
                    setResult(RESULT_OK,intent);
                    finish();
                }


            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            // This button has no action on this screen.
            case R.id.tv_service:
                break;
        }
    }
}

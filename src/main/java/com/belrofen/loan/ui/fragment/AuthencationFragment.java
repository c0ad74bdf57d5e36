/*
 * Shows the user's verification progress: each time the fragment resumes, it reads a stored status
 * code and sets the large image, the action button's text and target, and the quota panel to
 * match. onCreateView inflates the layout, binds the views with ButterKnife and fills the task
 * list, so every view field is ready before onResume runs; onDestroyView releases the binding.
 * Status codes 1101 to 1104 all open the credit screen and differ only in the progress extra they
 * pass.
 */
package com.belrofen.loan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrofen.loan.R;
import com.belrofen.loan.ui.activity.AuthenIdentificationActivity;
import com.belrofen.loan.ui.activity.AuthencationCreditActivity;
import com.belrofen.loan.ui.adapter.AuthTaskAdapter;
import com.belrofen.loan.utils.SPUtils;

public class AuthencationFragment extends BaseFragment{
    @BindView(R.id.btn_authencation)
    TextView btnAuthencation;
    @BindView(R.id.iv_big)
    ImageView ivBig;
    @BindView(R.id.rv_auth)
    RecyclerView authTask;
    @BindView(R.id.layout_quota)
    RelativeLayout quotaLayout;
    @BindView(R.id.iv_quota)
    ImageView ivQuoto;

    Unbinder unbinder;
    /**
     * Status read from preferences, refreshed on every resume so that changes made in the screens
     * launched from here show when the user comes back.
     */
    private String anthencateStatus;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means no parent is used to apply the layout root's own layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_authencation,null);
        unbinder = ButterKnife.bind(this,view);
        // Runs after binding because it uses the bound RecyclerView field.
        setAuthTaskList();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        anthencateStatus = SPUtils.getPersonal("authencateStatus",getActivity());
        // The image and button are reset first so the failure state from an earlier 4000 pass
        // does not stay once the status has moved on.
        ivBig.setImageResource(R.drawable.authen1);
        btnAuthencation.setVisibility(View.VISIBLE);
        // The stored status must be non-null, since a switch on a String calls its hashCode and a
        // missing value would throw here.
        switch (anthencateStatus){
            case "1000":
                btnAuthencation.setText("马 上 认 证");
                btnAuthencation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), AuthenIdentificationActivity.class));
                    }
                });
                break;
            // 1101 sends no progress extra, while 1102, 1103 and 1104 send 1, 2 and 3; for
            // example, status 1103 opens the credit screen with progress 2.
            case "1101":
                btnAuthencation.setText("继 续 认 证");
                btnAuthencation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),AuthencationCreditActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case "1102":
                btnAuthencation.setText("继 续 认 证");
                btnAuthencation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),AuthencationCreditActivity.class);
                        intent.putExtra("progress",1);
                        startActivity(intent);
                    }
                });
                break;
            case "1103":
                btnAuthencation.setText("继 续 认 证");
                btnAuthencation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),AuthencationCreditActivity.class);
                        intent.putExtra("progress",2);
                        startActivity(intent);
                    }
                });
                break;
            case "1104":
                btnAuthencation.setText("继 续 认 证");
                btnAuthencation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),AuthencationCreditActivity.class);
                        intent.putExtra("progress",3);
                        startActivity(intent);
                    }
                });
                break;
            case "1105":
                btnAuthencation.setText("认 证 已 完 成");
                // Only clickability is turned off here, and the listener set on an earlier pass
                // stays attached to the button.
                btnAuthencation.setClickable(false);
                quotaLayout.setVisibility(View.VISIBLE);
                // The quota image depends on a second stored code: rz_bg1 only when loansstatus is
                // exactly 2007, and rz_bg2 for every other value.
                if(!SPUtils.getPersonal("loansstatus",getActivity()).equals("2007")){
                    ivQuoto.setImageResource(R.drawable.rz_bg2);
                }else{
                    ivQuoto.setImageResource(R.drawable.rz_bg1);
                }
                break;
            // 2010, 3004 and any unlisted code change nothing beyond the reset above, so the
            // button keeps whatever text and listener it already had.
            case "2010":
                break;
            case "4000":
                Log.e("AnthencateFragment", "onResume: 4000,审核不通过");
                ivBig.setImageResource(R.drawable.icon_authencate_failed);
                quotaLayout.setVisibility(View.INVISIBLE);
                // INVISIBLE rather than GONE keeps the space of both views reserved in the layout.
                btnAuthencation.setVisibility(View.INVISIBLE);
                break;
            case "3004":
                break;
            default:
                break;
        }

    }

    private void setAuthTaskList() {
        authTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built from the activity alone, so the task list does not change with the
        // status.
        authTask.setAdapter(new AuthTaskAdapter(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed; the view fields must not
        // be used again until onCreateView binds a new view.
        unbinder.unbind();
    }
}

package com.belrofen.loan.ui.adapter;

import com.belrofen.loan.bean.LoansInfo;

import java.util.List;

/**
 * Label and value rows of the loan terms to sign, shown as a loan record's details are.
 */
public class SigningAdapter extends DetailAdapter {

    public SigningAdapter(List<LoansInfo> dataList) {
        super(dataList);
    }
}

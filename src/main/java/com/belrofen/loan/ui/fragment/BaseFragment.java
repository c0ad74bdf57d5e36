package com.belrofen.loan.ui.fragment;

import android.app.Fragment;

/**
 * Common parent of the main screen's tabs. They are platform fragments because MainActivity adds
 * them through getFragmentManager().
 */
public abstract class BaseFragment extends Fragment {
}

/*
 * Shows one of two field groups of an account form, chosen by the "tab" string that the host pager
 * passes through getInstance. The fields are bound by AddFpttFragment_ViewBinding, and none of
 * their input is read here.
 */
package com.valmelio.module.my.dszh;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.view.ColorTextView;

public class AddFpttFragment extends BaseMvpFragment<AddFpttPresent> implements AddFpttView {

    @BindView(R.id.ll_gr)
    LinearLayout grLl;
    @BindView(R.id.et_gr_phone)
    EditText grPhoneEt;
    @BindView(R.id.et_gr_email)
    EditText grEmailEt;

    @BindView(R.id.ll_qy)
    LinearLayout qyLl;
    @BindView(R.id.et_qy_sbh)
    EditText qySbhEt;
    @BindView(R.id.et_qy_email)
    EditText qyEmailEt;
    @BindView(R.id.et_qy_phone)
    EditText qyPhoneEt;
    @BindView(R.id.et_qy_khyh)
    EditText qyKhyhEt;
    @BindView(R.id.et_qy_account)
    EditText qyAccountEt;
    @BindView(R.id.bt_sure)
    ColorTextView sureBt;

    private String tab;


    /**
     * Keeps the tab in the arguments bundle so it is still there when the fragment is re-created;
     * initView reads it back under the same "tab" key.
     */
    public static AddFpttFragment getInstance(String tab) {
        AddFpttFragment instance = new AddFpttFragment();
        Bundle b = new Bundle();
        b.putString("tab", tab);
        instance.setArguments(b);
        return instance;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_fptt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tab = getArguments().getString("tab");

        // Only "0" shows grLl; "1" or any other value shows qyLl, so exactly one group is visible.
        if (tab.equals("0")) {
            grLl.setVisibility(View.VISIBLE);
            qyLl.setVisibility(View.GONE);
        } else {
            grLl.setVisibility(View.GONE);
            qyLl.setVisibility(View.VISIBLE);
        }


    }
}

/*
 * Sends feedback typed into an edit field. A throttled button click passes the trimmed text and a
 * stored cookie to a Jyyhpresent owned by this fragment, and a successful submission closes the
 * host activity.
 */
package com.valmelio.module.my.jyfk;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class JyyhFragment extends BaseMvpFragment<Jyyhpresent> implements JyyhView {
    @BindView(R.id.et_jy_text)
    EditText jyTextEt;
    @BindView(R.id.bt_commit)
    ColorTextView commitBt;
    private String cookie;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_jyyh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Jyyhpresent present = new Jyyhpresent();
        // The presenter's success callback calls mView, so the view is set before any click can
        // reach commitPro.
        present.mView = this;
        // The cookie is read once here and reused for every click.
        cookie = SPUtils.getString(getActivity(), "cookie");
        // throttleFirst drops any click within 500 ms of an accepted one, so a double tap submits
        // once.
        RxView.clicks(commitBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            String jyText = jyTextEt.getText().toString().trim();
            // No pictures are attached: pics is always "".
            present.commitPro(this, cookie, jyText, "");
        });
    }

    @Override
    public void onCommitSuccess() {
        getActivity().finish();

    }
}

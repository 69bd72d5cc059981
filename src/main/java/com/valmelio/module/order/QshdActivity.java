/*
 * Shows the signed return receipt for the order id passed in the intent: signer, contact, signing
 * and upload times, and a grid of receipt images that opens PlusImageActivity. initView wires
 * QshdPresent to this activity and fetches once. The presenter then calls getHdInfo, which fills
 * the views and the image grid, or getHsFaile, which shows the no-data view. There is no refresh,
 * so the data stays as first loaded.
 */
package com.valmelio.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.GridViewAdapter;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.util.SPUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 签收回单
 */


public class QshdActivity extends BaseMvpActivity<QshdPresent> implements QshdView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_sign_man_text)
    TextView signManTextTv;
    @BindView(R.id.tv_sign_man)
    TextView signManTv;
    @BindView(R.id.tv_tel_text)
    TextView telTextTv;
    @BindView(R.id.tv_qssj)
    TextView qssjTv;
    @BindView(R.id.tv_hdsj)
    TextView hdsjTv;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.pic_list)
    GrideViewScroll picList;
    private QshdPresent present;
    private String cookie;
    /**
     * Image list of the last response; both the grid and the viewer read it.
     */
    private ArrayList<String> pic = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qshd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("回单信息");
        String id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this,"cookie");
        present = new QshdPresent();
        present.mView = this;
        // One fetch per screen start, with the cookie read from SPUtils.
        present.getHdInfo(this,cookie,id);
        initClick();
    }

    private void initClick() {
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
    }


    @Override
    public void getHdInfo(QshdBean bean) {
        // Shows the content and hides the no-data view, the reverse of getHsFaile.
        ll.setVisibility(View.VISIBLE);
        noDataLl.setVisibility(View.GONE);
        QshdBean.DataBean data = bean.getData();
        signManTv.setText(data.getRecepter_name());
        telTextTv.setText(data.getContact_way());
        qssjTv.setText(data.getSign_date());
        hdsjTv.setText(data.getUpload_date());

        // Replaced before the grid is built, so the grid and the click handler use the new images.
        pic = (ArrayList<String>) data.getImgs();
        initPicList();



    }

    @Override
    public void getHsFaile() {
        ll.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }

    private void initPicList() {
        GridViewAdapter gridViewAdapter = new GridViewAdapter(this, pic, false);
        picList.setAdapter(gridViewAdapter);
        // The handler reads pic when tapped, so it follows the latest list.
        picList.setOnItemClickListener((parent, view, position, id) -> viewPluImg(position));
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        // Passes the whole list and the tapped index; the viewer starts with request code 10.
        intent.putStringArrayListExtra("img_list", pic);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }
}

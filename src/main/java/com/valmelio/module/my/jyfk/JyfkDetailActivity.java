/*
 * Shows one feedback report. initView reads the report id from the intent and the stored cookie,
 * creates a JyfkDetailPresent with this activity as its view, requests the detail, then sets up
 * the record list. When getDetail(JyfkDetailBean) is called, it fills the text views, shows or
 * hides the check and finish sections by state, and builds the picture grid from the bean's
 * picture list. Tapping a picture opens PlusImageActivity on the full list at that position.
 */
package com.valmelio.module.my.jyfk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JyfkDetailActivity extends BaseMvpActivity<JyfkDetailPresent> implements JyfkDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ptcl_list)
    RecyclerView ptclList;
    @BindView(R.id.tv_fklx)
    TextView fklxTv;
    /**
     * Rows for ptclList. initView adds three "1" strings, so PtclAdapter shows three rows whatever
     * the report holds.
     */
    private List<String> datas = new ArrayList<>();
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.cyr)
    TextView cyr;
    @BindView(R.id.cysj)
    TextView cysj;
    @BindView(R.id.cyjg)
    TextView cyjg;
    @BindView(R.id.clr)
    TextView clr;
    @BindView(R.id.clsj)
    TextView clsj;
    @BindView(R.id.cljg)
    TextView cljg;
    @BindView(R.id.pic_list)
    GrideViewScroll picList;
    @BindView(R.id.ll_cy)
    LinearLayout llCy;
    @BindView(R.id.ll_cl)
    LinearLayout llCl;
    @BindView(R.id.ycdh)
    TextView ycdh;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.fshj)
    TextView fshj;
    @BindView(R.id.fssj)
    TextView fssj;
    @BindView(R.id.fsdd)
    TextView fsdd;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxfs)
    TextView lxfs;

    private String phonenum;
    /**
     * getDetail replaces this with the bean's list. initPicList and viewPluImg both read this
     * field, so the grid and the viewer see the same list.
     */
    private ArrayList<String> pic=new ArrayList<>();
    private String cookie;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jyfk_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this, "cookie");
        JyfkDetailPresent present = new JyfkDetailPresent();
        // The view is assigned before getDetail is requested, so the presenter already holds this
        // activity when the call starts.
        present.mView = this;
        present.getDetail(this,cookie,id);
        titleTv.setText("反馈详情");
        initClick();
        datas.add("1");
        datas.add("1");
        datas.add("1");
        initPtclList();
    }

    private void initPtclList() {
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        ptclList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ptclList.setLayoutManager(layoutManager);
        PtclAdapter ptclAdapter = new PtclAdapter(R.layout.activity_order_detail_xsjl_item, datas);
        ptclList.setAdapter(ptclAdapter);
    }

    private void initPicList() {
        GridViewAdapter gridViewAdapter = new GridViewAdapter(this, pic,false);
        picList.setAdapter(gridViewAdapter);
        // position is the tapped grid index and is passed unchanged to the image viewer.
        picList.setOnItemClickListener((parent, view, position, id) -> {
            viewPluImg(position);
        });
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });

    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", pic);
        intent.putExtra("position", position);
        // Sends the whole pic list plus the tapped index; for example, tapping the third image
        // passes position 2.
        startActivityForResult(intent, 10);
    }

    @Override
    public void getDetail(JyfkDetailBean bean) {
        JyfkDetailBean.DataBean data = bean.getData();
        ycdh.setText(data.getNo());
        String stateText = data.getState();
        state.setText(stateText);
        fklxTv.setText(data.getType());
        fshj.setText(data.getLink());
        fssj.setText(data.getHappen_date());
        fsdd.setText(data.getAddress());
        lxr.setText(data.getContact_man());
        phonenum = data.getContact_way();
        lxfs.setText(data.getContact_way());
        data.getBill_type();
        contentTv.setText("问题反馈：" + data.getReport_content());
        // The three state checks are independent. "已经查看" shows only the check section, "等待处理"
        // hides both, and "已处理" shows both. Any other state keeps the layout's default visibility.
        if(stateText.equals("已经查看")){
            llCy.setVisibility(View.VISIBLE);
            llCl.setVisibility(View.GONE);
        }
        if(stateText.equals("等待处理")){
            llCy.setVisibility(View.GONE);

            llCl.setVisibility(View.GONE);

        }
        if(stateText.equals("已处理")){
            llCy.setVisibility(View.VISIBLE);

            llCl.setVisibility(View.VISIBLE);
        }
        // Check and finish fields are filled in every state, even when their section is hidden.
        cyr.setText(data.getCheck_man_nickname());
        cysj.setText(data.getCheck_date());
        cyjg.setText(data.getCheck_remark());
        clr.setText(data.getFinish_man_nickname());
        clsj.setText(data.getFinish_date());
        cljg.setText(data.getFinish_remark());
        // The cast expects getPictures to return an ArrayList. A null list hides the grid and
        // skips initPicList, so no grid adapter is set.
        pic = (ArrayList<String>) data.getPictures();
        if(pic!=null){
            picList.setVisibility(View.VISIBLE);
            initPicList();
        }else {
            picList.setVisibility(View.GONE);
        }
    }
}

/*
 * Screen for creating a freight route: the user picks a vehicle, an origin and a destination, then
 * submits everything through AddXlPresent. initView wires the presenter back to this view and asks
 * it for the region tree. onGetSysMapSuccess then fills three parallel picker lists (provinces,
 * cities per province, districts per city) from that tree. The two address pickers share one
 * dialog and write index-matched names and ids into the cfd* (origin) or mmd* (destination)
 * fields. The vehicle is chosen in CxSelectActivity and comes back through onActivityResult, and
 * the submit button sends all of this state.
 */
package com.valmelio.module.xlgl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.cygl.CxSelectActivity;
import com.valmelio.module.cygl.CxSelectBean;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.time.TimePickerViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddXlActivity extends BaseMvpActivity<AddXlPresent> implements AddXlView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.ll_cx)
    LinearLayout cxLL;
    @BindView(R.id.tv_cx)
    TextView cxTv;
    @BindView(R.id.ll_cfd)
    LinearLayout cfdLl;
    @BindView(R.id.tv_cfd)
    TextView cfdTv;
    @BindView(R.id.ll_mdd)
    LinearLayout mddLl;
    @BindView(R.id.tv_mdd)
    TextView mddTv;
    @BindView(R.id.et_cpz)
    EditText cpzEt;
    @BindView(R.id.et_zl)
    EditText zlEt;
    @BindView(R.id.et_tj)
    EditText tjEt;
    @BindView(R.id.et_bz)
    EditText remarkEt;
    @BindView(R.id.bt_commit)
    ColorTextView commitBt;

    private String cookie;
    private AddXlPresent present;
    /**
     * Request code used to start the vehicle selector; onActivityResult only handles results
     * carrying this code.
     */
    private static final int CXXZ = 100;
    private String clId;
    private String cfdprovice;
    private String cfdcity;
    private String cfdarea;
    private String mmdprovice;
    private String mmdcity;
    private String mmdarea;
    private String cfdproviceId;
    private String cfdcityId;
    private String cfdareaId;
    private String mmdproviceId;
    private String mmdcityId;
    private String mmdareaId;
    /**
     * Picker columns built from the region tree, so index i in priviceData, cityData and dirData
     * names the same node as data.get(i) and its children.
     */
    private ArrayList<String> priviceData = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> dirData = new ArrayList<>();
    /**
     * The region tree itself, kept after "不限" entries are inserted, so ids can be read back by
     * picker index.
     */
    private List<SysMapListBean.DataBean> data;
    private TimePickerViewDialog timePickerViewDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_xl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        timePickerViewDialog=new TimePickerViewDialog();
        titleTv.setText("新增线路");
        cookie = SPUtils.getString(AddXlActivity.this, "cookie");
        present = new AddXlPresent();
        // The presenter calls back through mView, so this must be set before getSysMap.
        present.mView = this;

        initClick();
        // Until this request succeeds, the picker lists stay empty.
        present.getSysMap(AddXlActivity.this,cookie);
    }

    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            finish();
        });
        //始发地
        RxView.clicks(cfdTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The dialog is shared, so each tap re-sets both its data and its listener; a
            // selection is delivered to whichever field (origin or destination) was tapped last.
            timePickerViewDialog.setAddress(AddXlActivity.this, priviceData, cityData, dirData);
            timePickerViewDialog.setListener(new TimePickerViewDialog.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    cfdprovice = priviceData.get(options1);
                    // Index 0 of a city column is the "不限" entry inserted in onGetSysMapSuccess,
                    // so it is shown and sent as an empty name.
                    if (options2 == 0) {
                        cfdcity = "";
                    } else {
                        cfdcity = cityData.get(options1).get(options2);
                    }
                    if (options3 == 0) {
                        cfdarea = "";
                    } else {
                        cfdarea = dirData.get(options1).get(options2).get(options3);
                    }
                    cfdTv.setText(cfdprovice + "  " + cfdcity + "  " + cfdarea);
                    cfdproviceId = data.get(options1).getId();
                    // No branch on options2 here: index 0 reads the id of the inserted "不限" city
                    // entry. For example, choosing (2, 0, 0) stores the province name, empty city
                    // and area names, data.get(2)'s id, that entry's id and an empty area id.
                    cfdcityId = data.get(options1).getChilds().get(options2).getId();
                    // Area index 0 is the "不限" entry or, for a city without districts, the empty
                    // placeholder, so both store an empty id.
                    if (options3 == 0) {
                        cfdareaId = "";
                    } else {
                        cfdareaId = data.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
                    }

                }
            });
        });
        //目的地
        RxView.clicks(mddTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            timePickerViewDialog.setAddress(AddXlActivity.this, priviceData, cityData, dirData);
            timePickerViewDialog.setListener(new TimePickerViewDialog.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Same mapping as the origin picker, written to the destination fields.
                    mmdprovice = priviceData.get(options1);
                    if (options2 == 0) {
                        mmdcity = "";
                    } else {
                        mmdcity = cityData.get(options1).get(options2);
                    }

                    if (options3 == 0) {
                        mmdarea = "";
                    } else {
                        mmdarea = dirData.get(options1).get(options2).get(options3);
                    }
                    mddTv.setText(mmdprovice + "  " + mmdcity + "  " + mmdarea);
                    mmdproviceId = data.get(options1).getId();
                    mmdcityId = data.get(options1).getChilds().get(options2).getId();
                    if (options3 == 0) {
                        mmdareaId = "";
                    } else {
                        mmdareaId = data.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
                    }

                }
            });
        });
        //车型
        RxView.clicks(cxLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(AddXlActivity.this, CxSelectActivity.class);
            startActivityForResult(intent, CXXZ);
        });
        //确定
        RxView.clicks(commitBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Sends whatever state exists at tap time; clId and the address fields are still null
            // if the vehicle or an address was never picked. The three text fields are trimmed
            // first.
            present.addXl(AddXlActivity.this,cookie, clId, cfdproviceId, cfdprovice, cfdcityId, cfdcity, cfdareaId, cfdarea,
                    mmdproviceId, mmdprovice, mmdcityId, mmdcity, mmdareaId, mmdarea, zlEt.getText().toString().trim(), tjEt.getText().toString().trim(), remarkEt.getText().toString().trim());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector or a result without an Intent leaves the form unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case CXXZ:
                    //选择车型后真实载重和体积与真实完成量：
                    // 其值为：fact_tonnage	货车实际可载重（吨）fact_volume	车厢实际可载体积（方） 有则value写入。
                    // 无则不写入
                    // 车型
                    CxSelectBean.DataBean cxInfo = (CxSelectBean.DataBean) data.getSerializableExtra("cxinfo");
                    String fact_tonnage = cxInfo.getFact_tonnage();
                    // Tonnage and volume overwrite the inputs only when the chosen vehicle has a
                    // value, so numbers the user typed survive an empty field.
                    if (!TextUtils.isEmpty(fact_tonnage)) {
                        zlEt.setText(fact_tonnage);
                    }
                    String fact_volume = cxInfo.getFact_volume();
                    if (!TextUtils.isEmpty(fact_volume)) {
                        tjEt.setText(fact_volume);
                    }
                    cxTv.setText(cxInfo.getVehicle_type_name() + cxInfo.getVehicle_type_spec_name());
                    cpzEt.setText(cxInfo.getVehicle_num());
                    // Vehicle id kept for the submit call.
                    clId = cxInfo.getId();
                    break;
            }
        }
    }

    @Override
    public void onGetSysMapSuccess(SysMapListBean bean) {
        // Holds the same list object that the loop below mutates, so the inserted entries are
        // visible through this.data when ids are looked up.
        this.data = bean.getData();
        //获取行政区划数据
        List<SysMapListBean.DataBean> data = bean.getData();
        for (SysMapListBean.DataBean dataBean1 : data) {
            List<SysMapListBean.DataBean.ChildsBeanX> childs1 = dataBean1.getChilds();
            // Puts a "不限" city at index 0 of every province, which shifts each real city to index
            // 1 and up; the pickers treat index 0 as "no city".
            childs1.add(0, new SysMapListBean.DataBean.ChildsBeanX("", "", "不限", ""));
            for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs1) {
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs2 = childsBean.getChilds();
                // A "不限" district is added only where districts already exist; cities without any
                // are padded with "" below instead.
                if (childs2 != null && childs2.size() > 0) {
                    childs2.add(0, new SysMapListBean.DataBean.ChildsBeanX.ChildsBean("", "", "不限", ""));
                }
            }

        }
        // Builds the picker columns. For a province with cities A and B, where A has districts x
        // and y, this yields cityList ["不限", A, B]. A's area list becomes ["不限", x, y].
        for (SysMapListBean.DataBean dataBean : this.data) {
            priviceData.add(dataBean.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            List<SysMapListBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
            if (childs != null && childs.size() != 0) {
                for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs) {
                    cityList.add(childsBean.getName());
                    ArrayList<String> arealist = new ArrayList<>();
                    List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBean.getChilds();
                    if (childs1 != null && childs1.size() != 0) {
                        for (SysMapListBean.DataBean.ChildsBeanX.ChildsBean childsChild : childs1) {
                            arealist.add(childsChild.getName());
                        }
                    } else {
                        arealist.add("");
                    }
                    province_AreaList.add(arealist);
                }
            } else {
                // A province without cities still gets a one-item city column, so picker indexes
                // stay aligned with data.
                cityList.add("");
            }
            cityData.add(cityList);
            dirData.add(province_AreaList);
        }
    }

    @Override
    public void addXl() {
        // Called by the presenter after the route is saved; closes the screen.
        ToastUtils.showToast("新增成功");
        finish();
    }
}

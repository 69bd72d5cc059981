/*
 * Runs a form for adding a vehicle source, where the user picks departure and destination regions,
 * departure and arrival times, a vehicle type from another screen, and an image, then submits.
 * initView sets up the presenter, reads the stored cookie, wires every click handler and asks the
 * presenter for the region tree. onGetSysMapSuccess flattens that tree into three parallel name
 * lists for the cascading picker and keeps the raw tree in data, so picked indexes can be mapped
 * back to ids. Picks are held in fields that the commit handler passes to present.addCy, and the
 * addCy callback closes the screen.
 */
package com.valmelio.module.cygl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.util.PicUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.time.TimePickerViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddCyActivity extends BaseMvpActivity<AddCyPresent> implements AddCyView{
    @BindView(R.id.ll_cfd)
    LinearLayout cfdLl;
    @BindView(R.id.tv_cfd)
    TextView cfdTv;
    @BindView(R.id.ll_mdd)
    LinearLayout mddLl;
    @BindView(R.id.tv_mdd)
    TextView mddTv;
    @BindView(R.id.ll_cf_time)
    LinearLayout cfTimeLL;
    @BindView(R.id.tv_cf_time)
    TextView cfTimeTv;
    @BindView(R.id.ll_dd_time)
    LinearLayout ddTimeLL;
    @BindView(R.id.tv_dd_time)
    TextView ddTimeTv;
    @BindView(R.id.ll_cx)
    LinearLayout cxLL;
    @BindView(R.id.tv_cx)
    TextView cxTv;
    @BindView(R.id.ll_yyzz)
    LinearLayout yyzzLL;
    @BindView(R.id.iv_yyzz)
    ImageView yyzzIv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_commit)
    ColorTextView commitBt;
    @BindView(R.id.et_cpz)
    EditText cpzEt;
    @BindView(R.id.et_jsz)
    EditText jszEt;
    @BindView(R.id.tv_title)
    TextView titleTv;

    private TimePickerViewDialog timePickerViewDialog;
    /**
     * The three lists line up by index with data: priviceData[i] is a province name,
     * cityData[i][j] its city names, and dirData[i][j][k] the area names of that city.
     */
    private ArrayList<String> priviceData = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> dirData = new ArrayList<>();
    private AddCyPresent present;
    private String cookie;
    /**
     * Names and ids chosen in the departure and destination pickers stay null until the user
     * picks, and the commit handler passes them on as they are.
     */
    private String cfdprovice,cfdcity,cfdarea;
    private String mmdprovice,mmdcity,mmdarea;
    private String cfdproviceId,cfdcityId,cfdareaId;
    private String mmdproviceId,mmdcityId,mmdareaId;
    /**
     * Id of the vehicle returned by CxSelectActivity, null until a vehicle has been chosen.
     */
    private String cpId;
    /**
     * Raw region tree from the presenter, null until onGetSysMapSuccess runs, so the region picker
     * handlers depend on that call having completed.
     */
    private  List<SysMapListBean.DataBean>  data;
    /**
     * Request code for the vehicle-type screen; onActivityResult tells it apart from the image
     * picker's 1003.
     */
    private static final int CXXZ = 100;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_cy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        timePickerViewDialog = new TimePickerViewDialog();
        titleTv.setText("新增车源");
        // The cookie read here is passed to both presenter calls.
        cookie = SPUtils.getString(this,"cookie");
        timePickerViewDialog = new TimePickerViewDialog();
        present = new AddCyPresent();
        // The presenter reports back through mView, so this must be set before getSysMap is
        // called.
        present.mView = this;
        initClick();
        present.getSysMap(this,cookie);
    }

    private void initClick() {
        // Every handler uses throttleFirst(500 ms), so a second tap within half a second of the
        // first is ignored.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(cfdTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            timePickerViewDialog.setAddress(AddCyActivity.this, priviceData, cityData,dirData);
            // The same dialog serves both region fields, so the listener is replaced each time one
            // of them is tapped.
            timePickerViewDialog.setListener((options1, options2, options3, view) -> {

                cfdprovice = priviceData.get(options1);
                cfdcity = cityData.get(options1).get(options2);
                cfdarea = dirData.get(options1).get(options2).get(options3);
                cfdTv.setText(cfdprovice+"  "+cfdcity+"  "+cfdarea);
                cfdproviceId = data.get(options1).getId();
                cfdcityId = data.get(options1).getChilds().get(options2).getId();
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> areas = data.get(options1).getChilds().get(options2).getChilds();
                // A city with no areas gets an empty id, matching the single "" placeholder built
                // in onGetSysMapSuccess; for example, picking index 0 under such a city shows ""
                // as the area and sends "" as its id.
                cfdareaId = (areas == null || areas.isEmpty()) ? "" : areas.get(options3).getId();
            });
        });
        RxView.clicks(mddTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            timePickerViewDialog.setAddress(AddCyActivity.this, priviceData, cityData,dirData);
            timePickerViewDialog.setListener((options1, options2, options3, view) -> {
                mmdprovice = priviceData.get(options1);
                mmdcity = cityData.get(options1).get(options2);
                mmdarea = dirData.get(options1).get(options2).get(options3);
                mddTv.setText(mmdprovice+"  "+mmdcity+"  "+mmdarea);
                mmdproviceId = data.get(options1).getId();
                mmdcityId = data.get(options1).getChilds().get(options2).getId();
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> areas = data.get(options1).getChilds().get(options2).getChilds();
                mmdareaId = (areas == null || areas.isEmpty()) ? "" : areas.get(options3).getId();
            });
        });
        RxView.clicks(cfTimeLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Flag "1" fills the departure time and "2" the arrival time.
            showTimeSelectDialog("1");
        });
        RxView.clicks(ddTimeLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            showTimeSelectDialog("2");
        });
        RxView.clicks(cxLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(AddCyActivity.this,CxSelectActivity.class);
            startActivityForResult(intent,CXXZ);
        });
        // 1003: request code for the image picker result
        RxView.clicks(yyzzLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzLL,1003,AddCyActivity.this,0,1);
        });
        RxView.clicks(yyzzIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzIv,1003,AddCyActivity.this,0,1);
        });
        RxView.clicks(commitBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Times are sent as the trimmed text of their views, and any region or vehicle not yet
            // chosen is sent as null.
            present.addCy(AddCyActivity.this,cookie,cpId,cfdproviceId,cfdcityId,cfdareaId
            ,mmdproviceId,mmdcityId,mmdareaId,cfTimeTv.getText().toString().trim()
            ,ddTimeTv.getText().toString().trim());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when they return RESULT_OK with a non-null intent.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode){
                    case 1003:
                        // Only compressed items are shown; each one hides the placeholder layout
                        // and loads into yyzzIv, so with several items the last compressed one
                        // stays visible.
                        List<LocalMedia> yyzzStore = PictureSelector.obtainMultipleResult(data);
                        for(int i=0;i<yyzzStore.size();i++){
                            boolean compressed = yyzzStore.get(i).isCompressed();
                            if(compressed){
                                String compressPath = yyzzStore.get(i).getCompressPath();
                                yyzzLL.setVisibility(View.GONE);
                                yyzzIv.setVisibility(View.VISIBLE);
                                Glide.with(this).load(compressPath).into(yyzzIv);
                                String autoFileOrFilesSize = PicUtil.getAutoFileOrFilesSize(compressPath);
                                // Drops the last two characters of the size string; the result is
                                // only logged.
                                autoFileOrFilesSize = autoFileOrFilesSize.substring(0,autoFileOrFilesSize.length()-2);
                                Log.e("111",compressPath+"-----"+autoFileOrFilesSize);
                            }
                        }
                        break;
                    case CXXZ:
                        // An empty tonnage or volume is shown as "0.0", so a type with no tonnage
                        // and a volume of 5 reads "<type name> 0.0吨 5方".
                        CxSelectBean.DataBean cxinfo = (CxSelectBean.DataBean) data.getSerializableExtra("cxinfo");
                        String fact_tonnage = cxinfo.getFact_tonnage();
                        String fact_volume = cxinfo.getFact_volume();
                        if(TextUtils.isEmpty(fact_tonnage)){
                            fact_tonnage = "0.0";
                        }
                        if(TextUtils.isEmpty(fact_volume)){
                            fact_volume = "0.0";
                        }
                        cxTv.setText(cxinfo.getVehicle_type_name()+" "+fact_tonnage+"吨 "+fact_volume+"方");
                        cpzEt.setText(cxinfo.getVehicle_num());
                        // Kept for the commit handler, which sends it as the vehicle id.
                        cpId = cxinfo.getId();
                        break;
                }
            }
        }
    }

    private void showTimeSelectDialog(String flag) {
        String title = "";
        // The title is "出发时间" for flags "1" and "3" and "到达时间" otherwise, but only flag "1" writes
        // to the departure view; every other flag writes to ddTimeTv.
        if(flag.equals("1")||flag.equals("3")){
            title = "出发时间";
        }else{
            title = "到达时间";
        }
        timePickerViewDialog.showVisitTimerDialog(AddCyActivity.this, title, "");
        timePickerViewDialog.setOnSetTextListener(time -> {
            if(flag.equals("1")){
                cfTimeTv.setText(time);
            }else{
                ddTimeTv.setText(time);
            }
        });
    }


    @Override
    public void addCy() {
        // Called back through AddCyView by the presenter and simply closes the screen.
        finish();
    }

    @Override
    public void onGetSysMapSuccess(SysMapListBean bean) {
        // Appends to the lists without clearing them first, so it relies on being called once per
        // screen, as initView does.
        data = bean.getData();
        for (SysMapListBean.DataBean d : data) {
            priviceData.add(d.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provice_AreaList = new ArrayList<>();
            List<SysMapListBean.DataBean.ChildsBeanX> childs = d.getChilds();
            for (SysMapListBean.DataBean.ChildsBeanX childsBeanX : childs) {
                cityList.add(childsBeanX.getName());
                ArrayList<String> arealist = new ArrayList<>();
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBeanX.getChilds();
                // A city with null or empty children gets a single "" entry, so dirData[i][j] is
                // never empty and the picker always has an index 0 for the area.
                if(childs1 == null || childs1.size() == 0){
                    arealist.add("");
                }else{
                    for (SysMapListBean.DataBean.ChildsBeanX.ChildsBean childsChild : childs1) {
                        arealist.add(childsChild.getName());
                    }
                }
                provice_AreaList.add(arealist);
            }
            cityData.add(cityList);
            dirData.add(provice_AreaList);
        }

    }
}

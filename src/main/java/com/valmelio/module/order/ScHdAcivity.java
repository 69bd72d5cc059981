/*
 * Screen for uploading a delivery receipt: it collects the signer's name, phone, ID number, sign
 * time and photos, then submits them. initView reads the flag and id extras, asks ScHdPresent for
 * the warehouse-fee setting and for existing sign data, and the presenter calls back through the
 * ScHdView methods to fill the form or fall back to defaults. The flag value shopOrder switches
 * both the prefill request and the submit call to their shop-order variants. Photos are held
 * twice, kept in step: as paths in picList for display and as comma-joined Base64 in builder for
 * upload.
 */
package com.valmelio.module.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.GridViewAdapter;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.SoftKeyboardUtil;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.time.TimePickerViewDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//上传回单
public class ScHdAcivity extends BaseMvpActivity<ScHdPresent> implements ScHdView {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_sign_man)
    EditText signManTv;
    @BindView(R.id.tv_tel)
    EditText telTv;
    @BindView(R.id.tv_sfz)
    EditText sfzTv;
    @BindView(R.id.tv_sign_time)
    TextView signTimeTv;
    @BindView(R.id.pic)
    GrideViewScroll pic;

    /**
     * flag picks the shop-order or generic endpoints, id identifies the order, and cookie is the
     * stored session value passed to each presenter call.
     */
    private String flag, id, cookie;
    private ScHdPresent present;
    
    /**
     * picList and builder must stay index-aligned: the n-th path matches the n-th comma-separated
     * Base64 entry, and removal relies on that.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private GridViewAdapter picAdapter;

    private TimePickerViewDialog timePickerViewDialog;
    private StringBuilder builder = new StringBuilder();

    private String receipt_id = "";
    /**
     * Formats the fallback sign time as year-month-day hours:minutes in 24-hour form.
     */
    SimpleDateFormat _date = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private String getLongitude1;
    private String getLatitude1;
    //是否启用回单仓储费 0隐藏1显示
    private String enableWareHouse = "";
    @BindView(R.id.et_agent_warehouse_entry_fee)
    EditText etAgentWarehouseEntryFee;
    @BindView(R.id.ll_agent_warehouse_entry_fee)
    LinearLayout llAgentWarehouseEntryFee;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_schd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("上传回单");
        timePickerViewDialog = new TimePickerViewDialog();
        flag = StringUtils.CS(getIntent().getStringExtra("flag"));
        id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this, "cookie");

        present = new ScHdPresent();
        // Attaches this activity as the presenter's view before any request is made, so the
        // callbacks have somewhere to land.
        present.mView = this;
        getLongitude1 = SPUtils.getString(this, "Longitude");
        getLatitude1 = SPUtils.getString(this, "Latitude");

        // The fee row starts hidden and is shown only if the config callback returns 1.
        llAgentWarehouseEntryFee.setVisibility(View.GONE);
      //查询是否启用回单仓储费
        String areaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
        present.getConfigWareHouse(this, cookie, areaId);
        if (flag.equals("shopOrder")) {
            present.getShopOrderSign(this, cookie, id);
        } else {
            present.getSignInfo(this, cookie, id);
        }
        initPic();
    }

    @OnClick({R.id.iv_back, R.id.tv_sign_time, R.id.tv_schd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign_time:
                //时间选择器
                SoftKeyboardUtil.hideSoftKeyboard(this);
                String qsselectData = signTimeTv.getText().toString().trim();
                // The current field text is passed so the picker can open at the already chosen
                // time; the picked value is written back through the listener.
                timePickerViewDialog.initTimer(this, "请选择时间", qsselectData);
                //启动弹窗监听
                timePickerViewDialog.setOnSetTextListener(time -> signTimeTv.setText(time));
                break;
            case R.id.tv_schd:
                // Only the generic submit sends the warehouse entry fee; the shop-order submit
                // leaves it out even when the row is visible.
                if (flag.equals("shopOrder")) {
                    present.driverScanReceiptShopOrder(this, cookie, id, receipt_id,
                            signManTv.getText().toString().trim(), telTv.getText().toString().trim(), sfzTv.getText().toString().trim(), signTimeTv.getText().toString().trim(),
                            builder.toString(), getLongitude1, getLatitude1);

                } else {
                    present.schd(this, cookie, id, receipt_id, signManTv.getText().toString().trim(), telTv.getText().toString().trim(), sfzTv.getText().toString().trim(), signTimeTv.getText().toString().trim(),
                            builder.toString(), getLongitude1, getLatitude1,etAgentWarehouseEntryFee.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void getSignInfo(SignBean signBean) {
        SignBean.DataBean data = signBean.getData();
        if (data != null) {
            signManTv.setText(data.getSign_man());
            signTimeTv.setText(data.getSign_date());

        }
    }

    /**
     * When no sign record can be loaded, the form defaults to the stored username and the current
     * time.
     */
    @Override
    public void getSignInfoFail(SignBean signBean) {
        String username = SPUtils.getString(this, "username");
        signManTv.setText(username);
        String date = _date.format(new Date());
        signTimeTv.setText(date);
    }

    @Override
    public void schd() {
        ToastUtils.showToast("上传回单成功");
        finish();
    }

    @Override
    public void getShopOrderSign(SignBean signBean) {
        SignBean.DataBean data = signBean.getData();
        if (data != null) {
            signManTv.setText(data.getSign_man());
            signTimeTv.setText(data.getSign_date());
        }
    }

    @Override
    public void getShopOrderSignFail(SignBean signBean) {
        String username = SPUtils.getString(this, "username");
        signManTv.setText(username);
        String date = _date.format(new Date());
        signTimeTv.setText(date);
    }

    @Override
    public void driverScanReceiptShopOrder() {
        ToastUtils.showToast("上传回单成功");
        finish();
    }

    @Override
    public void getConfigWareHouse(ConfigBean bean) {
        // Any value other than "1" leaves the row hidden, as it was set in initView.
        enableWareHouse = StringUtils.CS(bean.getData().getConfigvalue());
        if (enableWareHouse.equals("1")) {
            llAgentWarehouseEntryFee.setVisibility(View.VISIBLE);
        }
    }

    private void initPic() {
        picAdapter = new GridViewAdapter(this, picList, true);
        pic.setAdapter(picAdapter);
        pic.setOnItemClickListener((parent, view, position, id) -> {
            // A position equal to picList.size() is the slot after the last photo. Tapping it
            // opens the picker with request code 1000 while fewer than three photos exist; for
            // example, with two photos, tapping position 2 allows one more. Any other position
            // opens the full-screen viewer.
            if (position == picList.size() && picList.size() < 3) {
                ShowSelectImgDialog.showPopupwindow(pic, 1000, this, picList.size(), 3);
            } else {
                viewPluImg(position, picList);
            }
        });
        // Deleting removes the path and the Base64 entry at the same index, so the upload string
        // keeps matching the grid.
        picAdapter.setDeleteClickListener(position -> {
            picList.remove(position);
            ImgUtil.removeBase64(builder, position);
            picAdapter.notifyDataSetChanged();
        });
    }

    private void viewPluImg(int position, ArrayList<String> list) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia.size(); i++) {
                        // Only compressed items are kept: each compressed file is encoded and
                        // appended with a trailing comma, and uncompressed selections are skipped
                        // without notice.
                        boolean compressed = storeMedia.get(i).isCompressed();
                        if (compressed) {
                            String compressPath = storeMedia.get(i).getCompressPath();
                            builder.append(ImgUtil.imageToBase64(compressPath)).append(",");
                            picList.add(compressPath);
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }
}

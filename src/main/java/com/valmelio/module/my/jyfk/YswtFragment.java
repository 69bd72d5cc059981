/*
 * Screen for filing a suspected-problem report: the user picks an exception type and a fault link
 * from server dictionaries, enters a contact name and phone (typed or taken from the system
 * contacts picker), describes the problem and attaches photos, while the current location is
 * reverse-geocoded into an address. initView builds the map, geocoder and presenter, loads both
 * dictionaries and asks for the location permission. Location callbacks feed the geocoder, which
 * fills address and location. Each photo is kept twice at the same index, as a path in picList for
 * display and as Base64 in builder for upload, so the two are always changed together. The submit
 * button sends everything through the presenter, and a successful commit finishes the host
 * activity.
 */
package com.valmelio.module.my.jyfk;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.img.GridViewAdapter;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.SoftKeyboardUtil;
import com.valmelio.util.TimeUtil;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.CommonPopWindow;
import com.valmelio.view.MapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class YswtFragment extends BaseMvpFragment<YswtPresent> implements YswtView,CommonPopWindow.ViewClickListener,
        GeocodeSearch.OnGeocodeSearchListener,EasyPermissions.PermissionCallbacks {
    @BindView(R.id.bt_commit)
    ColorTextView commitBt;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.problem_pic)
    GrideViewScroll problemPic;
    @BindView(R.id.tv_problem_type)
     TextView problemTypeTv;    // 疑似问题类型
    @BindView(R.id.ll_problem_type)
    LinearLayout problemTypeLL;     //疑似问题类型
    @BindView(R.id.tv_link)
    TextView linkTv;    // 故障环节
    @BindView(R.id.ll_link)
    LinearLayout linkLL;    // 故障环节
    @BindView(R.id.et_man)
    EditText manEt;     // 姓名
    @BindView(R.id.et_phone)
    EditText phoneEt;     // 电话
    @BindView(R.id.et_glyd)
    EditText glydEt;    // 关联运单
    @BindView(R.id.et_jy_text)
    EditText contentEt;     // 问题描述
    @BindView(R.id.mapView)
    MapView mapView;    // 地图

    private YswtPresent present;
    private GridViewAdapter picAdapter; // 问题图片适配器
    /**
     * Paths of the attached photos, in the same order as the Base64 entries in builder; the grid
     * adapter displays this list.
     */
    private ArrayList<String> picList = new ArrayList<>();  // 图片源
    /**
     * Text and key lists are filled together by onGetDic, so index i of a text list names the key
     * at index i of its key list; the popup item click relies on this pairing.
     */
    private List<String> yclxText =new ArrayList<>();   // 异常类型——Text
    private List<String> yclxKey =new ArrayList<>();    // key
    private List<String> ychjText =new ArrayList<>();   // 环节——Text
    private List<String> ychjKey =new ArrayList<>();    // key

    /**
     * Records which dictionary the open popup shows; setSelectorPopup sets it and getChildView and
     * the item click read it.
     */
    private String key; // 异常类型+环节 -----key
    private String cookie;
    /**
     * Both keys stay empty until the user picks an item, and commit sends whatever is held at
     * click time.
     */
    private String type = "";   // 异常类型    ------key
    private String link = "";   // 环节    ------key
    /**
     * Each photo appends its Base64 text followed by a comma, so two photos give "A,B," with a
     * trailing comma.
     */
    private StringBuilder builder = new StringBuilder();    // 图片Base64，逗号分隔

    private AMap aMap;  // 高德地图
    private MapLocation mapLocation;    // 地图定位
    private GeocodeSearch geocoderSearch;   // 地图地址解析
    private String address = "";    // 地址
    /**
     * Holds "longitude,latitude" from the latest location callback; address is only replaced by a
     * successful reverse geocode and otherwise keeps its previous value.
     */
    private String location = "";   // 经纬度

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yswt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化地图
        mapView.onCreate(savedInstanceState);
        // Map, MapLocation and geocoder are created only while aMap is still null, so they are
        // built once per fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();

            mapLocation = new MapLocation(aMap);
            // If the GeocodeSearch constructor throws, the exception is printed and geocoderSearch
            // stays null.
            try{
                geocoderSearch = new GeocodeSearch(getActivity());
                geocoderSearch.setOnGeocodeSearchListener(this);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        // The cookie from shared preferences is passed with every presenter request below.
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new YswtPresent();
        // The presenter reports back through mView, so it is set before any request is made.
        present.mView = this;
        initPic();
        initClick();
        initLocationListener();
        // Both dictionary requests end in onGetDic, and the dictionary name passed here tells it
        // which pair of lists to fill.
        present.getDic(this, cookie, "exception_type"); // 获取异常类型字典
        present.getDic(this, cookie, "exception_link"); // 获取环节字典
        // Runs after the location listener is attached; a grant later rebuilds MapLocation in
        // onPermissionsGranted.
        getTwoPermission();

    }


    private void initLocationListener() {
        // The callback supplies latitude then longitude, but location stores longitude first: lat
        // 30.5, lon 114.3 gives "114.3,30.5". The query searches within 10000 metres using AMap
        // coordinates, and the answer arrives in onRegeocodeSearched.
        mapLocation.setLocationSuccessListener((lat,lon)->{ // 回调位置
            location = lon+","+lat;
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 10000f,
                    GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        });
    }

    /**
     * Only fine location is requested, with request code 120 and a rationale message, and only
     * when it is not already held.
     */
    public void getTwoPermission() {
        // 申请定位权限
        String[] perms;

        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);


        perms = list.toArray(new String[list.size()]);
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "同城宝需要申请必要的权限," +
                            "请点击确定开启，取消忽略",
                    120, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The results must also be handed to EasyPermissions so that it calls onPermissionsGranted
        // or onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * After a grant the old location client is destroyed and a new MapLocation is built, so
     * locating starts again with the permission held. The listener is attached again because it
     * belonged to the replaced instance.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //取消加载动画
        closeLoading();

        // 重新初始化定位
        if (mapLocation != null && mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        mapLocation = new MapLocation(aMap);
        initLocationListener();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        }

    }

    private void initClick() {
        // throttleFirst drops further taps within 500 ms, so a double tap sends one commit. All
        // field values and the timestamp are read at tap time.
        RxView.clicks(commitBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            present.commitContent(this,cookie,type,link, TimeUtil.getTimeString(System.currentTimeMillis()),
                    manEt.getText().toString().trim(),phoneEt.getText().toString().trim(),
                    contentEt.getText().toString().trim(),address,location,builder.toString());
        });

        RxView.clicks(problemTypeLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            setSelectorPopup(problemTypeLL, "exception_type");  // 选择异常类型
        });

        RxView.clicks(linkLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            setSelectorPopup(linkLL, "exception_link"); // 选择故障环节
        });

        // Request code 200 routes the picked contact to the contacts branch of onActivityResult.
        RxView.clicks(phone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            //打开系统，选择联系人
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 200);
        });
    }

    // 初始化图片
    private void initPic() {
        picAdapter = new GridViewAdapter( getActivity(),picList , true);
        problemPic.setAdapter(picAdapter);

        problemPic.setOnItemClickListener((parent, view, position, id) -> {
            // A tap at index picList.size() counts as the add cell and opens the picker with
            // request code 1000 while fewer than three photos exist; a tap on an existing photo
            // opens the full-size viewer at that index.
            if(position == picList.size() && picList.size() < 3) { // 选择照片
                ShowSelectImgDialog.showPopupwindow(problemPic,1000,getActivity(),picList.size(), 3);
            } else {                                               //查看大图
                viewPluImg(position, picList);
            }
        });
        picAdapter.setDeleteClickListener(position -> {
            // Removing the path and the Base64 entry at the same position keeps both lists aligned
            // for display and upload.
            picList.remove(position);
            ImgUtil.removeBase64(builder, position);
            picAdapter.notifyDataSetChanged();
        });
    }

    // 大图查看
    private void viewPluImg(int position, ArrayList<String> list) {
        // The viewer receives the whole path list plus the tapped index to start from.
        Intent intent = new Intent(getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result is ignored for both request codes.
        if(data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 200: // 联系人
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                if (data != null) {
                    Uri contactData = data.getData();
                    // managedQuery ties the cursor to the activity; the first row gives the
                    // display name and the contact _ID used for the phone lookup.
                    @SuppressWarnings("deprecation")
                    Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();
                    String username = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    //得到联系人ID
                    String contactId = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts._ID));
                    // Phone numbers are stored in a separate table, so they are queried by
                    // CONTACT_ID using the id read above.
                    Cursor phone = reContentResolverol.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId},
                            null);

                    // Every number of the contact is visited and each pass overwrites both fields,
                    // so the last number ends up shown. Spaces are stripped, so "123 456" becomes
                    // "123456".
                    while (phone.moveToNext()) {
                        String usernumber = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        manEt.setText(username.replaceAll(" ", ""));
                        phoneEt.setText(usernumber.replaceAll(" ", ""));
                    }
                    phone.close();
                } else {
                    ToastUtils.showToast("请选择联系人");
                }
                break;
            case 1000: // 选择照片
                // Only compressed items are kept; an item without compression is neither shown nor
                // uploaded.
                List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < storeMedia.size(); i++) {
                    boolean compressed = storeMedia.get(i).isCompressed();
                    if(compressed) {
                        String compressPath = storeMedia.get(i).getCompressPath();
                        // The Base64 entry and the path are appended in the same pass, keeping
                        // their indexes equal.
                        builder.append(ImgUtil.imageToBase64(compressPath)).append(",");
                        picList.add(compressPath);
                    }
                }
                picAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onCommitSuccess() { // 提交问题成功
        // Closing the host activity leaves the form once the presenter reports success.
        getActivity().finish();
    }

    @Override
    public void onGetDic(CxBean bean, String key) {
        // Entries are appended rather than replacing earlier ones, and any dictionary name other
        // than the two known ones adds nothing.
        List<CxBean.DataBean> data = bean.getData();
        for (CxBean.DataBean datum : data) {
            if(key.equals("exception_type")){
                yclxText.add(datum.getItemText());
                yclxKey.add(datum.getItemKey());
            }
            else if (key.equals("exception_link")){
                ychjText.add(datum.getItemText());
                ychjKey.add(datum.getItemKey());
            }

        }
    }

    // 弹窗选择异常类型和环节
    private void setSelectorPopup(View v, final String key) {
        // The keyboard is hidden so it does not cover the bottom popup.
        SoftKeyboardUtil.hideSoftKeyboard(getActivity());
        this.key = key;
        // The popup fills the width and 30% of screen height: a 2000 px tall screen gives 600 px.
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;

        // Because this fragment is the click listener, CommonPopWindow calls getChildView with the
        // inflated pop_item view to fill in its list.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_item)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeigh * 0.3f))
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(getActivity())
                .showAsBottom(v);
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            // The list shows the text list chosen by key; a tap stores the key at the same
            // position into type or link and shows its text.
            case R.layout.pop_item: // 选择异常类型或环节

                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                YcPopItemAdapter adapter = null;
                if(key.equals("exception_type")){
                    adapter = new YcPopItemAdapter(R.layout.pop_item_item, yclxText);
                }
                else if (key.equals("exception_link")){
                    adapter = new YcPopItemAdapter(R.layout.pop_item_item, ychjText);
                }
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                    // The popup closes first, and then the choice is stored in the field that
                    // matches the dictionary currently shown.
                    mPopupWindow.dismiss();
                    if(key.equals("exception_type")){
                        type = yclxKey.get(position);
                        problemTypeTv.setText(yclxText.get(position));  // 异常类型  ---TEXT
                    }
                    else if (key.equals("exception_link")){
                        link = ychjKey.get(position);
                        linkTv.setText(ychjText.get(position)); // 环节 ----TEXT
                    }
                });
                break;

        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) { // 逆地理编码结果回调
        // Only a result code of 1000 updates address; any other code keeps the previous value.
        if (rCode == 1000) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            String formatAddress = regeocodeAddress.getFormatAddress();
            address = formatAddress;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the fragment's lifecycle calls; the MapLocation flag is set true
        // while the page is visible and false again in onPause.
        mapView.onResume();
        mapLocation.useMoveToLocationWithMapMode = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates are stopped while the fragment is paused.
        mapLocation.deactivate();
        mapLocation.useMoveToLocationWithMapMode = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that initView later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Releases the map view and the location client, then drops the MapLocation reference.
        super.onDestroy();
        if(mapView != null) {
            mapView.onDestroy();
        }
        if(null != mapLocation.mlocationClient){
            mapLocation.mlocationClient.onDestroy();
        }
        if (mapLocation!=null){
            mapLocation = null;
        }
    }
}

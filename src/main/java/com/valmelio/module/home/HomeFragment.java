/*
 * Home screen fragment that shows a welcome title built from the stored enterprise name, a banner
 * carousel loaded from the server and a set of tiles that open other screens. initView sets these
 * up in order: the title, then loadBanner, then the click handlers, then the refresh listeners.
 * loadBanner creates the presenter and stores the cookie, and the scan path reuses both, so
 * scanOrderNo depends on initView having run first. The presenter reports back through
 * HomeFragmentView. A banner result switches between the carousel and a static image, and a
 * sign-lookup result either opens ScHdAcivity with the scanned id or shows the server's message in
 * a toast.
 */
package com.valmelio.module.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.eltetor.sjb.R;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.jakewharton.rxbinding2.view.RxView;
import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.module.home.banner.BannerBean;
import com.valmelio.module.home.goodssource.GoodsSourceAct;
import com.valmelio.module.home.lines.LineManageAct;
import com.valmelio.module.home.newsnav.NewsNavAct;
import com.valmelio.module.home.vehiclesource.VehicleSourceAct;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.order.OrderReceiptListAct;
import com.valmelio.module.order.ScHdAcivity;
import com.valmelio.module.order.SignBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseMvpFragment<HomeFragmentPresent> implements HomeFragmentView {

    @BindView(R.id.home_title)
    TextView home_title;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_receive_order)
    LinearLayout llReceiveOrder;
    @BindView(R.id.ll_goods_source)
    LinearLayout llGoodsSource;
    @BindView(R.id.ll_vehicles)
    LinearLayout llVehicles;
    @BindView(R.id.ll_unusual)
    LinearLayout llUnusual;
    @BindView(R.id.ll_zcxd)
    LinearLayout llZcxd;
    @BindView(R.id.tv_suggest2)
    TextView tv_suggest2;
    @BindView(R.id.custom_indicator2)
    PagerIndicator customIndicator2;
    @BindView(R.id.home_img)
    ImageView home_img;
    @BindView(R.id.rl_slider)
    RelativeLayout rl_slider;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_scan_order)
    LinearLayout llScanOrder;
    @BindView(R.id.ll_news)
    LinearLayout ll_news;
    @BindView(R.id.ll_scan)
    LinearLayout scanLl;

    /**
     * Declared here but never assigned or used in this class.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_lines)
    LinearLayout llLines;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        c=getActivity();
        // The name is used both in the welcome line and in the title bar, so an empty value is
        // replaced by a default before either is set.
        String name="";
        if("0e7f5b7d1313448584adab26b924b473".equals("95968c0317f0415bae679357dc05a7ca")){
            //为同城宝
             name="同城宝";
        }else{
            // The enterprise name is read from shared preferences under "enterprise_name" and
            // passed through StringUtils.CS before it is compared with the empty string.
            name= StringUtils.CS(SPUtils.getString(getActivity(),"enterprise_name"));
            if(name.equals("")){
                //如果没有获取到企业名称，取默认的同城宝
                name="同城宝";
            }
        }
        home_title.setText("欢迎使用"+name);
        tv_title_name.setText(name);
        tv_suggest2.setText("欢迎您的建议和投诉");
        loadBanner();
        initClick();
        initREfresh();
    }

    /**
     * Set by loadBanner and reused by scanGetShopOrderSign, so every request from this fragment
     * sends the same session cookie.
     */
    private String cookie;

    /**
     * Host-supplied handler for the receive-order tile; while it is null, taps on that tile do
     * nothing.
     */
    private OnButtonClick onButtonClick;

    public interface OnButtonClick{
        void onClick(View view);
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /**
     * Creates the presenter and attaches this fragment as its view before the first request,
     * because the presenter's callbacks call mView.
     */
    private void loadBanner(){
        cookie = SPUtils.getString(getActivity(), "cookie");
        present=new HomeFragmentPresent();
        present.mView=this;
        // The banner type is passed as the fixed string "1".
        present.getBanner(this,cookie,"1");
    }

    /**
     * Both listeners close their indicator at once without requesting data again. Resetting the
     * no-more-data flag on refresh re-enables load-more after an earlier end state.
     */
    private void initREfresh() {
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);

        });
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            smartRefreshLayout.finishLoadMore();

        });
    }

    /**
     * Each tile's clicks pass through throttleFirst(500 ms), so only the first tap in any 500 ms
     * window gets through. A quick double tap therefore starts one activity, not two.
     */
    private void initClick(){
        RxView.clicks(llReceiveOrder)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
            // Unlike the other tiles, this one does not start an activity itself but hands the tap
            // to the host's OnButtonClick.
            if(onButtonClick!=null){
                onButtonClick.onClick(llReceiveOrder);
            }
        });

        RxView.clicks(ll_news)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
                    startActivity(new Intent(getActivity(), NewsNavAct.class));
        });

        RxView.clicks(llGoodsSource)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
            startActivity(new Intent(getActivity(), GoodsSourceAct.class));
        });

        RxView.clicks(llLines)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
            Intent intent = new Intent(getActivity(),LineManageAct.class);
            startActivity(intent);
        });

        RxView.clicks(llVehicles)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
            Intent intent = new Intent(getActivity(), VehicleSourceAct.class);
            startActivity(intent);
        });

        RxView.clicks(llUnusual)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
            Intent intent = new Intent(getActivity(),JyfkActivity.class);
            // The "exception" flag tells JyfkActivity which mode to show when it is opened from
            // this tile.
            intent.putExtra("showFlag","exception");
            startActivity(intent);
        });

        RxView.clicks(llScanOrder)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object event)->{
                    Intent intent = new Intent(getActivity(),OrderReceiptListAct.class);
                    startActivity(intent);

                });
    }

    /**************        扫一扫        **************/

    /**
     * 扫码收货
     */
    private static final int SCAN_RECEIVE_GOODS = 100;

    /**
     * 扫码运输进度
     */
    private static final int SCAN_RECEIVE_TRACE = 110;

    /**
     * 扫码登录
     */
    private static final int SCAN_RECEIVE_LOGIN = 120;

    /**
     * Opens the QR scanner only when the camera permission is already granted; otherwise it asks
     * for the permission and the user must trigger the scan again.
     */
    public void scanOrderNo() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            QRCodeManager.getInstance()
                    .with(getActivity())
                    .scanningQRCode(new OnQRCodeListener() {
                        @Override
                        public void onCompleted(final String result) {
                            // An empty or null scan result is ignored, so no request is sent.
                            if (!TextUtils.isEmpty(result)) {
                                String results="";
                                // A leading byte-order mark (U+FEFF) is removed so that it does
                                // not end up in the parsed id.
                                if(result.startsWith("\uFEFF")){
                                    results=result.substring(1);
                                }else{
                                    results=result;
                                }
                                // The id is the text after the first '=' and up to the next '&'.
                                // For example, "a=123&b=4" gives "123&b=4", which is cut at index
                                // 3 to "123". If there is no '=', indexOf returns -1 and
                                // substring(0) keeps the whole string.
                                int i=results.indexOf("=");
                                uuID=results.substring(i+1);
                                int end=uuID.indexOf("&");
                                if(end!=-1){
                                    uuID=uuID.substring(0,end);
                                }

                                // uuID is saved in the field before the request because
                                // getShopOrderSign reads it from there when the response arrives.
                                // A second scan before that response replaces it.
                                scanGetShopOrderSign(uuID);

                            }
                        }

                        @Override
                        public void onError(Throwable errorMsg) {
                            // Scanner errors are only logged; the user sees no message.
                            Log.e("OkHttpRequest", errorMsg.toString());
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onManual(int requestCode, int resultCode, Intent data) {
                        }
                    });
        } else {
            // Uses the SCAN_RECEIVE_LOGIN request code for the permission prompt.
            EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", SCAN_RECEIVE_LOGIN, perms);
        }
    }



    public void menuClick(View view){
    }

    private String uuID;

    /**
     * Stays null until loadBanner runs, so scanGetShopOrderSign must not be called before
     * initView.
     */
    HomeFragmentPresent present=null;
    private void scanGetShopOrderSign(String uuID){
        present.getShopOrderSign(this,cookie,uuID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            Log.e("OkHttpRequest", data.getStringExtra("scan_resulr") + "");
            String s = data.getStringExtra("scan_resulr") + "";
            switch (requestCode) {
                default:
                    break;
            }
        }

    }

    /**
     * On success the carousel is shown and the fallback image hidden; getBannerFailed does the
     * reverse.
     */
    @Override
    public void getBanner(BannerBean bean) {
        rl_slider.setVisibility(View.VISIBLE);
        home_img.setVisibility(View.GONE);

        initImageSlider(bean);
    }

    @Override
    public void getBannerFailed() {
        rl_slider.setVisibility(View.GONE);
        home_img.setVisibility(View.VISIBLE);
    }

    @Override
    public void getShopOrderSign(SignBean signBean) {
        Intent intent = new Intent(getActivity(), ScHdAcivity.class);
        intent.putExtra("flag", "shopOrder");
        // Passes the id kept from the scan, not a value taken from signBean.
        intent.putExtra("id", uuID);
        startActivity(intent);
    }

    @Override
    public void getShopOrderSignFail(SignBean signBean) {
        // The server's text from the failed response is shown as a long toast.
        ToastUtils.showLongToast(getActivity(),signBean.getText());
    }

    private BaseSliderView.OnSliderClickListener onSliderClickListener=new BaseSliderView.OnSliderClickListener() {

        @Override
        public void onSliderClick(BaseSliderView slider) {
            // Reads the link that initImageSlider stored under "extra" for this slide.
            String url=StringUtils.CS(slider.getBundle().get("extra"));
            if(!url.equals("")&&(url.indexOf("http://")!=-1||url.indexOf("https://")!=-1)){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        }
    };

    /**
     * 图片轮播相关
     */
    private void initImageSlider(BannerBean bean) {
        // Banner images and link URLs come as parallel arrays, so slide i uses imgs[i] and
        // urls[i]. urls must have at least as many entries as imgs.
        BannerBean.DataBean data=bean.getData();
        String[] imgs = data.getBanner_img();
        String[] urls = data.getUrl();
                         // Existing slides are cleared first so that loading the banner again does
                         // not add duplicates.
                         slider.removeAllSliders();
        data.getBanner_title();
        for (int i = 0; i < imgs.length; i++) {
            TextSliderView textSliderView = new TextSliderView(getActivity());
            String image=imgs[i];
            textSliderView
                    .image(image)
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(onSliderClickListener);
            // Each slide gets its own Bundle so that every slide keeps its own link for the click
            // listener.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", urls[i]);
            slider.addSlider(textSliderView);
        }
        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        slider.setCustomIndicator(customIndicator2);
        slider.setCustomAnimation(new DescriptionAnimation());
        // Slides advance automatically every 3000 ms.
        slider.setDuration(3000);
        slider.addOnPageChangeListener(onPageChangeListener);
    }



    private ViewPagerEx.OnPageChangeListener onPageChangeListener=new ViewPagerEx.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only logs the new page index; it does not change any state.
            Log.d("ansen", "Page Changed: " + position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    public Context c;
}

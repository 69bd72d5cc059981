/*
 * Shows one news article and lets the user like it or comment on it. initView reads the saved
 * cookie and the "id" extra, then asks XwDetailPresent for the article. The presenter calls back
 * getXwDetail, which fills in the title, the WebView body, the like and comment counts and the
 * like icon. The like icon and the comment dialog send requests through the same presenter, and
 * its success callbacks dzXw and plXw update the screen. The comment icon opens XwplActivity with
 * the same id, and every request reuses the cookie and id set in initView.
 */
package com.valmelio.module.home.newsnav;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.util.WriteDialog;

/**
 * @Desc :新闻详情
 */

public class XwDetailActivity extends BaseMvpActivity<XwDetailPresent> implements XwDetailView {
    @BindView(R.id.tv_xw_title)
    TextView xwTitleTv;
    @BindView(R.id.article_webview)
    WebView webView;

    @BindView(R.id.tv_dz_count)
    TextView dzCountTv;
    @BindView(R.id.iv_dz)
    ImageView dzIv;

    /**
     * Built in initView, which also sets its mView to this activity so the presenter's success
     * callbacks reach getXwDetail, dzXw and plXw.
     */
    private XwDetailPresent present;
    private String cookie;
    private String id;
    @BindView(R.id.tv_title)
    TextView titleTv;
    /**
     * Holds the comment count as returned by StringUtils.CS in getXwDetail; plXw only raises the
     * shown count when this is not empty.
     */
    String commentNum;
    private XwDetailBean.DataBean data;

    @BindView(R.id.tv_pl_count)
    TextView plCountTv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_xw_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        titleTv.setText("新闻详情");
        id = getIntent().getStringExtra("id");
        present = new XwDetailPresent();
        // mView has to be set before getXwDetail is called, because the response callback calls
        // mView.getXwDetail.
        present.mView = this;
        present.getXwDetail(this, cookie, id);
    }

    @OnClick({R.id.iv_back,R.id.iv_dz,R.id.ll_pl_content, R.id.iv_pl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_dz:
                present.dzXw(this, cookie, id);
                break;
            case R.id.iv_pl:
                Intent intent = new Intent(this, XwplActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);

                break;
            case R.id.ll_pl_content:
                // A new dialog is built on each tap; its close button dismisses it and its send
                // button posts the text.
                WriteDialog writeDialog = new WriteDialog(this);
                writeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //关闭Dialog
                writeDialog.setPtzcOnclickListener(() -> writeDialog.dismiss());
                // Blank or whitespace-only input only shows a toast, while other input is sent
                // trimmed, e.g. "  hi " is sent as "hi". This listener does not dismiss the dialog
                // after sending.
                writeDialog.setZpscclickListener(editText -> {
                    if (editText.getText().toString().trim().equals("")) {
                        ToastUtils.showToast("请输入评论内容");
                    } else {
                        present.plXw(this, cookie, id, editText.getText().toString().trim());
                    }
                });
                writeDialog.show();
                break;
        }
    }

    @Override
    public void getXwDetail(XwDetailBean xwDetailBean) {
        data = xwDetailBean.getData();
        //新闻标题
        xwTitleTv.setText(data.getTitle());
        //文章详情
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        WebSettings settings = webView.getSettings();
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        //是否设置为可缩放
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("UTF -8");

        // The HTML string is decoded as UTF-8. It is loaded as plain text, not base64, with no base
        // URL.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);

        //点赞人数、评论人数
        commentNum = StringUtils.CS(data.getCommentNum());

        dzCountTv.setText(data.getLikenum());
        // When commentNum is empty, the comment count view keeps its layout text and plXw will not
        // add to it.
        if (!commentNum.equals("")) {
            plCountTv.setText(data.getCommentNum());
        }

        //是否是已点赞
        boolean liked = data.isLiked();
        // The server's liked flag picks the filled icon or the normal one.
        if (liked) {
            dzIv.setImageResource(R.mipmap.icon_dz);
        } else {
            dzIv.setImageResource(R.mipmap.icon_dz_normal);
        }

    }

    @Override
    public void dzXw() {
        // Runs only from the presenter's success callback, so the icon changes only after the
        // server accepts the like.
        dzIv.setImageResource(R.mipmap.icon_dz);
        //点赞按钮不可用
        dzIv.setClickable(false);
    }

    @Override
    public void plXw() {
        // Adds one to the count shown, e.g. "12" shows 13 and the next comment 14.
        if (!commentNum.equals("")) {
            // The count is read back from the TextView, so it relies on that view holding a plain
            // integer, as set from getCommentNum in getXwDetail.
            int count = Integer.parseInt(plCountTv.getText().toString());
            plCountTv.setText(count + 1 + "");
        }
    }
}

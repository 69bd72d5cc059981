/*
 * Drives the news screens under Robolectric against the fake server that AppTest provides, and
 * checks each screen against that server's news, news_likes and news_comments tables. In the first
 * test, NewsNavAct loads its tabs and first page, and a row click records the intent for
 * XwDetailActivity, which the test builds by hand. On the detail, likes and comments change the
 * server, and the comment list opened from it is checked too. Every later step relies on the state
 * the earlier ones left. waitFor guards each read of something that loads asynchronously, and
 * memberLike, text and find are lookups shared by both tests.
 */
package com.valmelio.module.home.newsnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The news pages, a news detail with like and comment, the comment list with a comment like. */
public class NewsTest extends AppTest {

    @Test
    public void readLikeAndComment() throws Exception {
        loggedIn();
        NewsNavAct nav = Robolectric.buildActivity(NewsNavAct.class).setup().get();
        // Tabs arrive with the navigation request, so the test waits until all three exist before
        // reading the first label.
        waitFor(() -> nav.mainTab.getTabCount() == 3);
        assertEquals("行业资讯", nav.mainTab.getTabAt(0).getText().toString());
        NewsNavFragment first = (NewsNavFragment) nav.fragmentList.get(0);
        // Rows exist only after the adapter is set and laid out, so both conditions are needed
        // before getChildAt(0).
        waitFor(() -> first.recyclerView.getAdapter() != null && first.recyclerView.getChildCount() == 3);
        View row = first.recyclerView.getChildAt(0);
        assertEquals("高速公路货车通行费新规出台", text(row, R.id.tv_title));
        // The count of 2 here matches the two comments the server holds for news 1; after one
        // comment is added, the detail and the table both reach 3.
        assertEquals("2", text(row, R.id.tv_comment));
        row.performClick();
        // performClick only records the started intent in Robolectric, so the detail activity is
        // built from that intent below.
        Intent open = shadowOf(nav).getNextStartedActivity();
        assertEquals(XwDetailActivity.class.getName(), open.getComponent().getClassName());
        // The id extra "1" is also the key used for server.find and for the news_id lookups that
        // follow.
        assertEquals("1", open.getStringExtra("id"));

        // the detail; a like moves the server's count and the member's like
        XwDetailActivity d = Robolectric.buildActivity(XwDetailActivity.class, open).setup().get();
        // A filled title is the sign that the detail request has answered.
        waitFor(() -> "高速公路货车通行费新规出台".equals(d.xwTitleTv.getText().toString()));
        assertEquals("3", d.dzCountTv.getText().toString());
        assertEquals("2", d.plCountTv.getText().toString());
        d.dzIv.performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful like the icon stops being clickable, so this detail cannot send a
        // second like.
        assertFalse(d.dzIv.isClickable());
        // The later unlike check reads this same object again, so the test relies on find
        // returning the record the server keeps updating.
        JsonObject news = server.find("news", "id", "1");
        // The count goes from the 3 shown before the like to 4.
        assertEquals("4", news.get("likenum").getAsString());
        assertNotNull(memberLike("news_id", "1"));
        // opened again it shows the like; liking again takes it back
        XwDetailActivity d2 = Robolectric.buildActivity(XwDetailActivity.class, open).setup().get();
        // A second detail built from the same intent shows 4, so the like was read back from the
        // server and not just drawn locally.
        waitFor(() -> "4".equals(d2.dzCountTv.getText().toString()));
        // The reset means the non-null wait below can only match the toast from this click, not
        // the earlier like message.
        ShadowToast.reset();
        d2.dzIv.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Liking again removes the like: the count goes from 4 back to 3, and the member's like
        // row is gone.
        assertEquals("3", news.get("likenum").getAsString());
        assertNull(memberLike("news_id", "1"));

        // a comment through WriteDialog: blank refused, then stored
        d.findViewById(R.id.ll_pl_content).performClick();
        Dialog w = ShadowDialog.getLatestDialog();
        // A null text makes find return the first EditText in the dialog's view tree.
        EditText input = find(w.getWindow().getDecorView(), EditText.class, null);
        // Input of only spaces counts as empty, and the refusal is shown at once, so no wait is
        // needed before the assertion.
        input.setText("   ");
        find(w.getWindow().getDecorView(), TextView.class, "发布").performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are trimmed, so the stored content is "路况不错".
        input.setText(" 路况不错 ");
        find(w.getWindow().getDecorView(), TextView.class, "发布").performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The shown count goes from 2 to 3, the same as the table count on the next line.
        assertEquals("3", d.plCountTv.getText().toString());
        assertEquals(3, server.where("news_comments", "news_id", "1").size());
        // Member 1 is the same member memberLike matches, so the first of this member's comments
        // is taken as the new one.
        JsonObject mine = server.where("news_comments", "member_id", "1").get(0).getAsJsonObject();
        assertEquals("路况不错", mine.get("content").getAsString());

        // the comment list shows it first; liking it stores the like and reloads the row as liked
        d.findViewById(R.id.iv_pl).performClick();
        Intent list = shadowOf(d).getNextStartedActivity();
        assertEquals(XwplActivity.class.getName(), list.getComponent().getClassName());
        XwplActivity pl = Robolectric.buildActivity(XwplActivity.class, list).setup().get();
        // Three rows: the two earlier comments plus the new one, with the newest on top as the
        // next assertion checks.
        waitFor(() -> pl.recyclerView.getChildCount() == 3);
        View top = pl.recyclerView.getChildAt(0);
        assertEquals("路况不错", text(top, R.id.content));
        assertEquals("张师傅", text(top, R.id.name));
        top.findViewById(R.id.dz).performClick();
        // Comment likes go into the same news_likes table, keyed by comment_id instead of news_id.
        waitFor(() -> memberLike("comment_id", mine.get("id").getAsString()) != null);
        // like_num moves from 0 to 1 on the stored comment.
        assertEquals("1", mine.get("like_num").getAsString());
        // The row is reloaded, so the test re-reads child 0 and compares the resource its drawable
        // was created from.
        waitFor(() -> shadowOf(((ImageView) pl.recyclerView.getChildAt(0).findViewById(R.id.dz)).getDrawable())
                .getCreatedFromResId() == R.mipmap.icon_dz);

        // a second one counts on from the number shown
        d.findViewById(R.id.ll_pl_content).performClick();
        // The latest dialog is the new WriteDialog opened by this second click.
        Dialog w2 = ShadowDialog.getLatestDialog();
        find(w2.getWindow().getDecorView(), EditText.class, null).setText("前方施工");
        find(w2.getWindow().getDecorView(), TextView.class, "发布").performClick();
        // The wait is on the server's rows, after which the detail's count is expected to have
        // moved from 3 to 4.
        waitFor(() -> server.where("news_comments", "news_id", "1").size() == 4);
        assertEquals("4", d.plCountTv.getText().toString());
    }

    @Test
    public void emptyNavigationAndRefusedCommentLike() throws Exception {
        loggedIn();
        NewsNavAct nav = Robolectric.buildActivity(NewsNavAct.class).setup().get();
        // As in the first test, the tabs must exist before a page can be selected.
        waitFor(() -> nav.mainTab.getTabCount() == 3);
        // a navigation without news shows the no-data view
        nav.mainViewPager.setCurrentItem(2);
        NewsNavFragment third = (NewsNavFragment) nav.fragmentList.get(2);
        // The adapter is set even when there are no rows, so it marks that the load has finished.
        waitFor(() -> third.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, third.noDataLl.getVisibility());
        // The refresh layout is hidden while the no-data view is shown.
        assertEquals(View.GONE, third.smartRefreshLayout.getVisibility());

        // a comment removed meanwhile: the server's refusal is shown and nothing is stored
        XwplActivity pl = Robolectric.buildActivity(XwplActivity.class,
                new Intent(app, XwplActivity.class).putExtra("id", "1")).setup().get();
        // News 1 starts with two comments here, as it does before the comment in the first test.
        waitFor(() -> pl.recyclerView.getChildCount() == 2);
        // The comment is removed only after the list has loaded, so the row still shows it when
        // tapped.
        server.remove("news_comments", "id", "2");
        // The first row is taken to be comment 2, the one just removed.
        pl.recyclerView.getChildAt(0).findViewById(R.id.dz).performClick();
        waitFor(() -> "评论不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused like leaves no news_likes row for that comment.
        assertNull(memberLike("comment_id", "2"));
    }

    private JsonObject memberLike(String key, String id) {
        // Scans the rows whose key column equals id, for news likes and comment likes alike.
        for (com.google.gson.JsonElement e : server.where("news_likes", key, id)) {
            // Only member 1's likes count; the first match wins.
            if (e.getAsJsonObject().get("member_id").getAsString().equals("1")) {
                return e.getAsJsonObject();
            }
        }
        // Returns null when the member has no like for that id, which the unlike and refusal
        // checks rely on.
        return null;
    }

    private static String text(View row, int id) {
        // Throws if the id is not in the row, since findViewById then returns null.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first view of type (with text, when given) under root. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // A non-null text casts root to TextView, so a text match only works when type is a
        // TextView kind; the search is depth-first and checks the parent before its children.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are tried in order, and the first hit in any subtree ends the search.
                T v = find(((ViewGroup) root).getChildAt(i), type, text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Returns null when no view matches, including when root is a plain View.
        return null;
    }
}

/*
 * Drives the two enterprise pickers under Robolectric and checks the choice each leaves in
 * SPUtils. EnterpriseList2Act with flag "1" lists enterprises that the search box, the type popup
 * and the region picker narrow, switches to a grid and stores a tapped entry. With flag "2" it
 * looks an enterprise up by keyword or code instead. EnterpriseListActivity lists rows, stores a
 * tapped one and can also pick from a scan result. The tests build screens through start, use
 * click where a debounced handler needs the main looper to run, and read list sizes through count.
 */
package com.valmelio.module.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.valmelio.AppTest;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Choose a logistics enterprise: EnterpriseList2Act (list, grid, filters, keyword) and the older EnterpriseListActivity. */
public class EnterpriseTest extends AppTest {

    /**
     * setup takes the activity through create, start and resume, so its views exist before the
     * test reads them; the flag extra picks the screen's mode.
     */
    private static <T extends Activity> T start(Class<T> c, String flag) {
        return Robolectric.buildActivity(c, new Intent().putExtra("flag", flag)).setup().get();
    }

    /** A ButterKnife click: its debounce opens again once the looper has run. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // -1 marks a list with no adapter yet, so a wait on a row count such as 5 stays false
        // until an adapter is set.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The row views of a list, laid out as the screen shows them. */
    private static View row(RecyclerView rv, int i) {
        // A RecyclerView creates row views only when laid out, so it is measured and laid out at
        // exactly 1080×1920 first; otherwise getChildAt(i) would find no child and return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    /**
     * Walks the tree depth first and adds v before its children, so the caller can take
     * wheels.get(0) as the first wheel of the picker.
     */
    private static <V extends View> void collect(View v, Class<V> c, List<V> out) {
        if (c.isInstance(v)) {
            out.add(c.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), c, out);
            }
        }
    }

    @Test
    public void filterSearchSwitchModeAndChoose() throws Exception {
        // Flag "1" opens the list mode titled 企业列表, and the seeded data gives five enterprises
        // before any filter.
        EnterpriseList2Act a = start(EnterpriseList2Act.class, "1");
        waitFor(() -> count(a, R.id.recyclerViewList) == 5);
        assertEquals("企业列表", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        EditText content = a.findViewById(R.id.content);
        content.setText("南京");
        // The keyword 南京 narrows the list to one entry; clearing the box and searching again
        // brings all five back, so an empty keyword applies no filter.
        click(a.findViewById(R.id.tv_search));
        waitFor(() -> count(a, R.id.recyclerViewList) == 1);
        content.setText("");
        click(a.findViewById(R.id.tv_search));
        waitFor(() -> count(a, R.id.recyclerViewList) == 5);

        // type: the first of listEnterpriseType's types, 物流公司
        click(a.findViewById(R.id.ll_type_select));
        // The type choices open in a PopupWindow rather than in the activity, so their views are
        // reached through the latest popup.
        View popup = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.hw_type);
        assertEquals(4, types.getAdapter().getItemCount());
        // Row 0 of the four types is picked and bt_sure confirms it, which fills tv_type_select
        // and reloads the list with the type filter, leaving two entries.
        row(types, 0).performClick();
        popup.findViewById(R.id.bt_sure).performClick();
        assertEquals("物流公司", ((TextView) a.findViewById(R.id.tv_type_select)).getText().toString());
        waitFor(() -> count(a, R.id.recyclerViewList) == 2);

        // region from getSysMap: 江苏省 / 南京市 (index 0 of the cities is 不限)
        click(a.findViewById(R.id.ll_city_select));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The wheel values are set directly rather than scrolled; province index 2 with city index
        // 1 is 南京市, confirmed by the dialog's text view reading 确定.
        assertEquals("江苏省", wheels.get(0).getDisplayedValues()[2]);
        wheels.get(0).setValue(2);
        wheels.get(1).setValue(1);
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            if (t.getText().toString().equals("确定")) {
                t.performClick();
            }
        }
        assertEquals("南京市", ((TextView) a.findViewById(R.id.tv_city_select)).getText().toString());
        // Type and region filters combine, so 物流公司 in 南京市 leaves one entry; iv_clear then drops
        // the filters and all five return.
        waitFor(() -> count(a, R.id.recyclerViewList) == 1);

        click(a.findViewById(R.id.iv_clear));
        waitFor(() -> count(a, R.id.recyclerViewList) == 5);

        // tv_right switches to grid mode: ll_grid shows, ll_list hides, and the mode "2" is kept
        // under enterprise_show_mode.
        click(a.findViewById(R.id.tv_right));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_grid).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_list).getVisibility());
        assertEquals("2", SPUtils.getString(app, "enterprise_show_mode"));
        View cell = row(a.findViewById(R.id.recyclerViewGrid), 1);
        assertEquals("宁波港通货运代理有限公司", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        // Tapping a grid cell stores that enterprise's id, name and logo path and finishes the
        // screen; cell 1 is the second enterprise in grid order.
        cell.performClick();
        assertTrue(a.isFinishing());
        assertEquals("a7220000000000000000000000000722", SPUtils.getString(app, "enterprise_id"));
        assertEquals("宁波港通货运代理有限公司", SPUtils.getString(app, "enterprise_name"));
        assertEquals("logo/722.png", SPUtils.getString(app, "enterprise_logo_img"));
    }

    @Test
    public void enterpriseByKeywordOrCode() throws Exception {
        // Flag "2" opens the keyword-or-code mode titled 企业域, with the et_qyy field and the commit
        // button.
        EnterpriseList2Act a = start(EnterpriseList2Act.class, "2");
        assertEquals("企业域", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // With the field empty, commit is refused with a toast.
        click(a.findViewById(R.id.commit));
        assertEquals("请输入企业关键字或企业代码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_qyy)).setText("QY799");
        // An unknown code gives the toast 未找到该企业. qy723 finds an enterprise, which is stored
        // before the screen finishes.
        click(a.findViewById(R.id.commit));
        waitFor(() -> "未找到该企业".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_qyy)).setText("qy723");
        click(a.findViewById(R.id.commit));
        waitFor(() -> a.isFinishing());
        assertEquals("南京宁畅物流有限公司", SPUtils.getString(app, "enterprise_name"));
        assertEquals("a7230000000000000000000000000723", SPUtils.getString(app, "enterprise_id"));
    }

    @Test
    public void olderListStartedByTheHost() throws Exception {
        // The older list loads the same five enterprises into R.id.recyclerView. Its rows show the
        // name and a 主营业务 remark, and a click on ll_item stores the choice and finishes.
        EnterpriseListActivity a = start(EnterpriseListActivity.class, "1");
        waitFor(() -> count(a, R.id.recyclerView) == 5);
        View first = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("杭州顺达物流有限公司", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("主营业务：城配专线、整车零担", ((TextView) first.findViewById(R.id.remark)).getText().toString());
        first.findViewById(R.id.ll_item).performClick();
        assertTrue(a.isFinishing());
        assertEquals("杭州顺达物流有限公司", SPUtils.getString(app, "enterprise_name"));
    }

    @Test
    public void olderListPicksByScan() throws Exception {
        // Camera and storage permissions are granted before the activity is built; with them
        // granted, tapping screen starts CaptureActivity for a result.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EnterpriseListActivity a = start(EnterpriseListActivity.class, "1");
        click(a.findViewById(R.id.screen));
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan comes back as CaptureActivity.EXTRA_RESULT with RESULT_OK, and the code qy723
        // selects the same enterprise as the keyword lookup above.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, "qy723"));
        waitFor(a::isFinishing);
        assertEquals("南京宁畅物流有限公司", SPUtils.getString(app, "enterprise_name"));
    }
}

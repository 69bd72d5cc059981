/*
 * Tests the vehicle list and the add and edit form against the fake server's vehicles list. The
 * helpers share one flow: row scrolls a position into view so its view holder exists, choose
 * drives a type popup, open builds VehicleInfoAct from the Intent the list started last, and
 * reload waits for a fresh adapter after the list resumes. addEditDelete walks one vehicle through
 * add, edit and delete and checks the server's record after each. formChecksAndSearch covers the
 * search box and the form's required-field checks in their order.
 */
package com.valmelio.module.my.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.module.my.MyFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** VehicleListAct lists the member's vehicles; VehicleInfoAct adds and edits one; the list deletes one. */
public class VehicleTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the scroll and a
     * looper idle come first; without them a far row would throw a NullPointerException.
     */
    private static View row(Activity a, int position) {
        list(a).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the type dialog of field, taps its row at position and confirms. */
    private static void choose(VehicleInfoAct a, int field, int position) {
        a.findViewById(field).performClick();
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        // Idling lays out the popup's grid so the holder at position exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = pop.getContentView().findViewById(R.id.hw_type);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        pop.getContentView().findViewById(R.id.bt_sure).performClick();
    }

    private VehicleInfoAct open(ActivityController<VehicleListAct> c) throws Exception {
        VehicleInfoAct v = Robolectric.buildActivity(VehicleInfoAct.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        settle();
        return v;
    }

    /** Back on the list: it loads page 1 again into a new adapter. */
    private void reload(ActivityController<VehicleListAct> c, int count) throws Exception {
        // The old adapter is kept so the wait can tell a new load from the list still on screen.
        // After an edit the count is already 3, so a count check alone could pass before the
        // reload.
        RecyclerView.Adapter old = list(c.get()).getAdapter();
        c.pause().resume();
        waitFor(() -> list(c.get()).getAdapter() != old && list(c.get()).getAdapter().getItemCount() == count);
    }

    @Test
    public void addEditDelete() throws Exception {
        loggedIn();
        ActivityController<VehicleListAct> c = Robolectric.buildActivity(VehicleListAct.class).setup();
        VehicleListAct l = c.get();
        // The seeded data gives member 1 two vehicles.
        waitFor(() -> list(l).getAdapter() != null && list(l).getAdapter().getItemCount() == 2);
        assertEquals("京A12345", ((TextView) row(l, 0).findViewById(R.id.tv_name_phone)).getText().toString());
        assertEquals("审核通过", ((TextView) row(l, 0).findViewById(R.id.tv_state)).getText().toString());

        l.findViewById(R.id.tv_add).performClick();
        VehicleInfoAct add = open(c);
        ((EditText) add.findViewById(R.id.et_vehicle_num)).setText("京C11111");
        ((EditText) add.findViewById(R.id.et_fact_tonnage)).setText("8");
        // Positions index each popup's grid: row 0 of the vehicle type grid gives the type name
        // and row 3 of the spec grid gives the spec name checked below.
        choose(add, R.id.tv_exchange_car_type, 2);
        choose(add, R.id.tv_vehicle_type, 0);
        choose(add, R.id.tv_vehicle_type_spec_id, 3);
        assertEquals("高栏货车", ((TextView) add.findViewById(R.id.tv_exchange_car_type)).getText().toString());
        MyFragmentTest.pick(add, R.id.ll_vehicle_pic);
        add.findViewById(R.id.bt_sure).performClick();
        waitFor(add::isFinishing);
        assertEquals("车辆添加成功", ShadowToast.getTextOfLatestToast());
        // v is the server's live record, so later edits to it show here without another lookup.
        JsonObject v = server.find("vehicles", "vehicle_num", "京C11111");
        assertEquals("1", v.get("member_id").getAsString());
        assertEquals("重型货车", v.get("vehicle_type_name").getAsString());
        assertEquals("13米", v.get("vehicle_type_spec_name").getAsString());
        String pic = v.get("vehicle_pic").getAsString();
        assertNotNull(server.find("uploads", "id", pic));
        // The new vehicle appears as the third row, at position 2.
        reload(c, 3);

        row(l, 2).findViewById(R.id.ll_edit).performClick();
        // open takes the Intent the row's edit click started, so the form comes up filled with the
        // stored vehicle.
        VehicleInfoAct edit = open(c);
        EditText num = edit.findViewById(R.id.et_vehicle_num);
        assertEquals("京C11111", num.getText().toString());
        assertEquals("13米", ((TextView) edit.findViewById(R.id.tv_vehicle_type_spec_id)).getText().toString());
        num.setText("京C22222");
        edit.findViewById(R.id.bt_sure).performClick();
        waitFor(edit::isFinishing);
        assertEquals("车辆编辑成功", ShadowToast.getTextOfLatestToast());
        // Reading v again works because the server edits the same JsonObject in place. The
        // unchanged picture id shows that an edit without a new picture keeps the old upload.
        assertEquals("京C22222", v.get("vehicle_num").getAsString());
        assertEquals("高栏货车", v.get("exchange_car_type_name").getAsString());
        assertEquals(pic, v.get("vehicle_pic").getAsString());
        reload(c, 3);

        row(l, 2).findViewById(R.id.ll_delede).performClick();
        // The delete request goes out only after this confirm dialog.
        MyFragmentTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete the list reloads back to the two seeded vehicles.
        waitFor(() -> list(l).getAdapter().getItemCount() == 2);
        assertEquals(null, server.find("vehicles", "id", v.get("id").getAsString()));
    }

    @Test
    public void formChecksAndSearch() throws Exception {
        loggedIn();
        VehicleListAct l = Robolectric.buildActivity(VehicleListAct.class).setup().get();
        waitFor(() -> list(l).getAdapter() != null && list(l).getAdapter().getItemCount() == 2);
        EditText search = l.findViewById(R.id.et_search);
        search.setText("B678");
        // IME_ACTION_SEARCH is what the keyboard's search key sends, and it starts the filtered
        // load.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(l).getAdapter().getItemCount() == 1);
        assertEquals("京B67890", ((TextView) row(l, 0).findViewById(R.id.tv_name_phone)).getText().toString());

        // The form is built directly with flag add, since only its checks are tested here.
        VehicleInfoAct add = Robolectric.buildActivity(VehicleInfoAct.class,
                new android.content.Intent(app, VehicleInfoAct.class).putExtra("flag", "add")).setup().get();
        settle();
        // Each check toasts right away, so the toast is read without waiting. The three messages
        // come in field order: plate, vehicle type, then model.
        add.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_vehicle_num)).setText("京D33333");
        add.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.tv_exchange_car_type, 0);
        add.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server.
        assertTrue(server.where("vehicles", "vehicle_num", "京D33333").size() == 0);
    }
}

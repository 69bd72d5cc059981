package com.valmelio.module.my.withdraw;

import com.valmelio.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TmpJ14Test extends AppTest {
    @Test
    public void a() throws Exception {
        loggedIn();
        Robolectric.buildActivity(BankAccountAct.class).setup();
    }
    @Test
    public void b() throws Exception {
        loggedIn();
        Robolectric.buildActivity(WithdrawInfoAct.class).setup();
    }
}

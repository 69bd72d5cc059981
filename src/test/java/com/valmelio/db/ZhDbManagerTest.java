/*
 * Checks that ZhDbManager keeps saved login accounts in the order they were inserted. Two accounts
 * are inserted and read back with their passwords. Then the one with id 1 is deleted and only the
 * other remains.
 */
package com.valmelio.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The saved-accounts store that the login screen uses (zh_db). */
@RunWith(RobolectricTestRunner.class)
public class ZhDbManagerTest {

    @Test
    public void savesReadsBackAndDeletesAccounts() {
        ZhDbManager db = new ZhDbManager(RuntimeEnvironment.getApplication());
        db.insertZh(new ZhBean(1, "driver01", "123456", ""));
        db.insertZh(new ZhBean(2, "driver02", "abcdef", ""));

        List<ZhBean> all = db.queryZhList();
        assertEquals(2, all.size());
        assertEquals("driver02", all.get(1).getAccount());
        assertEquals("abcdef", all.get(1).getPwd());

        // Deleting id 1 leaves driver02 as the only row, and it moves from index 1 to index 0.
        db.deleteZh(1);
        all = db.queryZhList();
        assertEquals(1, all.size());
        assertEquals("driver02", all.get(0).getAccount());
    }
}

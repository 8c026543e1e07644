/*
 * Runs ClientTest.main with standard output captured and checks that it printed user 3298. It then
 * checks that MemberRpcServiceFactory returns the same async bean that JobTestSupport provides,
 * and that both the factory's bean and the sync bean read the expected nicknames.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.common.pojo.UserAndExtend;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** ClientTest prints user 3298; the factory hands out the async bean, which reads the same user. */
public class StartTest extends JobTestSupport {

    @Test
    public void clientTestPrintsUser3298AndFactoryGivesAsyncBean() {
        // Keep the real stream so the finally block can restore it even if main throws; otherwise
        // later output would go into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            ClientTest.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The captured text is the failure message, so a miss shows what main actually printed.
        assertTrue(printed.toString(), printed.toString().contains("[userId]:3298"));

        UserAndExtend user = MemberRpcServiceFactory.getMemberRpcService().getUserAndExtend(3298);
        assertEquals("星辰3298", user.getNickName());
        assertEquals("0", user.getExtendMap().get("fans_num"));
        // assertSame: the factory must return that very instance, not an equal one.
        assertSame(async, MemberRpcServiceFactory.getMemberRpcService());
        assertEquals(sync.getUserAndExtend(3299).getNickName(), "稳健派");
    }
}

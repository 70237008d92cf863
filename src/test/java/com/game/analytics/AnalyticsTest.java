/*
 * Feeds mission, custom-event and role-info input to the analytics singleton and checks, in order,
 * the lines it writes under its log tag, which reports() gathers. Each test compares against the
 * full list of those lines, so one extra or missing report fails it.
 */
package com.game.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Returns the messages logged under the analytics tag, in the order they were written.
     */
    private static List<String> reports() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData")) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void missionEventsReportKeyChosenByUsingen() {
        // With no usingen field the Chinese key is reported, the same as usingen false on the
        // failed event below.
        AnalyticsFC.SDK.handleEvent("{\"type\":\"mission_begin\",\"keyCN\":\"第一关\",\"keyEN\":\"L1\"}");
        AnalyticsFC.SDK.handleEvent("{\"type\":\"mission_completed\",\"usingen\":true,\"keyCN\":\"第一关\",\"keyEN\":\"L1\"}");
        // The mixed-case type still maps to the failed report, which appends a fixed suffix after
        // the key.
        AnalyticsFC.SDK.handleEvent("{\"type\":\"Mission_Failed\",\"usingen\":false,\"keyCN\":\"第一关\",\"keyEN\":\"L1\"}");
        // Malformed JSON must add no report and must not throw out of handleEvent.
        AnalyticsFC.SDK.handleEvent("{oops");
        assertEquals(Arrays.asList("mission onBegin 第一关", "mission onCompleted L1", "mission onFailed 第一关 失败"),
            reports());
    }

    @Test
    public void customEventReportedOnlyWithExtra() {
        AnalyticsFC.SDK.handleEvent("{\"type\":\"event\",\"usingen\":true,\"keyEN\":\"buy\",\"extra\":{\"item\":\"sword\",\"count\":2}}");
        // Without an extra object the event is dropped, which is why only one report is expected.
        AnalyticsFC.SDK.handleEvent("{\"type\":\"event\",\"keyCN\":\"购买\"}");
        List<String> r = reports();
        assertEquals(1, r.size());
        // The key order of the extra object in the report is not fixed, so both orders are
        // accepted.
        assertTrue(r.get(0), r.get(0).equals("onEvent buy {item=sword, count=2}")
            || r.get(0).equals("onEvent buy {count=2, item=sword}"));
    }

    @Test
    public void roleInfoReportsAccountServerAndGender() throws Exception {
        String[] genders = {"FEMALE", "MALE", "UNKNOW"};
        for (int sex = 0; sex < 3; sex++) {
            // Cleared on each pass because the assertion covers the whole log.
            ShadowLog.clear();
            AnalyticsFC.SDK.handleRoleInfo(new JSONObject(
                "{\"serverId\":3,\"roleId\":77,\"roleName\":\"Bob\",\"level\":12,\"sex\":" + sex + "}"));
            // The account id joins serverId and roleId with an underscore, so 3 and 77 give 3_77,
            // and the server is idea_ plus serverId; sex 0, 1 and 2 map to the gender names in
            // array order.
            assertEquals(Arrays.asList("profile 3_77", "profile 3_77 type=REGISTERED", "profile 3_77 level=12",
                "profile 3_77 gameServer=idea_3", "profile 3_77 name=Bob", "profile 3_77 gender=" + genders[sex]),
                reports());
        }
    }
}

package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.posthog.surveys.SurveyType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MappingFunctionTest {
    private static Object map(int kind, Object value) {
        return new MappingFunction(kind).invoke(value);
    }

    @Test
    public void rendersArraysAndMapsSurveyValues() {
        // Nested arrays are rendered deeply; an empty array renders as [] and a null element as
        // null.
        assertEquals("[1, [a, null], []]", map(0, new Object[] {1, new Object[] {"a", null}, new Object[0]}));
        assertEquals("null", map(0, null));
        assertSame(kotlin.Unit.INSTANCE, map(1, List.of()));
        assertSame(a1.l_2.b, map(2, null));
        // Survey types map to lower-case names and back.
        assertEquals("popover", map(15, SurveyType.POPOVER));
        assertSame(SurveyType.WIDGET, map(16, "widget"));
        assertEquals("api", map(25, SurveyType.API));
        e0.f2_2 holder = new e0.f2_2();
        holder.h_2 = "h";
        assertEquals("h", map(29, holder));
    }

    @Test
    public void logsBillingHandlerErrorsOnly() {
        map(26, new kb.y0_2("boom"));
        // A null message logs nothing, so only two log lines appear.
        map(27, new kb.y0_2(null));
        map(28, new kb.y0_2("late"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IN_APP_PURCHASE");
        assertEquals(2, logs.size());
        assertEquals("userSelectedalternativeBilling handler error: boom", logs.get(0).msg);
        assertEquals("onPurchaseUpdated handler error: late", logs.get(1).msg);
    }
}

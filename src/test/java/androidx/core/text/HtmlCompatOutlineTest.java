/*
 * Checks each m overload by reading back what went in: the id survives build, the very same Mac
 * instance comes back, the paint's text size is kept exactly, and the rect's top of 3 becomes the
 * safe top inset.
 */
package androidx.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.text.TextPaint;

import java.util.Collections;

import javax.crypto.Mac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlCompatOutlineTest {

    @Test
    public void buildsThePlatformObjects() throws Exception {
        assertEquals("id", HtmlCompat$$ExternalSyntheticApiModelOutline0.m(RuntimeEnvironment.getApplication(), "id").setShortLabel("label").build().getId());
        Mac mac = Mac.getInstance("HmacSHA256");
        assertSame(mac, HtmlCompat$$ExternalSyntheticApiModelOutline0.m(mac).getMac());
        TextPaint paint = new TextPaint();
        assertEquals(paint.getTextSize(), HtmlCompat$$ExternalSyntheticApiModelOutline0.m(paint).build().getTextPaint().getTextSize(), 0);
        assertEquals(3, HtmlCompat$$ExternalSyntheticApiModelOutline0.m(new Rect(0, 3, 0, 0), Collections.emptyList()).getSafeInsetTop());
        // This object is only built and closed without throwing; nothing of it is read back.
        HtmlCompat$$ExternalSyntheticApiModelOutline0.m("window", 4096).close();
    }
}

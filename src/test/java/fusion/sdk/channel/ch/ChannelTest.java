/*
 * Checks Channel's optcApi result reports and its conversion of digits to Chinese numerals.
 */
package fusion.sdk.channel.ch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quicksdk.Extend;

import fusion.mj.means.callback.FusionsdkListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void optcApiReportsTheExtensionResult() {
        final List<String> results = new ArrayList<>();
        // A dynamic proxy listener records the arguments of every onResult and ignores all other
        // callbacks.
        FusionsdkListener listener = (FusionsdkListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FusionsdkListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onResult")) {
                        results.add(Arrays.toString(args));
                    }
                    return null;
                });
        Channel channel = new Channel();
        channel.init(Robolectric.buildActivity(Activity.class).create().get(), listener);
        // The answer set for function 17283 decides the report: "true" gives onResult(10000,
        // yiyuan_true), "false" gives (10001, yiyuan_false), and the last two calls add nothing.
        Extend.getInstance().setFunction(17283, "true");
        channel.optcApi("yiyuan_download", "");
        Extend.getInstance().setFunction(17283, "false");
        channel.optcApi("yiyuan_jump", "");
        Extend.getInstance().setFunction(17283, "later");
        channel.optcApi("yiyuan_jump", "");
        channel.optcApi("main_community", "");
        assertEquals("[[10000, yiyuan_true], [10001, yiyuan_false]]", results.toString());
    }

    @Test
    public void convertCurrencyNumbersWritesChineseNumerals() {
        assertEquals("六十钻石", Channel.convertCurrencyNumbers("60钻石"));
        // Runs of zeros are read as one 零: 1005 is 一千零五, 10500 is 一万零五百, and 100010000 is 一亿零一万; 一
        // is kept before 十, as in 一十万.
        assertEquals("一千零五, 一千零五十, 一万零五百", Channel.convertCurrencyNumbers("1005, 1050, 10500"));
        assertEquals("一十万, 一亿零一万, 零", Channel.convertCurrencyNumbers("100000, 100010000, 0"));
        // Digits after the point are read one by one, 12.05 giving 一十二点零五, and other text such as
        // 元 is kept.
        assertEquals("六点五元, 一十二点零五", Channel.convertCurrencyNumbers("6.5元, 12.05"));
    }
}

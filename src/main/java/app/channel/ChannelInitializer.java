/*
 * Sets the app's market channel from a fixed "name:id" constant. init runs applyChannel, which
 * splits the constant at the colon. It passes the id part to MarketChannel and stores both parts
 * in the static AppInfo fields, so those fields hold the constant's values once init has run.
 */
package app.channel;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.meituan.android.walle.WalleChannelReader;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.MarketChannel;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

public class ChannelInitializer {
    private final static String channelSpec = "google:e9b6bac2382d487b3be3ae340feb3659";

    private static void loadChannel() {
        BlockTracer2.enter(2032);
        String specParam = WalleChannelReader.getChannel(AppContext.getContext());
        if (StringUtils.isBlank(specParam) || !specParam.contains(":")) {
            specParam = "offical:ec0c243789ed5b5fa58e035f2ae595c9";
        }
        String[] specArray = specParam.split(":");
        if (specArray.length == 2) {
            MarketChannel.setChannelId(specArray[1]);
        } else {
            MarketChannel.setChannelId("ec0c243789ed5b5fa58e035f2ae595c9");
        }
        BlockTracer2.exit(2032);
    }


    private static void applyChannel() {
        BlockTracer2.enter(2031);
        // channelSpec holds exactly one colon, so the split yields two elements and index 1 is
        // always present; a spec without a colon would throw here.
        String[] specArray = channelSpec.split(":");
        MarketChannel.setChannelId(specArray[1]);
        //apply to app info.
        AppInfo.channelName = specArray[0];
        AppInfo.channelId = specArray[1];
        BlockTracer2.exit(2031);
    }


    public static void init() {
        BlockTracer2.enter(2030);
        applyChannel();
        BlockTracer2.exit(2030);
    }
}

/*
 * Static facade over the BandwidthSampler and ConnectionClassManager singletons: it starts and
 * stops bandwidth sampling, and reads the current connection quality as text and the download
 * speed.
 */
package network.bandwidth;

import com.zentezo.component.networkbandwidth.logic.BandwidthSampler;
import com.zentezo.component.networkbandwidth.logic.ConnectionClassManager;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class BandwidthHelper {
    private static final String TAG = "NetworkBandwidth";

    /**
     * 获取当前网络速度类型
     */
    public static String getConnectionClass() {
        BlockTracer2.begin(23527);
        Enum cb_enum = ConnectionClassManager.getInstance().getConnectionQuality();
        // With no quality value yet, the literal "unknown" is returned instead of null.
        if (cb_enum != null) {
            String connectionClass = cb_enum.toString();
            BlockTracer2.end(23527);
            return connectionClass;
        }
        BlockTracer2.end(23527);
        return "unknown";
    }

    /**
     * 开启网络带宽记录
     */
    public static void startMonitoring() {
        BlockTracer2.begin(23525);
        // Start and stop both go to the same singleton sampler, so stopMonitoring ends what
        // startMonitoring began.
        BandwidthSampler.getInstance().startSampling();
        BlockTracer2.end(23525);
    }

    /**
     * 关闭网络带宽记录
     */
    public static void stopMonitoring() {
        BlockTracer2.begin(23526);
        BandwidthSampler.getInstance().stopSampling();
        BlockTracer2.end(23526);
    }

    /**
     * 获取下载带宽
     */
    public static double getBandwidth() {
        BlockTracer2.begin(23528);
        // Returns the manager's stored value as is; units and defaults come from
        // ConnectionClassManager.
        double downSpeed = ConnectionClassManager.getInstance().getDownloadSpeed();
        BlockTracer2.end(23528);
        return downSpeed;
    }
}

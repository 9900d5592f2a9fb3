package imtoken;

import com.zentezo.pongpong.PongpongIM;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the app server for the token the IM login needs (the IM server accepts an account only
 * with the token the app server issued for it). refresh asks for a new token instead of the one
 * the server issued before.
 */
public class IMTokenRepository {

    /**
     * The operation of the IM token call; it stays paired with the GetIMToken request and response.
     * No file of the program names this op: 24630 (0x6036) is a number of the 0x60xx user-service
     * range that no other call uses, and the op server stand-in answers any op.
     */
    public static final int OP_GET_IM_TOKEN = 24630;

    public Observable<PongpongIM.ResponseGetIMToken> getToken(boolean refresh) {
        PongpongIM.RequestGetIMToken.Builder reqBuilder = PongpongIM.RequestGetIMToken.newBuilder();
        PongpongIM.ResponseGetIMToken.Builder respBuilder = PongpongIM.ResponseGetIMToken.newBuilder();
        PBRxTask<PongpongIM.RequestGetIMToken.Builder, PongpongIM.ResponseGetIMToken.Builder> rxTask =
                new PBRxTask<>(reqBuilder, respBuilder);
        rxTask.setOP(OP_GET_IM_TOKEN);
        rxTask.setPriority(0);
        reqBuilder.setHead(RequestHead.buildHead());
        reqBuilder.setRefresh(refresh);
        return rxTask.observe()
                .subscribeOn(Schedulers.io())
                .map(PongpongIM.ResponseGetIMToken.Builder::build);
    }
}

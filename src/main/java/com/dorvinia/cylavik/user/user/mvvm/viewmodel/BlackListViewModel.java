/*
 * Loads the current user's block list and sends block or unblock requests through the shared
 * BlackListRepository, publishing each response into a LiveData field owned by this view model.
 * Both request methods return their LiveData at once, before any response arrives, and the same
 * instance is returned on every call, so callers observing it receive the result of every later
 * request. Results are delivered with postValue, which queues the update onto the main thread and
 * may be called from any thread.
 */
package com.dorvinia.cylavik.user.user.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.rxobserver.BaseObserver;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongpongBasic;
import com.dorvinia.cylavik.commonbusiness.mvvm.BaseViewModel;
import com.dorvinia.cylavik.user.user.mvvm.repository.BlackListRepository;

public class BlackListViewModel extends BaseViewModel {

    /**
     * Holds the last block-list response, or null when the server answered with a non-zero rcode,
     * so observers must handle null.
     */
    private final MutableLiveData<PongpongBasic.ResponseMyBlackList> blackListLiveData = new MutableLiveData<>();

    /**
     * Holds the raw rcode of the last block or unblock request; RCODE_SUCCESS (0) means the action
     * succeeded and any other value is passed through unchanged.
     */
    private final MutableLiveData<Integer> pullResultLiveData = new MutableLiveData<>();

    public static final int RCODE_SUCCESS = 0;

    @Override
    @NonNull
    protected BlackListRepository createModel() {
        // Returns the instance from BlackListRepository.getInstance() instead of constructing a
        // new repository.
        BlockTracer2.enter(38857);
        BlackListRepository repository = BlackListRepository.getInstance();
        BlockTracer2.exit(38857);
        return repository;
    }

    /**
     * The tag is passed to the repository unchanged; the returned LiveData is empty or stale until
     * the response is posted.
     */
    public MutableLiveData<PongpongBasic.ResponseMyBlackList> loadBlackList(String tag) {
        BlockTracer2.enter(38855);
        ((BlackListRepository) delegate).fetchMyBlackList(tag, new BaseObserver<PongpongBasic.ResponseMyBlackList>() {
            @Override
            public void onNext(PongpongBasic.ResponseMyBlackList requestMailListResponse) {
                BlockTracer2.enter(38582);
                handleMyBlackList(requestMailListResponse);
                BlockTracer2.exit(38582);
            }

            public void handleMyBlackList(PongpongBasic.ResponseMyBlackList response) {
                BlockTracer2.enter(38581);
                // Only a success code publishes the response; any other code posts null.
                if (response.getRcode() == RCODE_SUCCESS) {
                    blackListLiveData.postValue(response);
                } else {
                    blackListLiveData.postValue(null);
                }
                BlockTracer2.exit(38581);
            }

        });
        BlockTracer2.exit(38855);
        return blackListLiveData;
    }

    /**
     * targetUserId and action go to the repository as given; the result is the server rcode, not a
     * boolean.
     */
    public MutableLiveData<Integer> pullBlack(long targetUserId, int action) {
        BlockTracer2.enter(38856);
        ((BlackListRepository) delegate).fetchPullBlack(targetUserId, action, new BaseObserver<PongpongBasic.ResponsePullBlack>() {
            @Override
            public void onNext(PongpongBasic.ResponsePullBlack responsePullBlack) {
                BlockTracer2.enter(38833);
                handlePullBlack(responsePullBlack);
                BlockTracer2.exit(38833);
            }

            private void handlePullBlack(PongpongBasic.ResponsePullBlack responsePullBlack) {
                BlockTracer2.enter(38832);
                pullResultLiveData.postValue(responsePullBlack.getRcode());
                BlockTracer2.exit(38832);
            }

        });
        BlockTracer2.exit(38856);
        return pullResultLiveData;
    }

}

/*
 * Pages through one user's related users, with the scene callback driving the flow. onCreateView
 * wires a RecyclerView to a ProviderAdapter over the shared users list, subscribes this fragment
 * to the related-user op and sends the first request. Each load-more pull sends the next one. end
 * handles only the reply to the latest request, turns its users into UserFansFollowBean rows
 * appended to users, and refreshes the list. When the server marks the page as the last, further
 * loading stops. onDestroyView unsubscribes, so replies stop arriving once the view is gone.
 */
package com.dorvinia.cylavik.user.user.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserFansFollowBean;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus;
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.user.view.activity.UserPlusHomeActivity;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Item;
import me.drakeet.multitype.ItemViewBinder;

/**
 * One user's list of the given type (RelatedUserListRequest's follow, fan or other), a page at a
 * time from the server: the cursor of a page is the number of users already shown. A row opens that
 * user's home.
 */
public class UserFansFollowListFragment extends Fragment implements QuasaFenSceneEnd {

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LIST_TYPE = "user_list_type";
    /**
     * Each request asks for at most 20 users, so after two full pages the third request's cursor
     * is "40".
     */
    private static final int PAGE_SIZE = 20;
    /** RelatedUserListPacket's op, which its scenes end under. */
    private static final int RELATED_USER_LIST_OP = 12339;

    /**
     * The adapter's backing list is only appended to and never cleared, so its size is both the
     * row count and the cursor for the next page.
     */
    private final List<Item> users = new ArrayList<>();
    private ProviderAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Replaced on every send, so end's identity check lets through only the reply to the most
     * recent request.
     */
    private RelatedUserListRequest scene;

    /**
     * loadPage and end read these arguments back through requireArguments, which throws if the
     * fragment was given no arguments.
     */
    public static UserFansFollowListFragment newInstance(long userId, int listType) {
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, userId);
        args.putInt(KEY_LIST_TYPE, listType);
        UserFansFollowListFragment fragment = new UserFansFollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_fans_follow_list, container, false);
        RecyclerView list = view.findViewById(R.id.rcv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProviderAdapter(users);
        adapter.register(UserFansFollowBean.class, new UserRowBinder());
        list.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        // Pull-down refresh stays off because rows are only ever appended; the load-more gesture
        // is the only way to fetch more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(layout -> loadPage());
        // Registered before the first send, so end is already listening when the first page's
        // reply comes back.
        NetworkHelper.getNetCore().addNetSceneEndListener(RELATED_USER_LIST_OP, this);
        loadPage();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in onCreateView, so later replies for the op no longer reach
        // this fragment.
        NetworkHelper.getNetCore().removeNetSceneEndListener(RELATED_USER_LIST_OP, this);
        super.onDestroyView();
    }

    private void loadPage() {
        // The cursor is the count of rows already shown: "0" for the first page, "20" after one
        // full page.
        scene = new RelatedUserListRequest(requireArguments().getLong(KEY_USER_ID), requireArguments().getInt(KEY_LIST_TYPE),
                PAGE_SIZE, String.valueOf(users.size()));
        NetworkHelper.getNetCore().send(scene);
    }

    /** Only this page's own scene: the user home sends the same op for its own list. */
    @Override
    public void end(int errType, int errCode, String errMsg, NetScene netScene) {
        // refreshLayout is still null if a reply arrives before onCreateView has run.
        if (netScene != scene || refreshLayout == null) {
            return;
        }
        // Runs on success and failure alike, so the load-more footer always stops spinning.
        refreshLayout.finishLoadMore();
        ZalneRaBusiness.ResponsePPRelatedUserList response = scene.request.getRelatedUserListResponse().response;
        // On any other outcome nothing is appended and the no-more-data flag is left alone, so the
        // next pull repeats the same cursor.
        if ((errType == 0 || errType == 4) && response != null && response.getRcode() == 0) {
            for (ZalneRaBusiness.ppUserPlus plus : response.getUsersList()) {
                UserPlus userPlus = new UserPlus();
                userPlus.user = new SimpleUser(plus.getUser());
                userPlus.waveband = plus.getBand();
                UserFansFollowBean bean = new UserFansFollowBean();
                bean.setUserPlus(userPlus);
                // Every row carries the list type this fragment was created with.
                bean.setRelationType(requireArguments().getInt(KEY_LIST_TYPE));
                users.add(bean);
            }
            adapter.notifyDataSetChanged();
            // Once the server reports the last page, the layout stops offering load-more.
            refreshLayout.setNoMoreData(response.getIsLastpage());
        }
    }

    private static class UserRowBinder extends ItemViewBinder<UserFansFollowBean, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_user_fans_follow, parent, false)) { };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull UserFansFollowBean item) {
            SimpleUser user = item.getUserPlus().user;
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(user.name);
            // A user without a portrait gets no image load for the icon.
            if (user.portrait != null) {
                LZImageLoader.getInstance().displayImage(user.portrait.thumb.file, (ImageView) holder.itemView.findViewById(R.id.icon));
            }
            // The click opens the home page of the bound row's user, passing null as the third
            // argument.
            ReplaceMethodProcessor.onClick(holder.itemView, v ->
                    v.getContext().startActivity(UserPlusHomeActivity.intentFor(v.getContext(), user.userId, null)));
        }
    }
}

/*
 * Starts a support chat from a fragment. It first loads routing data (department and tags) through
 * the visitor info provider on the given scheduler. It then initializes the SDK chat with that
 * data, sets the visitor's details and opens ChatActivity. A routing failure does not block the
 * chat: the error path initializes with no department or tags and carries on the same way. Both
 * paths call startChat before startChatActivity, so the SDK is initialized before visitor info is
 * set and before the activity launches.
 */
package com.garvotia.dinerapp.android.account.chat;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.garvotia.chat.routing.ChatRoutingResponse;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

public class ChatLauncher {

    private final ChatSessionStarter chatSessionStarter;
    private final ChatVisitorInfoProvider visitorInfoProvider;
    private final SchedulingBase scheduler;

    ChatLauncher(ChatSessionStarter chatSessionStarter, ChatVisitorInfoProvider visitorInfoProvider,
                 SchedulingBase scheduler) {
        this.chatSessionStarter = chatSessionStarter;
        this.visitorInfoProvider = visitorInfoProvider;
        this.scheduler = scheduler;
    }

    public void startChat(Fragment fragment) {
        Single<ChatRoutingResponse> visitorData = visitorInfoProvider.loadVisitorInfo();
        scheduler.subscribeSingle(visitorData, new ChatStartObserver(fragment));
    }

    private class ChatStartObserver extends DisposableSingleObserver<ChatRoutingResponse> {

        /**
         * Held weakly so a pending load does not keep a closed fragment alive. If the fragment is
         * gone or detached when the result arrives, the SDK is still configured but no activity is
         * started.
         */
        final WeakReference<Fragment> fragmentRef;

        ChatStartObserver(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        private void startChatActivity() {
            ChatVisitorInfo chatVisitorInfo = visitorInfoProvider.buildVisitorInfo();
            chatSessionStarter.startChatWithVisitor(chatVisitorInfo);

            Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    fragment.startActivity(new Intent(activity, ChatActivity.class));
                }
            }
        }

        @Override
        public void onSuccess(ChatRoutingResponse chatRoutingResponse) {
            // Routing from the server, or the empty response for logged-out visitors, supplies the
            // department and tags.
            chatSessionStarter.startChat(chatRoutingResponse.getDepartment(), chatRoutingResponse.getTags());
            startChatActivity();
        }

        @Override
        public void onError(Throwable throwable) {
            // On failure the chat still opens, with a null department and an empty tag list.
            chatSessionStarter.startChat(null, null);
            startChatActivity();
        }

    }

}

/*
 * Hosts the Zopim chat screen. On a fresh start it resumes the SDK chat and adds one of two
 * fragments: the chat log if a chat is still running, or the pre-chat form if the last chat has
 * ended. On recreation it only restores the flag and the chat handle, because the framework brings
 * back the fragment added earlier. The SDK reports back through the ChatListener callbacks, which
 * update the shared chat and chatInitialized fields and close the screen when the chat ends. The
 * toolbar title follows the menu items the current fragment contributes.
 */
package com.garvotia.dinerapp.android.account.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.zopim.android.sdk.api.Chat;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.chatlog.ZopimChatLogFragment;
import com.zopim.android.sdk.prechat.ChatListener;
import com.zopim.android.sdk.prechat.ZopimChatFragment;
import com.zopim.android.sdk.widget.ChatWidgetService;

public class ChatActivity extends BaseActivity implements ChatListener {

    /**
     * True once a chat is live; saved under CHAT_INITIALIZED so the value survives activity
     * recreation.
     */
    private boolean chatInitialized = false;
    private Chat chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs ahead of super.onCreate, which is where the support library recreates any
        // saved fragments.
        getApp().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setupActionBar();

        // A non-null bundle means the framework is recreating the activity and has already
        // restored the earlier fragment, so adding one here would stack a duplicate on top of it.
        if (savedInstanceState != null) {
            restoreChatState(savedInstanceState);
        } else {
            showChatFragment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Stopping ChatWidgetService on every start keeps the SDK's floating widget service from
        // running while this full-screen chat is visible.
        Intent chatWidgetService = new Intent(this, ChatWidgetService.class);
        stopService(chatWidgetService);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("CHAT_INITIALIZED", chatInitialized);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Any other item returns false, which lets the fragments'
        // own menu handlers take it.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return super.onOptionsItemSelected(item);
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Order matters: the offline-message check runs second, so if both items were present its
        // title would be the one shown.
        showChatLogTitle(menu);
        showOfflineMessageTitle(menu);

        return super.onPrepareOptionsMenu(menu);
    }

    private void showChatFragment() {
        // resume returns the SDK's current chat, and hasEnded decides which fragment goes into the
        // container.
        chat = ZopimChat.resume(this);
        chatInitialized = !chat.hasEnded();

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (!chat.hasEnded()) {
            // The tag lookup stops a second copy from being added when the fragment is already
            // attached.
            if (supportFragmentManager.findFragmentByTag(ZopimChatLogFragment.class.getName()) == null) {
                final ZopimChatLogFragment fragment = new ZopimChatLogFragment();
                final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.chat_fragment_container, fragment, ZopimChatLogFragment.class.getName());
                transaction.commit();
                setToolbarTitle(R.string.chat_log_title);
            }
        } else {
            if (supportFragmentManager.findFragmentByTag(ZopimChatFragment.class.getName()) == null) {
                ZopimChat.SessionConfig sessionConfig = null;
                Intent intent = getIntent();
                // CHAT_CONFIG is an optional serialized session config sent by whoever started
                // this activity; without it the no-argument fragment is created.
                if (intent != null && intent.hasExtra("CHAT_CONFIG")) {
                    sessionConfig = (ZopimChat.SessionConfig) intent.getSerializableExtra("CHAT_CONFIG");
                }

                ZopimChatFragment fragment = sessionConfig != null
                        ? ZopimChatFragment.newInstance(sessionConfig)
                        : new ZopimChatFragment();
                final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.chat_fragment_container, fragment, ZopimChatFragment.class.getName());
                transaction.commit();
                setToolbarTitle(R.string.pre_chat_title);
            }
        }
    }

    private void restoreChatState(Bundle savedInstanceState) {
        // Falls back to false if the key was never saved.
        chatInitialized = savedInstanceState.getBoolean("CHAT_INITIALIZED", false);
        chat = ZopimChat.resume(this);
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showOfflineMessageTitle(Menu menu) {
        // The presence of the send item, contributed by the current fragment's menu, switches the
        // title to the offline-message text.
        final MenuItem sendOfflineMessage = menu.findItem(R.id.send);
        if (sendOfflineMessage != null) {
            setToolbarTitle(R.string.offline_message_button);
        }
    }

    private void showChatLogTitle(Menu menu) {
        final MenuItem endChat = menu.findItem(R.id.end_chat);
        if (endChat != null) {
            setToolbarTitle(R.string.chat_log_title);
        }
    }

    @Override
    public void onChatLoaded(Chat chat) {
        this.chat = chat;
    }

    @Override
    public void onChatInitialized() {
        chatInitialized = true;
    }

    @Override
    public void onChatEnded() {
        finish();
    }

}

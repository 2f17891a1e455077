/*
 * Assembles the Intent that opens a deep link. A DeepLinkBuilder holds the auth requirement and
 * the link Uri, and setTab starts a DeepLinkTabBuilder that collects fragments and intents, each
 * tagged with that Uri. Building the tab builder wraps everything in a clear-top MainActivity
 * intent whose bundle carries the auth requirement, the tab and the stack. It pushes that intent
 * onto the parent and then returns the parent's single intent.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;

import java.util.ArrayList;
import java.util.Stack;

public class DeepLinkBuilder {
    private final Stack<Intent> intents = new Stack<>();
    private final AuthRequirement authRequirement;
    private final Uri uri;

    DeepLinkBuilder(AuthRequirement authRequirement, Uri uri) {
        this.authRequirement = authRequirement;
        this.uri = uri;
    }

    public DeepLinkTabBuilder setTab(NavigationTab tab) {
        return new DeepLinkTabBuilder(uri, this, tab);
    }

    public DeepLinkBuilder addIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    /**
     * Fails on an empty stack and on more than one intent, so exactly one addIntent call must come
     * first. The top intent is peeked, not removed.
     */
    public Intent build() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("Can't deep link to an empty stack");
        }
        Intent intent = intents.peek();
        if (intents.size() > 1) {
            throw new IllegalStateException("Activity stacks not yet implemented, see ADA-7780");
        }
        return intent;
    }

    public static class DeepLinkTabBuilder {
        private final Stack<DeepLinkStackItem> items = new Stack<>();
        private final DeepLinkBuilder parent;
        private final Uri uri;
        private final NavigationTab tab;

        private DeepLinkTabBuilder(Uri uri, DeepLinkBuilder parent, NavigationTab tab) {
            this.uri = uri;
            this.parent = parent;
            this.tab = tab;
        }

        /**
         * Creates an empty arguments Bundle when the fragment has none, so the Uri can always be
         * stored. The stack item keeps the fragment's class and this same Bundle so the fragment
         * can be rebuilt later.
         */
        public DeepLinkTabBuilder addToStack(Fragment fragment) {
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            fragment.getArguments().putParcelable("tag.deepLink.deepLinkUri", uri);
            items.add(new DeepLinkStackItem(fragment));
            return this;
        }

        public DeepLinkTabBuilder addToStack(Intent intent) {
            intent.putExtra("tag.deepLink.deepLinkUri", uri);
            items.add(new DeepLinkStackItem(intent));
            return this;
        }

        /**
         * Each call pushes another intent onto the parent, which is never cleared. A second call
         * on the same builder therefore reaches the size check and throws.
         */
        public Intent build() {
            return buildParent().build();
        }

        private DeepLinkBuilder buildParent() {
            Intent intent = MainActivity.createClearTopIntent();

            Bundle deeplinkBundle = new Bundle();
            deeplinkBundle.putSerializable("tag.deepLink.deeplinkAuthRequirement", parent.authRequirement);
            deeplinkBundle.putSerializable("tag.deepLink.deeplinkTab", tab);
            // The items are copied into a new ArrayList, so later addToStack calls do not change
            // the stack already placed in the bundle.
            deeplinkBundle.putParcelableArrayList("tag.deepLink.deeplinkStack", new ArrayList<>(items));
            intent.putExtra("tag.deepLink.deeplinkBundle", deeplinkBundle);

            return parent.addIntent(intent);
        }
    }
}

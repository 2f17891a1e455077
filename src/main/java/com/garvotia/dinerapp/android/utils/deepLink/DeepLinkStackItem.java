/*
 * Stores one deep link screen in a form that survives parceling: either an intent to start, or a
 * fragment's class and arguments. The fragment constructor keeps only the class and the arguments
 * Bundle, not the fragment object itself. createFragment later creates a new instance through the
 * class's no-argument constructor. writeToParcel writes the intent, class and bundle in a fixed
 * order, and the Parcel constructor must read them back in that same order.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public class DeepLinkStackItem implements Parcelable {
    private final Intent intent;
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle arguments;

    DeepLinkStackItem(Intent intent) {
        this.intent = intent;
        fragmentClass = null;
        arguments = null;
    }

    DeepLinkStackItem(Fragment fragment) {
        this.intent = null;
        fragmentClass = fragment.getClass();
        arguments = fragment.getArguments();
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Returns null for an intent item. Reflection failures, such as a fragment class without an
     * accessible no-argument constructor, are rethrown as unchecked exceptions.
     */
    public Fragment createFragment() {
        Fragment fragment = null;
        if (fragmentClass != null) {
            try {
                fragment = fragmentClass.newInstance();
                fragment.setArguments(arguments);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return fragment;
    }// Parcelable Implementation

    protected DeepLinkStackItem(Parcel parcel) {
        intent = parcel.readParcelable(Intent.class.getClassLoader());
        fragmentClass = (Class<? extends Fragment>) parcel.readSerializable();
        arguments = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(intent, flags);
        parcel.writeSerializable(fragmentClass);
        parcel.writeBundle(arguments);
    }

    public static final Creator<DeepLinkStackItem> CREATOR = new Creator<DeepLinkStackItem>() {

        public DeepLinkStackItem createFromParcel(Parcel parcel) {
            return new DeepLinkStackItem(parcel);
        }

        public DeepLinkStackItem[] newArray(int i) {
            return new DeepLinkStackItem[i];
        }
    };
}

/*
 * Finds the object a fragment should report to by checking, in order, its target fragment, its
 * parent fragment and its host activity, returning the first whose class is clazz or a subtype;
 * the unchecked casts rest on those isAssignableFrom checks. When none match, including when all
 * three are null, a RuntimeException names the fragment and the wanted type.
 */
package com.garvotia.dinerapp.android.utils;

import android.support.v4.app.Fragment;

public class ListenerLocator {

    @SuppressWarnings("unchecked")
    public static <ListenerT, FragmentT extends Fragment> ListenerT findListener(FragmentT requestingFragment, Class<ListenerT> clazz) {
        if (requestingFragment.getTargetFragment() != null
                && clazz.isAssignableFrom(requestingFragment.getTargetFragment().getClass())) {
            return (ListenerT) requestingFragment.getTargetFragment();
        } else if (requestingFragment.getParentFragment() != null
                && clazz.isAssignableFrom(requestingFragment.getParentFragment().getClass())) {
            return (ListenerT) requestingFragment.getParentFragment();
        } else if (requestingFragment.getActivity() != null
                && clazz.isAssignableFrom(requestingFragment.getActivity().getClass())) {
            return (ListenerT) requestingFragment.getActivity();
        } else {
            throw new RuntimeException(requestingFragment.getClass().getSimpleName()
                    + " does not have a parent fragment or host activity that implements "
                    + clazz.getSimpleName());
        }
    }
}

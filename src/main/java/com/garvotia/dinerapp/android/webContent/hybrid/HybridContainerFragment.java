/*
 * Fragment that embeds a hybrid flow in its own child fragment manager. On each creation it builds
 * the page URL from the URL_PATH_ARG argument, asks the subclass for the root HybridFragment, and
 * starts a new HybridFlowManager in the hybrid_fragment_container view.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;

public abstract class HybridContainerFragment extends BaseFragment {
    public static final String URL_PATH_ARG = HybridContainerFragment.class.getSimpleName() + ".URL_PATH";
    private final HybridFlowManager flow = new HybridFlowManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored hybrid fragments come back without this new flow and its shared web view, so
        // they are removed rather than left stacked under the new root.
        if (savedInstanceState != null) {
            FragmentManager children = getChildFragmentManager();
            FragmentTransaction removal = children.beginTransaction();
            // The removal and the flow's add are both committed on the same child manager, so they
            // run in commit order and the removal completes before the new root is added.
            for (Fragment restored : children.getFragments()) {
                if (restored instanceof HybridFragment) removal.remove(restored);
            }
            removal.commit();
        }

        // getArguments must carry URL_PATH_ARG; the path is formatted into the umami_hybrid string
        // resource.
        String url = getString(R.string.umami_hybrid, getArguments().getString(URL_PATH_ARG));
        HybridFragment baseFragment = createHybridFragment();

        flow.start(getActivity(), getChildFragmentManager(), R.id.hybrid_fragment_container, url, baseFragment);
    }

    protected abstract HybridFragment createHybridFragment();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_container;
    }
}

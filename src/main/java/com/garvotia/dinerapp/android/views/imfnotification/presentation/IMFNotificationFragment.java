package com.garvotia.dinerapp.android.views.imfnotification.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.databinding.ImfNotificationFragmentBinding;
import com.google.gson.Gson;

/**
 * In-app notification strip (account screen, restaurant header, order tracking). The notification
 * travels in the arguments as JSON, so the fragment can be rebuilt from its Bundle alone; its body
 * copy is shown as the description.
 */
public class IMFNotificationFragment extends BaseFragment {

    static final String DATA_MODEL = "IMFNotificationFragment/dataModel";
    static final String BODY_COPY = "IMFNotificationFragment/bodyCopy";

    private ImfNotificationFragmentBinding binding;

    public static IMFNotificationFragment newInstance(Gson gson, IMFNotificationDataModel dataModel) {
        Bundle args = new Bundle();
        // The whole model is kept as JSON next to the text the strip shows.
        args.putString(DATA_MODEL, gson.toJson(dataModel, IMFNotificationDataModel.class));
        args.putString(BODY_COPY, dataModel.contentType() == null ? "" : dataModel.contentType().bodyCopy());
        IMFNotificationFragment fragment = new IMFNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImfNotificationFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        binding.imfNotificationDescription.setText(args == null ? "" : args.getString(BODY_COPY, ""));
    }

    @Override
    public void onDestroyView() {
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView.
        return 0;
    }
}

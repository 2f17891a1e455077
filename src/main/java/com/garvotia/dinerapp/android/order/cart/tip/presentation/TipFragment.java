/*
 * Fragment that shows a row of five tip buttons (cash, three segments and custom) and relays the
 * diner's choice. A click maps the button id to a tip type, reports it to the presenter and marks
 * the button selected. The presenter pushes results back through the TipView and TipTypeListener
 * callbacks, which are subscribed in onCreateView. The final choice reaches the host through a
 * TipListener that onAttach takes from the parent fragment or the activity and onDetach resets to
 * a no-op. While the presenter reports loading, the mapping between buttons and tip types shifts
 * by one place.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.TipFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel.GHSTipType;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogFragment;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.utils.TermsTextBuilder;
import com.garvotia.dinerapp.android.views.GHSOldButton;

import java.util.List;

public class TipFragment extends BaseFragment implements CartTipPresenter.TipTypeListener, CartTipPresenter.TipView {

    public interface TipListener {

        /**
         * Default listener, so callbacks that arrive before attach or after detach are dropped
         * without null checks.
         */
        TipListener NO_OP = new TipListener() {
            @Override
            public void onTipSelected(boolean isCashTip, float tipAmount, String label) {
                // do nothing
            }

            @Override
            public void onCustomTipRequested() {
                // do nothing
            }
        };

        void onTipSelected(boolean isCashTip, float tipAmount, String label);

        void onCustomTipRequested();
    }

    /**
     * Package-private so the members injector can assign it; it is filled by the inject call in
     * onCreate.
     */
    CartTipPresenter presenter;

    TermsTextBuilder textFormatter;

    private TipFragmentBinding binding;

    private TipListener listener = TipListener.NO_OP;

    /**
     * Stays null until onViewCreated. selectButton and deselectButtons skip the visual update
     * while it is null.
     */
    private Button[] buttons;

    /**
     * Once the dialog returns an amount, the presenter applies it and the custom button becomes
     * the selected one.
     */
    private CustomTipDialogFragment.CustomTipListener customTipListener = new CustomTipDialogFragment.CustomTipListener() {
        @Override
        public void onSetCustomTip(float amount) {
            presenter.applyCustomTip(amount);
            selectButton(binding.customButton.getId());
        }
    };

    @Override
    public void onTipTypeChanged(GHSTipType type) {
        // For types with no button, such as NAN, buttonForType returns null, and every selection
        // is cleared instead.
        GHSOldButton button = buttonForType(type);
        if (button != null) {
            selectButton(button.getId());
        } else {
            deselectButtons();
        }
    }

    @Override
    public void onCustomTipChanged(float existingCustomTipAmount) {
        showCustomTipDialog(existingCustomTipAmount);
    }

    @Override
    public void onTipSelected(TipItemViewData tip) {
        // Passes the cart label, not the button text, as the label shown to the host.
        listener.onTipSelected(tip.isCashTip(), tip.getCalculatedTip(), tip.getPercentTipCartLabel());
    }

    @Override
    public void onNoTip() {
        listener.onCustomTipRequested();
    }

    @Override
    public void onTipsLoaded(List<TipItemViewData> tipItems) {
        // Results may arrive after the fragment is detached; without a context applyFont cannot
        // style the text, so the update is skipped.
        if (getContext() == null) {
            return;
        }
        for (TipItemViewData tipItem : tipItems) {
            // Each label goes on the button currently mapped to its type, so while loading the
            // TIP_1 label lands on the cash button.
            GHSOldButton button = buttonForType(tipItem.getType());
            button.setText(textFormatter.applyFont(getContext(), tipItem.getTipLabel(), (int)button.getTextSize()));
        }
    }

    @Override
    public void onLoadingChanged() {
        // Maps the stored button id back to a type under the new loading state. For example, a
        // stored first-segment id yields TIP_2 while loading and TIP_1 otherwise.
        presenter.selectTipType(typeForButtonId(presenter.getPosition()));
    }

    private void showCustomTipDialog(float existingCustomTipAmount) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The tag lookup keeps a second dialog from opening when a custom-tip change is reported
        // while one is already showing.
        if (fragmentManager.findFragmentByTag(CustomTipDialogFragment.class.getSimpleName()) == null) {
            CustomTipDialogFragment dialog = CustomTipDialogFragment.newInstance(existingCustomTipAmount);
            dialog.setCustomTipListener(customTipListener);
            dialog.show(fragmentManager, CustomTipDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels presenter work first, then drops the host listener so nothing reaches a detached
        // host.
        presenter.cancelPending();
        listener = TipListener.NO_OP;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment takes priority over the activity. If neither implements TipListener,
        // the current listener, possibly one given through setListener, stays.
        if (getParentFragment() instanceof TipListener) {
            listener = ((TipListener)getParentFragment());
        } else if (context instanceof TipListener) {
            listener = ((TipListener)context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before reload(), which is the first use of the presenter.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        presenter.reload();
    }

    private void subscribe() {
        observe(presenter.getViewEvents(), this);
        observe(presenter.getTipTypeEvents(), this);
    }

    private void setButtonListeners(View.OnClickListener listener) {
        binding.customButton.setOnClickListener(listener);
        binding.cashButton.setOnClickListener(listener);
        binding.firstSegmentButton.setOnClickListener(listener);
        binding.secondSegmentButton.setOnClickListener(listener);
        binding.thirdSegmentButton.setOnClickListener(listener);
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The type is resolved before selection, using the loading state at the moment of the
            // click.
            presenter.onTipTypeSelected(typeForButtonId(v.getId()));
            selectButton(v.getId());
        }
    };

    private void setupButtons() {
        setButtonListeners(buttonClickListener);
        // Only lists which buttons selectButton and deselectButtons toggle; the order has no
        // effect.
        buttons = new Button[] { binding.cashButton, binding.firstSegmentButton, binding.secondSegmentButton, binding.thirdSegmentButton, binding.customButton };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButtons();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tip;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TipFragmentBinding.inflate(inflater, container, false);
        // Subscribed only after binding is inflated, because the callbacks reach buttons through
        // it.
        subscribe();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Discards a tip change still pending in the presenter when the fragment leaves the
        // screen.
        presenter.clearPendingTipChange();
    }

    public void setListener(TipListener listener) {
        // Null is ignored and the current listener is kept.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void releaseCallbacks() {
        // Asks the presenter to fetch the tip options again.
        presenter.fetchTipOptions();
    }

    private void selectButton(int resourceId) {
        // The position is recorded even when the buttons do not exist yet, so onLoadingChanged can
        // later re-derive the type from it.
        presenter.setPosition(resourceId);
        if (buttons == null) {
            return;
        }
        for (Button button : buttons) {
            if (button.getId() == resourceId) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

    private void deselectButtons() {
        if (buttons == null) {
            return;
        }
        for (Button button : buttons) {
            button.setSelected(false);
        }
    }

    // The tip types shift by one button position when the presenter reports isLoading()
    GHSTipType typeForButtonId(int id) {
        // For example, the cash button gives TIP_CASH normally but TIP_1 while loading, when the
        // third segment takes TIP_CASH instead. The custom button is unaffected, and ids outside
        // the row map to TIP_2.
        boolean loading = presenter.isLoading();
        switch (id) {
            case R.id.tip_button_cash:
                return loading ? GHSTipType.TIP_1 : GHSTipType.TIP_CASH;
            case R.id.tip_button_first_segment:
                return loading ? GHSTipType.TIP_2 : GHSTipType.TIP_1;
            case R.id.tip_button_second_segment:
                return loading ? GHSTipType.TIP_3 : GHSTipType.TIP_2;
            case R.id.tip_button_third_segment:
                return loading ? GHSTipType.TIP_CASH : GHSTipType.TIP_3;
            case R.id.tip_button_custom:
                return GHSTipType.TIP_CUSTOM;
            default:
                return GHSTipType.TIP_2;
        }
    }

    GHSOldButton buttonForType(GHSTipType type) {
        // Inverse of typeForButtonId under the same loading flag. For example, TIP_CASH maps to
        // the cash button normally and to the third segment while loading. Types without a case,
        // such as NAN, give null.
        boolean loading = presenter.isLoading();
        switch (type) {
            case TIP_1:
                return loading ? binding.cashButton : binding.firstSegmentButton;
            case TIP_2:
                return loading ? binding.firstSegmentButton : binding.secondSegmentButton;
            case TIP_3:
                return loading ? binding.secondSegmentButton : binding.thirdSegmentButton;
            case TIP_CASH:
                return loading ? binding.thirdSegmentButton : binding.cashButton;
            case TIP_CUSTOM:
                return binding.customButton;
            default:
                return null;
        }
    }
}

/*
 * Holds the header text view of an account layout, plus an account object that callers set, and
 * offers static inflate and bind entry points for this layout. Subclasses implement setAccount.
 * getAccount returns whatever was last stored, which is null until an account is set.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.AccountIdProvider;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.header_account_modular: the views its callers use.
 */
public abstract class HeaderAccountModularBinding extends ViewDataBinding {
    public final GHSTextView accountModularHeader;
    /**
     * Written by the subclass's setAccount and read back through getAccount.
     */
    protected AccountIdProvider mAccount;

    protected HeaderAccountModularBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView accountModularHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountModularHeader = accountModularHeader;
    }

    /**
     * The subclass shown here stores the value in mAccount, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setAccount(AccountIdProvider account);

    public AccountIdProvider getAccount() {
        return mAccount;
    }

    /**
     * Attaches to root only when attachToRoot is true, and uses the default component.
     */
    public static HeaderAccountModularBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding DataBindingUtil builds.
     */
    public static HeaderAccountModularBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderAccountModularBinding>inflate(inflater, R.layout.header_account_modular, root, attachToRoot, bindingComponent);
    }

    public static HeaderAccountModularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and false, the view is not attached and gets no parent layout params on
     * its root.
     */
    public static HeaderAccountModularBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderAccountModularBinding>inflate(inflater, R.layout.header_account_modular, null, false, bindingComponent);
    }

    public static HeaderAccountModularBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    public static HeaderAccountModularBinding bind(View view, DataBindingComponent bindingComponent) {
        return (HeaderAccountModularBinding) bind(bindingComponent, view, R.layout.header_account_modular);
    }
}

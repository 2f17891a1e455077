/*
 * Holds final references to an image container, a description text, an inner layout and a title
 * text of one inflated layout; a subclass passes the four views in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class MenuCategoryBinding extends android.databinding.ViewDataBinding  {

    public final LinearLayout imageContainer;
    public final GHSTextView description;
    public final LinearLayout layout;
    public final GHSTextView title;

    protected MenuCategoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout imageContainer
        , GHSTextView description
        , LinearLayout layout
        , GHSTextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.description = description;
        this.layout = layout;
        // The constructor parameter is called name but is stored in the title field.
        this.title = name;
    }
}

/*
 * Holds the state of one order-details card (image, title, subtitle and the enabled, visible and
 * loading flags) for data binding; each setter stores its value and raises a property id so bound
 * views re-read the matching getter.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;

public class OrderDetailsCardViewModel extends BaseObservable {

    /**
     * Starts null until setImage is called, so anything bound to getImage has to cope with a
     * missing image.
     */
    private GHSCloudinaryMediaImage image;
    private String title = "";
    private String subtitle = "";
    /**
     * Cards start enabled, visible and not loading until a setter says otherwise.
     */
    private boolean enabled = true;
    private boolean visible = true;
    private boolean loading = false;

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean isLoading()
    {
        return loading;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(57);
    }

    @Bindable
    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Like setSubtitle, stores the value as given, so a null argument replaces the empty default
     * with null.
     */
    public void setTitle(final String name) {
        this.title = name;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getTitle()
    {
        return this.title;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getSubtitle() {
        return this.subtitle;
    }

    public void setImage(final GHSCloudinaryMediaImage image) {
        this.image = image;
        notifyPropertyChanged(89);
    }

    @Bindable
    public GHSCloudinaryMediaImage getImage()
    {
        return image;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(70);
    }

    @Bindable
    public boolean isEnabled()
    {
        return enabled;
    }
}

package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * This interface defines the properties that must exist on the server's message Objects
 */
public interface GHSIMessage {

	public String getTitle();

	public String getBody();

	public String getUrl();

	public String getNegativeButtonText();

	public String getPositiveButtonText();

	public boolean isWebView();

	public boolean isRepeat();

	public long getCreationTime();

	public long getExpirationTime();

	public String getETag();

    /**
     * Tells whether this message applies to the given version string; the matching rule belongs to
     * the implementing class.
     */
    public boolean appliesToVersion(String version);
	
}

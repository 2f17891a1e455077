package com.evreren.msdk;

import java.io.IOException;

/**
 * Told how the SDK's handling of a blocked response ended (see {@link MsdkManager#handleResponse}).
 */
public interface ActionResultCallback {

	void onSuccess();

	void onFailure(IOException e);
}

// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; the result of a sign-in attempt.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

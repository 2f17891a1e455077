// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; no sign-in activity is ever started, so no activity result is ever the SDK's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

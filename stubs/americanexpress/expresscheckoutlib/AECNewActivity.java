/*
 * Stand-in for Amex Express Checkout's checkout screen (americanexpress.expresscheckoutlib), which no registry
 * here serves. No Amex checkout service can be had here: the screen closes at once, cancelled, and no card data
 * comes back.
 */
package americanexpress.expresscheckoutlib;

import android.app.Activity;
import android.os.Bundle;

public class AECNewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

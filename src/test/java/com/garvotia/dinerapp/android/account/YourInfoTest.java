package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding2;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J6: edit the diner's name; the profile is saved on the backend; a blank name is refused before sending. */
public class YourInfoTest extends AppTestBase {

    private YourInfoActivity open() {
        return launch(YourInfoActivity.class, YourInfoActivity.createIntent(YourInfoUpdate.UpdateMode.SETTINGS,
                FulfillmentType.DELIVERY, "Alex", "Diner", "2175550999"));
    }

    @Test
    public void aNewFirstNameIsSavedToTheProfile() {
        signInThroughClient();
        YourInfoActivity screen = open();
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        form.inputOne.setText("Sam");
        click(form.saveButton);
        waitFor("the screen closes", screen::isFinishing);
        assertEquals("Sam", backend("credentials/d1").getAsJsonObject().getAsJsonObject("credential").get("first_name").getAsString());
    }

    @Test
    public void aBlankLastNameIsNotSent() {
        signInThroughClient();
        YourInfoActivity screen = open();
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        form.inputTwo.setText("");
        click(form.saveButton);
        idle();
        assertFalse(screen.isFinishing());
        assertEquals("Diner", backend("credentials/d1").getAsJsonObject().getAsJsonObject("credential").get("last_name").getAsString());
    }
}

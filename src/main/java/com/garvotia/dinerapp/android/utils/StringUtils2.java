package com.garvotia.dinerapp.android.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import java.util.Calendar;

/**
 * Input checks for the account and login forms, and the address texts of saved addresses,
 * checkout headers and receipts.
 */
public class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean hasText(String text) {
        return StringUtils.isNotBlank(text);
    }

    public static boolean isValidEmail(String email) {
        return StringUtils.isNotBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** The server decides password strength; the form only asks for one. */
    public static boolean isValidPassword(String password) {
        return isNotEmpty(password);
    }

    /**
     * An expiration date is "MM/YY" with a month from 01 to 12, and the card is good through the
     * end of that month, so the current month still passes.
     */
    public static boolean isValidExpirationDate(String expirationDate) {
        if (expirationDate == null || !expirationDate.trim().matches("\\d{2}/\\d{2}")) {
            return false;
        }
        String[] parts = expirationDate.trim().split("/");
        int month = Integer.parseInt(parts[0]);
        int year = 2000 + Integer.parseInt(parts[1]);
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    /** Street on the first line, city, state and zip on the second. */
    public static void bindAddressInfo(TextView view, GHSIAddressDataModel address) {
        view.setText(AddressUtils.formatAddressLines(address, true, true));
    }

    /** Order number, diner's first name and the delivery address, one per line. */
    public static String formatAddress(String orderNumber, String firstName, Resources resources, GHSIAddressDataModel address) {
        return StringUtils.joinNonBlank("\n",
                resources.getString(R.string.order_tracking_order_number, orderNumber),
                firstName,
                AddressUtils.formatAddressLines(address, true, true));
    }

    /** Order number, then the diner's full name for a pickup order. */
    public static String formatAddress(String orderNumber, String firstName, String lastName, Resources resources) {
        return StringUtils.joinNonBlank("\n",
                resources.getString(R.string.order_tracking_order_number, orderNumber),
                StringUtils.joinNonBlank(" ", firstName, lastName));
    }

    public static void setDeliverySubtitle(TextView view, String date, String time, GHSIAddressDataModel address) {
        setPickupSubtitle(view, date, time, AddressUtils.formatAddress(address, false));
    }

    /** Date and time on the first line, the address on the second; also read out as one text. */
    public static void setPickupSubtitle(TextView view, String date, String time, String address) {
        String subtitle = StringUtils.joinNonBlank("\n", StringUtils.joinNonBlank(" ", date, time), address);
        view.setText(subtitle);
        view.setContentDescription(subtitle);
    }
}

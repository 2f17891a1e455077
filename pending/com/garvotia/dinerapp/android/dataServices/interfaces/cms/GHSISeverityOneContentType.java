package com.garvotia.dinerapp.android.dataServices.interfaces.cms;

public interface GHSISeverityOneContentType {
}

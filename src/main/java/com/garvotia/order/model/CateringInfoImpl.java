/*
 * Final CateringInfoBase subclass that forwards six values; each same-typed pair, such as name and
 * phone, must stay in its current order.
 */
package com.garvotia.order.model;

final class CateringInfoImpl extends CateringInfoBase {

    CateringInfoImpl(Integer estimatedAttendees,
                     Integer headcount,
                     String alternateName,
                     String alternatePhone,
                     Boolean greenIndicated,
                     Boolean setupFood) {
        super(estimatedAttendees, headcount, alternateName, alternatePhone, greenIndicated, setupFood);
    }

}

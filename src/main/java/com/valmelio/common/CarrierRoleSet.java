/*
 * Carrier-side role names; roles gathers all three in the order ownLogistCenter, ownLogistArea,
 * carrier.
 */
package com.valmelio.common;

public class CarrierRoleSet {
    public static final String carrier = "carrier";
    public static final String ownLogistCenter = "ownLogistCenter";
    /**
     * The same string is also a member of DriverRoleSet.roles, so this role matches both sets.
     */
    public static final String ownLogistArea = "ownLogistArea";
    public static final String[] roles = {ownLogistCenter, ownLogistArea, carrier};
}

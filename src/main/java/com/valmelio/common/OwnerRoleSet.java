/*
 * Owner-side role names, with roles listing bigCustomer then owner.
 */
package com.valmelio.common;

public class OwnerRoleSet {
    public static final String bigCustomer = "bigCustomer";
    public static final String owner = "owner";
    public static final String[] roles={bigCustomer,owner};
}

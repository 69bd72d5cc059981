/*
 * Callback contract through which a list search returns its flag, type and result strings to
 * whoever implements it.
 */
package com.valmelio.base;

public interface BaseListSearch {
    void onListSearch(String flag, String type, String result);
}

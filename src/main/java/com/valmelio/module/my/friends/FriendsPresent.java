package com.valmelio.module.my.friends;

import com.valmelio.base.BasePresent;

/**
 * Presenter for FriendsView; adds nothing to BasePresent.
 */
public class FriendsPresent extends BasePresent<FriendsView> {
}

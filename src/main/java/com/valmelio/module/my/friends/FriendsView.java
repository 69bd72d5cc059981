package com.valmelio.module.my.friends;

import com.valmelio.base.BaseView;

/**
 * View contract for FriendsPresent; declares no callbacks of its own.
 */
public interface FriendsView extends BaseView {

}

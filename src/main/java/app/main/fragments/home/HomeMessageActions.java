/*
 * Carries the HomeFragment for MessageAdapter; its share and copy buttons cast to this type to
 * reach context and messages.
 */
package app.main.fragments.home;

import app.main.messages.MessageAdapter;

import malayalam.kerala.likhil.chalikal.ui.home.HomeFragment;

public class HomeMessageActions implements MessageAdapter.MessageActions {

    public final HomeFragment fragment;

    public HomeMessageActions(HomeFragment homeFragment) {
        fragment=homeFragment;
    }
}

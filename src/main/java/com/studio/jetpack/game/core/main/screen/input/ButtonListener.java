/*
 * Callback contract for UI buttons: the handler gets one identifier, from a fixed set, naming the
 * button that was pressed.
 */
package com.studio.jetpack.game.core.main.screen.input;

public interface ButtonListener {
    public enum ButtonId {
        play, store, settings, missions, leftArrow, rightArrow,

        fbLogin, restart, menu, personal, global, friends,

        jetpack, props, utilities, back, buy,

        resume, retry,

        fb_invite, fb_store,

        sound

    }

    public void onButton(ButtonId buttonId);
}

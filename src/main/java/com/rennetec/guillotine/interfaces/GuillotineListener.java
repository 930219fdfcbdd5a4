package com.rennetec.guillotine.interfaces;

/**
 * Told when the guillotine menu has finished opening or closing.
 */
public interface GuillotineListener {

    void onGuillotineOpened();

    void onGuillotineClosed();
}

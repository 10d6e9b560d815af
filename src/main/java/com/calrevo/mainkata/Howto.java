/*
 * Welcome help: its button clears "SHOWWELCOME" and only closes, opening nothing next.
 */
package com.calrevo.mainkata;

public class Howto extends Tutorial {

    public Howto() {
        super(R.string.howto, "SHOWWELCOME", null);
    }
}

package com.pelvilia.Fcontainer;

/**
 * Holds the premium flag that StartScreen reads from the "ISPREMIUM" setting.
 */
public class DataHandler {

    private static boolean premium;

    public static boolean isPremium() {
        return premium;
    }

    public static void setPremium(boolean premium) {
        DataHandler.premium = premium;
    }
}

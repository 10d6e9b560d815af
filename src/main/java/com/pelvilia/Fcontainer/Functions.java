/*
 * Loads the game's word list from a text asset chosen by the LANGUAGE value in the "SETTINGS"
 * preferences, which defaults to 1 when unset. getWordFromFile reads the asset line by line,
 * splits each line on single spaces and returns every piece in file order.
 */
package com.pelvilia.Fcontainer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Functions {
    public static List<String> getWordFromFile(Context context, int language) {
        AssetManager am = context.getAssets();
        SharedPreferences pref = context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        int lang = pref.getInt("LANGUAGE", 1);

        InputStream is;

        BufferedReader reader = null;

        String line;

        List<String> words = null;

        try {
            // 1 = Indonesian, 2 = English, 3 = Javanese, 4 = Sundanese, otherwise Padang
            if (lang == 1) {
                is = am.open("indonesia.txt");
            } else if (lang == 2) {
                is = am.open("english.txt");
            } else if (lang == 3) {
                is = am.open("jawa.txt");
            } else if (lang == 4) {
                is = am.open("sunda.txt");
            } else {
                is = am.open("padang.txt");
            }

            // No charset is given, so the asset is decoded with the platform default.
            reader = new BufferedReader(new InputStreamReader(is));

            line = reader.readLine();

            words = new ArrayList<String>();

            while (line != null) {
                // Splitting on one space turns "a  b" into "a", "", "b", and a blank line into one
                // empty string, so those cases add empty entries. Trailing spaces add nothing.
                String[] wordsLine = line.split(" ");

                for (String word : wordsLine) {
                    words.add(word);
                }
                line = reader.readLine();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the asset stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null if the asset cannot be opened or the first read fails. If a later read fails, this
        // holds the words gathered so far.
        return words;
    }
}

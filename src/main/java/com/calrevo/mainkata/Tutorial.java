package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * An explaining screen: Howto and the four mode tutorials differ only in their text, the
 * "SETTINGS" flag that their button stores as false, and the screen that it opens next (none for
 * Howto, which only closes).
 */
public abstract class Tutorial extends Activity implements View.OnClickListener {

    private final int text;
    private final String key;
    private final Class<?> next;

    protected Tutorial(int text, String key, Class<?> next) {
        this.text = text;
        this.key = key;
        this.next = next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        Typeface comic = Typeface.createFromAsset(getAssets(), "comicbd.ttf");
        TextView ttext = findViewById(R.id.ttext);
        Button bnext = findViewById(R.id.bnext);
        ttext.setTypeface(comic);
        ttext.setText(text);
        bnext.setTypeface(comic);
        bnext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor edit = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, false);
        edit.commit();
        if (next != null) {
            startActivity(new Intent(this, next));
        }
        finish();
    }
}

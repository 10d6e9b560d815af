/*
 * Options screen with one wired button, bstatistik, which opens Stats; the button gets the same
 * comicbd.ttf typeface the other screens load from the assets.
 */
package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Options extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options);
        Button bstatistik = findViewById(R.id.bstatistik);
        bstatistik.setTypeface(Typeface.createFromAsset(getAssets(), "comicbd.ttf"));
        bstatistik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options is not finished here, so it stays beneath Stats and Back returns to it.
                startActivity(new Intent(Options.this, Stats.class));
            }
        });
    }
}

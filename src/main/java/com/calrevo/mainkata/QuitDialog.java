package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Asks whether to quit. "Ya" brings StartScreen back to the top with "QUIT", which makes it close
 * itself, and "RESUME" false, so it neither opens Howto nor signs in; "Tidak" closes only this.
 */
public class QuitDialog extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quitdialog);
        Typeface comic = Typeface.createFromAsset(getAssets(), "comicbd.ttf");
        Button bya = findViewById(R.id.bya);
        Button btidak = findViewById(R.id.btidak);
        ((TextView) findViewById(R.id.tquit)).setTypeface(comic);
        bya.setTypeface(comic);
        btidak.setTypeface(comic);
        bya.setOnClickListener(this);
        btidak.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bya) {
            Intent i = new Intent(this, StartScreen.class);
            i.putExtra("QUIT", true);
            i.putExtra("RESUME", false);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        finish();
    }
}

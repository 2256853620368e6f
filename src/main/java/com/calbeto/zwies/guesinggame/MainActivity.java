/*
 * Runs a number-guessing game against a secret from 1 to 100. Each press of the guess button
 * parses the text field, counts the guess and hints "too high" or "too low". A correct guess hides
 * the input and shows a victory message with the count, plus a restart button. initialize resets
 * the secret, count and visibility, and needs the four views looked up in onCreate first.
 */
package com.calbeto.zwies.guesinggame;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    EditText ed;
    Button guessButton;
    TextView victory;
    Random rand = new Random();
    Button restartButton;
    /**
     * nextInt(100) yields 0 to 99, so adding 1 gives 1 to 100. initialize draws a new one anyway.
     */
    int secret = rand.nextInt(100) + 1;
    int guesses = 0;

    public void initialize(){
        secret = rand.nextInt(100) + 1;
        guesses = 0;
        ed.setVisibility(View.VISIBLE);
        guessButton.setVisibility(View.VISIBLE);
        victory.setVisibility(View.INVISIBLE);
        restartButton.setVisibility(View.INVISIBLE);
        ed.setHint("Guess a number: 1 - " + 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ed = (EditText) findViewById(R.id.et);
        guessButton = (Button) findViewById(R.id.btn);
        victory = (TextView) findViewById(R.id.victory);
        restartButton = (Button) findViewById(R.id.btnRestart);

        initialize();
    }
    public void clicked (View v) {
        try {
            // Empty or non-numeric text makes parseInt throw, which the empty catch absorbs, so
            // such a press changes neither the count nor the hint.
            int guess = Integer.parseInt(ed.getText().toString());
            guesses++;
            ed.setText("", TextView.BufferType.EDITABLE );
            if (guess > secret) {
                ed.setHint(guess + " is too high!");
            } else if (guess < secret) {
                ed.setHint(guess + " is too low!");
            } else {
                ed.setVisibility(View.INVISIBLE);
                guessButton.setVisibility(View.INVISIBLE);
                victory.setText("Victory is yours! You've won in only " + guesses + " guesses.");
                victory.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                restartButton.setVisibility(View.VISIBLE);
            }
        }  catch (Throwable t) {
        }

    }

    /**
     * Starts a new round through the same reset that onCreate uses.
     */
    public void restart(View v) {
        initialize();
    }
}

/*
 * Finishes itself as soon as onCreate runs, so starting it shows no screen and simply closes.
 */
package com.solvitor.commonlib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Hosts the Camera2BasicFragment capture screen and hands the resulting file path back to whoever
 * started it. setRes puts the path into a result Intent under FILE_PATH, marks RESULT_OK and
 * finishes the activity.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmeria.capp.R;

public class CaptureActivity extends AppCompatActivity {
    public static final String FILE_PATH = "filePath";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        getWindow().setStatusBarColor(Color.BLACK);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, Camera2BasicFragment.newInstance())
                    .commit();
        }
    }

    public void setRes(String path) {
        Intent intent = new Intent();
        intent.putExtra(FILE_PATH,path);
        setResult(RESULT_OK,intent);
        finish();
    }
}

package com.brabetro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Picture screen opened from a grid cell: it shows the drawable at position "URL" (a decimal
 * string) of the "Array" of drawable ids.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        int[] array = getIntent().getIntArrayExtra("Array");
        // The position arrives as a decimal string, e.g. "4"; null or non-digits throw
        // NumberFormatException, and it must index inside "Array".
        int position = Integer.parseInt(getIntent().getStringExtra("URL"));
        ImageView picture = findViewById(R.id.picture);
        picture.setImageResource(array[position]);
    }
}
